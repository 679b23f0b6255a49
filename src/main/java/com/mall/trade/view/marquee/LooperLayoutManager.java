/*
 * A RecyclerView layout manager that lays children end to end along one axis and, on scroll, adds
 * the items coming into view with positions taken modulo the item count, so the last item is
 * followed by the first. onLayoutChildren fills the view from item 0; scrollBy then calls fill,
 * limits the move to what the children cover, shifts them, and recycles the ones that left the
 * view.
 */
package com.mall.trade.view.marquee;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in a row (or a column) that goes round: after the last item the first one
 * follows again, both ways.
 */
public class LooperLayoutManager extends RecyclerView.LayoutManager {
    /**
     * The axis; changing it rebuilds the layout and switches which of the two scroll directions is
     * allowed.
     */
    private boolean mScrollVertical = true;

    public void setScrollVertical(boolean scrollVertical) {
        mScrollVertical = scrollVertical;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /** A list that wraps its content takes the size of the items it lays out. */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return !mScrollVertical;
    }

    @Override
    public boolean canScrollVertically() {
        return mScrollVertical;
    }

    private int space() {
        return mScrollVertical ? getHeight() - getPaddingBottom() : getWidth() - getPaddingRight();
    }

    private int start(View view) {
        return mScrollVertical ? getDecoratedTop(view) : getDecoratedLeft(view);
    }

    private int end(View view) {
        return mScrollVertical ? getDecoratedBottom(view) : getDecoratedRight(view);
    }

    private void place(View view, int offset, boolean before) {
        measureChildWithMargins(view, 0, 0);
        int size = mScrollVertical ? getDecoratedMeasuredHeight(view) : getDecoratedMeasuredWidth(view);
        // When before is true, offset is an end edge and the view is placed just in front of it.
        int from = before ? offset - size : offset;
        if (mScrollVertical) {
            layoutDecorated(view, getPaddingLeft(), from, getPaddingLeft() + getDecoratedMeasuredWidth(view), from + size);
        } else {
            layoutDecorated(view, from, getPaddingTop(), from + size, getPaddingTop() + getDecoratedMeasuredHeight(view));
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped and laid out again from item 0, so a relayout returns to the
        // start.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            return;
        }
        int offset = mScrollVertical ? getPaddingTop() : getPaddingLeft();
        // Stops at the last item or once the far edge is passed, so a long list creates only the
        // views that fit.
        for (int i = 0; i < getItemCount() && offset < space(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            place(view, offset, false);
            offset = end(view);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        fill(delta, recycler);
        if (delta > 0) {
            // Example: if the last child ends at 1050 and the far edge is 1000, a 100 px move is
            // cut to 50; a last child already inside the edge gives 0.
            delta = Math.min(delta, Math.max(0, end(getChildAt(getChildCount() - 1)) - space()));
        } else {
            int begin = mScrollVertical ? getPaddingTop() : getPaddingLeft();
            // Same on the other side: the move is capped so the first child's start does not pass
            // the start padding.
            delta = Math.max(delta, Math.min(0, start(getChildAt(0)) - begin));
        }
        if (mScrollVertical) {
            offsetChildrenVertical(-delta);
        } else {
            offsetChildrenHorizontal(-delta);
        }
        recycle(recycler);
        return delta;
    }

    /**
     * Adds the items that scrolling by delta brings in, wrapping round the list; an item already
     * shown is not added twice, so a list shorter than the view does not go round.
     */
    private void fill(int delta, RecyclerView.Recycler recycler) {
        int count = getItemCount();
        if (delta > 0) {
            View last = getChildAt(getChildCount() - 1);
            // end(last) - delta is where the last child's end will be after the move; keep adding
            // while that falls short of the far edge.
            while (end(last) - delta < space()) {
                int position = (getPosition(last) + 1) % count;
                if (findViewByPosition(position) != null) {
                    break;
                }
                View view = recycler.getViewForPosition(position);
                addView(view);
                place(view, end(last), false);
                last = view;
            }
        } else {
            View first = getChildAt(0);
            int begin = mScrollVertical ? getPaddingTop() : getPaddingLeft();
            while (start(first) - delta > begin) {
                // Adding count before the modulo keeps the result non-negative, so before position
                // 0 comes count - 1.
                int position = (getPosition(first) - 1 + count) % count;
                if (findViewByPosition(position) != null) {
                    break;
                }
                View view = recycler.getViewForPosition(position);
                // Inserted at index 0 so child order keeps matching screen order, which scrollBy,
                // fill and recycle read through getChildAt.
                addView(view, 0);
                place(view, start(first), true);
                first = view;
            }
        }
    }

    private void recycle(RecyclerView.Recycler recycler) {
        int begin = mScrollVertical ? getPaddingTop() : getPaddingLeft();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            if (end(view) < begin || start(view) > space()) {
                removeAndRecycleView(view, recycler);
            }
        }
    }
}
