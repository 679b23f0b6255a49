/*
 * Modal message dialog with a single confirm action: back press and outside touches do not cancel
 * it, so the confirm button closes it. Callers set the message and a confirm Runnable, then call
 * show. The button dismisses the dialog, runs the Runnable, and reports the click to the analytics
 * helper.
 */
package com.mall.trade.mod_user_register.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VerifyResultDialog {
    private final Dialog dialog;
    private final TextView tv_message;
    private TextView cancelBtn, confirmBtn;

    /**
     * Must be set through setConfirmListener before the user can tap confirm, because the click
     * handler runs it without a check.
     */
    private Runnable confirmListener = null;

    public VerifyResultDialog(Context context) {
        //动态加载 view
        final View inflate = LayoutInflater.from(context).inflate(R.layout.verify_result_dialog, null);
        //动态初始化
        dialog = new Dialog(context, R.style.MenuDialogStyle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);//设置dialog的view

        tv_message = inflate.findViewById(R.id.tv_message);

        confirmBtn = inflate.findViewById(R.id.confirm_button);
        confirmBtn.setOnClickListener(v -> {
            dialog.dismiss();
            confirmListener.run();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (dialog.getWindow() != null) {
            //宽度为屏幕的80%
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8F);
        }
    }

    public void setConfirmListener(Runnable listener) {
        confirmListener = listener;
    }

    public void setMessage(String message) {
        setMessage(message, Gravity.CENTER_HORIZONTAL);
    }

    public void setMessage(String message, int gravity) {
        tv_message.setGravity(gravity);
        // Every message is shown after a fixed label prefix; the one-argument overload uses
        // CENTER_HORIZONTAL gravity.
        tv_message.setText("审核原因：" + message);
    }

    public void show() {
        if (dialog == null) {
            return;
        }

        dialog.show();

    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }

        dialog.dismiss();

    }
}
