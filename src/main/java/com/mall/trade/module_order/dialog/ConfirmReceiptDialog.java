/*
 * Shows a confirmation dialog with a message and cancel and confirm buttons. Callers set the
 * message and the confirm listener before the view is created. onCreateView inflates and wires the
 * layout once, and on later shows it reuses the cached root after detaching it from its old
 * parent. It then refreshes the message text each time. Both buttons close the dialog, and confirm
 * also forwards the click to the caller's listener.
 */
package com.mall.trade.module_order.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;

public class ConfirmReceiptDialog extends BaseDialogFragment {

    private View mRootView;
    private TextView mMsgTv;
    private TextView mCancelTv;
    private TextView mSureTv;
    /**
     * Optional; when it is null the confirm button only dismisses the dialog.
     */
    private View.OnClickListener mOnClickSureListener = null;
    private String mMsg;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_confirm_receipt, container, false);
            initView();
            initClick();
        } else {
            // The cached root may still be attached to the container from an earlier show, and a
            // view that already has a parent cannot be added again, so it is removed first.
            try {
                ViewParent mRootViewParent = mRootView.getParent();

                if (mRootViewParent != null && mRootViewParent instanceof ViewGroup) {
                    ((ViewGroup) mRootViewParent).removeView(mRootView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs on every creation, not only the first, so a message set between shows is picked up.
        showInfo();
        return mRootView;
    }

    @Override
    public void onBack() {

    }

    private <T extends View> T find(int viewId) {
        return (T) mRootView.findViewById(viewId);
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        dismiss();
                        break;
                    case R.id.tv_sure:
                        // Dismissal is requested before the callback, so the caller's listener
                        // runs while the dialog is already closing.
                        dismiss();
                        if (mOnClickSureListener != null) {
                            mOnClickSureListener.onClick(v);
                        }
                        break;
                }
            }
        };
        mCancelTv.setOnClickListener(onClickListener);
        mSureTv.setOnClickListener(onClickListener);
    }

    private void initView() {
        mMsgTv = find(R.id.tv_msg);
        mCancelTv = find(R.id.tv_cancel);
        mSureTv = find(R.id.tv_sure);
    }

    private void showInfo() {
        mMsgTv.setText(TextUtils.isEmpty(mMsg) ? "" : mMsg);
    }


    /**
     * Only stores the text; it appears at the next onCreateView and does not change a dialog
     * already on screen.
     */
    public void setMsg(String msg) {
        mMsg = msg;
    }

    public void setOnClickSureListener(View.OnClickListener onClickSureListener) {
        mOnClickSureListener = onClickSureListener;
    }
}
