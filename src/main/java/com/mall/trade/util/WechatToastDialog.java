/*
 * Shows a fixed-size dialog whose button opens WeChat's launcher screen, then closes the dialog
 * and records the click for analytics.
 */
package com.mall.trade.util;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class WechatToastDialog {
    public static void toast(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.share_wechat_video_image_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.MenuDialogStyle);
        dialog.setContentView(layout);

        dialog.setCancelable(true);
        // 按钮
        layout.findViewById(R.id.wechat_button).setOnClickListener(view -> {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cn = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // NEW_TASK lets the launch work from any context, including a non-activity one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cn);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast("未安装微信");
            }


            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 设置窗口大小
        ViewGroup.LayoutParams layoutParam = dialog.getWindow().getAttributes();
        // Sizes the window to 240 by 280 dp, converted to pixels for the current screen density.
        layoutParam.width = DensityUtil.dipToPx(context, 240.0f);
        layoutParam.height = DensityUtil.dipToPx(context, 280.0f);
        dialog.show();
    }
}
