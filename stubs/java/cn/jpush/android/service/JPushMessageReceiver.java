// Stand-in for the JPush SDK's JPushMessageReceiver. No push service runs here, so messages come
// only from whoever sends this receiver an intent holding one under EXTRA_MESSAGE.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

import java.io.Serializable;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /** Intent extra holding the NotificationMessage or CustomMessage to deliver. */
    public static final String EXTRA_MESSAGE = "message";

    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof NotificationMessage) {
            onNotifyMessageOpened(context, (NotificationMessage) message);
        } else if (message instanceof CustomMessage) {
            onMessage(context, (CustomMessage) message);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
