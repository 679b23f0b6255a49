/*
 * Response for using a league coupon; beyond the base result, its data carries one integer,
 * integral_num, which is 10 in the sample.
 */
package com.mall.trade.module_intersea_alliance.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class UseLeagueCouponPo extends BaseResult {

    /**
     * data : {"integral_num":10}
     */

    @JSONField(name = "data")
    public DataBean data;

    /**
     * The field holds 0 if integral_num is missing from the JSON.
     */
    public static class DataBean {
        /**
         * integral_num : 10
         */

        @JSONField(name = "integral_num")
        public int integralNum;
    }
}
