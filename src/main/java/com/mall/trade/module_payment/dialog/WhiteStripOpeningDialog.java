/*
 * Dialog with confirm and cancel buttons over the dialog_white_strip_opening layout. Either button
 * dismisses it, then passes the same click to the listener from setOnClickListener, then reports
 * it to analytics. The root view is inflated once and cached; on later onCreateView calls it is
 * detached from any old parent and returned again.
 */
package com.mall.trade.module_payment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 白条是否开通dialog
 */

public class WhiteStripOpeningDialog extends BaseDialogFragment {

    /**
     * Cached root; because it is reused, the listeners in initClick are bound only once.
     */
    private View mRootView;
    private View.OnClickListener mOnClickListener;

    /**
     * Public so the caller's listener can compare view.getId() with them to tell which button was
     * pressed.
     */
    public final int ID_SURE = R.id.tv_sure;
    public final int ID_CANCEL = R.id.tv_cancel;

    @Override
    public void onBack() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_white_strip_opening, container, false);

            initView();
            initClick();
        } else {
            ViewParent parent = mRootView.getParent();
            // A view can have only one parent; returning it still attached would make the new
            // container's addView throw.
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }
        return mRootView;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        return (T) mRootView.findViewById(id);
    }

    private void initView() {

    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                // Both branches dismiss; the caller's listener still runs after either.
                if (ID_SURE == id) {

                    dismiss();

                } else if (ID_CANCEL == id) {

                    dismiss();
                }

                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        find(ID_CANCEL).setOnClickListener(onClickListener);
        find(ID_SURE).setOnClickListener(onClickListener);
    }

    /**
     * Read on every click, so it can be set or replaced at any time; null means only dismiss and
     * tracking happen.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
