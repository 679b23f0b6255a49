package com.mall.trade.module_main_page.item_decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given width between the items of a horizontal list (none before the first).
 */
public class LinearHorizontalDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public LinearHorizontalDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the left edge gets the gap, so with space 8 the items sit at 0, then 8 apart. An
        // item with no adapter position (-1) also gets the gap.
        outRect.left = parent.getChildAdapterPosition(view) == 0 ? 0 : space;
    }
}
