/*
 * Maps, through fastjson, the pay order an unpaid order belongs to. It holds the id, the amount,
 * the sub-order ids and count paid together, and a description. It also holds one summary per
 * order with its thumbnails and the rewards that paying earns. hasRewards null-checks each step of
 * the nested path before looking at the reward list. RewardItem rows implement MultiItemEntity so
 * a multi-type list adapter can take them.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * The pay order an unpaid order belongs to, with the other orders paid together with it.
 */
public class OrderMergeInfoResult extends BaseResult {

    /**
     * Null when the answer carries no data object.
     */
    @JSONField(name = "data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * True when paying these orders earns rewards, which the user is shown before paying.
     */
    public boolean hasRewards() {
        // Each link of data.rewards.list is null-checked, so a missing data or rewards block, a
        // missing list and an empty list all give false.
        return data != null && data.rewards != null && data.rewards.list != null && !data.rewards.list.isEmpty();
    }

    public static class DataBean {
        @JSONField(name = "pay_order_id")
        private String pay_order_id;
        /**
         * The amount is kept as the server's string and is not parsed here.
         */
        @JSONField(name = "money")
        private String money;
        /**
         * Public and without a getter, unlike its neighbours, so it is read directly.
         */
        @JSONField(name = "sub_oids")
        public String sub_oids;
        /**
         * How many orders are paid together; above 0 the user confirms the merged payment first.
         */
        @JSONField(name = "order_num")
        private int order_num;
        @JSONField(name = "order_desc")
        private String order_desc;
        /**
         * One entry per order paid together; null when the answer leaves it out.
         */
        @JSONField(name = "order")
        private List<OrderBean> order;
        /**
         * Public and read directly; null when no rewards block is sent, which hasRewards treats as
         * no rewards.
         */
        @JSONField(name = "rewards")
        public RewardsBean rewards;

        public String getPay_order_id() {
            return pay_order_id;
        }

        public void setPay_order_id(String pay_order_id) {
            this.pay_order_id = pay_order_id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getOrder_num() {
            return order_num;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public String getOrder_desc() {
            return order_desc;
        }

        public void setOrder_desc(String order_desc) {
            this.order_desc = order_desc;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        /**
         * Summary of one order in the merged payment; its price stays a string and its goods count
         * an int.
         */
        public static class OrderBean {
            @JSONField(name = "front_order_id")
            private String front_order_id;
            @JSONField(name = "warehouse_desc")
            private String warehouse_desc;
            @JSONField(name = "total_price")
            private String total_price;
            @JSONField(name = "goods_num")
            private int goods_num;
            /**
             * Thumbnail strings for the order's goods, null when absent.
             */
            @JSONField(name = "goods_thumb")
            private List<String> goods_thumb;

            public String getFront_order_id() {
                return front_order_id;
            }

            public void setFront_order_id(String front_order_id) {
                this.front_order_id = front_order_id;
            }

            public String getWarehouse_desc() {
                return warehouse_desc;
            }

            public void setWarehouse_desc(String warehouse_desc) {
                this.warehouse_desc = warehouse_desc;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public List<String> getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(List<String> goods_thumb) {
                this.goods_thumb = goods_thumb;
            }
        }
    }

    /**
     * What paying earns: a title, a text and the rewards, one row each.
     */
    public static class RewardsBean {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "content")
        public String content;
        @JSONField(name = "list")
        public List<RewardItem> list;
    }

    /**
     * One reward row; its fields are public and filled straight from the JSON.
     */
    public static class RewardItem implements MultiItemEntity {
        @JSONField(name = "img")
        public String img;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "desc")
        public String desc;

        @Override
        public int getItemType() {
            // All rows share the one item layout the dialog registers.
            return 0;
        }
    }
}
