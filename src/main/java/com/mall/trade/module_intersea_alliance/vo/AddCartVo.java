package com.mall.trade.module_intersea_alliance.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Request parameters for adding a hot-list goods to the cart.
 */
public class AddCartVo extends BaseParameter {
    public String goodsId;
    /**
     * num is how many pieces this call adds.
     */
    public int num;
    public String advId;
}
