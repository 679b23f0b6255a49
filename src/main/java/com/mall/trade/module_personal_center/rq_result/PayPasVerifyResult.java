/*
 * Reply to a payment password check. data.error_num counts failed tries, and remainInputCount
 * turns that count into the tries left.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class PayPasVerifyResult extends BaseResult {

    /**
     * errors : null
     * message : 支付密码错误
     * data : {"error_num":1}
     */

    public DataBean data;

    /**
     * Computes 5 minus error_num, so error_num 3 gives 2. With no data it returns 5, and the
     * result is not clamped at zero.
     */
    public int remainInputCount() {// error_num 1 4
        return 5 - (data == null ? 0 : data.error_num);
    }

    public static class DataBean {
        /**
         * error_num : 1
         */

        public int error_num;
    }
}
