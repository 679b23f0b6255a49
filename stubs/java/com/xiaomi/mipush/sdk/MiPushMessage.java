// Stand-in for the Xiaomi push SDK's MiPushMessage: a push message, as handed to
// PushMessageReceiver.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * Holds only title and content; the SDK's class also carries a message id, a description, extras
 * and more.
 */
public class MiPushMessage implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The payload the app reads as JSON. */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
