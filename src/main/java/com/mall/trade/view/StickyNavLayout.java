/*
 * Treats its first three children as top view, tab bar and content, and scrolls itself rather than
 * the children by up to the top view's height. onMeasure gives the content the layout's height
 * minus the tab bar, so once the top is scrolled off the tab bar and content fill the view
 * exactly. The touch handlers share mLastY: onInterceptTouchEvent takes over a drag only when it
 * should move the header, and onTouchEvent turns finger movement into scrollBy, which the scrollTo
 * override keeps between 0 and mTopViewHeight.
 */
package com.mall.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout of a top view, a tab bar and a content view: dragging up first scrolls the top
 * view away, then the tab bar sticks at the top and the content scrolls; dragging down at the
 * content's start brings the top view back.
 */
public class StickyNavLayout extends LinearLayout {
    /**
     * Scroll range, refreshed on each size change and layout from child 0's measured height.
     */
    private int mTopViewHeight;
    private float mLastY;
    private boolean mDragging;
    private final int mTouchSlop;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Takes the top view's new height after its content changed. */
    public void updateTopViews() {
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() < 3) {
            return;
        }
        View content = getChildAt(2);
        // Example: a 1000 px tall layout with a 100 px tab bar gives the content exactly 900 px,
        // whatever it asked for.
        int contentHeight = getMeasuredHeight() - getChildAt(1).getMeasuredHeight();
        content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(contentHeight, 0), MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), getChildAt(0).getMeasuredHeight() + getChildAt(1).getMeasuredHeight() + content.getMeasuredHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mTopViewHeight = getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mTopViewHeight = getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
        // Pulls the scroll back if the top view got shorter: scrollY 300 with a new top height of
        // 200 leaves 200.
        scrollTo(0, Math.min(getScrollY(), mTopViewHeight));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                if (Math.abs(dy) > mTouchSlop) {
                    boolean topShown = getScrollY() < mTopViewHeight;
                    boolean contentAtStart = getChildCount() < 3 || !getChildAt(2).canScrollVertically(-1);
                    // Intercept an upward drag while part of the top view still shows, or a
                    // downward drag when the content cannot scroll further up and the header is
                    // partly hidden.
                    if ((topShown && dy < 0) || (dy > 0 && contentAtStart && getScrollY() > 0)) {
                        mDragging = true;
                        mLastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mLastY;
                mLastY = event.getY();
                // A finger moving down 10 px gives dy 10 and scrolls by -10, bringing the top view
                // back into sight.
                scrollBy(0, (int) -dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, mTopViewHeight)));
    }
}
