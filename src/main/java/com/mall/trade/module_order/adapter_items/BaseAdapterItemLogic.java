/*
 * Abstract base for per-row binding logic: subclasses put one item into a BaseViewHolder through
 * convert, while the base only stores the row's position and data, which callers fill through the
 * setters.
 */
package com.mall.trade.module_order.adapter_items;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseAdapterItemLogic<T> {

    private int itemPosition;

    private T itemData;


    public BaseAdapterItemLogic(BaseViewHolder holder) {
    }

    /**
     * 绑定数据
     */
    public abstract void convert(BaseViewHolder helper, T item, int position);

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public T getItemData() {
        return itemData;
    }

    public void setItemData(T itemData) {
        this.itemData = itemData;
    }
}
