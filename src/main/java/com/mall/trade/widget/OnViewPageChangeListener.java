package com.mall.trade.widget;

import androidx.viewpager.widget.ViewPager;

/** A page listener that only needs to know which page got selected. */
public abstract class OnViewPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Runs once per page change; scroll offsets and scroll state changes are dropped.
     */
    protected abstract void pageSelected(int position);

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        pageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
