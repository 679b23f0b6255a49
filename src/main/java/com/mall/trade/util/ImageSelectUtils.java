/*
 * Calls a named JavaScript function in a WebView with a result argument, switching to the UI
 * thread first.
 */
package com.mall.trade.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.mall.trade.activity.MainActivity;

public class ImageSelectUtils {
    /**
     * 通知html js
     */
    public static void callJsFunction(final WebView webView, final String js_func_name, final String result) {
        // Nothing is sent if either the function name or the result is empty.
        if (!TextUtils.isEmpty(js_func_name) && !TextUtils.isEmpty(result)
                ) {
            Log.d(ImageSelectUtils.class.getSimpleName(), js_func_name);
            // Falls back to MainActivity when no current activity is tracked; either one is needed
            // only for runOnUiThread.
            Activity activity = AppManager.getInstance().currentActivity();
            if (activity == null) {
                activity = MainActivity.getInstanse();
            }
            // WebView methods must run on the UI thread, so loadUrl is posted there.
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The result is inserted raw, e.g. name "f" and result "{\"a\":1}" give
                    // javascript:f({"a":1}), so it must already be a valid JS expression.
                    webView.loadUrl("javascript:" + js_func_name + "(" + result + ")");
                }
            });
        }

    }
}
