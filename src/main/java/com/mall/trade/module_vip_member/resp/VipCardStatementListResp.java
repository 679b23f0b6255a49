package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * One page of a VIP card's statements.
 */
public class VipCardStatementListResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        /**
         * Counts all statements; list holds only this page.
         */
        public int total;
        public List<ListBean> list;
    }

    public static class ListBean {
        public String id;
        public String created_date;
        public String change_reason_desc;
        /**
         * 1 an increase, otherwise a decrease
         */
        public int change_type;
        /**
         * Text as sent. change_type, not the text, tells an increase from a decrease.
         */
        public String change_amount;
    }
}
