/*
 * Adds space only at the right of an item whose adapter position is known and below the last; with
 * 4 items, positions 0 to 2 get it, while position 3 and a view at -1 get 0.
 */
package com.mall.trade.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A gap (pixels) right of every column but the last. */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public HorizontalItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.right = position >= 0 && position < state.getItemCount() - 1 ? mSpace : 0;
    }
}
