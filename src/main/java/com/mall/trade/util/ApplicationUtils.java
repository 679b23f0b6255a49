/*
 * Queries the system ActivityManager for two facts about this app: the top activity of the most
 * recent task, and whether its own process is running with a non-foreground importance. Both
 * methods return a neutral value (null or false) on a null context or an empty system answer.
 */
package com.mall.trade.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class ApplicationUtils {

    /**
     * 获取运行在最上层的Activity
     */
    public static ComponentName getTopActivityCompentName(Context context) {
        List<ActivityManager.RunningTaskInfo> taskInfoList = null;
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Asking for at most one task returns only the most recent one, whose topActivity is
            // the current screen.
            taskInfoList = activityManager.getRunningTasks(1);
            if (taskInfoList != null && !taskInfoList.isEmpty()) {
                return taskInfoList.get(0).topActivity;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 在后台运行
     */
    public static Boolean isAppRunningBackground(final Context applicationContext) {
        // The package name serves as the process name to match; it is computed only when a context
        // exists.
        final String appProcessName = applicationContext != null ? applicationContext.getPackageName() : null;
        if (applicationContext != null) {
            final ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
            final List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
            if (runningProcesses != null && !runningProcesses.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                    // Any matching process whose importance is not IMPORTANCE_FOREGROUND counts as
                    // background.
                    if (processInfo.processName.equals(appProcessName)  &&  processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) { //equals前面切勿放置null对象
                        return true;
                    }
                }
                // No process matched the package name, so the app is reported as not in the
                // background.
                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
