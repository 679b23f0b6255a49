/*
 * Holds a key name and two integer codes that tell which page opened the payment-password setup.
 */
package com.mall.trade.constant;

/**
 * 设置支付密码 的页面来源类型
 */

public class SetPayPwdFromType {
        public static final String FROM_TYPE_KEY = "fromType";

        public static final int FROM_TYPE1 = 1;

        public static final int FROM_TYPE2 = 2;

}
