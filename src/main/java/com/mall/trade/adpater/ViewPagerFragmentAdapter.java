/*
 * Serves a list of BaseFragment pages to a ViewPager by position; the page count and each tab
 * title both come from that one list.
 */
package com.mall.trade.adpater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mall.trade.module_goods_detail.fms.BaseFragment;

import java.util.List;

/**
 * Pages of fragments whose tab titles are the fragments' own titles.
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
    private final List<? extends BaseFragment> fragments;

    public ViewPagerFragmentAdapter(List<? extends BaseFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title from the fragment becomes a null tab title.
        return fragments.get(position).getTitle();
    }
}
