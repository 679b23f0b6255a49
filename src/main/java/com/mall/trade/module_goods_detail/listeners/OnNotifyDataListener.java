package com.mall.trade.module_goods_detail.listeners;

/**
 * Told when an adapter's selection changed so the holder refreshes all its lists.
 */
public interface OnNotifyDataListener {
    /**
     * Carries no detail, so the holder refreshes every list, not only the changed one.
     */
    void onNotifyData();
}
