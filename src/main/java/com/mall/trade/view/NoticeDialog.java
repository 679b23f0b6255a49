/*
 * Centered notice dialog with a title, a styled message and one confirm button, which an agreement
 * checkbox can gate. The setters only store values. onCreate runs on the first show and binds
 * those values in initData, then wires the listeners in initEvent, so setters called after the
 * first show do not reach the screen. When a tip is given, the checkbox decides whether the button
 * is enabled. Clicking the button while it is disabled, or when no listener was set, shows a toast
 * instead of closing the dialog.
 */
package com.mall.trade.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.mall.trade.R;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @description: 通知提醒弹窗
 */
public class NoticeDialog extends Dialog {

    private TextView tv_msg, tv_title, tv_btn, tipView;
    private CheckBox checkedView;
    private View checkedViewLayout;
    NestedScrollView scrollView;

    /**
     * Default title used when setTitle is never called; setting an empty title leaves the layout's
     * own text.
     */
    private String title = "提示";
    private Spanned message;
    private String btnText;
    private String tipText;
    private OnClickListener onClickListener;

    public NoticeDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        tv_msg = findViewById(R.id.tv_msg);
        tv_title = findViewById(R.id.tv_title);
        tv_btn = findViewById(R.id.tv_btn);
        tipView = findViewById(R.id.tipView);
        checkedView = findViewById(R.id.checkedView);
        checkedViewLayout = findViewById(R.id.checkedViewLayout);
    }

    private void initData() {
        // Each empty value skips setText, so the text defined in the layout stays in place.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            tv_msg.setText(message);
        }
        if (!TextUtils.isEmpty(btnText)) {
            tv_btn.setText(btnText);
        }
        // With no tip, the checkbox row is removed and the button is enabled, so it works without
        // agreement. With a tip, the layout sets the button's starting state and the checkbox
        // decides it afterwards.
        if (!TextUtils.isEmpty(tipText)) {
            tipView.setText(tipText);
        } else {
            checkedViewLayout.setVisibility(View.GONE);
            tv_btn.setEnabled(true);
        }
    }

    private void initEvent() {
        checkedView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tv_btn.setEnabled(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        tv_btn.setOnClickListener(v -> {
            // Closing needs both a listener and an enabled button. dismiss runs before the
            // callback, which gets which = 0. Every other case, including an enabled button with a
            // null listener, only shows the toast.
            if (onClickListener != null && tv_btn.isEnabled()) {
                dismiss();
                onClickListener.onClick(this, 0);
            } else {
                ToastUtils.showToast("需同意提醒");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * @description 自定义按钮以及按钮监听事件
     */
    public NoticeDialog setBtn(String btnText, @Nullable OnClickListener onClickListener) {
        this.btnText = btnText;
        this.onClickListener = onClickListener;
        return this;
    }

    public NoticeDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public NoticeDialog setMessage(Spanned message) {
        this.message = message;
        return this;
    }

    public NoticeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NoticeDialog setTip(String tip) {
        this.tipText = tip;
        return this;
    }

    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // dp_10 is converted to pixels and applied as side padding on the decor view, so the
        // MATCH_PARENT window keeps a gap at each edge.
        int padding = (int) getContext().getResources().getDimension(R.dimen.dp_10);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        getWindow().setAttributes(params);
    }
}
