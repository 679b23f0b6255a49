/*
 * Serializable set of inputs for opening a goods detail page: the goods id, plus activity, source,
 * brand, tracking and purchase-mode values and two flags for where the page was opened from.
 * Because it is Serializable, a whole instance can be put into an Intent or Bundle as one extra.
 * The fixed serialVersionUID lets a stored instance still be read after compatible class changes.
 */
package com.mall.trade.module_goods_detail.vos;

import java.io.Serializable;

/**
 * 商品详情的参数
 */
public class GoodDetailParameter implements Serializable {
    private static final long serialVersionUID = 1L;

    /**商品id*/
    private String goodsId;
    /**专区id*/
    private String activityId = null;
    /**页面来源*/
    private String fromSource = null;
    /**来源组*/
    private String fromParam = null;


    private String brandId;

    /**
     * Defaults to an empty string, unlike activityId, fromSource and fromParam, which start as
     * null, so a reader gets "" when nothing was set; purchaseModeId behaves the same way.
     */
    private String utmSource = "";

    private String purchaseModeId = "";
    /**
     * 是否来自购物车
     */
    public boolean pageFromShopCart = false;
    /**
     * 是否来自ta币兑换
     */
    private boolean pageFromTaCoinExchange = false;

    public GoodDetailParameter(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Leaves goodsId null until setGoodsId is called.
     */
    public GoodDetailParameter() {

    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getFromSource() {
        return fromSource;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public String getFromParam() {
        return fromParam;
    }

    public void setFromParam(String fromParam) {
        this.fromParam = fromParam;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public boolean isPageFromTaCoinExchange() {
        return pageFromTaCoinExchange;
    }

    public void setPageFromTaCoinExchange(boolean pageFromTaCoinExchange) {
        this.pageFromTaCoinExchange = pageFromTaCoinExchange;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public String getPurchaseModeId() {
        return purchaseModeId;
    }

    public void setPurchaseModeId(String purchaseModeId) {
        this.purchaseModeId = purchaseModeId;
    }
}
