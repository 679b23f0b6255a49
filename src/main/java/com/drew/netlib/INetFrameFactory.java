/*
 * Creates INetFrame backends, so callers can obtain one without naming its class.
 */
package com.drew.netlib;

public interface INetFrameFactory {
    INetFrame produce();
}
