/*
 * Handles Xiaomi push callbacks. Successful command results update in-memory fields such as the
 * registration id, alias, topic and accepted time window. A clicked notification is parsed as
 * JSON, reported to the server by its app_push_id, and turned into navigation. If
 * MainActivity.getInstanse() returns null, the app starts from WelComeActivity with the target and
 * title as extras. Otherwise the notification type chooses between bringing MainActivity forward
 * and opening the target through UrlHandler.
 */
package com.mall.trade.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.activity.WelComeActivity;
import com.mall.trade.util.net_util.EPNetUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MiPushMessageReceiver extends PushMessageReceiver {

    private String mRegId;
    private String mAlias;
    private String mTopic;
    private String mStartTime;
    private String mEndTime;
    private String mMessage;
    private String mUserAccount;

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Gives the first and second arguments, or null when the list is missing or too short.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A result code of 0 marks success, and failed commands leave the fields as they were.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            // The accepted time window comes from the first two arguments, start then end.
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }


    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        // Empty content ends handling here: there is no status report and no navigation.
        if (TextUtils.isEmpty(mMessage)) {
            return;
        }

        // Expects JSON content with "target", "type" and "app_push_id"; a missing "type" reads as 0.
        JSONObject jsonObject = JSON.parseObject(mMessage);
        String url = jsonObject.getString("target");
        int type = jsonObject.getIntValue("type");
        String app_push_id = jsonObject.getString("app_push_id");

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.UPDATE_APP_PUSH_STATUS);
        params.addQueryStringParameter("app_push_id", app_push_id);

        // The status report's outcome is ignored, and navigation below goes ahead without waiting
        // for it.
        EPNetUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });

        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's context. On this
        // path the type field is not consulted.
        if (MainActivity.getInstanse() == null) {
            Intent intent = new Intent(context, WelComeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("jpush", "true");
            intent.putExtra("target", url);
            intent.putExtra("title", message.getTitle());
            context.startActivity(intent);
        } else {
            // A type of 1 brings MainActivity forward with SINGLE_TOP. A type of 2 or 3 passes the
            // URL and title to UrlHandler. Any other type, 0 included, does nothing.
            if (type == 1) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            } else if (type == 2 || type == 3) {
                UrlHandler.handleJumpUrl(context, url, message.getTitle());
            }
        }
    }


    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
