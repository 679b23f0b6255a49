/*
 * Shows a points tip dialog with a numeric value and an explanatory text, both set by the caller
 * before display. The view is inflated once and reused across shows. Each creation normalizes the
 * stored values again and re-renders them.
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

public class IntegralTipDialog extends BaseDialogFragment {

    private View mRootView;
    private TextView mIntegralTv;
    private TextView mIntegralTipTv;
    private String mIntegralTip;
    private int mIntegral;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        removeTitleBar();
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_integral_tip, container, false);
            initView();
        } else {
            try {
                ViewParent mRootViewParent = mRootView.getParent();

                if (mRootViewParent != null && mRootViewParent instanceof ViewGroup) {
                    ((ViewGroup) mRootViewParent).removeView(mRootView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showInfo();
        return mRootView;
    }

    @Override
    public void onBack() {

    }

    private <T extends View> T find(int viewId) {
        return (T) mRootView.findViewById(viewId);
    }

    private void initView() {
        mIntegralTv = find(R.id.tv_integral);
        mIntegralTipTv = find(R.id.tv_integral_tip);
    }

    private void showInfo() {
        // Zero or negative values show as 0, for example -5 becomes "0". The field itself is
        // overwritten with the clamped value.
        mIntegral = mIntegral <= 0 ? 0 : mIntegral;
        // Tips that are null or contain only digits are blanked. TextUtils.isDigitsOnly is true
        // for an empty string, so "" stays "" and "123" becomes "", while "Earn 5" is kept.
        mIntegralTip = mIntegralTip == null || TextUtils.isDigitsOnly(mIntegralTip) ? "" : mIntegralTip;
        mIntegralTv.setText(String.valueOf(mIntegral));
        mIntegralTipTv.setText(mIntegralTip);
    }


    /**
     * Only stores the value; it is clamped and shown at the next onCreateView.
     */
    public void setIntegral(int integral) {
        mIntegral = integral;
    }

    public void setIntegralTip(String integralTip) {
        mIntegralTip = integralTip;
    }
}
