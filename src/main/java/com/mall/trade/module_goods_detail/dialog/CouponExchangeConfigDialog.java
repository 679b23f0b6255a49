/*
 * Asks for confirmation with a cancel button, a confirm button and a message that can change while
 * the dialog is shown. The root view is inflated once and reused. showMsg fills the text each time
 * the view is created, and again when setMsg is called on a visible dialog. Cancel always closes
 * the dialog, while confirm closes it only when no outside listener is set; otherwise that
 * listener handles the click.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CouponExchangeConfigDialog extends BaseDialogFragment {

    private View mRootView;

    private TextView mMsgTv;

    private String mMsg;
    private View.OnClickListener mOnClickListener;
	/**
	 * The id is public so that a caller's listener can compare the clicked view's id with it.
	 */
	public final int ID_SURE = R.id.tv_sure;

	@Override
	public void onBack() {

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.dialog_coupon_exchange_config, container, false);

			initView();

			initClick();

			// This is set once, on first creation, so back presses and outside taps then do not
			// close the dialog.
			setCancelable(false);
		} else {

			ViewParent parent = mRootView.getParent();
			if (parent != null && parent instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) parent;
				viewGroup.removeView(mRootView);
			}
		}

		showInfo();
		return mRootView;
	}

	private <T extends View> T find(int id) {
		return mRootView.findViewById(id);
	}

	private void initView() {
		mMsgTv = find(R.id.tv_msg);
	}

	private void initClick() {
		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				int id = view.getId();
				if (R.id.tv_cancel == id) {
					dismiss();
				} else if (R.id.tv_sure == id) {
					if (mOnClickListener == null) {
						dismiss();
					} else {
						// The dialog stays open here, and closing it is left to the listener.
						mOnClickListener.onClick(view);
					}
				}

				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		};
		find(R.id.tv_cancel).setOnClickListener(onClickListener);
		find(R.id.tv_sure).setOnClickListener(onClickListener);
	}

	private void showInfo() {
		showMsg();
	}

	private void showMsg() {
		if (mMsgTv != null) {
			String msg;
			// With no message, a fixed prompt is shown. With a message, it follows a fixed prefix,
			// and the same prompt goes on a second line.
			if (TextUtils.isEmpty(mMsg)) {
				msg = "\u662f\u5426\u786e\u8ba4\u5151\u6362\uff1f";
			} else {
				msg = "\u60a8\u5151\u6362\u7684\u662f" + mMsg + "\n\u662f\u5426\u786e\u8ba4\u5151\u6362\uff1f";
			}
			mMsgTv.setText(msg);
		}
	}


	public void setMsg(String mMsg) {
		this.mMsg = mMsg;

		try {
			// getDialog() is null before the dialog is created, which is caught here. In that
			// case, and when the dialog is hidden, the text is only stored and onCreateView shows
			// it later.
			if (getDialog().isShowing()) {
				showMsg();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.mOnClickListener = onClickListener;
	}

}
