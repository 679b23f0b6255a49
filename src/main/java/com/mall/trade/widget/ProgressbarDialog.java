/*
 * Shows a blocking progress popup with an optional title, a percentage label and a progress bar.
 * The constructor inflates the layout into a fixed-size, non-cancelable Dialog. Callers then show
 * it, feed it values through updateProgress, and dismiss it.
 */
package com.mall.trade.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mall.trade.R;

public class ProgressbarDialog {
	private Dialog dialog;
	private TextView txTitle;
	private TextView txProgress;
	private ProgressBar progressBar;

	
	private ProgressbarDialog() {

	}

	public ProgressbarDialog(Context _context) {
		dialog = new Dialog(_context, R.style.loadingDialog);

		View root = LayoutInflater.from(_context).inflate(R.layout.layout_progressbar_dialog, null);
		txTitle = (TextView) root.findViewById(R.id.txTitle);
		txProgress = (TextView) root.findViewById(R.id.txProgress);
		progressBar = (ProgressBar) root.findViewById(R.id.progressBar);

		// Converts 140 by 300 dp to pixels using the screen density. For example, a density of 2.0
		// gives a 280 by 600 pixel dialog.
		int dialogHeight = (int) (_context.getResources().getDisplayMetrics().density * 140);
		int dialogWidth = (int) (_context.getResources().getDisplayMetrics().density * 300);
		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(dialogWidth, dialogHeight);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(root, param);
	}

	/**
	 * Overrides the non-cancelable default set in the constructor. It returns this so the call can
	 * be chained.
	 */
	public ProgressbarDialog setCanceable(boolean flag) {
		if (dialog != null) {
			dialog.setCancelable(flag);
		}
		return this;
	}
	
	public void setTitle(String textMessage) {
		// Only null hides the title. An empty string leaves it visible.
		txTitle.setVisibility(textMessage == null ? View.GONE : View.VISIBLE);
		txTitle.setText(textMessage);
	}

	public void show() {
		dialog.show();
	}
	
	public void updateProgress(int value) {
		// Sets the label and the bar from the same value, so 45 shows as "45%".
		txProgress.setText(value + "%");
		progressBar.setProgress(value);
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public boolean isShowing() {
		return dialog == null ? false : dialog.isShowing();
	}

}
