/*
 * Only the top offset is set: the first row gets the edge and each later row gets the space, so
 * the one-argument constructor leaves no gap above the list.
 */
package com.mall.trade.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Gaps (pixels) in an upright list: edge above the first row, space between rows. */
public class ZLVerticalDecoration extends RecyclerView.ItemDecoration {
    private final int mEdge;
    private final int mSpace;

    public ZLVerticalDecoration(int space) {
        this(0, space);
    }

    public ZLVerticalDecoration(int edge, int space) {
        mEdge = edge;
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        // With edge 16 and space 8, position 0 gets 16 and positions 1 and up get 8.
        outRect.top = position == 0 ? mEdge : mSpace;
    }
}
