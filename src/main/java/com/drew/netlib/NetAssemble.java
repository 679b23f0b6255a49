/*
 * Holds everything a request needs (context, URL, parameters, method, cache flag and result
 * listener) and is handed to an INetFrame, which reads it through the getters. getUrl turns a
 * relative path into a full URL using a stored server address, so a context must be set before it
 * is called on such a path. The method defaults to "get" and caching defaults to off.
 */
package com.drew.netlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

/**
 * 网络请求组装类
 */

public class NetAssemble {
    public Context mContext;
    protected String netUrl;
    protected HashMap<String,String> params = null;
    private String netMethod = "get";
    /**
     * Read only by the GET branch of XutilsNetFrame; POST requests ignore it.
     */
    private boolean isCanche = false;
    private NetRequestCallBackListener netRequestCallBackListener;
    public NetAssemble() {
    }

    public NetAssemble(Context mContext,String netUrl, HashMap<String,String> params,
                       NetRequestCallBackListener netRequestCallBackListener) {
        this.mContext = mContext;
        this.netUrl = netUrl;
        this.params = params;
        this.netRequestCallBackListener = netRequestCallBackListener;
    }

    /**
     * 设置网络请求方式
     * @param netMethod
     */
    public void setNetMethod(String netMethod) {
        this.netMethod = netMethod;
    }

    public String getUrl(){
        StringBuffer stringBuffer = new StringBuffer();
        Log.i("NetAssemble","netUrl:"+netUrl.indexOf("http"));
        if(netUrl.indexOf("http://")==-1&&netUrl.indexOf("https://")==-1){
            SharedPreferences preferences = mContext.getSharedPreferences(
                    "SharedPreferences", mContext.MODE_PRIVATE);
            String ipAddress = preferences.getString("ipAddress", "");
            if(TextUtils.isEmpty(ipAddress)){
                ipAddress = NetConfigDefine.NETADDRESS;
                stringBuffer.append(ipAddress).append("/").append(netUrl);
                return stringBuffer.toString();
            }else{
                stringBuffer.append(ipAddress).append("/").append(netUrl);
                return stringBuffer.toString();
            }
        }else{
            return netUrl;
        }
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public NetRequestCallBackListener getNetRequestCallBackListener() {
        return netRequestCallBackListener;
    }

    public void setNetRequestCallBackListener(NetRequestCallBackListener netRequestCallBackListener) {
        this.netRequestCallBackListener = netRequestCallBackListener;
    }

    /**
     * 请求参数
     * @param params
     */
    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public void setCanche(boolean canche) {
        isCanche = canche;
    }

    public boolean isCanche() {
        return isCanche;
    }

    public String getNetMethod() {
        return netMethod;
    }

    public Context getmContext() {
        return mContext;
    }


}
