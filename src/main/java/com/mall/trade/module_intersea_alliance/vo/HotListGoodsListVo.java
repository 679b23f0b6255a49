package com.mall.trade.module_intersea_alliance.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Request parameters for the hot-list goods of one tab type.
 */
public class HotListGoodsListVo extends BaseParameter {
    /**
     * The tab type. As an int, a tab left unset reads 0.
     */
    public int type;
}
