/*
 * Abstract item-click callback that carries a tag, a position and a non-null item; subclasses must
 * implement onItemClick, while onClickView is an optional hook that does nothing by default.
 */
package com.mall.trade.module_goods_detail.listeners;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class OnItemClickListener<T> {
    public abstract void onItemClick(String tag, int position, @NonNull T data);

    public void onClickView(View view) {

    }
}
