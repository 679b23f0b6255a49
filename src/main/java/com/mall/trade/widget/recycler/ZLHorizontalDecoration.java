package com.mall.trade.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps (pixels) in a sideways list: space between the items, start before the first and end after
 * the last.
 */
public class ZLHorizontalDecoration extends RecyclerView.ItemDecoration {
    private final int mStart;
    private final int mSpace;
    private final int mEnd;

    public ZLHorizontalDecoration(int space) {
        this(0, space, 0);
    }

    /** edge before the first item and after the last. */
    public ZLHorizontalDecoration(int space, int edge) {
        this(edge, space, edge);
    }

    public ZLHorizontalDecoration(int start, int space, int end) {
        mStart = start;
        mSpace = space;
        mEnd = end;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        // Only the first item gets start; every other gets space on its left, so no gap is
        // doubled.
        outRect.left = position == 0 ? mStart : mSpace;
        // A one-item list gets both start and end; position -1 gets nothing.
        outRect.right = position == state.getItemCount() - 1 ? mEnd : 0;
    }
}
