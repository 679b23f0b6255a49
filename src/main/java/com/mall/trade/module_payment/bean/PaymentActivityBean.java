/*
 * Holds payment data as public fields that fastjson fills and writes by JSON key. The outer bean
 * carries an order id, sub-order ids, a lifetime string and two flags on how the page was opened.
 * OrderBeanX mirrors a status, message and data object whose DataBean holds a list of OrderBean
 * entries. Nothing here validates or defaults a field, so readers must handle null strings and
 * lists.
 */
package com.mall.trade.module_payment.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PaymentActivityBean {

    /**
     * Only this outer field is renamed; sub_oids and life_time have no annotation, so fastjson
     * maps them by their own names.
     */
    @JSONField(name = "order_id")
    public String orderId;
    public String sub_oids;
    public String life_time;
    /**
     * The page type the web callers give (2 for payFor/indexWare.html, else 1).
     */
    public int payPageType;
    /**
     * Set when a web page started the payment.
     */
    public boolean isH5;

    /**
     * Returns the raw sub_oids string as stored, without splitting or a null check.
     */
    public String getSubOrderIds() {
        return sub_oids;
    }

    /**
     * Read status before data, since data may be absent when the request did not succeed.
     */
    public static class OrderBeanX {

        @JSONField(name = "status")
        public int status;
        @JSONField(name = "successmsg")
        public String successmsg;
        @JSONField(name = "data")
        public DataBean data;

        public static class DataBean {

            @JSONField(name = "pay_order_id")
            public String payOrderId;
            @JSONField(name = "sub_oids")
            public String sub_oids;
            /**
             * Prices stay strings, so callers parse or show them as text; num, expire and the ids
             * inside each order are the only numeric fields.
             */
            @JSONField(name = "total_price")
            public String totalPrice;
            @JSONField(name = "num")
            public int num;
            @JSONField(name = "order_desc")
            public String orderDesc;
            @JSONField(name = "expire")
            public int expire;
            @JSONField(name = "order")
            public List<OrderBean> order;

            public static class OrderBean {
                @JSONField(name = "order_id")
                public String orderId;
                @JSONField(name = "sub_oid")
                public String sub_oid;
                @JSONField(name = "warehouse_id")
                public int warehouseId;
                @JSONField(name = "warehouse_desc")
                public String warehouseDesc;
                @JSONField(name = "front_order_id")
                public String frontOrderId;
                @JSONField(name = "total_price")
                public String totalPrice;
                @JSONField(name = "pay_type")
                public int payType;
                @JSONField(name = "goods_num")
                public int goodsNum;
                @JSONField(name = "goods_thumb")
                public List<String> goodsThumb;
            }
        }
    }
}
