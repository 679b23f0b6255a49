/*
 * Response model for gift bags, with fastjson mapping the fields through their JSONField names.
 * data holds a total amount and a list of GiftBag entries. Each entry has its own goods list and a
 * GiftBagRule that carries the limit settings and a second goods list. The fields without
 * annotations (presentExpand, conditionExpand, is_selected) default to false.
 */
package com.mall.trade.module_main_page.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 礼品包
 */
public class GiftBagVo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        // 我已选择商品总额
        @JSONField(name = "total_value")
        public String total_value;
        @JSONField(name = "list")
        public List<GiftBag> list;
    }

    /**
     * One gift bag; good_list here and rule.goods_list are separate JSON fields, and both use
     * GiftGood.
     */
    public static class GiftBag {
        @JSONField(name = "follow_order_id")
        public String follow_order_id;  //gid_list标签下礼品包标签->follow_order_id
        @JSONField(name = "gift_invalid_time")
        public String gift_invalid_time;
        @JSONField(name = "reason_for_gift")
        public String reason_for_gift;  //gid_list礼品包标签->礼包活动赠送原因
        /**
         * Not annotated; both flags start false until something sets them.
         */
        public boolean presentExpand;
        public boolean conditionExpand;
        @JSONField(name = "good_list")
        public List<GiftGood> good_list;
        @JSONField(name = "rule")
        public GiftBagRule rule; //赠品规则 gid_list标签下礼品包标签->礼品包赠品标签
    }

    /**
     * Goods entry for both goods lists; ids, prices and goods_num arrive as strings, while
     * stock_num, status and is_select are ints.
     */
    public static class GiftGood {
        @JSONField(name = "goods_id")
        public String goods_id; //gift_list礼品包赠品标签->goods_id
        @JSONField(name = "goods_thumb")
        public String goods_thumb;
        @JSONField(name = "goods_price")
        public String goods_price;
        @JSONField(name = "goods_name")
        public String goods_name;
        @JSONField(name = "goods_num")
        public String goods_num;  //gift_list礼品包赠品标签->goods_num
        @JSONField(name = "stock_num")
        public int stock_num; //gift_list礼品包赠品标签->stock_num
        @JSONField(name = "status")
        public int status;
        @JSONField(name = "is_select")
        public int is_select;
        @JSONField(name = "id")
        public String id;
    }

    /**
     * 礼包列表同级标签信息
     */
    public static class GiftBagRule {
        /// 类型 赠品额度的类型 -1-不限制 0-限制采购额（goods,brand） 1－我已选择 2－我已满足额度，3-指定SPU,4-全局钱包额度
        @JSONField(name = "amount_limit_type")
        public int amount_limit_type;
        ///二级提示 用变量 {%num} 替换 选择赠品 {%total}

        @JSONField(name = "brand_stage_desc")
        public String brand_stage_desc;
        @JSONField(name = "current_total_amount")
        public String current_total_amount;
        /**
         * Amounts in this rule, such as prices and current_total_amount, are strings and are left
         * unparsed here.
         */
        @JSONField(name = "prices")
        public String prices;
        @JSONField(name = "is_meet_cond")
        public int is_meet_cond;//赠品规则:是否满足条件 1满足 0不满足
        @JSONField(name = "amount_limit_brands")
        public String amount_limit_brands;
        @JSONField(name = "amount_limit_goods")
        public String amount_limit_goods;

        /// 礼品包赠送策略
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "tips")
        public String tips;
        ///赠品列表
        @JSONField(name = "goods_list")
        public List<GiftGood> goods_list;

        /**
         * Not annotated; starts false.
         */
        public boolean is_selected;  // 礼包是否被选择

        /// 是否是全局钱包额度方式赠送
        public boolean isBdWalletFollowOrder(){
            // Only limit type 4 counts as the global wallet mode; the other limit types listed
            // above have no helper here.
            return amount_limit_type == 4;
        }
    }
}
