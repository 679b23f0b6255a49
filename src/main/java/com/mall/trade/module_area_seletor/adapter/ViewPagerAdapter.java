/*
 * Pages a list of pre-built views in a ViewPager, with titles from a parallel list of strings. The
 * count is the shorter list's size, or every view when titles are null; for example 3 views and 2
 * titles give 2 pages. getItemPosition returns POSITION_NONE, so after refreshData the pager
 * discards and re-adds every page.
 */
package com.mall.trade.module_area_seletor.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The area picker's level pages: as many pages as there are tab titles (all views while there are
 * no titles), each titled by its tab.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList = new ArrayList<>();
    private List<String> mTitleList;

    public ViewPagerAdapter(List<View> viewList, List<String> titleList) {
        refreshData(viewList, titleList);
    }

    public void refreshData(List<View> viewList, List<String> titleList) {
        // A null view list becomes empty so getCount and instantiateItem never meet null; titles
        // may stay null, meaning untitled pages.
        mViewList = viewList == null ? new ArrayList<>() : viewList;
        mTitleList = titleList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTitleList == null ? mViewList.size() : Math.min(mTitleList.size(), mViewList.size());
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        // A view that still has a parent is not added again, because addView throws for a child
        // that is already attached.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reports every page as gone, so a dataset change rebuilds all pages instead of keeping
        // stale ones.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position beyond the titles gets a null title rather than an index exception.
        return mTitleList == null || position >= mTitleList.size() ? null : mTitleList.get(position);
    }
}
