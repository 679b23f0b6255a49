package com.mall.trade.module_order.listeners;

/**
 * A callback to reclyclerview visible items
 */

public interface OnRecyclerViewVisiblePositionListener {
    /**
     * Positions are as reported by the implementer; the interface itself sets no range or
     * empty-list value.
     */
    int getFirstVisibleItemPosition();

    int getLastVisibleItemPosition();
}
