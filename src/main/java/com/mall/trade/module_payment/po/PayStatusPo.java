/*
 * Models the payment status query reply: an overall pay status and error message, plus an
 * order_list of entries, one per sub-order, with amounts, pay type and warehouse. Fastjson maps
 * each key through its JSONField name.
 */
package com.mall.trade.module_payment.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 支付状态查询
 */
public class PayStatusPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "is_deposit_pay")
        public int is_deposit_pay;

        @JSONField(name = "error_msg")
        public String errorMsg;

        @JSONField(name = "pay_status")
        public int payStatus;
        /**
         * The JSON key is order_list but the Java name is callBackData; renaming the field is
         * harmless, changing the key is not.
         */
        @JSONField(name = "order_list")
        public List<CallBackDataBean> callBackData;

        public static class CallBackDataBean {


            @JSONField(name = "expire")
            public int expire;
            @JSONField(name = "need_pay_money")
            public double needPayMoney;
            /**
             * The sub_oid key lands in orderId.
             */
            @JSONField(name = "sub_oid")
            public String orderId;
            @JSONField(name = "pay_status")
            public int payStatus;
            @JSONField(name = "pay_type")
            public int payType;
            @JSONField(name = "total_price")
            public double totalPrice;
            @JSONField(name = "warehouse_desc")
            public String warehouseDesc;
            @JSONField(name = "warehouse_id")
            public int warehouseId;
        }
    }
}
