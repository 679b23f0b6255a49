/*
 * Centered tips dialog with a title, a message, an optional tip line, a close icon and one action
 * button. The setters store values. onCreate runs on the first show, binds the values in initData
 * and sets the listeners, so setters called after that do not reach the views. The action button
 * always closes the dialog and then calls its listener with which = 0, if a listener was set.
 */
package com.mall.trade.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @description: 通知提醒弹窗
 */
public class TipsDialog extends Dialog {

    private TextView tv_msg,tv_title,tv_btn, tv_tip;

    /**
     * Default title; setting an empty title keeps the layout text.
     */
    private String title = "提示";
    private String message;
    private String tip;
    private String btnText;
    private OnClickListener onClickListener;

    public TipsDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        tv_msg = findViewById(R.id.tv_msg);
        tv_title = findViewById(R.id.tv_title);
        tv_btn = findViewById(R.id.tv_btn);
        tv_tip = findViewById(R.id.tv_tip);
        // The close icon dismisses the dialog without calling the button listener.
        findViewById(R.id.closeView).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initData() {
        if(!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if(!TextUtils.isEmpty(message)) {
            tv_msg.setText(message);
        }
        if(!TextUtils.isEmpty(btnText)) {
            tv_btn.setText(btnText);
        }
        if(!TextUtils.isEmpty(tip)) {
            tv_tip.setText(tip);
        }
        // The tip line is hidden when tip is null or empty, so no blank gap remains.
        tv_tip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);

    }

    private void initEvent() {
        tv_btn.setOnClickListener(v -> {
            // Dismissal comes before the callback, so the callback runs with this dialog already
            // dismissed.
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(this,0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * @description 自定义按钮以及按钮监听事件
     */
    public TipsDialog setBtn(String btnText, @Nullable OnClickListener onClickListener){
        this.btnText = btnText;
        this.onClickListener = onClickListener;
        return this;
    }

    public TipsDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public TipsDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public TipsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipsDialog setTip(String tip) {
        this.tip = tip;
        return this;
    }

    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // dp_10 in pixels is applied as side padding on the decor view, keeping a gap at each edge
        // of the MATCH_PARENT window. The attributes are applied after super.show().
        int padding = (int) getContext().getResources().getDimension(R.dimen.dp_10);
        getWindow().getDecorView().setPadding(padding,0,padding,0);
        getWindow().setAttributes(params);
    }
}
