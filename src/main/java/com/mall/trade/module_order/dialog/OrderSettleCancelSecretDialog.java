/*
 * Two-button confirmation dialog built on BaseDialogFragment. The root view is inflated once and
 * reused across onCreateView calls. Cancel just dismisses; confirm dismisses and then runs the
 * Runnable from setConfirmCallback, if one was set.
 */
package com.mall.trade.module_order.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/* *
 * @description： 取消匿名
 * */
public class OrderSettleCancelSecretDialog extends BaseDialogFragment {

    private View mRootView;
    private Runnable confirmCallback;

    public void setConfirmCallback(Runnable confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates the view and wires the clicks. Later calls detach the cached
        // view from its old parent so it can be returned and attached again, since a view cannot
        // have two parents.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.order_settle_cancel_secret_dialog, container, false);
            initClick();
        } else {
            ViewParent parent = mRootView.getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                ViewGroup parentGroup = (ViewGroup) parent;
                parentGroup.removeView(mRootView);
            }
        }
        return mRootView;
    }

    private void initClick() {
        mRootView.findViewById(R.id.cancel_button).setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Reads confirmCallback at click time, so a callback set after the view was built is still
        // used.
        mRootView.findViewById(R.id.confirm_button).setOnClickListener(view -> {
            dismiss();
            if (confirmCallback != null) {
                confirmCallback.run();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Left empty, so this dialog adds no back handling of its own.
     */
    @Override
    public void onBack() {

    }

}
