/*
 * Caps the list's measured height at a set pixel limit: setListViewHeight stores the limit and
 * asks for a new layout, and onMeasure then hands the parent an AT_MOST spec of that size.
 */
package com.mall.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A list that grows with its rows up to a highest height (pixels), then scrolls. */
public class MaxHeightListView extends ListView {
    /**
     * -1, or any value up to 0, means no cap, so the parent's own height spec is used unchanged.
     */
    private int mMaxHeight = -1;

    public MaxHeightListView(Context context) {
        super(context);
    }

    public MaxHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListViewHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
