/*
 * Static entry points that check connectivity, then hand a NetAssemble to a new xUtils-backed
 * INetFrame for a request or a download.
 */
package com.drew.netlib;

import android.content.Context;
import android.widget.Toast;

public class NetController {
    public NetController() {
    }

    public static INetFrame requestNet(NetAssemble netAssemble) {
        if (netAssemble == null){
            return null;
        }
        Context mContext = netAssemble.getmContext();
        INetFrame netFrame = new XutilsNetFrameFactory().produce();
        // When offline, a long toast is shown and the frame is returned without having started
        // anything. A null assemble returns null before any frame is made.
        if (!NetWorkUtil.isConnected(mContext)) {
            Toast.makeText(mContext, "网络异常,请检查网络设置!", Toast.LENGTH_LONG).show();
        }else {
            netFrame.run(netAssemble);
        }
        return netFrame;
    }

    public static INetFrame download(NetAssemble netAssemble) {
        if (netAssemble == null){
            return null;
        }
        Context mContext = netAssemble.getmContext();
        INetFrame netFrame = new XutilsNetFrameFactory().produce();
        if (!NetWorkUtil.isConnected(mContext)) {
            Toast.makeText(mContext, "网络异常,请检查网络设置!", Toast.LENGTH_LONG).show();
        }else {
            netFrame.download(netAssemble);
        }

        return netFrame;
    }
}
