/*
 * Single-button dialog that shows a description in the dialog_white_strip_unsatisfied layout;
 * tapping tv_sure dismisses it and reports the click to analytics. The inflated root is cached
 * and, on later onCreateView calls, detached from its stale parent and reused. showInfo runs on
 * every onCreateView, so setDesc shows only if called before the view is created or recreated.
 */
package com.mall.trade.module_payment.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 白条是否满足dialog
 */

public class WhiteStripUnsatisfiedDialog extends BaseDialogFragment {

    private View mRootView;

    private TextView mDescTv;
    /**
     * Null or empty shows as blank text.
     */
    private String mDesc;

    @Override
    public void onBack() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_white_strip_unsatisfied, container, false);

            initView();
            initClick();
        } else {
            ViewParent parent = mRootView.getParent();
            // A view can have only one parent, so it is removed before being returned to a new
            // container.
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }

        // Runs on both the first and the reused path, so a description set since the last creation
        // appears.
        showInfo();
        return mRootView;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        return (T) mRootView.findViewById(id);
    }

    private void initView() {
        mDescTv = find(R.id.tv_desc);
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (R.id.tv_sure == id) {

                    dismiss();

                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        find(R.id.tv_sure).setOnClickListener(onClickListener);
    }

    private void showInfo() {
        // TextUtils.isEmpty covers both null and "", each shown as an empty string.
        mDescTv.setText(TextUtils.isEmpty(mDesc) ? "" : mDesc);
    }

    /**
     * Only stored here; the text reaches mDescTv at the next onCreateView.
     */
    public void setDesc(String desc) {
        mDesc = desc;
    }
}
