/*
 * Describes the brand VIP card introduction: the card and member ids, the brands the card covers,
 * and the rights of each grade. Each GradeBean lists GradeRightBean entries whose blocks hold the
 * figures for a right. These are a brand discount list, brand money or coin amounts by month,
 * quarter and order, or purchase rebate amounts by month, quarter and year.
 */
package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BrandMemberIntroResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        /**
         * 品牌VIP卡ID
         */
        public String brandvip_card_id;
        /**
         * 品牌会员ID
         */
        public String brandmember_id;

        /**
         * 品牌列表
         */
        public List<BrandBean> brand_list;

        /**
         * 级别权益
         */
        public List<GradeBean> grade_list;
    }

    public static class BrandBean {
        /**
         * 品牌id
         */
        public String brand_id;

        /**
         * 品牌名称
         */
        public String brand_name;

        /**
         * 品牌logo
         */
        public String brand_logo;
    }

    public static class GradeBean {
        /**
         * 会员等级ID
         */
        public String grade_id;
        /**
         * 门店会员等级
         */
        public String grade_name;
        /**
         * 品牌权益
         */
        public List<GradeRightBean> grade_right;
        /**
         * signform= 2时为合同ID
         */
        public String sign_id;

        /**
         * 签约形式 2：线上签约 3：门店签约
         */
        public int sign_form;
    }

    /**
     * Besides the type and text fields, a right carries four separate detail blocks. brand_money
     * and ta_coin share the BrandMoneyData shape, so both are read the same way.
     */
    public static class GradeRightBean {
        /**
         * 品牌会员权益类型
         */
        public int right_type;

        /**
         * 品牌会员权益类型描述
         */
        public String right_type_desc;

        /**
         * 品牌会员权益名称
         */
        public String right_name;

        /**
         * 品牌会员权益介绍
         */
        public String right_intro;

        /**
         * 累计购买返点
         */
        public List<BrandDiscountBean> brand_discount;

        /**
         * 流量任务
         */
        public BrandMoneyData brand_money;

        /**
         * 塔币
         */
        public BrandMoneyData ta_coin;

        /**
         * 累计购买返点
         */
        public PurchaseRebateData purchase_rebate;
    }

    public static class BrandDiscountBean{
        /**
         * 品牌id
         */
        public String brand_id;

        /**
         * 品牌logo
         */
        public String brand_logo;

        /**
         * 品牌名称
         */
        public String brand_name;

        /**
         * 折扣率
         */
        public String discount;

    }

    /**
     * Groups the target and rebate amounts by period: month, quarter and per order.
     */
    public static class BrandMoneyData{
        public BrandMoneyBean month;

        public BrandMoneyBean quarter;

        public BrandMoneyBean order;
    }

    public static class BrandMoneyBean {
        /**
         * 目标金额
         */
        public String target_money;

        /**
         * 返点金额
         */
        public String rebates_money;
    }


    /**
     * Holds the same pair of amounts as BrandMoneyData, but its third period is a year instead of
     * an order.
     */
    public static class PurchaseRebateData{
        public PurchaseRebateBean month;

        public PurchaseRebateBean quarter;

        public PurchaseRebateBean year;
    }

    /**
     * Field for field identical to BrandMoneyBean; the amounts stay strings as sent.
     */
    public static class PurchaseRebateBean {
        /**
         * 目标金额
         */
        public String target_money;

        /**
         * 返点金额
         */
        public String rebates_money;
    }
}
