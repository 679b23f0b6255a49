/*
 * Parses a JSON action string and carries out the action named by its msg_type; toast, close,
 * http, copy and download_file are acted on. This is the shared entry point, and IntentHttpUtil
 * calls back into starIntent with a server's showTarget. Empty input, a null parse result or an
 * unknown msg_type does nothing.
 */
package com.mall.trade.util.intent;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.util.DownFileUtil;
import com.mall.trade.util.ToastUtils;

public class IntentUtil {
	public static void starIntent(Context context,String json) {
		analysisIntent(context,json);
	}
	private static void analysisIntent(Context context,String json) {
		if(!TextUtils.isEmpty(json)){
			JSONObject tarObj = JSON.parseObject(json);
			if(tarObj!=null){
				// The branches are separate ifs, but msg_type holds one value, so at most one of
				// them matches.
				String msg_type = tarObj.getString("msg_type");
				//Toast
				if("toast".equals(msg_type)){
					IntentToastUtil.star(context, tarObj);
					
				}
				//关闭当前界面
				if("close".equals(msg_type)){
					// Only an Activity can be finished; with any other Context the close action is
					// dropped.
					if(context instanceof Activity){
						((Activity) context).finish();						
					}
				}
				//推送
				if("push".equals(msg_type)){
				}
				//弹出发送请求界面
				if("http".equals(msg_type)){
					IntentHttpUtil.star(context, tarObj);
				}
				//分享
				if("share".equals(msg_type)){
					String share_content = tarObj.getString("share_content");
					String share_title = tarObj.getString("share_title");
					String share_img = tarObj.getString("share_img");
					String share_url = tarObj.getString("share_url");
					String share_platform = tarObj.getString("share_platform");
					String event = tarObj.getString("event");
				}
				//复制
				if("copy".equals(msg_type)){
					String copy_content = tarObj.getString("copy_content");
					// An empty copy_content returns before the clipboard is touched, so no
					// confirmation toast appears.
					if(TextUtils.isEmpty(copy_content))
						return;
					ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
					cmb.setText(copy_content);
					ToastUtils.showToast("已经复制到系统剪切板");
				}
				//下载文件
				if("download_file".equals(msg_type)){
					// data is read as text and parsed as a JSON array of URLs; for example
					// ["u1","u2"] starts two downloads.
					String data = tarObj.getString("data");
					downFile(context, data);
				}
			}
		}
	}
	private static void downFile(Context context,String fileJson) {
		if(TextUtils.isEmpty(fileJson))
			return;
		JSONArray fileArray = JSON.parseArray(fileJson);
		// Empty text, a null parse or an empty array starts nothing.
		if(fileArray==null||fileArray.size()==0){
			return;
		}
		int size = fileArray.size();
		for (int i = 0; i < size; i++) {
			String url = fileArray.getString(i);
			DownFileUtil.downLoadFile(context, url);
		}
	}
}
