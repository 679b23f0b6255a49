package com.drew.netlib;

import java.io.File;

/**
 * 下载回调接口
 */

public interface NetDownLoadCallBackListener {
    /**
     * 下载完成
     * @param result
     */
    public void downLoadFileSuccess(File result);
    /**
     * 下载失败
     * @param ex
     */
    public void downLoadFileFail(Throwable ex);
    /**
     * Called when the transfer begins; cancel and finish are never forwarded to this interface.
     */
    public void onStarted();
    /**
     * 进度更新
     * @param total
     * @param current
     * @param isDownloading
     */
    public void onLoading(long total, long current, boolean isDownloading);
    public void onWaiting();
}
