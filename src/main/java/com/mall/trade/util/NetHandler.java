/*
 * Maps the current network type to a status code and delivers it to the current frame's webview as
 * a netWorkStatusChange event whose data is {"status":n}.
 */
package com.mall.trade.util;

import android.content.Context;

import com.drew.netlib.NetWorkUtil;
import com.mall.trade.EpetTradeApp;
import com.mall.trade.interfacepack.WebviewFrame;
import com.mall.trade.plugin.PGPluginUtils;

/**
 * 网络状态改变
 */
public class NetHandler {

    public static void handleNetStateChanged(Context _context) {
        int currentStatus = getNetworkState(_context);


        // Without an application instance, a current frame or its webview the change is silently
        // dropped.
        if (null == EpetTradeApp.getInstance()) {
            return;
        }
        WebviewFrame webviewFrame = EpetTradeApp.getCurrentFrame();
        if(webviewFrame == null || webviewFrame.getWebview() == null){
            return;
        }
        // For example, on wifi the page receives {"status":2}.
        PGPluginUtils.triggerWebviewEvent(webviewFrame.getWebview(),
                PGPluginUtils.NETWORKSTATUSCHANGE, "{\"status\":" + currentStatus + "}");

    }


    // -1: context为空或未知网络类型  0: 无网络连接  1: 2g/3g  2: wifi
    public static int getNetworkState(Context _context) {
        if (null == _context) {
            return -1;
        }

        int netType = -1;
        String netInfo = NetWorkUtil.getNetworkType(_context);
        // A null or empty type yields 0; a non-empty type other than CMWAP, CMNET or WIFI keeps
        // -1.
        if (netInfo != null && netInfo.length() > 0) {
            if (netInfo.equals("CMWAP") || netInfo.equals("CMNET")) {
                netType = 1; // 2g/3g
            } else if (netInfo.equals("WIFI")) {
                netType = 2; // wifi
            }
        } else {
            netType = 0; // 无网络连接
        }

        return netType;
    }
}
