/*
 * Shows the join-success popup with the applicant's rank number and two buttons, one for the
 * cooperation guide and one for close. The caller passes in the ApplyLeagueSalerPo data and an
 * optional click listener before showing it. The view is inflated once and cached, and the rank is
 * refreshed each time the view is created. The dialog cannot be cancelled by back or by an outside
 * tap. When a listener is set, each button hands its click to that listener, and the dialog stays
 * open unless the listener closes it.
 */
package com.mall.trade.module_intersea_alliance.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.mall.trade.module_intersea_alliance.po.ApplyLeagueSalerPo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 加入成功弹窗
 */
public class JoinInSuccessDialog extends BaseDialogFragment {

    /**
     * Reused between onCreateView calls; when reused, it is first detached from its old parent.
     */
    private View mRootView;
    private TextView mSeeCooperationGuideTv;// 查看合作指南
    private ImageView mCloseIv;// 关闭
    private TextView mNumTv;// 人数
    private View.OnClickListener mOnClickListener;
    private ApplyLeagueSalerPo.DataBean mDataInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        removeTitleBar();
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_join_in_success, container, false);
            initView();
            initClick();
        } else {
            final ViewParent viewParent = mRootView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(mRootView);
            }
        }
        // Back and outside taps do not dismiss the dialog, so the two buttons are the only way
        // out.
        setCancelable(false);
        showInfo();
        return mRootView;
    }

    public final int ID_SEE_COOPERATION_GUIDE = R.id.tv_see_cooperation_guide;
    public final int ID_CLOSE = R.id.iv_close;

    private <T extends View> T find(int resourceId) {
        return mRootView.findViewById(resourceId);
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // When a listener is set it receives the click and is responsible for dismissing;
                // only when none is set does the dialog dismiss itself.
                if (id == ID_SEE_COOPERATION_GUIDE) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(v);
                    } else {
                        dismiss();
                    }
                } else if (id == ID_CLOSE) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(v);
                    } else {
                        dismiss();
                    }
                }
                // Every click on either button is reported to the analytics SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        mSeeCooperationGuideTv.setOnClickListener(onClickListener);
        mCloseIv.setOnClickListener(onClickListener);
    }

    private void initView() {
        mSeeCooperationGuideTv = find(R.id.tv_see_cooperation_guide);
        mCloseIv = find(R.id.iv_close);
        mNumTv = find(R.id.tv_num);
    }

    private void showInfo() {
        if (mDataInfo == null) {
            // A missing data bean is replaced with a fresh one, so the count shows that bean's
            // default rank instead of throwing.
            mDataInfo = new ApplyLeagueSalerPo.DataBean();
        }
        int num = mDataInfo.rank;
        // Converted to a String because TextView.setText(int) would treat the number as a string
        // resource id.
        mNumTv.setText(String.valueOf(num));
    }

    @Override
    public void onBack() {

    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Should be set before the view is created, because showInfo reads it only during
     * onCreateView.
     */
    public void setDataInfo(ApplyLeagueSalerPo.DataBean mDataInfo) {
        this.mDataInfo = mDataInfo;
    }
}
