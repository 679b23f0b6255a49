/*
 * Builds a cancelable express-fee tip dialog in its constructor from the tapin_coin_rule_dialog
 * layout, 82% of the screen wide with content height. show displays it, and the confirm button
 * closes it through onClose.
 */
package com.mall.trade.module_main_page.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 *  快递运费弹窗
 *
 */
public class ExpressFareTipDialog {

    private Dialog dialog;

    public ExpressFareTipDialog(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.tapin_coin_rule_dialog, null);
        view.findViewById(R.id.confirm_button).setOnClickListener(this::onClose);

        dialog = new Dialog(context, R.style.MenuDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);

        final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, a 1080 px wide screen gives (int) 885.6 = 885 px.
        attributes.width = (int) (metrics.widthPixels * 0.82f);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
    }

    private void onClose(View view) {
        // The click is tracked whether or not the dialog was still showing; only the dismiss
        // depends on that check.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public void show() {
        if (dialog == null)
            return;

        dialog.show();
    }

}
