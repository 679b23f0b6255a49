/*
 * Reads the column count from a GridLayoutManager, or uses 1 for any other layout manager, and
 * splits each gap so every cell gives up the same width.
 */
package com.mall.trade.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Equal gaps (pixels) between the cells of a grid, none at its outer edges. */
public class GridImageDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public GridImageDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // With space 30 and 3 columns the left/right offsets are 0/20, 10/10 and 20/0, so each
        // cell loses 20, each inner gap is 30 and the outer edges stay 0; the column comes from
        // the position, so this holds when each item takes one span.
        outRect.left = column * mSpace / spanCount;
        outRect.right = mSpace - (column + 1) * mSpace / spanCount;
        outRect.top = position >= spanCount ? mSpace : 0;
    }
}
