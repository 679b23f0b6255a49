// Stand-in for the Dingxiang captcha SDK's DXCaptchaListener.
package com.dx.mobile.captcha;

import android.webkit.WebView;

import java.util.Map;

public interface DXCaptchaListener {
    /**
     * @param data on DXCAPTCHA_SUCCESS holds the "token" to verify with the app's server
     */
    void handleEvent(WebView webView, DXCaptchaEvent event, Map<String, String> data);
}
