// Stand-in for the Xiaomi push SDK's PushMessageReceiver. No push service runs here, so messages
// come only from whoever sends this receiver an intent holding one under EXTRA_MESSAGE:
// a MiPushCommandMessage goes to onCommandResult (and a "register" one to onReceiveRegisterResult);
// a MiPushMessage goes, by the intent's action, to onNotificationMessageArrived (MESSAGE_ARRIVED)
// or onNotificationMessageClicked (RECEIVE_MESSAGE, the user opened it).
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String EXTRA_MESSAGE = "message";
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof MiPushCommandMessage) {
            MiPushCommandMessage command = (MiPushCommandMessage) message;
            if ("register".equals(command.getCommand())) {
                onReceiveRegisterResult(context, command);
            }
            onCommandResult(context, command);
        } else if (message instanceof MiPushMessage) {
            if (ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
                onNotificationMessageArrived(context, (MiPushMessage) message);
            } else if (ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
                onNotificationMessageClicked(context, (MiPushMessage) message);
            }
        }
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    /**
     * This stub never calls it; the Xiaomi SDK delivers pass-through messages here.
     */
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }
}
