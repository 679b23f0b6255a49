/*
 * Models a coupon answer with two lists of the same CouponBean type, coupons_list and bats_list.
 * hasCoupon reports whether either list has an entry. No @JSONField is used, so field names are
 * the JSON keys. A CouponBean may also carry a list of CouponGoodVo, each with a picture, price
 * text and a count.
 */
package com.mall.trade.module_main_page.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class CartCouponListResp extends BaseResult {

    public DataBean data;

    public static class DataBean {

        public List<CouponBean> coupons_list;
        public List<CouponBean> bats_list;

        /**
         * A null list counts as empty, so the result is false only when both lists are null or
         * empty; for example, coupons_list null and bats_list of size 1 gives true.
         */
        public boolean hasCoupon(){

            return (coupons_list != null && coupons_list.size() > 0)
                    || (bats_list != null && bats_list.size() > 0);
        }
    }

    public static class CouponBean {

        public String type_discount;
        public String type_discount_des;
        public String type_discount_num;
        public String type_discount_unit;
        public String type_area_des;
        public String brands_des;
        public String bat_id;
        public String coupon_time_des;
        public String coupon_id;
        public String discount_detail;//优惠信息
        public String coupon_code;
        /**
         * effective_is_enough, type, is_coupon_or_bat and status are ints, and use_money and
         * use_money_threshold are int amounts, unlike the string descriptions around them.
         */
        public int effective_is_enough;
        public String effective_msg;
        public String status_des;
        public String bat_code;
        public int type;
        public String type_des;
        public String name;
        public String goods_des;
        public int is_coupon_or_bat;
        public String threshold_des;
        public int status;//优惠券状态
        public int use_money_threshold;
        public int use_money;
        public List<String> effective_gids;

        /**
         * unReceive is false when its key is absent, and goods is then null.
         */
        public boolean unReceive;
        public List<CouponGoodVo> goods;
    }

    public static class CouponGoodVo {
        public String pic;
        public String price;
        public int num;
    }

}
