// Stand-in for the JPush SDK's JPushInterface (push service, not served by any registry).
// No push service runs here: nothing is registered, no alias is sent anywhere.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /**
     * Registers nothing: there is no push service to hold the alias.
     */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
