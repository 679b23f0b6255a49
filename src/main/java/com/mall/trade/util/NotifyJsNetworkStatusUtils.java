/*
 * Maps the current network type to a number for JavaScript: 0 when no type is reported, 2 for
 * "WIFI" and 1 for anything else.
 */
package com.mall.trade.util;

import android.content.Context;
import android.text.TextUtils;

import com.drew.netlib.NetWorkUtil;

public class NotifyJsNetworkStatusUtils {

    /**
     * 提供网络状态给js
     */
    public static int pushNetworkStatus(Context context) {
        // Stays 0 when NetWorkUtil returns an empty or null type.
        int status = 0;
        String netWorkType = NetWorkUtil.getNetworkType(context);
        if (!TextUtils.isEmpty(netWorkType)) {
            if ("WIFI".equals(netWorkType)) {
                status = 2;
            } else {
                status = 1;
            }
        }
        return status;
    }
}
