/*
 * Maps the list of orders payable by bank transfer. Each ItemOrder carries its goods, amounts and
 * status text, plus two unannotated flags, selected and showCode.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 转账汇款-商品列表
 */
public class TransferAccountsGoodsListResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "list")
        public List<ItemOrder> list;

        /**
         * Null-safe count: a missing list gives 0 instead of throwing.
         */
        public int orderSize() {
            return (list == null) ? 0 : list.size();
        }
    }

    public static class ItemOrder {
        @JSONField(name = "pay_order_id")
        public String pay_order_id;
        @JSONField(name = "sub_oid")
        public String sub_oid;
        @JSONField(name = "goods_list")
        public List<ItemGoods> goods_list;
        /**
         * Counts and amounts are kept as server text, not numbers.
         */
        @JSONField(name = "goods_buy_num")
        public String goods_buy_num;
        @JSONField(name = "payable_amount")//应付金额
        public String payable_amount;
        @JSONField(name = "payment_stats")// 支付状态：default 初始 | successful 成功
        public String payment_stats;
        @JSONField(name = "relation_sub_oids")//该子订单关联的订单列表
        public List<String> relation_sub_oids;
        @JSONField(name = "remit_code")
        public String remit_code;
        @JSONField(name = "stats")//到账状态：default 初始 | successful 成功
        public String stats;

        public boolean selected = false;
        public boolean showCode = true;

    }

    public static class ItemGoods{
        @JSONField(name = "gid")
        public String gid;
        @JSONField(name = "buy_num")//购买数量
        public String buy_num;
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "subject")//商品名称
        public String subject;
    }
}
