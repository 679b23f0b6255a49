/*
 * Wraps a plain Dialog built from layout_confirm_dialog. The constructor inflates the view, wires
 * both buttons and sizes the window, the setters fill in the title, message and buttons, and
 * show() displays it. The setters change the held views directly, so they work before or after
 * show().
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mall.trade.R;

/**
 * Confirm box: a message with a confirm and a cancel button, each shown once it is given a label.
 * The box closes before the button's callback runs.
 */
public class ConfirmDialog {
    private final Dialog dialog;
    private final TextView tv_title;
    private final TextView tv_message;
    private final TextView confirmBtn;
    private final TextView cancelBtn;
    private IConfirmListener confirmListener;
    private ICancelListener cancelListener;

    public ConfirmDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_confirm_dialog, null);
        dialog = new Dialog(context, R.style.MenuDialogStyle);
        // Back and outside touches do not close the box, so the user has to answer through one of
        // the buttons.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        tv_title = view.findViewById(R.id.tv_title);
        tv_message = view.findViewById(R.id.tv_message);
        confirmBtn = view.findViewById(R.id.confirmBtn);
        // The listener field is read at click time, so a listener set after construction still
        // applies; with none set, the click only closes the box.
        confirmBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        cancelBtn = view.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        // The window is 85% of the screen width: on a 1080 px wide screen, (int)(1080 * 0.85f)
        // gives 918 px.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        dialog.getWindow().setAttributes(lp);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setMessage(String message) {
        // Without a gravity, the message is centred horizontally.
        setMessage(message, Gravity.CENTER_HORIZONTAL);
    }

    public void setMessage(String message, int gravity) {
        tv_message.setGravity(gravity);
        tv_message.setText(message);
    }

    public void setConfirmListener(String btn_text, IConfirmListener listener) {
        // A null label leaves the button's visibility and text as the layout has them, but the
        // listener is still replaced.
        if (btn_text != null) {
            confirmBtn.setVisibility(View.VISIBLE);
            confirmBtn.setText(btn_text);
        }
        confirmListener = listener;
    }

    public void setCancelListener(String btn_text, ICancelListener listener) {
        if (btn_text != null) {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(btn_text);
        }
        cancelListener = listener;
    }

    public void show() {
        dialog.show();
    }

    public interface IConfirmListener {
        void onConfirm();
    }

    public interface ICancelListener {
        void onCancel();
    }
}
