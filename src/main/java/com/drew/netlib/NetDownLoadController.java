/*
 * Starts a download on a new xUtils frame without checking connectivity first; null input returns
 * null.
 */
package com.drew.netlib;

/**
 * 文件下载Controller
 */

public class NetDownLoadController {

    public INetFrame downlod(NetAssemble assemble){
        if (assemble == null){
            return null;
        }
        INetFrame iNetFrame = new XutilsNetFrameFactory().produce();
        iNetFrame.download(assemble);
        return iNetFrame;
    }
}
