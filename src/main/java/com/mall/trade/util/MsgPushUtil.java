/*
 * Starts JPush and keeps its alias in line with the login state held in SharePrefenceUtil. init
 * starts JPush only in the app's main process. initPushInfo then either deletes the alias and
 * clears saler_id when there is no accessToken, or sets the alias to the stored saler_id when
 * there is one. Setting the alias is skipped when can_receive_message is false.
 */
package com.mall.trade.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import java.util.List;

public class MsgPushUtil {
    private static final String MIPUSH_APP_ID = "YOUR_MIPUSH_APP_ID";
    private static final String MIPUSH_APP_KEY = "YOUR_MIPUSH_APP_KEY";

    public static void init(Context context) {
        // Processes other than the main one skip JPush setup entirely.
        if (isMainProcess(context)) {
            JPushInterface.setDebugMode(false);
            JPushInterface.init(context);
        }
    }

    public static void initPushInfo(Context context) {
        if (TextUtils.isEmpty(SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"))) {//用户未登录
            Logger.v("registerPushInfo", "token is empty");
            String alias = SharePrefenceUtil.defaultCenter().getValueForKey("saler_id");
            unregisterPushAlias(context, alias == null ? "" : alias);
            // After saler_id is cleared, a later signed-in call registers no alias until saler_id
            // is stored again.
            SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", "");
            return;
        }

        String alias = SharePrefenceUtil.defaultCenter().getValueForKey("saler_id");

        // Signed in but with no saler_id: no alias is registered.
        if (TextUtils.isEmpty(alias)) {
            return;
        }

        registerPushAlias(context, alias);
    }

    public static void registerPushAlias(Context context, String alias) {
        // Defaults to true, so a preference that was never set still allows registration.
        boolean canReceive = SharePrefenceUtil.defaultCenter().getBooleanValueForKey("can_receive_message", true);
        //当用户关闭通知时，不注册
        if (!canReceive) {
            return;
        }

        Logger.v("registerPushInfo", "alias == " + alias);
        // The current millis cast to int is used as the JPush sequence number. The cast keeps only
        // the low 32 bits, so the number can be negative.
        JPushInterface.setAlias(context, (int) System.currentTimeMillis(), alias);
    }


    public static void unregisterPushAlias(Context context, String alias) {
        JPushInterface.deleteAlias(context, (int) System.currentTimeMillis());
    }

    private static boolean isXIAOMI() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer != null && manufacturer.toLowerCase().equals("xiaomi");
    }

    /**
     * Returns true only when a running process with this pid is named exactly as the package. A
     * null or empty process list gives false.
     */
    private static boolean isMainProcess(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        if (processInfos != null && processInfos.size() > 0) {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
