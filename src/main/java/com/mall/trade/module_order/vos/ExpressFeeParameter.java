/*
 * Request parameters for the express fee calculation, kept as private fields with getter and
 * setter pairs on top of the shared base parameter. Setters store values as given without checks,
 * and unset fields stay null, or false for is_integral. Multi-item fields are single strings, so
 * callers join ids with commas themselves, as getSelectCouponIds in the coupon fragment does for
 * the coupon id list. Integral use is carried twice: as the boolean is_integral and as the string
 * useTapinCoin.
 */
package com.mall.trade.module_order.vos;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class ExpressFeeParameter extends BaseParameter {
    //购买商品ID，多件用，号隔开
    private String goods_ids;
    //是否使用积分支付：1是，0否
    private boolean is_integral = false;
    //赠品商品ID，多件用，号隔开(非必传)
    private String present_goods_ids;
    //物流ID (选填，不传由系统默认选择最优物流)
    private String express_id;
    //收货地址信息ID 必传 (用以计算运费与物流选择)
    private String ad_id;
    //支付类型ID  非必传，若不传。由系统选择
    private String pay_type;
    //    优惠券id，多个id时由逗号隔开
    private String coupon_id;
    //orderIds + "#" + "couponId"
    private String checkedFollowOrderIds;
    private String unSelectGiftIds;

    //是否使用积分支付：1是，0否
    private String useTapinCoin;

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

    public String getExpress_id() {
        return express_id;
    }

    public void setExpress_id(String express_id) {
        this.express_id = express_id;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    /**
     * Boolean getter named with the bean is-prefix, which yields isIs_integral for the field
     * is_integral.
     */
    public boolean isIs_integral() {
        return is_integral;
    }

    public void setIs_integral(boolean is_integral) {
        this.is_integral = is_integral;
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

    public String getUseTapinCoin() {
        return useTapinCoin;
    }

    public void setUseTapinCoin(String useTapinCoin) {
        this.useTapinCoin = useTapinCoin;
    }
}
