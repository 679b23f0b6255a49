/*
 * Collects the parameters for generating an order on top of BaseParameter: goods and gift ids,
 * coupon ids, payment choices, coin use, follow orders, packages, cards and express choice. Every
 * field is a String, so id lists must be packed into one string by the caller, in a format this
 * class does not set. The last four fields are public and also have accessors, so direct writes
 * and setters change the same value.
 */
package com.mall.trade.module_order.vos;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class OrderGenerateParameter extends BaseParameter {

    /**
     * Plural names such as goods_ids still hold one String; nothing here splits or joins them.
     */
    private String goods_ids;
    private String present_goods_ids;
    private String ad_id;
    /**
     * Ordinary coupon ids; tapin coupons go separately in tapin_coupon_ids.
     */
    private String coupon_ids;
    /**
     * Separate from payment_type below; setting one leaves the other unchanged.
     */
    private String pay_type;
    private String is_secret;
    private String desc;

    /**
     * Kept as a String, like is_secret, so this flag is stored as text rather than a boolean.
     */
    private String isIntegral;
    // 跟买（需要购买的订单id）
    private String checkedFollowOrderIds;
    // 取消购买的赠品id
    private String unSelectGiftIds;
    // 选择复用ta币
    private String useTaCoin;
    // 复购的gid/sku
    private String buyIds;
    // 使用的TA币数量
    private String useTaCoinNum;
    // tapin 优惠券id
    private String tapin_coupon_ids;
    // 满赠id
    private String package_ids;
    // 是否忽略库存不足的商品
    public String is_ignore;
    /**
     * Public, yet also exposed through getCard_ids and setCard_ids.
     */
    public String card_ids;
    //同省同市合单选物流字段
    public String select_express_id;
    public String payment_type;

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

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getCoupon_ids() {
        return coupon_ids;
    }

    public void setCoupon_ids(String coupon_ids) {
        this.coupon_ids = coupon_ids;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getIs_secret() {
        return is_secret;
    }

    public void setIs_secret(String is_secret) {
        this.is_secret = is_secret;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Getter and setter keep the camel-case field name, unlike the underscore names beside it.
     */
    public String getIsIntegral() {
        return isIntegral;
    }

    public void setIsIntegral(String isIntegral) {
        this.isIntegral = isIntegral;
    }


    public String getCheckedFollowOrderIds() {
        return checkedFollowOrderIds;
    }

    public void setCheckedFollowOrderIds(String checkedFollowOrderIds) {
        this.checkedFollowOrderIds = checkedFollowOrderIds;
    }

    public String getUnSelectGiftIds() {
        return unSelectGiftIds;
    }

    public void setUnSelectGiftIds(String unSelectGiftIds) {
        this.unSelectGiftIds = unSelectGiftIds;
    }

    public String getUseTaCoin() {
        return useTaCoin;
    }

    /**
     * Independent of useTaCoinNum; setting one does not change the other.
     */
    public void setUseTaCoin(String useTaCoin) {
        this.useTaCoin = useTaCoin;
    }

    public String getBuyIds() {
        return buyIds;
    }

    public void setBuyIds(String buyIds) {
        this.buyIds = buyIds;
    }

    public String getUseTaCoinNum() {
        return useTaCoinNum;
    }

    /**
     * Stored as text; nothing here parses or bounds the count.
     */
    public void setUseTaCoinNum(String useTaCoinNum) {
        this.useTaCoinNum = useTaCoinNum;
    }

    public String getTapin_coupon_ids() {
        return tapin_coupon_ids;
    }

    public void setTapin_coupon_ids(String tapin_coupon_ids) {
        this.tapin_coupon_ids = tapin_coupon_ids;
    }

    public String getPackage_ids() {
        return package_ids;
    }

    public void setPackage_ids(String package_ids) {
        this.package_ids = package_ids;
    }

    public String getIs_ignore() {
        return is_ignore;
    }

    /**
     * Writes the same public field that callers may also set directly.
     */
    public void setIs_ignore(String is_ignore) {
        this.is_ignore = is_ignore;
    }

    public String getCard_ids() {
        return card_ids;
    }

    public void setCard_ids(String card_ids) {
        this.card_ids = card_ids;
    }

    public String getSelect_express_id() {
        return select_express_id;
    }

    public void setSelect_express_id(String select_express_id) {
        this.select_express_id = select_express_id;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }
}
