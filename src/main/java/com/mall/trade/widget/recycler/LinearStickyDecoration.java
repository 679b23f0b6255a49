package com.mall.trade.widget.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** The decoration of a list grouped by item type; its rows tell their type through BaseStickyData. */
public class LinearStickyDecoration extends RecyclerView.ItemDecoration {

    /**
     * Rows implement this; rows returning the same type form one group.
     */
    public interface BaseStickyData {
        int getItemType();
    }
}
