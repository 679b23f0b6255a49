/*
 * Holds the values handed to a goods materiel detail screen: a goods id, a display count kept as a
 * string, whether to open the gift dialog automatically, and an activity id.
 */
package com.mall.trade.module_goods_detail.vos;

public class GoodsMaterielDetailActivityParameter {

    private String goodsId;
    private String goods_display_num;
    /**
     * Defaults to false under either constructor, so the gift dialog opens automatically only
     * after the setter is called with true.
     */
    private boolean isAutoShowGiftDialog = false;
    /**
     * Stays null unless the setter is called, because neither constructor assigns it.
     */
    private String activityId = null;

    public GoodsMaterielDetailActivityParameter() {
    }

    public GoodsMaterielDetailActivityParameter(String goodsId, String goods_display_num) {
        this.goodsId = goodsId;
        this.goods_display_num = goods_display_num;
    }


    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoods_display_num() {
        return goods_display_num;
    }

    public void setGoods_display_num(String goods_display_num) {
        this.goods_display_num = goods_display_num;
    }

    public boolean isAutoShowGiftDialog() {
        return isAutoShowGiftDialog;
    }

    public void setAutoShowGiftDialog(boolean autoShowGiftDialog) {
        isAutoShowGiftDialog = autoShowGiftDialog;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
