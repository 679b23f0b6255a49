/*
 * Request parameter for paging goods under a coupon code with a keyword, starting at page 1.
 */
package com.mall.trade.mod_coupon.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class GetGoodsListByCouponRqParameter extends BaseParameter {
    public String code;
    public String keyword;
    public int page = 1;
    public int perPage;
}
