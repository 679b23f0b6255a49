/*
 * Pages a list of fragments, with optional titles. Ids are mIdOffset plus the position, so after a
 * clearing refresh the new fragments get ids the fragment manager has not cached; for example, 3
 * pages cleared and replaced give ids 3, 4, 5 instead of 0, 1, 2. getItemPosition returns
 * POSITION_NONE for any fragment no longer in the list, so notifyDataSetChanged drops it.
 */
package com.mall.trade.module_main_page.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SeriesGoodsViewPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> mData;
    /** Raised by the size of each cleared list, so replaced fragments get new item ids. */
    private long mIdOffset;

    public SeriesGoodsViewPageAdapter(@NonNull FragmentManager fm, List<Fragment> dataList) {
        super(fm);
        // The list is set without notifying, since no pager is attached yet.
        setData(dataList,false);
    }

    /**
     * Without clearData the new fragments are appended and the existing ids stay; a null or empty
     * list adds nothing.
     */
    public void setData(List<Fragment> dataList,boolean clearData) {

        if (mData == null) {
            mData = new ArrayList<>();
        } else if (clearData) {
            mIdOffset += mData.size();
            mData.clear();
        }

        if (dataList != null && !dataList.isEmpty()) {
            mData.addAll(dataList);
        }

    }
    /**
     * The path to use once the adapter is attached, because setData alone does not tell the pager
     * the data changed.
     */
    public void refreshData(List<Fragment> dataList,boolean clearData) {
        setData(dataList,clearData);
        notifyDataSetChanged();
    }

    private List<String> titles;

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Missing or short title lists give an empty title instead of an exception.
        if (titles == null || position >= titles.size()) {
            return "";
        }
        return titles.get(position);
    }

    public List<Fragment> getData() {
        return mData;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public long getItemId(int position) {
        return mIdOffset + position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Fragments still in the list keep their current index; removed ones report POSITION_NONE.
        int index = mData == null ? -1 : mData.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}
