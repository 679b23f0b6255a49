/*
 * Same split as an equal-gap grid, but with separate row and column gaps and a column count fixed
 * at construction rather than read from the layout manager.
 */
package com.mall.trade.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Gaps (pixels) between the rows and between the columns of a grid of spanCount columns. */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mRowSpacing;
    private final int mColumnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (below 0) gets no offsets.
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        outRect.left = column * mColumnSpacing / mSpanCount;
        // With column spacing 9 over 3 columns, left/right are 0/6, 3/3 and 6/0, so inner gaps are
        // 9 and outer edges 0; the row spacing goes above every row after the first.
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
        outRect.top = position >= mSpanCount ? mRowSpacing : 0;
    }
}
