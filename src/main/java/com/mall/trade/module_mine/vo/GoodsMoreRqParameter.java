/*
 * Carries a single goods id on top of the fields inherited from BaseParameter.
 */
package com.mall.trade.module_mine.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class GoodsMoreRqParameter extends BaseParameter {

    public String goodsId;
}
