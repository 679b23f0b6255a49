// Stand-in for the Dingxiang captcha SDK's DXCaptchaView (a human-verification service that is not
// rebuilt). The view shows that the captcha is not available and, once shown, reports
// DXCAPTCHA_FAIL: no check can be passed here, so no token is ever handed out.
package com.dx.mobile.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Collections;

public class DXCaptchaView extends WebView {

    private static final String UNAVAILABLE_PAGE =
            "<html><body style=\"text-align:center;padding-top:40px;color:#333333\">"
                    + "验证服务不可用</body></html>";

    private String appId;

    public DXCaptchaView(Context context) {
        super(context);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The id is kept but never used, unlike the SDK, which loads its captcha with it.
     */
    public void init(String appId) {
        this.appId = appId;
    }

    /**
     * Shows the "not available" page, then reports DXCAPTCHA_FAIL to the listener once the view
     * is on screen.
     */
    public void startToLoad(final DXCaptchaListener listener) {
        // The page loads but the listener is still told of failure one frame later, after the view
        // is attached.
        loadDataWithBaseURL(null, UNAVAILABLE_PAGE, "text/html", "utf-8", null);
        if (listener == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.handleEvent(DXCaptchaView.this, DXCaptchaEvent.DXCAPTCHA_FAIL,
                        Collections.<String, String>emptyMap());
            }
        });
    }
}
