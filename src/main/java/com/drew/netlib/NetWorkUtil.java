/*
 * Reports whether the device has a connected network and which kind it is. isAvailable stores the
 * active NetworkInfo in a static field that isConnected and getNetworkType then read. Those reads
 * therefore depend on isAvailable having run just before, and the field is shared by all callers.
 */
package com.drew.netlib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtil {
    public static final String NETWORK_WIFI = "WIFI";
    public static final String NETWORK_CMWAP = "CMWAP";
    public static final String NETWORK_CMNET = "CMNET";
    public static final String TAG = "ToolNetwork";
    /**
     * Latest active network seen by isAvailable; null when no network is active.
     */
    private static NetworkInfo networkInfo;


    private static boolean isAvailable(Context context){
        ConnectivityManager connectivityManager =
                (ConnectivityManager)context.getApplicationContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null==connectivityManager){
            return false;
        }
        networkInfo = connectivityManager.getActiveNetworkInfo();
        if(null!=networkInfo && networkInfo.isAvailable()){
            return true;
        }
        return false;
    }

    /**
     * 判断网络是否连接
     * @param context
     * @return
     */
    public static boolean isConnected(Context context){
        // isAvailable refreshes networkInfo and returns false when it is null, so in
        // single-threaded use the isConnected call below never sees null.
        if(!isAvailable(context)){
            return false;
        }
        if (!networkInfo.isConnected()){
            return false;
        }
        return true;
    }

    /**
     * 获取联网方式
     * @param context
     * @return
     */
    public static String getNetworkType(Context context){
        // Returns an empty string when offline or on a network type other than mobile or WiFi. On
        // mobile, extra info "cmwap" upper-cases to "CMWAP" and gives NETWORK_CMWAP; any other
        // value, or null, gives NETWORK_CMNET.
        String netWorkType = "";
        if(isConnected(context)){
            int nType = networkInfo.getType();
            if(nType == ConnectivityManager.TYPE_MOBILE){
                // getExtraInfo may return null on some mobile networks; that is treated as not CMWAP.
                String extraInfo = networkInfo.getExtraInfo();
                String netWorkExtra = extraInfo == null ? null : extraInfo.toUpperCase();
                if(NETWORK_CMWAP.equals(netWorkExtra)){
                    netWorkType = NETWORK_CMWAP;
                } else {
                    netWorkType = NETWORK_CMNET;
                }
            } else if(nType == ConnectivityManager.TYPE_WIFI){
                netWorkType = NETWORK_WIFI;
            }
        }
        return netWorkType;
    }



    public static void validateNetWork(Context context){
    }

}
