/*
 * Request parameters carrying a single goods id on top of the base parameters.
 */
package com.mall.trade.module_personal_center.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class GoodsMoreRqParameter extends BaseParameter {
    public String goodsId;
}
