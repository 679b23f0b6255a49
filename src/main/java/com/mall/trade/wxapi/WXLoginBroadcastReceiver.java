package com.mall.trade.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Hands the code of a WeChat login, which WXEntryActivity broadcasts inside the app, to the login
 * screen.
 */
public class WXLoginBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.mall.trade.wxapi.WX_LOGIN";
    public static final String EXTRA_CODE = "code";

    private final WXLoginCallBack mCallBack;

    public interface WXLoginCallBack {
        void onCode(String code);
    }

    public WXLoginBroadcastReceiver(WXLoginCallBack callBack) {
        mCallBack = callBack;
    }

    /** Sends the code of a finished WeChat login to the registered receivers. */
    public static void send(Context context, String code) {
        // In-process and asynchronous; with no receiver registered at that moment the code is
        // lost.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION).putExtra(EXTRA_CODE, code));
    }

    public void register(Context context) {
        // Pair with unregister on the same receiver, or it keeps the callback alive.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(ACTION));
    }

    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mCallBack != null) {
            // The code is null when the extra is missing; a null callback drops the code.
            mCallBack.onCode(intent.getStringExtra(EXTRA_CODE));
        }
    }
}
