package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * An agreement's text (recharge service or member agreement), shown as HTML.
 */
public class RechargeAgreementResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String title;
        /**
         * The agreement body, rendered as HTML.
         */
        public String content;
    }
}
