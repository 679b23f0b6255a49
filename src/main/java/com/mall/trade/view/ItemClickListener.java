/*
 * Item-click callback carrying a message, position and item, plus an optional view hook.
 */
package com.mall.trade.view;

import android.view.View;

/**
 * 功能：自定义item点击
 */

public abstract class ItemClickListener<T> {

    public abstract void onItemClick(String msg, int position, T data);

    public void onClickView(View v) {
    }
}
