package com.mall.trade.module_goods_detail.listeners;

/**
 * Told the new count each time the count of the add-to-cart dialog changes.
 */
public interface OnCountListener {
    /**
     * Called on each change with the count after it.
     */
    void onIntCountChange(int count);
}
