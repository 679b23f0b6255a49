package com.mall.trade.module_goods_detail.vos;

/**
 * Base of the request parameters: the session's access token, which every request sends.
 */
public class BaseParameter {
    /**
     * Null until set. Subclasses inherit it; CollectionParameter does not extend this class and
     * keeps its own accessToken.
     */
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
