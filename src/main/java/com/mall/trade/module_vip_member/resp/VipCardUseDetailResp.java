package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * One statement of a VIP card: the change, its reason and the order and trade it belongs to.
 */
public class VipCardUseDetailResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String id;
        /**
         * 1 an increase, otherwise a decrease
         */
        public int change_type;
        public String change_type_desc;
        /**
         * Text as sent. change_type gives the direction.
         */
        public String change_amount;
        public String created_date;
        public String change_reason_desc;
        public String relation_order_no;        // 关联订单编号，没有则返回空
        public String relation_order_type_desc;
        /**
         * Empty when the statement has no trade, like relation_order_no.
         */
        public String trade_no;                 // 交易号，没有则返回空
    }
}
