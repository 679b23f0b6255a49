/*
 * Wraps a plain Dialog, built from a fixed layout, into a confirm/cancel prompt with settable
 * title, message and button texts. The constructor inflates the view, wires both buttons and makes
 * the dialog non-cancelable; callers then set texts and listeners and call show. Each button click
 * dismisses the dialog first and then calls its listener if one is set.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description: 普通提示框
 */
public class OrderSettleTipDialog {

    private TextView tv_title;
    private TextView tv_message;

    private Dialog dialog;

    private TextView confirmBtn;
    private TextView cancelBtn;

    private IConfirmListener confirmListener;
    private ICancelListener cancelListener;

    //构造方法
    public OrderSettleTipDialog(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.order_settle_tip_dialog, null);

        // The dialog is not cancelable by default, so a back press does not close it until
        // setCancelable(true) is called.
        dialog = new Dialog(context, R.style.MenuDialogStyle);
        dialog.setCancelable(false);
        dialog.setContentView(view);

        tv_title = view.findViewById(R.id.tv_title);
        tv_message = view.findViewById(R.id.tv_message);

        //确认按钮事件
        confirmBtn = view.findViewById(R.id.confirmBtn);
        confirmBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //取消按钮事件
        cancelBtn = view.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 85% of the screen width in pixels, truncated; for example, 1080 px gives
        // 918.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);

    }

    //设置是否可以取消
    public void setCancelable(boolean cancelable){
        dialog.setCancelable(cancelable);
    }

    //设置标题
    public void setTitle(String title) {
        tv_title.setText(title);
    }

    //设置文本内容
    public void setMessage(String message) {
        // Gravity 1 is Gravity.CENTER_HORIZONTAL, so the one-argument form centres the message
        // horizontally.
        setMessage(message, 1);
    }

    //设置文本内容及对齐方式
    public void setMessage(String message, int gravity) {
        // gravity takes android.view.Gravity flags and applies to the whole message text.
        tv_message.setGravity(gravity);
        tv_message.setText(message);
    }

    //展示
    public void show() {
        // show and dismiss reuse the single dialog built in the constructor, so the prompt can be
        // shown again after closing.
        if (dialog == null) {
            return;
        }
        dialog.show();
    }

    //隐藏
    public void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    //设置确认按钮事件
    public void setConfirmListener(String btn_text, IConfirmListener confirmListener) {

        // A null label leaves the button's visibility and text as they are, while any non-null
        // label, even an empty one, makes it visible. The listener is stored either way, and
        // passing null clears it.
        if (btn_text != null) {
            confirmBtn.setVisibility(View.VISIBLE);
            confirmBtn.setText(btn_text);
        }

        this.confirmListener = confirmListener;

    }

    //设置取消按钮事件
    public void setCancelListener(String btn_text, ICancelListener cancelListener) {

        if (btn_text != null) {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(btn_text);
        }

        this.cancelListener = cancelListener;

    }

    //接口定义===================================================================================START

    //确认接口
    public interface IConfirmListener {
        //确认接口(点击事件回调)
        void onConfirm();
    }

    //取消接口
    public interface ICancelListener {
        //取消接口(点击事件回调)
        void onCancel();
    }

    //接口定义===================================================================================END

}
