/*
 * Holds two order counts in data, non_recept_num and non_pay_num, both as ints.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class UserOrderNumResult extends BaseResult {

    /**
     * data : {"non_recept_num":"2","non_pay_num":"1"}
     * errors : null
     * message :
     */

    @JSONField(name = "data")
    public DataBean data;

    /**
     * The ints are filled from numeric strings in the sample, where fastjson turns "2" into 2. A
     * missing key leaves 0.
     */
    public static class DataBean {
        /**
         * non_recept_num : 2
         * non_pay_num : 1
         */

        @JSONField(name = "non_recept_num")
        public int non_recept_num;
        @JSONField(name = "non_pay_num")
        public int non_pay_num;

    }


}
