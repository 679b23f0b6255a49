/*
 * Serves a ViewPager's pages straight from a caller-owned fragment list: getItem indexes into it
 * and getCount reports its size.
 */
package com.mall.trade.module_goods_detail.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in the order of the list.
 */
public class FmViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public FmViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so changes the caller makes to it later show up here.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager, so getItem, which does not check for null, is not
        // reached.
        return mFragments == null ? 0 : mFragments.size();
    }
}
