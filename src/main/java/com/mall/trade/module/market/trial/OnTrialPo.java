/*
 * Holds the parsed trial-goods list response, where data.list carries the GoodsBean items. Each
 * GoodsBean maps the server's string fields by their fastjson names, turns the state code into
 * display text, and reports an item type to the multi-item list adapter.
 */
package com.mall.trade.module.market.trial;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class OnTrialPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;


    public static class DataBean {

        @JSONField(name = "list")
        public List<GoodsBean> list;

    }

    public static class GoodsBean implements MultiItemEntity {

        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "subject")
        public String subject;
        @JSONField(name = "price")
        public String price;
        //试用价格
        @JSONField(name = "trial_price")
        public String trial_price;
        @JSONField(name = "_id")
        public String _id;
        @JSONField(name = "recommend_reason")
        public String recommend_reason;

        @JSONField(name = "pay_time")
        public String pay_time;

        @JSONField(name = "receive_per")
        public String receive_per;

        //试用状态值  1:可领取,2:已领取,3:已抢光
        @JSONField(name = "state")
        public String state;

        @JSONField(name = "state_desc")
        public String state_desc;

        @JSONField(name = "sub_oid")
        public String sub_oid;

        @JSONField(name = "trail_id")
        public String trail_id;

        //商品id
        @JSONField(name = "gid")
        public String gid;

        @JSONField(name = "limit_desc")
        public String limit_desc;

        /**
         * Maps state to its label: "1" gives 可领取, "2" gives 已领取 and "3" gives 已抢光. Any other
         * value, including null, gives an empty string, because equals is called on the literal.
         */
        public String getStateText() {

            if ("1".equals(state)) {
                return "可领取";
            }else if ("2".equals(state)) {
                return "已领取";
            }else if ("3".equals(state)) {
                return "已抢光";
            }

            return "";
        }

        /**
         * Defaults to 0 for plain trial goods. The presenter sets 1 on every item of the my-trial
         * record list, and getItemType hands the value to the multi-item adapter so it can choose
         * the row layout.
         */
        private int itemType = 0;//1 我的试用

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
