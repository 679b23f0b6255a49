package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class BrandMoneyFlowDetailResp extends BaseResult {
    public DataBean data;
    public static class DataBean {
        /**
         * When there is no trade, the server sends an empty string rather than null.
         */
        public String trade_no; // 交易号，没有则返回空
        public String sub_oid; // 子订单号，没有则返回空
        /**
         * change_type decides the direction of the change. money carries only the amount.
         */
        public int change_type; // 1:增加 2:减少
        public String change_type_desc; // 1:品牌币增加 2:品牌币消费
        public String money; // 变更品牌币
        public String change_time; // 变更品牌币日期
        public String change_reason; // 原因描述 满足签到条件
        public String change_reason_desc; // 原因描述 满足签到条件
        public String relation_order_no; // 关联订单编号，没有则返回空
        public String money_type; // 1:品牌币
        public String relation_order_type_desc; // 签到赠送
    }
}
