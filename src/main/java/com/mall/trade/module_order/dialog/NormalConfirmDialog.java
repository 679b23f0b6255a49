/*
 * Confirm dialog with an icon, a message and up to two buttons, configured by a
 * NormalConfirmDialogAttr and one click listener. onCreateView inflates dialog_normal_confirm once
 * and keeps it, wiring views and clicks only on the first call, and reapplies the attributes on
 * every call. Either button dismisses the dialog and then passes the tapped view to the listener,
 * which tells the buttons apart by id.
 */
package com.mall.trade.module_order.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.mall.trade.module_order.vos.NormalConfirmDialogAttr;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NormalConfirmDialog extends BaseDialogFragment {

    /**
     * Root view cached across onCreateView calls so views and click wiring are built once.
     */
    private View mRootView;
    private ImageView mIconIv;
    private TextView mMsgTv;
    private TextView mCancelTv;
    private TextView mSureTv;

    private NormalConfirmDialogAttr mAttr;
    private View.OnClickListener mOnClickListener;

    /**
     * Public so the listener can compare v.getId() with them.
     */
    public final int ID_LEFT_BTN = R.id.tv_cancel;
    public final int ID_RIGHT_BTN = R.id.tv_sure;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.dialog_normal_confirm, container, false);
            initView();
            initClick();
        } else {
            // A reused root may still sit in the previous container. It is removed first because
            // Android throws when a view that already has a parent is added again.
            ViewParent parent = mRootView.getParent();
            if (null != parent && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }
        // Runs on every creation, so attributes set before a re-show are applied.
        showInfo();
        return mRootView;
    }

    private <T extends View> T find(@IdRes int resId) {
        return mRootView.findViewById(resId);
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                switch (id) {
                    // Both buttons act alike: dismiss first, then forward the view, leaving its
                    // meaning to the listener.
                    case ID_LEFT_BTN:
                        dismiss();
                        if (null != mOnClickListener) {
                            mOnClickListener.onClick(v);
                        }
                        break;
                    case ID_RIGHT_BTN:
                        dismiss();
                        if (null != mOnClickListener) {
                            mOnClickListener.onClick(v);
                        }
                        break;
                    default:
                        break;
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        mCancelTv.setOnClickListener(onClickListener);
        mSureTv.setOnClickListener(onClickListener);
    }

    private void initView() {
        mIconIv = find(R.id.iv_icon);
        mMsgTv = find(R.id.tv_msg);
        mCancelTv = find(R.id.tv_cancel);
        mSureTv = find(R.id.tv_sure);
    }

    private void showInfo() {
        // Defaults when no attributes are set: empty message, no swap, and null labels, which hide
        // both buttons.
        int iconResId = 0;
        String msg = null;
        String leftBtnText = null;
        String rightBtnText = null;
        boolean isExchangeLRBtn = false;

        if (null != mAttr) {
            iconResId = mAttr.getIconResId();
            msg = mAttr.getMsg();
            leftBtnText = mAttr.getLeftBtnText();
            rightBtnText = mAttr.getRightBtnText();
            isExchangeLRBtn = mAttr.isExchangeLeftRightBtnBg();
        }

        mIconIv.setImageResource(iconResId);
        mMsgTv.setText(TextUtils.isEmpty(msg) ? "" : msg);

        // The flag only swaps colours; ids and click handling stay with their positions.
        if (isExchangeLRBtn){
            // 左边按钮红底白字，右边按钮白底灰字
            mCancelTv.setBackgroundResource(R.drawable.shape_rectangle_solid_red);
            mSureTv.setBackgroundResource(R.drawable.shape_rectangle_solid_white1);
            mCancelTv.setTextColor(Color.WHITE);
            mSureTv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_666));
        } else {
            // 左边按钮白底灰字，右边按钮红底白字
            mCancelTv.setBackgroundResource(R.drawable.shape_rectangle_solid_white1);
            mSureTv.setBackgroundResource(R.drawable.shape_rectangle_solid_red);
            mCancelTv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_666));
            mSureTv.setTextColor(Color.WHITE);
        }

        // An empty label hides its button, which gives a one-button dialog.
        if (TextUtils.isEmpty(leftBtnText)) {
            mCancelTv.setVisibility(View.GONE);
        } else {
            mCancelTv.setText(leftBtnText);
            mCancelTv.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(rightBtnText)) {
            mSureTv.setVisibility(View.GONE);
        } else {
            mSureTv.setText(rightBtnText);
            mSureTv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Read in onCreateView, so it must be set before showing. A later call takes effect only when
     * the view is created again.
     */
    public void setAttr(NormalConfirmDialogAttr attr) {
        mAttr = attr;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * The base hook is overridden with no action.
     */
    @Override
    public void onBack() {

    }
}
