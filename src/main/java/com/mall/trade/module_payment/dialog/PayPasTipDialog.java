/*
 * Shows a bottom-sheet notice that too many wrong payment passwords have frozen the balance. It
 * uses a built-in default message unless setMessage supplies a non-empty one. The dialog cannot be
 * closed by back or an outside touch; only its close button dismisses it and then runs the
 * listener the caller set. Lifecycle and click events are forwarded to SensorsData tracking.
 */
package com.mall.trade.module_payment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PayPasTipDialog extends DialogFragment {

    private Runnable listener;
    /**
     * Default text, kept when setMessage gets null or empty; it is read only once, in
     * onViewCreated.
     */
    String message = "今日密码已输错超过5次，为了安全，余额已被冻结，24h后恢复。如已忘记密码，可进行密码重置。";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //窗口不含标题
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = R.style.BottomDialog;
        setStyle(style, theme);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Neither back nor an outside touch closes the dialog, so the close button is the usual
        // way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // If cancel() is still called directly, it also dismisses.
        dialog.setOnCancelListener(DialogInterface::dismiss);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomDialog_Animation; // 添加动画
        dialog.getWindow().setAttributes(params);
    }

    // 定义布局
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_pas_tip_dialog, container, false);
        return view;
    }

    // 填充数据
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View close_button = view.findViewById(R.id.close_button);
        // The close button is the only control wired here.
        close_button.setOnClickListener(this::close);
        TextView iv_message = view.findViewById(R.id.iv_message);
        iv_message.setText(message);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setMessage(String message) {
        // Null or empty input is ignored, so the default message stays.
        if (!TextUtils.isEmpty(message))
            this.message = message;
    }

    /**
     * The listener is run without a null check, so setListener must be called before the button
     * can be pressed; it runs after dismiss is requested.
     */
    private void close(View view) {
        PayPasTipDialog.this.dismiss();
        listener.run();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setListener(Runnable listener) {
        this.listener = listener;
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
