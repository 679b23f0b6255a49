/*
 * Adds spacing around RecyclerView items. Every item gets the left, right and bottom gaps, and
 * only the item at layout position 0 or below also gets the top gap, so the space between two
 * items is the bottom gap alone.
 */
package com.mall.trade.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearDecoration extends RecyclerView.ItemDecoration {

    private int topSpace = 0;
    private int bottomSpace = 0;
    private int leftSpace = 0;
    private int rightSpace = 0;

    /**
     * top、bottom 一样,left、right一样
     */
    public LinearDecoration(int topAndBottom, int leftAndRight){
        topSpace = topAndBottom;
        bottomSpace = topAndBottom;
        rightSpace = leftAndRight;
        leftSpace = leftAndRight;
    }

    public LinearDecoration(int left, int top, int right, int bottom){
        topSpace = top;
        leftSpace = left;
        rightSpace = right;
        bottomSpace = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildLayoutPosition returns -1 for a view without a position, and that case also gets
        // the top gap.
        if (parent.getChildLayoutPosition(view) <= 0) {
            outRect.top = topSpace;
        }
        outRect.left = leftSpace;
        outRect.right = rightSpace;
        outRect.bottom = bottomSpace;
    }
}
