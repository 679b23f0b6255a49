package com.mall.trade.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps (pixels) in a grid of spanCount columns: space between columns and between rows; an item
 * that fills a whole row keeps no side gaps.
 */
public class ZLGroupVerticalDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final int mSpanCount;

    public ZLGroupVerticalDecoration(int space, int spanCount) {
        mSpace = space;
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Outside a GridLayoutManager the item gets no offsets.
        if (!(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // A full-row item gets no gaps at all, not even below it.
        if (params.getSpanSize() >= mSpanCount) {
            return;
        }
        // The span index, not the position, so rows holding wide items still find their column.
        int column = params.getSpanIndex();
        outRect.left = column * mSpace / mSpanCount;
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;
        // Every other item gets the gap below, the last row included.
        outRect.bottom = mSpace;
    }
}
