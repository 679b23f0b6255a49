/*
 * Request parameters carrying a password to verify, as a plain string.
 */
package com.mall.trade.module_order.vos;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class VerifyPasswordParameter extends BaseParameter {
    public String password;
}
