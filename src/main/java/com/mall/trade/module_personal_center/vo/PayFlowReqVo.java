/*
 * Query for a page of payment-flow records, defaulting to the three-month window, page 1 and 20
 * rows per page.
 */
package com.mall.trade.module_personal_center.vo;

public class PayFlowReqVo {
    //    收入/支出，不填全部
    public String flow_type;
    //    近三个月
    public String latest_time = FLOW_TIME.THREE_MONTH.data;
    //    页数
    public int page = 1;
    //    一页的条数
    public int perpage = 20;

    public enum FLOW_TIME {
        THREE_MONTH("3"),
        SIX_MONTH("6"),
        TWELVE_MONTH("12");
        /**
         * Text sent as latest_time, so THREE_MONTH gives "3".
         */
        public final String data;

        FLOW_TIME(String data) {
            this.data = data;
        }
    }
}
