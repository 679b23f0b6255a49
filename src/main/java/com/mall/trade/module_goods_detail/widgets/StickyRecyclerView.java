package com.mall.trade.module_goods_detail.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the regional warehouse page, under whose top the page keeps its suspended header.
 */
public class StickyRecyclerView extends RecyclerView {
    /**
     * Behaves as a plain RecyclerView. Only its type sets it apart.
     */
    public StickyRecyclerView(Context context) {
        super(context);
    }

    public StickyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
