/*
 * Parsed best-coupon response whose data object maps onto OrderBestCouponVo, as the sample below
 * shows.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class OrderBestCouponResult extends BaseResult {

    /**
     * data : {"is_best_selected":1,"total_coupon_num":1,"total_discount_money":2200,"coupon_selected_ids":"4238891912"}
     */

    @JSONField(name = "data")
    public OrderBestCouponVo data;
}
