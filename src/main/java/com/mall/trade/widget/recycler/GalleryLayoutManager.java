/*
 * Linear layout manager whose smooth scroll centers the target item in the list at a constant,
 * slow speed. smoothScrollToPosition hands a custom scroller the target. When the target view is
 * found, the scroller computes the centering offset and a linear-time duration.
 */
package com.mall.trade.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryLayoutManager extends LinearLayoutManager {

    public GalleryLayoutManager(Context context) {
        super(context);
    }

    public GalleryLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public GalleryLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {
        // A new scroller is created on every call, and startSmoothScroll stops any scroll already
        // running.
        RecyclerView.SmoothScroller recyclerviewSmoothScroller =  new RecyclerviewSmoothScroller(recyclerView.getContext());

        recyclerviewSmoothScroller.setTargetPosition(position);
        startSmoothScroll(recyclerviewSmoothScroller);
    }


    private static class RecyclerviewSmoothScroller extends LinearSmoothScroller {

        public RecyclerviewSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {
            // snapPreference is ignored. The result moves the item's center onto the box's center.
            // Example: view 100–300 (center 200) and box 0–1000 (center 500) give 300.
            int viewCenter = viewStart + (viewEnd - viewStart) / 2;
            int boxCenter = boxStart + (boxEnd - boxStart) / 2;
            return boxCenter - viewCenter;
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel. At 480 dpi this is about 1.04 ms per pixel, so a 1000 px
            // scroll lasts roughly 1042 ms.
            return 500f / displayMetrics.densityDpi;
        }

        @Override
        protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
            int dx = calculateDxToMakeVisible(targetView, getHorizontalSnapPreference());
            int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
            // The duration comes from the straight-line distance. For dx 300 and dy 400 that is
            // 500 px.
            final int distance = (int) Math.sqrt(dx * dx + dy * dy);
            final int time = calculateTimeForDeceleration(distance);
            // A zero time means the target is already centered, so no action is set and the
            // scroller finishes.
            if (time > 0) {
                // The offsets are negated because the content scrolls opposite to the offset that
                // centers the view. The linear interpolator keeps the speed even instead of
                // slowing down at the end.
                action.update(-dx, -dy, time, mLinearInterpolator);
            }
        }

        @Override
        protected int calculateTimeForDeceleration(int dx) {
            // Returns the plain linear scroll time, rounded up, so the deceleration time used
            // above equals the linear time.
            return (int) Math.ceil(calculateTimeForScrolling(dx));
        }
    }


}
