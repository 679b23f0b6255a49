package com.mall.trade.module_intersea_alliance.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Request parameters for the selection info of one goods.
 */
public class GoodsMoreVo extends BaseParameter {
    /**
     * The goods whose selection info is asked for.
     */
    public String goodsId;
}
