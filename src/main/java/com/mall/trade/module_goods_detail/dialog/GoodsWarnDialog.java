/*
 * Wraps a plain Dialog that shows a full-screen warning layout; its confirm button closes it. show
 * and dismiss forward to the wrapped dialog.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description: 提醒框
 */
public class GoodsWarnDialog {

    private final Dialog dialog;

    public GoodsWarnDialog(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.goods_warn_dialog, null);

        // The listener calls this wrapper's dismiss, which reads the dialog field; that field is
        // set before any click can happen.
        contentView.findViewById(R.id.confirm_button).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dialog = new Dialog(context, R.style.BaseDialog);
        // Back press also closes the warning.
        dialog.setCancelable(true);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        // Without a window the dialog keeps its default size but still shows and dismisses
        // normally.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * dialog 显示
     */
    public void show() {
        if (dialog == null) {
            return;
        }
        dialog.show();
    }

    /**
     * dialog 隐藏
     */
    public void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }
}
