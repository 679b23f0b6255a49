package com.mall.trade.widget;

import com.google.android.material.tabs.TabLayout;

/** A tab listener that only needs to know which tab got selected. */
public abstract class OnTabLayoutSelectedListener implements TabLayout.OnTabSelectedListener {

    /**
     * Runs on each new selection; unselect and reselect do nothing, so tapping the current tab is
     * ignored.
     */
    protected abstract void tabSelected(TabLayout.Tab tab);

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
