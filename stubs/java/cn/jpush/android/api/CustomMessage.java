// Stand-in for the JPush SDK's CustomMessage: an in-app (pass-through) message, as handed to
// JPushMessageReceiver.onMessage.
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
}
