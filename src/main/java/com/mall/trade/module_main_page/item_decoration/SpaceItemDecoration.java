/*
 * Gives each grid item its offsets from its adapter position alone. The column, taken as position
 * modulo spanCount, decides how the column gap is split, and whether the item is in the first row
 * decides its top gap.
 */
package com.mall.trade.module_main_page.item_decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of a grid of spanCount columns: horizontalSpace between columns, verticalSpace between rows,
 * none at the outer edges.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final int spanCount;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace, int spanCount) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items with no adapter position, for example ones being removed, get no offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Every item gives up the same total width. For example, with a gap of 30 and 3 columns,
        // left/right are 0/20, 10/10 and 20/0, so each item loses 20 and each gap between columns
        // adds up to 30.
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        outRect.top = position < spanCount ? 0 : verticalSpace;
    }
}
