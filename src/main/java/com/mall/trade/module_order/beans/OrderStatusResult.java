package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_order.vos.OrderLackGoodVo;

import java.util.List;

/**
 * The answer of order/generate: the pay order to pay, its price and time to live, the orders made
 * and, when the order could not be made, which prompt to show.
 */
public class OrderStatusResult extends BaseResult {

    @JSONField(name = "data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @JSONField(name = "pay_order_id")
        public String pay_order_id;
        /**
         * The price is kept as text; isZeroOrder is the only place it is parsed.
         */
        @JSONField(name = "price")
        public String price;
        /**
         * Seconds left to pay.
         */
        @JSONField(name = "life_time")
        public String life_time;
        @JSONField(name = "sub_oids")
        public String sub_oids;
        /**
         * On a refused order: 1 goods short of stock, 2 usable coin changed, 3 exchange goods
         * changed, 4 goods can no longer be settled.
         */
        @JSONField(name = "prompt_box_type")
        public int prompt_box_type;
        @JSONField(name = "lack_stock_type")
        public int lack_stock_type;
        @JSONField(name = "lack_stock_goods")
        public List<OrderLackGoodVo> lack_stock_goods;
        @JSONField(name = "order")
        public List<OrderBean> order;

        /**
         * Returns the same value as the public sub_oids field.
         */
        public String getSubOrderIds() {
            return sub_oids;
        }

        /**
         * True when nothing is left to pay, e.g. price "0.00".
         */
        public boolean isZeroOrder() {
            try {
                // "0", "0.00" and "-0" all count as zero. The null check comes first because
                // parseDouble throws NullPointerException on null, which the catch would not
                // handle.
                return price != null && Double.parseDouble(price) == 0;
            } catch (NumberFormatException e) {
                // Empty or non-numeric prices are treated as orders that still need paying.
                return false;
            }
        }

        public static class OrderBean {
            @JSONField(name = "sub_oid")
            public String sub_oid;
            @JSONField(name = "order_id")
            public String order_id;
            /**
             * Read as a number, while total_price stays text.
             */
            @JSONField(name = "price")
            public double price;
            @JSONField(name = "total_price")
            public String total_price;
            @JSONField(name = "warehouse_desc")
            public String warehouse_desc;
            @JSONField(name = "pay_type")
            public int pay_type;
        }
    }
}
