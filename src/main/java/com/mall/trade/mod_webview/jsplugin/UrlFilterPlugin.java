package com.mall.trade.mod_webview.jsplugin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mall.trade.util.Logger;

/**
 * Decides which URLs loaded in the WebView are handled natively instead of being navigated.
 */
public class UrlFilterPlugin {

    /**
     * shouldInterceptUrl
     * js 通讯消息
     *
     * @param context    上下文环境
     * @return boolean 是否拦截URL   true 表示拦截   false表示不拦截
     */
    public static boolean shouldInterceptUrl(Activity context, String url) {
        Logger.v( "shouldInterceptUrl: url=" + url);
        if (url != null && url.length() > 0) {
            if (url.startsWith("tel://")){
                handleTel(context, url);
                return true;
            }
        }
        return false;
    }

    /**
     * 处理tel连接
     * @param context
     * @param url
     */
    public static void handleTel(Activity context, String url) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + url.replace("tel://", "")));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
