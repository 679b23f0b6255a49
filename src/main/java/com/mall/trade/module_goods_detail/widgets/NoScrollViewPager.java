package com.mall.trade.module_goods_detail.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off, and whose page changes can be made without the
 * smooth scroll.
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * Both flags start true, so the pager acts as a plain ViewPager until setSupportScroll is
     * called.
     */
    private boolean isCanScroll = true;
    private boolean isSmoothScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param isCanScroll    whether a swipe changes the page
     * @param isSmoothScroll whether setCurrentItem scrolls smoothly
     */
    public void setSupportScroll(boolean isCanScroll, boolean isSmoothScroll) {
        this.isCanScroll = isCanScroll;
        this.isSmoothScroll = isSmoothScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, touches are neither taken from children nor handled here, so a swipe
        // never changes the page.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Every one-argument call takes the smooth flag from setSupportScroll. The two-argument
        // form is left as ViewPager has it.
        super.setCurrentItem(item, isSmoothScroll);
    }
}
