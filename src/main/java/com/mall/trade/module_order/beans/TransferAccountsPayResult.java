/*
 * Maps the reply to a bank-transfer payment request; do_type names the next step, and order ids
 * and remit codes come either singly or as multi-value strings.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class TransferAccountsPayResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * Plain text; its documented values are listed in the note after the fields.
         */
        @JSONField(name = "do_type")
        public String do_type;
        @JSONField(name = "sub_oid")
        public String sub_oid;//单个预售订单
        @JSONField(name = "remit_code")
        public String remit_code;//单个支付订单鼓励码
        @JSONField(name = "sub_oids")
        public String sub_oids;//多个预售订单
        @JSONField(name = "remit_codes")
        public String remit_codes;//多个支付订单鼓励码
        @JSONField(name = "pay_order_id")
        public String pay_order_id;

//        do_type 用户端不强退流程：
//        get_goods_list：获取可支付商品列表；console：提示
//        用户端强退流程：
//        try_success：支付直接成功；review_time：订单待审核
    }



}
