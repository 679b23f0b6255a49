/*
 * Receives order keyword search text and a fragment-selected notice.
 */
package com.mall.trade.module_order.listeners;

/**
 * Fragment回调接口
 */

public interface IFragmentListener {

    void onOrderKeywordSearch(String content);

    void onFragmentSelected();
}
