/*
 * Response of the coupon-message request, whose data object carries only the show_msg text as a
 * String.
 */
package com.mall.trade.mod_coupon.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class GetCouponMsgRqResult extends BaseResult {


    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "show_msg")
        public String showMsg;
    }
}
