package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * Recharge options of a card: its name, the grade message, the amounts offered and the contract
 * template that goes with it.
 */
public class VipRechargeInfoResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String brandvip_card_id;
        public String name;
        public String grade_msg;
        public String template_id;
        public String template_title;
        /**
         * One entry per amount offered, each as text in recharge_amount.
         */
        public List<RechargeLadderBean> recharge_ladder;
    }

    public static class RechargeLadderBean {
        /**
         * Text as sent; convert it before comparing or adding amounts.
         */
        public String recharge_amount;
    }
}
