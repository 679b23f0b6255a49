/*
 * Maps the payment password check reply; error_num has no @JSONField annotation, so it binds by
 * field name.
 */
package com.mall.trade.module_order.beans;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 验证支付密码结果
 */
public class VerifyPasswordResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public int error_num;
    }
}
