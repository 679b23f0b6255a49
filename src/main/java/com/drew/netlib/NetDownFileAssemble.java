/*
 * NetAssemble for file downloads, adding the target save path and a download listener that
 * receives progress and the finished file.
 */
package com.drew.netlib;

import android.content.Context;

import java.util.HashMap;

/**
 * 文件下载组装类
 */

public class NetDownFileAssemble extends NetAssemble {


    private String filePath;
    private NetDownLoadCallBackListener listener;

    /**
     * Sets the inherited fields directly and leaves the request listener null; download results go
     * only to the listener set through setListener.
     */
    public NetDownFileAssemble(Context mContext, String url, HashMap<String, String> params) {
        this.mContext = mContext;
        this.netUrl = url;
        this.params = params;

    }

    public NetDownFileAssemble(Context mContext, String url, String filePath,
                               HashMap<String, String> params) {
        this(mContext, url, params);
        this.filePath = filePath;
    }


    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public NetDownLoadCallBackListener getListener() {
        return listener;
    }

    public void setListener(NetDownLoadCallBackListener listener) {
        this.listener = listener;
    }
}
