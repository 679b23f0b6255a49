package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 品牌会员卡下单支持的会员卡列表
 */
public class OrderVipCardSelectResp extends BaseResult {
    public DataBean data;

    public static class DataBean {

        /**
         * 可使用的会员卡
         */
        public List<OrderVipCardInfo> usable_list;

        /**
         * 不可使用的会员卡
         */
        public List<OrderVipCardInfo> unusable_list;
    }

    /**
     * Cards are split into usable and unusable lists, and either list may be missing.
     */
    public static class OrderVipCardInfo {
        /* 卡等级 */
        public String card_id;

        /* 卡等级名称 */
        public String card_name;

        /* 是否支持充值 true / false */
        public boolean can_recharge;

        /* 可用塔币 */
        public String balance;

        /* 用户实体卡id */
        public String brandvip_card_id;

        /* 有效期, 0 不限制 */
        public String cooperation_end_date;

        /* 提示信息 */
        public String tips_msg = "";

        /**
         * 会员卡续签状态 0关闭续签 1可续签 2已续签
         */
        public int renewal_status;

        /**
         * true: 选中, false: 未选中
         **/
        public boolean selected_status;
    }
}
