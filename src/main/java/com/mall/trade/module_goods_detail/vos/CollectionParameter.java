/*
 * Holds the favourite request's token, goods ids and origin; unlike the other parameter classes,
 * it keeps its own accessToken instead of extending BaseParameter.
 */
package com.mall.trade.module_goods_detail.vos;

/**
 * Parameters of the add/cancel favourite requests.
 */
public class CollectionParameter {
    private String accessToken;
    /**
     * goodsIds is a single string, not a list.
     */
    private String goodsIds;
    private String origin;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
