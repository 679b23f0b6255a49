/*
 * Carries the server's verdict on whether a goods item may go into the cart, along with a message
 * and a VIP flag read through isVip().
 */
package com.mall.trade.module_goods_detail.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 商品加入购物车检测
 */

public class GoodAddCartCheckResult extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "is_allow")
        public int is_allow;
        @JSONField(name = "msg")
        public String msg;
        @JSONField(name = "is_vip")
        public int is_vip;

        /**
         * True only when is_vip is exactly 1; 0, a missing key or any other code gives false.
         */
        public boolean isVip() {
            return is_vip == 1;
        }
    }
}
