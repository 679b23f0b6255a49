package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * One ta coin flow, with the order and trade it belongs to (the same fields as a brand coin flow).
 */
public class TaCoinDetailResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String trade_no;                 // 交易号，没有则返回空
        public int change_type;                 // 1:增加 2:减少
        public String change_type_desc;
        /**
         * Text as sent. change_type, not money, tells an increase from a decrease.
         */
        public String money;
        public String change_time;
        public String change_reason;
        public String relation_order_no;        // 关联订单编号，没有则返回空
        public String relation_order_type_desc;
    }
}
