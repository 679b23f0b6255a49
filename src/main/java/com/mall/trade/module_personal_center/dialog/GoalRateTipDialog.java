/*
 * Shows a tip dialog whose text is a string-resource template filled with three goal rates from
 * BrandLevelGoalRateResult.DataBean and rendered as HTML. Call setData before show; the confirm
 * button closes the dialog.
 */
package com.mall.trade.module_personal_center.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.rq_result.BrandLevelGoalRateResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GoalRateTipDialog {
    private Context mContext;
    private Dialog dialog;
    private TextView tv_tip;

    public GoalRateTipDialog(Context context){
        this.mContext = context;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.goal_rate_tip_dialog,null,false);
        tv_tip = dialogView.findViewById(R.id.tv_tip);
        dialogView.findViewById(R.id.confirm_button).setOnClickListener(this::onClose);
        dialog = new Dialog(context, R.style.MenuDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        // Width is 84% of the screen width in pixels, so 1080 gives 907. Height wraps the content.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        float density = mContext.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = (int)(density * 0.84f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

    public void setData(BrandLevelGoalRateResult.DataBean data){
        // With null data the text set earlier stays.
        if(data == null){
            return;
        }
        String tip = this.mContext.getResources().getString(R.string.goal_rate_tip_msg);
        // Order matters: the $..._title tokens are replaced first because $month, $jidu and $year
        // are their prefixes and would otherwise split them. Each rate gets a percent sign and a
        // font color, and #br becomes an HTML line break.
        tip = tip.replace("$month_title","<b>月度返点</b>")
                .replace("$jidu_title","<b>季度返点</b>")
                .replace("$year_title","<b>年度返点</b>")
                .replace("$month","<font color=#eb4f38>"+data.type1_goal_rate+"%</font>")
                .replace("$jidu","<font color=#eb4f38>"+data.type2_goal_rate+"%</font>")
                .replace("$year","<font color=#eb4f38>"+data.type3_goal_rate+"%</font>")
                .replace("#br","<br/>");
        // The flagged fromHtml overload exists from API 24; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_tip.setText(Html.fromHtml(tip, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_tip.setText(Html.fromHtml(tip));
        }

    }

    /**
     * Dismisses if showing. The click is sent to analytics in both branches.
     */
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
