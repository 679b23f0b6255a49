/*
 * Parsed response carrying an order's shipping fee and coupon totals: total express fee, post-pay
 * fee, real fee, fee, a coupon count and coupon data. Amounts are strings and counts are ints.
 * data and the inner fields are private and reached through getters and setters. The exception is
 * couponNumTotal, a public field bound to the coupon_num_total key.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * @描述: 解析运费和优惠券信息
 */
public class ExpressFeeResult extends BaseResult {


    /**
     * data : {"total_express_fee":"2200","total_post_pay_fee":"0.00","real_fee":"2446.00","fee":"2446.00"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * coupon_num_total : 7
         * total_express_fee : 2200
         * total_post_pay_fee : 0.00
         * real_fee : 2446.00
         * fee : 2446.00
         */
        @JSONField(name = "coupon_num_total")
        public int couponNumTotal;
        /**
         * Amounts arrive as strings such as "2446.00" and are never parsed here, so callers must
         * convert them. total_express_fee can come without decimals, as "2200" does in the sample.
         */
        private String total_express_fee;
        private String total_post_pay_fee;
        private String real_fee;
        private String fee;
        /**
         * coupon_num and couponNumTotal are separate fields filled from separate keys, coupon_num
         * and coupon_num_total.
         */
        private int coupon_num;
        private String coupon_data;

        public String getReal_fee() {
            return real_fee;
        }

        public void setReal_fee(String real_fee) {
            this.real_fee = real_fee;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(int coupon_num) {
            this.coupon_num = coupon_num;
        }

        public String getCoupon_data() {
            return coupon_data;
        }

        public void setCoupon_data(String coupon_data) {
            this.coupon_data = coupon_data;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getTotal_post_pay_fee() {
            return total_post_pay_fee;
        }

        public void setTotal_post_pay_fee(String total_post_pay_fee) {
            this.total_post_pay_fee = total_post_pay_fee;
        }

        public String getTotal_express_fee() {
            return total_express_fee;
        }

        public void setTotal_express_fee(String total_express_fee) {
            this.total_express_fee = total_express_fee;
        }
    }
}
