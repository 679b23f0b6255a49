/*
 * Factory that returns a fresh XutilsNetFrame on every produce call.
 */
package com.drew.netlib;

public class XutilsNetFrameFactory implements INetFrameFactory {
    @Override
    public INetFrame produce() {
        return new XutilsNetFrame();
    }
}
