package com.mall.trade.module_personal_center.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Fixed dialog showing the coin rules from a layout, with a single confirm button that closes it.
 */
public class TapinCoinRuleDialog {
    private Dialog dialog;

    public TapinCoinRuleDialog(Context context){
        View dialogView = LayoutInflater.from(context).inflate(R.layout.tapin_coin_rule_dialog,null,false);
        dialogView.findViewById(R.id.confirm_button).setOnClickListener(this::onClose);
        this.dialog = new Dialog(context, R.style.MenuDialogStyle);
        this.dialog.setCancelable(true);
        this.dialog.setCanceledOnTouchOutside(true);
        this.dialog.setContentView(dialogView);

        WindowManager.LayoutParams layoutParams = this.dialog.getWindow().getAttributes();
        // This is the screen width in pixels; for example, a 1080 px wide screen gives a 885 px
        // wide dialog.
        float density = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = (int)(density * 0.82f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.dialog.getWindow().setAttributes(layoutParams);

    }

    private void onClose(View view){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }else{
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public void show(){
        if (dialog == null) {
            return;
        }
        this.dialog.show();
    }
}
