/*
 * Goods list response for points redemption. getData and getList replace a missing data object or
 * list with empty ones, and each item describes one redeemable goods entry with its value, stock
 * and state.
 */
package com.mall.trade.module_goods_list.view.points;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class RedemptionOfPointsGoodsBean extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public DataBean getData() {
        // Creates and keeps an empty DataBean when the response had none, so repeat calls return
        // the same object.
        if (data == null) data = new DataBean();
        return data;
    }

    public static class DataBean {

        @JSONField(name = "list")
        public List<RedemptionOfPointsGoodsItemBean> list = new ArrayList<>();

        public List<RedemptionOfPointsGoodsItemBean> getList() {
            // Restores an empty list if parsing left it null, so the returned list is never null.
            if (list == null) list = new ArrayList<>();
            return list;
        }
    }

    public static class RedemptionOfPointsGoodsItemBean {

        @JSONField(name = "currency_value")
        public String currency_value;
        @JSONField(name = "exchange_id")
        public String exchange_id;
        @JSONField(name = "exchange_state")
        public int exchange_state;
        @JSONField(name = "gid")
        public String gid;
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "state")
        public int state;
        @JSONField(name = "state_cn")
        public String state_cn;
        @JSONField(name = "stock")
        public int stock;
        @JSONField(name = "subject")
        public String subject;

        /**
         * Starts at 0 and, unlike the fields above, carries no JSONField annotation.
         */
        public int num = 0;
    }
}
