/*
 * Immutable pair holding one request parameter kept by NetParams.
 */
package com.mall.trade.util.net_util;

public class NetKeyValue {
    public final String key;
    public final String value;

    public NetKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
