/*
 * Wraps FingerprintManagerCompat for fingerprint login. checkFingerPrint tests three prerequisites
 * in a fixed order (hardware present, secure lock screen, enrolled fingerprints) and returns the
 * first failure as a coded ResultObj, or SUCCESS. callFingerPrint runs that check and, on success,
 * starts authentication and relays each system callback to the listener. On failure it routes the
 * code to a matching listener method. A static CancellationSignal is shared by the start and
 * cancel methods. Every path gets its Context from MainActivity.getInstanse(), so that instance
 * must exist before any call.
 */
package com.mall.trade.util;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.os.Build;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.mall.trade.activity.MainActivity;

public class FingerprintUtil {
    /**
     * Result codes stored in ResultObj; callers compare getCode() against these constants.
     */
    public static final int SUCCESS = 1000;
    public static final int ERROR = 1001;
    public static final int FINGETSUCCESS = 1002;
    // 设备不支持指纹
    public static final int DEVICENOTSUPPORTED = 1011;
    // 设备没有锁屏密码保护
    public static final int DEVICENOTSAFEGUARD = 1012;
    // 设备还没有注册指纹
    public static final int DEVICENOTREGUIDFIN = 1013;
    /**
     * Replaced on each successful authentication start, so cancel only stops the most recent
     * session.
     */
    public static CancellationSignal cancellationSignal;

    /**
     * 调用指纹识别
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void callFingerPrint(final OnCallBackListenr listener) {
        FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(MainActivity.getInstanse());
        // 判断 ，如果当前手机不支持指纹识别，则显示相应的提示信息
        final ResultObj res = checkFingerPrint(fingerprintManagerCompat);
        // Only a SUCCESS check starts a scan; failures never reach authenticate.
        if (res.getCode() == SUCCESS) {
            if (listener != null)
                listener.onAuthenticationStart(res);
            // A fresh signal per session, because a cancelled CancellationSignal stays cancelled.
            cancellationSignal = new CancellationSignal();
            // 参数，1：Cryptoobject对象。2：用0传递。3：CancellationSignal对象，用于终止。4：回调。5：handler，默认null
            fingerprintManagerCompat.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    if (listener != null)
                        listener.onAuthenticationError(errMsgId, errString);
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    if (listener != null)
                        listener.onAuthenticationHelp(helpMsgId, helpString);
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    if (listener != null)
                        listener.onAuthenticationSucceeded(result);
                }

                @Override
                public void onAuthenticationFailed() {
                    // A non-matching finger is wrapped as an ERROR-coded ResultObj, unlike the
                    // error and help callbacks, which pass the system id and text through.
                    if (listener != null)
                        listener.onAuthenticationFailed(new ResultObj(ERROR, "验证失败"));
                }
            }, null);
        } else {
            // checkFingerPrint yields only these three failure codes, so each non-SUCCESS result
            // reaches exactly one listener method.
            if (listener != null) {
                if (res.getCode() == DEVICENOTSUPPORTED) {
                    listener.onSupportFailed(res);
                } else if (res.getCode() == DEVICENOTSAFEGUARD) {
                    listener.onInsecurity(res);
                } else if (res.getCode() == DEVICENOTREGUIDFIN) {
                    listener.onEnrollFailed(res);
                }
            }
        }
    }

    /**
     * Does nothing if no authentication was ever started.
     */
    public static void cancelFingerPrint() {
        if(cancellationSignal != null)
        cancellationSignal.cancel();
    }

    public static ResultObj checkFingerPrint() {
        FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(MainActivity.getInstanse());
        return checkFingerPrint(fingerprintManagerCompat);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static ResultObj checkFingerPrint(FingerprintManagerCompat fingerprintManagerCompat) {
         ResultObj res = null;
        //判断硬件是否支持指纹识别
        if (!fingerprintManagerCompat.isHardwareDetected()) {
            res = new ResultObj(DEVICENOTSUPPORTED, "当前设备不支持指纹");
        } else {
            //判断 是否开启锁屏密码
            KeyguardManager keyguardManager = (KeyguardManager) MainActivity.getInstanse().getSystemService(MainActivity.getInstanse().KEYGUARD_SERVICE);
            if (!keyguardManager.isKeyguardSecure()) {
                res = new ResultObj(DEVICENOTSAFEGUARD, "当前设备没有设置密码保护");
            } else {
                //判断是否有指纹录入
                if (!fingerprintManagerCompat.hasEnrolledFingerprints()) {
                    res = new ResultObj(DEVICENOTREGUIDFIN, "还没有设置指纹");
                } else {
                    //正常情况
                    res = new ResultObj(SUCCESS, "支持指纹识别");
                }
            }
        }
        return res;
    }

    /**
     * Pairs a numeric code from the constants above with a message for display.
     */
    public static class ResultObj {
        private int code;
        private String msg;
        public ResultObj(int code, String msg) {
            super();
            this.code = code;
            this.msg = msg;
        }
        /**
         * Returns this same instance.
         */
        public ResultObj getResult() {
            return ResultObj.this;
        }
        public int getCode() {
            return code;
        }
        public String getMsg() {
            return msg;
        }
    }

    /**
     * Receives one call per outcome: one of the three setup failures, or onAuthenticationStart
     * followed by the system callbacks.
     */
    public static interface OnCallBackListenr {
        void onSupportFailed(FingerprintUtil.ResultObj msg);
        void onInsecurity(FingerprintUtil.ResultObj msg);
        void onEnrollFailed(FingerprintUtil.ResultObj msg);
        void onAuthenticationStart(FingerprintUtil.ResultObj msg);
        void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result);
        void onAuthenticationFailed(FingerprintUtil.ResultObj msg);
        void onAuthenticationError(int errMsgId, CharSequence errString);
        void onAuthenticationHelp(int helpMsgId, CharSequence helpString);
    }

    /**
     * Same behaviour as cancelFingerPrint.
     */
    public static void cancel() {
        if (cancellationSignal != null)
            cancellationSignal.cancel();
    }
}
