/*
 * Shows a write-off success popup with the points earned from the redeemed UseLeagueCouponPo. The
 * caller sets the data bean before showing it. The view is inflated once and cached, and both
 * texts are refreshed on each onCreateView. The popup has no buttons and no click handling of its
 * own.
 */
package com.mall.trade.module_intersea_alliance.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.mall.trade.module_intersea_alliance.po.UseLeagueCouponPo;

/**
 * 核销成功弹窗
 */
public class WriteOffSuccessDialog extends BaseDialogFragment {

    /**
     * Cached across onCreateView calls; when reused, it is detached from its previous parent
     * before being returned.
     */
    private View mRootView;
    private TextView mIntegralTv;// 积分
    private TextView mDescTv;// 说明
    private UseLeagueCouponPo.DataBean mDataInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        removeTitleBar();
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_write_off_success, container, false);
            initView();
        } else {
            final ViewParent viewParent = mRootView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(mRootView);
            }
        }
        showInfo();
        return mRootView;
    }

    private <T extends View> T find(int resourceId) {
        return mRootView.findViewById(resourceId);
    }

    private void initView() {
        mIntegralTv = find(R.id.tv_integral);
        mDescTv = find(R.id.tv_desc);
    }

    private void showInfo() {
        // Null data is replaced with a fresh bean so the texts still render, using that bean's
        // default points.
        if (mDataInfo == null) {
            mDataInfo = new UseLeagueCouponPo.DataBean();
        }
        int integralNum = mDataInfo.integralNum;
        // For integralNum 5, this shows "5积分", and the description reads "它品联盟代金券核销，获得5积分";
        // StringBuilder is passed directly as a CharSequence.
        mIntegralTv.setText(new StringBuilder().append(integralNum).append("积分"));
        mDescTv.setText(new StringBuilder("它品联盟代金券核销，获得").append(integralNum).append("积分"));
    }

    @Override
    public void onBack() {

    }

    /**
     * Must be called before the view is created to affect what is shown.
     */
    public void setDataInfo(UseLeagueCouponPo.DataBean mDataInfo) {
        this.mDataInfo = mDataInfo;
    }
}
