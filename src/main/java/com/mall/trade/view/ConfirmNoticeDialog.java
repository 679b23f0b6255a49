/*
 * Shows a centered notice dialog that accepts its confirm button only after a checkbox is ticked.
 * The chained setters store title, message, button text, tip and listener in fields, and onCreate
 * copies those fields into the views. Because onCreate runs on the first show(), setters called
 * later do not change what is shown. Toggling the checkbox enables or disables the button. A click
 * closes the dialog and calls the listener with which = 0 only when a listener exists and the box
 * is checked.
 */
package com.mall.trade.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ConfirmNoticeDialog extends Dialog {

    private TextView tv_btn;
    private TextView tv_msg;
    private TextView tv_title;
    private String btnText;
    private String message;
    /**
     * Has a fixed default title. Passing null or an empty string to setTitle keeps the text from
     * the layout instead.
     */
    private String title = "提示";
    private String tip;
    private DialogInterface.OnClickListener onClickListener;
    private TextView tv_tip;
    private CheckBox checkedView;

    public ConfirmNoticeDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_notice);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        tv_msg = findViewById(R.id.tv_msg);
        tv_title = findViewById(R.id.tv_title);
        tv_btn = findViewById(R.id.tv_btn);
        tv_tip = findViewById(R.id.tv_tip);
        checkedView = findViewById(R.id.checkedView);
    }

    private void initData() {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            tv_msg.setText(message);
        }

        if (!TextUtils.isEmpty(btnText)) {
            tv_btn.setText(btnText);
        }

        if (!TextUtils.isEmpty(tip)) {
            tv_tip.setText(tip);
        }

        // The tip line is hidden unless a tip was set. Empty title, message or button text fall
        // back to whatever text the layout defines.
        tv_tip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
    }

    private void initEvent() {
        checkedView.setOnCheckedChangeListener((buttonView, checked) -> {
            // The button's enabled state follows the checkbox only after its first change; until
            // then the layout decides it.
            tv_btn.setEnabled(checked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        tv_btn.setOnClickListener(v -> {
            // With no listener or an unticked box, a toast asks for agreement and the dialog stays
            // open. Otherwise it is dismissed before the callback runs.
            if (onClickListener != null && checkedView.isChecked()) {
                dismiss();
                onClickListener.onClick(this, 0);
            } else {
                ToastUtils.showToast("需同意提醒");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The callback receives this dialog and which = 0.
     */
    public ConfirmNoticeDialog setBtn(String btnText, DialogInterface.OnClickListener onClickListener) {
        this.btnText = btnText;
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Covers both the back key and taps outside the window.
     */
    public ConfirmNoticeDialog setDialogCancelable(boolean cancelable) {
        this.setCancelable(cancelable);
        this.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public ConfirmNoticeDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmNoticeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmNoticeDialog setTip(String tip) {
        this.tip = tip;
        return this;
    }

    @Override
    public void show() {
        // The window attributes are changed only after super.show(), once the window exists. The
        // dialog spans the screen width, inset on each side by the R.dimen.dp_10 padding on the
        // decor view.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        int px20 = (int) (getContext().getResources().getDimension(R.dimen.dp_10));
        getWindow().getDecorView().setPadding(px20, 0, px20, 0);
        getWindow().setAttributes(layoutParams);
    }

}
