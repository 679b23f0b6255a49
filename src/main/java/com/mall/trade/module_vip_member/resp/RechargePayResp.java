package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * Answer of a card recharge order: the pay string for the chosen channel, the recharge number,
 * and whether it goes through YinSheng (is_use_ys 1).
 */
public class RechargePayResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        /**
         * Only 1 means the payment goes through YinSheng; any other value means it does not.
         */
        public int is_use_ys;
        public String pay;
        public String recharge_no;
    }
}
