package com.mall.trade.entity;

/**
 * A coupon returned with a goods price (GoodsPriceEntity.ret_coupon); nothing reads its fields.
 */
public class GoodsAcrivity_CouponEntity {
}
