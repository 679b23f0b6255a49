/*
 * Collects a relative path, an ordered list of parameter pairs and an optional download path,
 * which EPNetUtils reads when it builds a request.
 */
package com.mall.trade.util.net_util;

import com.drew.netlib.NetConfigDefine;

import java.util.ArrayList;
import java.util.List;

public class NetParams {

    private final String uri;
    private final List<NetKeyValue> params = new ArrayList<NetKeyValue>();

    public NetParams(String uri) {
        this.uri = uri;
    }

    /**
     * Prepends the configured base address on every call, so uri stays relative.
     */
    public String getUri() {
        return NetConfigDefine.NETADDRESS + uri;
    }

    private String saveFilePath;

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    /**
     * Returns the live list: duplicates are kept and insertion order is the order sent.
     */
    public List<NetKeyValue> getParams() {
        return params;
    }

    public void addParameter(String key, String value) {
        this.params.add(new NetKeyValue(key, value));
    }

    /**
     * Gives an unencoded debug form. Path a with pairs x=1 and y=2 gives the base plus a?x=1&y=2&,
     * and with no pairs the string ends in ?.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(getUri() + "?");
        for (NetKeyValue value : params) {
            builder.append(value.key).append("=").append(value.value).append("&");
        }
        return builder.toString();
    }

}
