package com.mall.trade.module_user_login;

import android.app.Activity;
import android.content.Context;

import com.mall.trade.util.Logger;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

/**
 * The app's helper over the one-tap (carrier) sign-in SDK: initialised by the application,
 * pre-fetches the number at start, and shows the sign-in page from the login screen.
 */
public class JVerificationInterfaceUtils {
    /**
     * Time the SDK may take to pre-fetch the number, in milliseconds.
     */
    private static final int PRE_LOGIN_TIMEOUT = 5000;

    public static void initSDK(Context context) {
        // Has to run before the other calls here use the SDK; the application calls it once.
        JVerificationInterface.init(context);
    }

    /**
     * Pre-fetches the number so the sign-in page opens at once later; the result is only logged.
     */
    public static void preLogin(Context context) {
        // No failure of the pre-fetch reaches the caller, so callers cannot tell whether it
        // worked.
        JVerificationInterface.preLogin(context, PRE_LOGIN_TIMEOUT,
                (code, content, operator) -> Logger.v("JVerification", "preLogin " + code + " " + content));
    }

    /**
     * Whether one-tap sign-in can run on this phone (a data network and a carrier that offers it).
     */
    public static boolean checkVerifyEnable(Context context) {
        return JVerificationInterface.checkVerifyEnable(context);
    }

    /**
     * Shows the sign-in page; the listener gets 6000 and the token on success, else the reason.
     */
    public static void showJVerificationDialog(Activity activity, VerifyListener listener,
                                               AuthPageEventListener eventListener) {
        // eventListener gets the page's own events, apart from the sign-in result that goes to
        // listener.
        JVerificationInterface.loginAuth(activity, listener, eventListener);
    }
}
