/*
 * Builds a cancelable tip dialog in its constructor from good_warehouse_tip_dialog. It puts the
 * stock tip into tv_message and the warehouse name into the template text of tv_tip. The dialog is
 * 82% of the screen wide, its height follows the content, and show displays it.
 */
package com.mall.trade.module_main_page.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 *  商品仓库提示弹窗
 *
 */
public class GoodWarehouseTipDialog {

    private final Dialog dialog;

    public GoodWarehouseTipDialog(Context context, String warehouse, String pcStockTip) {
        final View view = LayoutInflater.from(context).inflate(R.layout.good_warehouse_tip_dialog, null);

        final TextView tv_tip = view.findViewById(R.id.tv_tip);
        final TextView tv_message = view.findViewById(R.id.tv_message);

        // String.replace throws on a null replacement, so a missing warehouse becomes an empty
        // string and the placeholder simply disappears.
        if (warehouse == null){
            warehouse = "";
        }

        tv_message.setText(pcStockTip);
        // Fills the {$warehouse} placeholder in the layout's own text; for example, warehouse
        // "East" replaces every occurrence with "East".
        tv_tip.setText(tv_tip.getText().toString().replace("{$warehouse}",warehouse));


        view.findViewById(R.id.confirm_button).setOnClickListener(this::onClose);

        dialog = new Dialog(context, R.style.MenuDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);

        final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        attributes.width = (int) (metrics.widthPixels * 0.82f);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
    }

    private void onClose(View view) {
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
