/*
 * Shows a permission prompt as a DialogFragment with a title, a message and two buttons. Each
 * button closes the dialog before handing the click to the listener set through
 * setOnClickListener. Text can be set before or after showing: the setters store the value with a
 * default for null or empty input and update the view only while the dialog is showing, and
 * showInfo applies the stored values when the view is created. onStart styles the window, and the
 * later lifecycle overrides only forward events to the SensorsData auto-track helper.
 */
package com.mall.trade.util.rx_permissions_util.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PermissionInquiryDialog extends DialogFragment {
    private TextView mTitleTv;
    private TextView mMsgTv;
    private TextView mLeftBtnTv;
    private TextView mRightBtnTv;
    private View mRootView;

    private String mTitle;
    private String mMsg;
    private String mLeftBtnText;
    private String mRightBtnText;

    /**
     * Exposed as instance fields so click listeners can compare v.getId() against the two button
     * ids.
     */
    public final int ID_LEFT_BTN = R.id.tv_cancel;
    public final int ID_RIGHT_BTN = R.id.tv_confirm;

    private View.OnClickListener mOnClickListener;
    @Override
    public void onStart() {
        super.onStart();
        try {

            // Makes the window full size and anchored at the bottom, with a 0.3 dim and a
            // transparent background, so the layout itself draws the visible dialog. Failures such
            // as a missing dialog are only printed.
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            params.dimAmount = 0.3f; // 设置透明度 0~1 透明~实心
            window.setAttributes(params);
            int colorResId = android.R.color.transparent;
            int color = ContextCompat.getColor(getActivity(), colorResId);
            window.setBackgroundDrawable(new ColorDrawable(color));// 设置背景颜色
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is set, which is
        // why it runs first.
        removeTitleBar();
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_permission_inquiry, container, false);
            initView();
            initClick();
        } else {
            // On recreation the cached view is reused. It is detached from its old parent first,
            // because a View can have only one parent.
            ViewParent parent = mRootView.getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }
        showInfo();
        return mRootView;
    }

    /**
     * 监听返回键，两次触发间隔不足1000ms时忽略
     */
    private void openBackListener() {
        try {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                private final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms
                private long mLastTriggerTime;

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK: // 返回键
                            // Every back press is consumed and resets mLastTriggerTime, even when
                            // it is ignored. Presses at 0, 600 and 1300 ms close the dialog only
                            // on the first, since the 600 and 700 ms gaps are both under 1000.
                            long currentTime = System.currentTimeMillis();
                            if ((currentTime - mLastTriggerTime) >= MIN_DELAY_TIME) {
                                onBack();
                            }
                            mLastTriggerTime = currentTime;
                            return true; // 拦截监听，停止子控件处理监听，本控件处理
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 去掉标题
     */
    public void removeTitleBar() {
        try {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理返回事件，关闭对话框
     */
    public void onBack() {
        dismiss();
    }

    private <V extends View> V find(int viewId) {
        return mRootView.findViewById(viewId);
    }

    /**
     * 初始化点击
     */
    private void initClick() {

        // Clicks on ids other than the two buttons are only tracked. For the buttons, the dialog
        // is dismissed before mOnClickListener runs, so the listener acts after the dialog is
        // gone.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        dismiss();
                        break;
                    case R.id.tv_confirm:
                        dismiss();
                        break;
                    default:
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                }
                dismiss();
                if (mOnClickListener != null)
                    mOnClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        mLeftBtnTv.setOnClickListener(listener);
        mRightBtnTv.setOnClickListener(listener);

    }

    private void initView() {
        mTitleTv = find(R.id.tv_title);
        mMsgTv = find(R.id.tv_msg);
        mLeftBtnTv = find(R.id.tv_cancel);
        mRightBtnTv = find(R.id.tv_confirm);
    }

    /**
     * Calling the setters first replaces null fields with their defaults. The TextViews are then
     * set directly, because isShowing can still be false while the view is being created.
     */
    private void showInfo() {
        setTitle(mTitle);
        setMsg(mMsg);
        setLeftBtnText(mLeftBtnText);
        setRightBtnText(mRightBtnText);
        mTitleTv.setText(mTitle);
        mMsgTv.setText(mMsg);
        mLeftBtnTv.setText(mLeftBtnText);
        mRightBtnTv.setText(mRightBtnText);
    }

    /**
     * 窗口是否正在显示
     */
    public boolean isShowing() {
        // Returns false when no dialog exists yet or when the lookup throws.
        boolean isShowing = false;
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                isShowing = dialog.isShowing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShowing;
    }

    public void setTitle(String title) {
        // A null or empty title falls back to the default; before showing, the value is only
        // stored for showInfo.
        mTitle = TextUtils.isEmpty(title) ? "权限提示" : title;
        if (isShowing())
            mTitleTv.setText(mTitle);
    }

    public void setMsg(String msg) {
        // Same fallback rule. The rationale prompt passes null after a denial when no callback was
        // given, so this default text is what appears then.
        mMsg = TextUtils.isEmpty(msg) ? "应用缺少该功能的相关权限，请到设置页面手动授权后，再使用该功能!"
                : msg;
        if (isShowing())
            mMsgTv.setText(mMsg);
    }

    public void setLeftBtnText(String leftBtnText) {
        mLeftBtnText = TextUtils.isEmpty(leftBtnText) ? "取消" : leftBtnText;
        if (isShowing())
            mLeftBtnTv.setText(mLeftBtnText);
    }

    public void setRightBtnText(String rightBtnText) {
        mRightBtnText = TextUtils.isEmpty(rightBtnText) ? "去授权" : rightBtnText;
        if (isShowing())
            mRightBtnTv.setText(mRightBtnText);
    }

    /**
     * The stored listener runs after dismissal and receives the clicked button view.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
