/*
 * Carries the goods id and activity id for a coupon-list request.
 */
package com.mall.trade.module_goods_detail.vos;

/**
 * 根据商品id请求商品可以领取的优惠券
 */
public class GetCouponListByGoodsRqParameter extends BaseParameter {
    public String goodsId;
    public String activityId;
}
