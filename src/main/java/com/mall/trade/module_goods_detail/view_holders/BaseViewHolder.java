/*
 * Base RecyclerView holder that stores an item's position and data in public fields and leaves
 * binding to onBindView. Subclasses look up child views with find, whose unchecked cast returns
 * whatever view type the caller assigns to.
 */
package com.mall.trade.module_goods_detail.view_holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 适配器的泛型BVH的基类
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public int itemPosition;
    public T itemData;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * onBindView takes no arguments, so it reads itemPosition and itemData, which must be set
     * first.
     */
    public abstract void onBindView();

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

    public <V extends View> V find(int id) {
        // A wrong target type fails with ClassCastException at the caller's assignment, not here.
        V view = (V) itemView.findViewById(id);
        return view;
    }
}
