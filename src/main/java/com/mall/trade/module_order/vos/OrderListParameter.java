package com.mall.trade.module_order.vos;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Request parameters for one page of the order list of one type (tab).
 */
public class OrderListParameter extends BaseParameter {
    /**
     * Both fields default to 0 when they are not set.
     */
    private int page;
    private int type;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
