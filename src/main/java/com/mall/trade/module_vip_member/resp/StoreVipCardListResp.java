package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * One page of the store's VIP cards.
 */
public class StoreVipCardListResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        /**
         * Counts all cards, not just this page, so it can tell when paging is done.
         */
        public int total;
        public List<ListBean> list;
    }

    public static class ListBean {
        public String id;                   // 门店会员卡id
        public String brandvip_card_id;     // 实体卡id
        public String name;                 // 会员卡名称
        public String remark;               // 失效说明
        /**
         * Text as sent; parse it before doing any arithmetic.
         */
        public String balance;              // 余额
        public String cooperation_end_date; // 合作结束日期
        /**
         * 1 normal, 2 expired, 3 destroyed
         */
        public int status;
    }
}
