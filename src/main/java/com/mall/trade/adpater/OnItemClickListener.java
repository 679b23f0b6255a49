/*
 * Callback that takes the adapter position of a tapped row or button.
 */
package com.mall.trade.adpater;

/**
 * 列表监听
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
