/*
 * Thin wrappers over android.util.Log that write only when LOGDUMP is true; the one-argument forms
 * use the "LogDump" tag.
 */
package com.mall.trade.util;

import android.util.Log;

/**
 * 调试输出日志
 */
public class Logger {
    //打印日志标签
    private static final String TAG = "LogDump";
    //是否打印日志
    private static final boolean LOGDUMP = false;

    public static void d(String content) {
        d(TAG, content);
    }

    public static void d(String tag, String content) {
        // LOGDUMP is a constant false, so as set, no call here reaches android.util.Log.
        if (LOGDUMP)
            Log.d(tag, content);
    }

    public static void v(String content) {
        v(TAG, content);
    }

    public static void v(String tag, String content) {
        if (LOGDUMP)
            Log.v(tag, content);
    }

    public static void e(String content) {
        e(TAG, content);
    }

    public static void e(String tag, String content) {
        if (LOGDUMP)
            Log.e(tag, content);
    }
}
