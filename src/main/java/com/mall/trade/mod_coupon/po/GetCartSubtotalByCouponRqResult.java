/*
 * Response of the cart-subtotal-by-coupon request: BaseResult plus a data object with the goods
 * count, the subtotal and a message.
 */
package com.mall.trade.mod_coupon.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class GetCartSubtotalByCouponRqResult extends BaseResult {

    /**
     * data : {"cart_goods_num":0,"subtotal_money":"0.00","show_msg":"有多品牌商品共8件，合计26196.00元"}
     */

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * cart_goods_num : 0
         * subtotal_money : 0.00
         * show_msg : 有多品牌商品共8件，合计26196.00元
         */

        @JSONField(name = "cart_goods_num")
        public int cartGoodsNum;
        /**
         * Money stays a String, so server text such as 0.00 is kept as sent, with no
         * floating-point rounding.
         */
        @JSONField(name = "subtotal_money")
        public String subtotalMoney;
        @JSONField(name = "show_msg")
        public String showMsg;
    }
}
