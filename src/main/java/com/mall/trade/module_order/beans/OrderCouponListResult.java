/*
 * Parsed coupon-choice response for an order, holding usable and disabled coupon lists with
 * null-safe counts. Each ItemOrderCoupon maps the server's ids, type codes and display texts. It
 * adds boolean helpers that decode those codes, two transient client-side fields, and
 * containMutexCoupon, which checks whether any given id appears in effective_goods.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class OrderCouponListResult extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "coupon_list_usable")
        public List<ItemOrderCoupon> coupon_list_usable;
        @JSONField(name = "coupon_list_disable")
        public List<ItemOrderCoupon> coupon_list_disable;

        /**
         * Null-safe size; a missing coupon_list_usable key counts as 0.
         */
        public int usableCouponSize() {
            return coupon_list_usable == null ? 0 : coupon_list_usable.size();
        }

        /**
         * Same null-safe count, for the disabled list.
         */
        public int disableCouponSize() {
            return coupon_list_disable == null ? 0 : coupon_list_disable.size();
        }
    }

    public static class ItemOrderCoupon {
        /**
         * coupon_id : 3260206
         * bat_id : 24502666
         * is_coupon_or_bat : 1
         * status : 1
         * type : 2
         * goods_des : 品类商品可用
         * type_des : 平台红包
         * type_discount : 1
         * type_discount_num : 49
         * type_discount_unit : 元
         * type_discount_des : 满49减20
         * threshold_des : 满49减20
         * discount_money : 20
         * can_not_use_msg : 订单金额未超过优惠券使用门槛
         * status_des : 去支付
         * is_selected : 2
         * brand : CHUU
         * coupon_time_des : 有效期 2019.06.08-2019.06.14
         */
        @JSONField(name = "coupon_id")
        public int coupon_id;
        @JSONField(name = "coupon_code")
        public String coupon_code;
        @JSONField(name = "bat_id")
        public String bat_id;
        @JSONField(name = "bat_code")
        public String bat_code;
        /**
         * A value of 1 makes isCoupon true and 2 makes isBat true; any other value satisfies
         * neither.
         */
        @JSONField(name = "is_coupon_or_bat")
        public int is_coupon_or_bat;
        /**
         * 多个优惠券门槛描述
         * 新增 1.满49减20
         * 2.满49减20
         */
        @JSONField(name = "threshold_des")
        public String threshold_des;
        /**
         * status: 0 可用，但是独有互斥优惠券，判断status=0 return
         * 1：可用
         * 2：逾期
         */
        @JSONField(name = "status")
        public int status;
        /**
         * 1 品牌
         * 2 平台
         */
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "type_area_des")
        public String type_area_des;
        @JSONField(name = "goods_des")
        public String goods_des;
        /**
         * 平台红包，品牌红包
         */
        @JSONField(name = "type_des")
        public String type_des;
        /**
         * 1：满减
         * 2：固定面额
         * 3：包邮
         */
        @JSONField(name = "type_discount")
        public int type_discount;
        @JSONField(name = "type_discount_num")
        public String type_discount_num;
        @JSONField(name = "type_discount_unit")
        public String type_discount_unit;
        @JSONField(name = "type_discount_des")
        public String type_discount_des;
        /**
         * Declared as float, unlike the string amounts elsewhere, so a missing key reads as 0.0.
         */
        @JSONField(name = "discount_money")
        public float discount_money;
        @JSONField(name = "discount_detail")
        public String discount_detail;
        @JSONField(name = "can_not_use_msg")
        public String can_not_use_msg;
        @JSONField(name = "status_des")
        public String status_des;
        /**
         * is_selected : 1
         * 1：可选
         * 2：不可选
         */
        @JSONField(name = "is_selected")
        public int is_selected;
        @JSONField(name = "brand")
        public String brand;
        @JSONField(name = "coupon_time_des")
        public String coupon_time_des;
        /**
         * Ids checked by containMutexCoupon; null when the key is absent.
         */
        @JSONField(name = "effective_goods")
        public List<Integer> effective_goods;
        /**
         * 是否独有互斥优惠券可用，初始默认可用
         */
        public transient boolean is_coupon_enable = true;
        public transient String message;

        /**
         * type 1 gives true here and isPlatformCoupon tests for 2, so any other code makes both
         * false.
         */
        public boolean isBrandCoupon() {
            return type == 1;
        }

        public boolean isPlatformCoupon() {
            return type == 2;
        }

        /**
         * Only type_discount 3 counts; 1 and 2 return false.
         */
        public boolean isBaoyouCoupon() {
            return type_discount == 3;
        }

        public boolean isCoupon() {
            return is_coupon_or_bat == 1;
        }

        public boolean isBat() {
            return is_coupon_or_bat == 2;
        }

        /**
         * Only is_selected 1 counts; 2, and the 0 a missing key gives, return false.
         */
        public boolean isSelected() {
            return this.is_selected == 1;
        }

        /**
         * 是否含有互斥优惠券
         */
        public boolean containMutexCoupon(List<Integer> mutexCoupons) {
            // A null effective_goods or a null argument gives false; an empty argument also ends
            // with false after the loop.
            if (effective_goods == null || mutexCoupons == null) {
                return false;
            }
            // Returns on the first id found, so effective_goods [3,7] with mutexCoupons [9,7]
            // returns true at 7. List.contains compares the Integer values by equality.
            for (Integer mutexCoupon : mutexCoupons) {
                if (effective_goods.contains(mutexCoupon)) {
                    return true;
                }
            }
            return false;
        }
    }
}
