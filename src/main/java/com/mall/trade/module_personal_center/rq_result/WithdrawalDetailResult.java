/*
 * Holds one withdrawal's detail in data: payee name and account, status code and text, amount,
 * apply, audit and transfer times, ids and a reason.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class WithdrawalDetailResult extends BaseResult {

    public DataBean data;

    public static class DataBean {
        /**
         * 申请时间apply_time
         * 申请金额money
         * 交易订单号transaction_id
         * 付款时间transfer_time
         * 审核状态status_desc
         * 审核时间
         * 审核结果
         */

        /**
         * real_name : 姓名
         * ali_account : 支付宝
         */

        public String real_name;
        public String ali_account;

        public int status;
        public String money;
        public String apply_time;
        public String audit_result;
        public String audit_time;
        public String transfer_time;
        public String with_draw_id;
        public String transaction_id;
        public String status_desc;
        public String reason;
    }
}
