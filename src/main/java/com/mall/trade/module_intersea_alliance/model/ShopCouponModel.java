/*
 * Page model whose rows describe coupons through text and numeric settings. The edit_ fields start
 * at zero beside the default values, and each row also offers a lenient string-to-int parser.
 */
package com.mall.trade.module_intersea_alliance.model;

import android.util.Log;

import com.mall.trade.entity.PageModel;

/**
 * 增加信用 兑换优惠券 列表
 */
public class ShopCouponModel extends PageModel<ShopCouponModel.ShopCoupon> {
    public static class ShopCoupon{
        /*优惠券名称*/
        public String  name;
        /*优惠券面值*/
        public String  denomination;
        /*优惠券积分*/
        public String  score;
        /*优惠券介绍*/
        public String  description;
        /*默认有效日期*/
        public int valid_day;
        /*商家默认加值*/
        public int shop_add_value;
        public String id;
        /*新加有效日期*/
        public int edit_valid_day = 0;
        /*新加商家加值*/
        public int edit_shop_add_value = 0;
        /*优惠券类型*/
        public int coupon_type;

        /**
         * Returns 0 instead of throwing for null, empty or non-numeric text. Null is swapped for
         * an empty string, which fails to parse; the failure is logged and i stays 0. So "12"
         * gives 12, while "1.5" or null gives 0.
         */
        public int ofInt(String value) {
            int i = 0;
            try {
                i = Integer.parseInt(value==null? "" : value);
            } catch (NumberFormatException e) {
                Log.e("ofInt", "ofInt", e);
            }
            return i;
        }
    }
}
