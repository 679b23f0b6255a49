package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * The store's ta coins and one page of their flows.
 */
public class TaCoinListResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String ta_coin_alias;   // 塔币名称
        /**
         * Text as sent, shown as it stands.
         */
        public String usable_ta_coin;  // 可用塔币
        public String deduction_desc;  // 抵扣说明
        /**
         * Counts all flows; list holds only this page.
         */
        public int total;
        public List<ListBean> list;
    }

    public static class ListBean {
        public String flow_id;
        /**
         * 1 an increase, otherwise a decrease
         */
        public int change_type;
        public String change_type_desc;
        public String money;
        public String change_time;
        public String change_reason;
    }
}
