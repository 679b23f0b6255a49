/*
 * Request parameters naming the order whose express delivery to urge.
 */
package com.mall.trade.module_order.vos;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class UrgeExpressParameter extends BaseParameter {
    public String orderId;
}
