/*
 * Handles taps on push notifications from the JPush SDK. It parses the notification's JSON extras,
 * reports the open with the message's mid through a background task, and then picks a screen. When
 * MainActivity has no live instance, the app starts through WelComeActivity, which receives the
 * target and title. Otherwise the numeric type in the extras chooses one of four actions: bring
 * MainActivity forward, follow the target as a link, open the flash-sale screen, or open the
 * notice center. Custom messages are only passed on to the base class.
 */
package com.mall.trade.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.activity.WelComeActivity;
import com.mall.trade.module_main_page.activity.BargainSecActivity;
import com.mall.trade.module_personal_center.ui.ac.NoticeCenterActivity;
import com.mall.trade.task_execute_service.PushNewReportTask;
import com.mall.trade.task_execute_service.TaskExecutor;
import com.mall.trade.util.UrlHandler;

/**
 * 自定义接收器
 */
public class MyReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        String extras = message.notificationExtras;
        // Without extras there is nothing to parse, so no report is sent and no screen opens.
        if (TextUtils.isEmpty(extras)) {
            return;
        }
        JSONObject jObject = JSON.parseObject(extras);
        String title = message.notificationTitle;
        String target = jObject.getString("target");
        // getIntValue yields 0 when "type" is absent, which leads to the default branch below.
        int type = jObject.getIntValue("type");
        String reportKey = jObject.getString("mid");

        //上报新打开方式
        TaskExecutor.pushTask(new PushNewReportTask(PushNewReportTask.TYPE_APP, reportKey));

        // A null instance is taken to mean the main screen is not running, so routing is left to
        // the welcome screen through the extras.
        if (MainActivity.getInstanse()==null)
        {
            Intent intent = new Intent(context, WelComeActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the context here belongs to a receiver,
            // not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("jpush", "true");
            intent.putExtra("target", target);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }else
        {
            if (type == 1) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            } else if (type == 2 || type == 3) {
                UrlHandler.handleJumpUrl(context, target, title);
            } else {
                // For example, type 0 with a target containing /app/sec_kill.html opens the
                // flash-sale screen from MainActivity. A null target, or any other target, with a
                // type other than 1, 2 or 3 opens the notice center.
                if (target != null && target.contains("/app/sec_kill.html")){
                    BargainSecActivity.launch(MainActivity.getInstanse());
                }else{
                    NoticeCenterActivity.launchWithContext(context);
                }
            }

        }
    }

}
