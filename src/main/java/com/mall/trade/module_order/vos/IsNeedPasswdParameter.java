/*
 * Request parameter holding an optional integral amount as a double, on the shared base.
 */
package com.mall.trade.module_order.vos;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class IsNeedPasswdParameter extends BaseParameter {
    public double integral;//支付信息   非必传
}
