/*
 * Carries the mobile number returned in data as a single string.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class LoginMobileResult extends BaseResult {

    public DataBean data;

    public static class DataBean {
        public String mobile;
    }
}
