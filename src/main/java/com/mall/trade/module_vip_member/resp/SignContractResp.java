package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * Result of signing a contract template.
 */
public class SignContractResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        /**
         * 0 no contract found, 1 signed and waiting for review, 2 review failed, 3 signed, 99 other error
         */
        public int check_status;
        /**
         * The server's text for check_status.
         */
        public String check_desc;
    }
}
