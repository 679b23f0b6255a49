/*
 * Returns the withdrawable amount in data.can_cash_money as a decimal string rather than a number.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class WithdrawalResult extends BaseResult {

    /**
     * errors : null
     * message :
     * data : {"can_cash_money":"1000.00"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * can_cash_money : 1000.00
         */

        public String can_cash_money;
    }

}
