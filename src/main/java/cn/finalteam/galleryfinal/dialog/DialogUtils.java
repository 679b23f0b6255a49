/*
 * Shows and dismisses a single spinner dialog kept in a static field that every caller shares. The
 * instance is a holder-class singleton.
 */
package cn.finalteam.galleryfinal.dialog;

import android.content.Context;

import dmax.dialog.SpotsDialog;

public class DialogUtils {
	static SpotsDialog dialog = null;
	/**
	 * 单例
	 */
	public static synchronized DialogUtils getInstance() {
		return SingeleHolder.instance;
	}

	private static class SingeleHolder {
		private static DialogUtils instance = new DialogUtils();
	}


	public void showProgressDialog(Context context,String msg){
		dialog = new SpotsDialog(context,msg);
		if(!dialog.isShowing()){
			dialog.show();
		}
	}

	public void dimmssProgressDialog(Context context){
		if(dialog!=null&&dialog.isShowing()){
			dialog.dismiss();
			// Clearing the field makes any further dismiss call a no-op.
			dialog = null;
		}
	}
}
