/*
 * Method chosen for initParams, deciding body or query-string placement; toString gives the method
 * name.
 */
package com.mall.trade.util.net_util;

public enum NetMode {
    GET("GET"), POST("POST");

    private final String value;

    NetMode(final String newValue) {
        value = newValue;
    }

    public String toString() {
        return value;
    }

}
