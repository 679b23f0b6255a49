/*
 * Models the brand coin overview: the coin alias, usable and frozen balances, the member's brands,
 * one page of coin flow records and sign-in figures, all parsed into public fields.
 */
package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BrandCoinListResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        /**
         * brand_money_alias : 品牌币名称
         * usable_brand_money : 可用品牌币
         * freeze_brand_money : 冻结品牌币
         * brand : [{"brandmember_id":"品牌会员id","brand_id":"品牌id","brand_name":"品牌名称","brand_logo":"品牌LOGO"}]
         */
        public String brand_money_alias;
        public String usable_brand_money;
        /**
         * Balances arrive as strings, so callers have to parse them before doing any arithmetic.
         */
        public String freeze_brand_money;

        public String tapin_mini_jump_link;
        public List<BrandBean> brand;

        public BrandMoneyData brand_money_flow;
        public String first_sign_date; // 首次签到时间
        public int qrcode_sign_num; // 累计签到次数
        public int is_can_use_brand_money; // 是否可使用品牌币

    }

    public static class BrandBean {
        public String brandmember_id;
        public String brand_id;
        public String brand_name;
        public String brand_logo;
    }

    /**
     * One page of flow records: total counts all records, perpage is the page size, and list holds
     * the entries of the current page.
     */
    public static class BrandMoneyData {
        public int total;
        public int perpage;
        public List<BrandMoneyFlowBean> list;
    }
    public static class BrandMoneyFlowBean {
        public String flow_id;
        public String change_type_desc;
        public int change_type;
        public String money;
        public String change_time;
        public String change_reason;
    }
}
