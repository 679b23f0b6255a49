// Stand-in for the JPush SDK's NotificationMessage: a notification the user opened, as handed to
// JPushMessageReceiver.onNotifyMessageOpened.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String notificationTitle;
    /** The payload the app reads as JSON. */
    public String notificationExtras;
}
