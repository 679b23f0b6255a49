/*
 * Wraps a plain Dialog that shows the coin usage rules and closes from its confirm button. The
 * constructor inflates the layout, builds the dialog at 82% of the screen width and wires the
 * button, so show only has to display the prepared dialog.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TapinCoinUseRuleDialog {
    private Dialog dialog;

    public TapinCoinUseRuleDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.tapin_coin_use_rule_dialog, null);
        view.findViewById(R.id.confirm_button).setOnClickListener(this::onClose);

        dialog = new Dialog(context, R.style.MenuDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);

        WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
        // A 1080 px wide screen gives 885 px after the int cast drops the .6.
        attrs.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.82f);
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attrs);
    }

    private void onClose(View view) {
        // The click is tracked whether or not the dialog was showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public void show() {
        if (dialog == null) return;
        dialog.show();
    }
}
