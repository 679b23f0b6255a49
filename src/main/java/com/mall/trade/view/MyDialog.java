/*
 * Builds a confirm/cancel dialog. Its setters store the message, button labels and click
 * listeners, and onCreate copies them into the layout once, so they must be set before the dialog
 * is first shown. onCreate inflates the layout, finds the views and applies the stored values. It
 * then wires the buttons and routes key events to onKey. updateProgress later swaps the button row
 * for a progress bar, and it needs the views that onCreate has found.
 */
package com.mall.trade.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description：自定义Dialog
 */
public class MyDialog extends Dialog implements DialogInterface.OnKeyListener {

    private TextView confirm, cancel;
    private TextView messageTv;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private View btnLayout;
    private View progressLayout;
    private ProgressBar progressBar;
    private TextView txProgress;

    private String messageStr;
    private String yesStr;
    private String cancelStr;

    /**
     * Once set, it receives every key event sent to the dialog; see onKey.
     */
    private onkeyClickListener onkeyClickListener;

    public interface onkeyClickListener {
        void onKeyClick(DialogInterface dialog, int keyCode, KeyEvent event);
    }

    private Spanned spanned;

    public MyDialog(Context context) {
        super(context, R.style.MenuDialogStyle);
    }

    /**
     * 设置确定按钮事件监听
     */
    public void setYesOnclickListener(String str, View.OnClickListener onClickListener) {
        // A null label keeps the earlier label, but the listener is always replaced, so passing a
        // null listener clears it.
        if (str != null) {
            this.yesStr = str;
        }
        this.confirmListener = onClickListener;
    }

    /**
     * 设置取消按钮事件监听
     */
    public void setCancelClickListener(String str, View.OnClickListener onClickListener) {
        if (str != null) {
            this.cancelStr = str;
        }
        this.cancelListener = onClickListener;
    }

    public void setOnkeyClickListener(onkeyClickListener onkeyClickListener) {
        this.onkeyClickListener = onkeyClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // This resets cancelability each time the dialog is created, so setDialogCancelable takes
        // effect only when called after creation.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    /**
     * 给控件绑定事件监听
     */
    private void initEvent() {
        //确定按钮
        confirm.setOnClickListener(v -> {
            // The handlers only forward the click and track it; nothing here dismisses the dialog,
            // so a listener must dismiss it itself.
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //取消按钮
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setOnKeyListener(this);
    }

    private void initData() {
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }
        // This runs after the plain string, so a Spanned message wins when both are set.
        if (null != spanned) {
            messageTv.setText(spanned);
        }
        // A button is made visible only when a label was given for it.
        if (yesStr != null) {
            confirm.setVisibility(View.VISIBLE);
            confirm.setText(yesStr);
        }
        if (cancelStr != null) {
            cancel.setVisibility(View.VISIBLE);
            cancel.setText(cancelStr);
        }
    }

    private void initView() {
        confirm = findViewById(R.id.confirmBtn);
        cancel = findViewById(R.id.cancelBtn);
        messageTv = findViewById(R.id.message);
        btnLayout = findViewById(R.id.btnLayout);
        progressLayout = findViewById(R.id.progressLayout);
        progressBar = findViewById(R.id.progressBar);
        txProgress = findViewById(R.id.txProgress);
    }

    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }


    public void setMessage(String message) {
        // This is read only in onCreate, so setting it after the dialog is created does not change
        // the text shown.
        this.messageStr = message;
    }

    public void setMessage(Spanned spanned) {
        this.spanned = spanned;
    }

    public void updateProgress(int progress) {
        // The views are null until onCreate runs, so calling this earlier throws a
        // NullPointerException.
        if (progressLayout.getVisibility() != View.VISIBLE) {
            progressLayout.setVisibility(View.VISIBLE);
        }
        if (btnLayout.getVisibility() != View.GONE) {
            btnLayout.setVisibility(View.GONE);
        }
        progressBar.setProgress(progress);
        // For example, 42 sets the bar to 42 and shows "42%"; the value is not clamped here.
        txProgress.setText(progress + "%");
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A set listener consumes every key, including back, so the default key handling never
        // runs. Without one, returning false keeps the normal handling.
        if (onkeyClickListener != null) {
            onkeyClickListener.onKeyClick(dialog, keyCode, event);
            return true;
        }
        return false;
    }
}
