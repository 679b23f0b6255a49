// Stand-in for the JCore SDK's JCollectionAuth (consent to its data collection). The stand-in
// collects nothing, so the consent has nothing to switch.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
    }
}
