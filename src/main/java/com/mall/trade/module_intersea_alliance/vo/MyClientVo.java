package com.mall.trade.module_intersea_alliance.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Request parameters for one page of the customer list in a sort order.
 */
public class MyClientVo extends BaseParameter {
    public int page;
    public int perpage;
    /**
     * sortType picks the order. Left unset, it reads 0.
     */
    public int sortType;
}
