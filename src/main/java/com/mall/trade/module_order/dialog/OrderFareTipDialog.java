/*
 * Bottom-sheet Dialog wrapper that shows shipping fee information: a free-shipping threshold
 * message, the carrier name with a fixed suffix, and a fee message, all passed into the
 * constructor. The dialog is built once in the constructor, full width at the bottom with the
 * slide animation, and show displays it. It closes on back press or a touch outside.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.mall.trade.R;

/**
 * @desc : 邮费提示Dialog
 */
public class OrderFareTipDialog {

    private Dialog dialog;

    public OrderFareTipDialog(Context context, String expressName, String freeLimitMsg, String expressFeeMsg) {
        View viewAlert = LayoutInflater.from(context).inflate(R.layout.order_fare_tip_dialog, null);
        TextView tvFreeLimit = viewAlert.findViewById(R.id.tv_free_limit_msg);
        TextView tvExpressName = viewAlert.findViewById(R.id.tv_express_name);
        TextView tvExpressFee = viewAlert.findViewById(R.id.tv_express_fee_msg);

        tvFreeLimit.setText(freeLimitMsg);
        // A fixed charge-standard suffix is appended to the carrier name; a null name would
        // display as "null" followed by the suffix.
        tvExpressName.setText(expressName + "收费标准");
        tvExpressFee.setText(expressFeeMsg);

        // All three texts are set before the dialog exists, so later changes to the strings passed
        // in have no effect.
        dialog = new Dialog(context, R.style.MenuDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(viewAlert);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(lp);
    }

    private void onClose(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog == null) {
            return;
        }
        dialog.show();
    }
}
