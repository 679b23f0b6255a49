/*
 * Computes grid offsets from the adapter position alone and splits the space across columns so
 * that every item loses the same width. includeEdge switches between two formulas.
 */
package com.mall.trade.module_main_page.item_decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of a grid of spanCount columns (a list with 1); with includeEdge the outer edges get
 * the gap too.
 */
public class SpaceItemDecoration1 extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;
    private final int spanCount;

    public SpaceItemDecoration1(int space, boolean includeEdge, int spanCount) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // For example, with space 30 and 3 columns, left/right are 30/10, 20/20 and 10/30, so
            // the outer edges and the inner gaps all come to 30 and each item loses 40.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // Only the first row gets a top gap, and every row gets space below, so rows are
            // separated by exactly one gap.
            outRect.top = position < spanCount ? space : 0;
            outRect.bottom = space;
        } else {
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            outRect.top = position < spanCount ? 0 : space;
        }
    }
}
