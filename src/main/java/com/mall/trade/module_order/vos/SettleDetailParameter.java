/*
 * Holds the request parameters for settlement details on top of BaseParameter: goods, gift, order,
 * coupon and package ids, coin and vip card use, and express choice, all private with getters and
 * setters. Several names match CouponOrderInfoVo fields, but values must be copied across field by
 * field.
 */
package com.mall.trade.module_order.vos;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class SettleDetailParameter extends BaseParameter {

    private String goods_ids;
    private String present_goods_ids;
    /**
     * A single coupon_id here, unlike OrderGenerateParameter's coupon_ids.
     */
    private String coupon_id;
    private String order_ids;
    private String unselect_follow_order_ids;
    private String useTaCoin;
    /**
     * The only non-String field; its accessors are isBestSelected and setBestSelected, following
     * bean naming for boolean fields.
     */
    private boolean isBestSelected;
    private String tapin_coupon_id;
    /**
     * Sits beside goods_ids; the two are independent strings.
     */
    private String gids;
    private String package_ids;
    /**
     * Starts as "0" rather than null, so reading it before any set never gives null.
     */
    private String allowDeleteGifts = "0"; // 0:不允许在结算页面删除赠品 1：允许在结算页面删除赠品
    /**
     * The explicit null matches the default any reference field gets.
     */
    private String selectExpressIds = null; //选择的物流id
    private String useVipCardIds;

    public String getGoods_ids() {
        return goods_ids;
    }

    public void setGoods_ids(String goods_ids) {
        this.goods_ids = goods_ids;
    }

    public String getPresent_goods_ids() {
        return present_goods_ids;
    }

    public void setPresent_goods_ids(String present_goods_ids) {
        this.present_goods_ids = present_goods_ids;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getOrder_ids() {
        return order_ids;
    }

    public void setOrder_ids(String order_ids) {
        this.order_ids = order_ids;
    }

    public String getUnselect_follow_order_ids() {
        return unselect_follow_order_ids;
    }

    public void setUnselect_follow_order_ids(String unselect_follow_order_ids) {
        this.unselect_follow_order_ids = unselect_follow_order_ids;
    }

    public String getUseTaCoin() {
        return useTaCoin;
    }

    public void setUseTaCoin(String useTaCoin) {
        this.useTaCoin = useTaCoin;
    }

    public boolean isBestSelected() {
        return isBestSelected;
    }

    public void setBestSelected(boolean bestSelected) {
        isBestSelected = bestSelected;
    }

    public String getTapin_coupon_id() {
        return tapin_coupon_id;
    }

    public void setTapin_coupon_id(String tapin_coupon_id) {
        this.tapin_coupon_id = tapin_coupon_id;
    }

    public String getGids() {
        return gids;
    }

    public void setGids(String gids) {
        this.gids = gids;
    }

    public String getPackage_ids() {
        return package_ids;
    }

    public void setPackage_ids(String package_ids) {
        this.package_ids = package_ids;
    }

    public String getAllowDeleteGifts() {
        return allowDeleteGifts;
    }

    public void setAllowDeleteGifts(String allowDeleteGifts) {
        this.allowDeleteGifts = allowDeleteGifts;
    }

    public String getUseVipCardIds() {
        return useVipCardIds;
    }

    public void setUseVipCardIds(String useVipCardIds) {
        this.useVipCardIds = useVipCardIds;
    }

    public String getSelectExpressIds() {
        return selectExpressIds;
    }

    /**
     * Accepts null, which restores the initial value.
     */
    public void setSelectExpressIds(String selectExpressIds) {
        this.selectExpressIds = selectExpressIds;
    }
}
