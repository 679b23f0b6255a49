/*
 * Contract for a network backend that runs a request or a file download.
 */
package com.drew.netlib;

public interface INetFrame {
    /**
     * 执行网络请求
     * @param netAssemble
     */
    public void run(NetAssemble netAssemble);
    /**
     * 下载
     */
    public void download(NetAssemble netAssemble);
}
