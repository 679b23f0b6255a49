/*
 * Response of the user-coupon-cash request; data holds a single msg string that is mapped as sent,
 * with no parsing of its contents.
 */
package com.mall.trade.mod_coupon.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class UserCouponCashRqResult extends BaseResult {

    /**
     * data : {"msg":"领券成功【10031679,10031680】-【10031681】;领券失败【】"}
     */

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * msg : 领券成功【10031679,10031680】-【10031681】;领券失败【】
         */

        @JSONField(name = "msg")
        public String msg;
    }
}
