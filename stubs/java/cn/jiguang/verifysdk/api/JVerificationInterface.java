// Stand-in for the JVerification SDK's entry point (one-tap carrier sign-in, a sign-in service that
// is not rebuilt). One-tap sign-in is never available here, as on a phone without it: the app falls
// back to its SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {

    /** The code the app reads as "one-tap sign-in not supported, sign in another way". */
    private static final int CODE_NOT_SUPPORTED = 1007;
    private static final String MESSAGE_NOT_SUPPORTED = "one-tap sign-in is not available";

    private JVerificationInterface() {
    }

    public static void init(Context context) {
    }

    /**
     * Always false: no carrier sign-in is available.
     */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    /**
     * Answers at once that one-tap sign-in is not supported.
     */
    public static void preLogin(Context context, int timeoutMillis, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_NOT_SUPPORTED, MESSAGE_NOT_SUPPORTED, null);
        }
    }

    /**
     * Shows no sign-in page and answers at once that one-tap sign-in is not supported.
     */
    public static void loginAuth(Context context, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        if (listener != null) {
            listener.onResult(CODE_NOT_SUPPORTED, MESSAGE_NOT_SUPPORTED, null);
        }
    }
}
