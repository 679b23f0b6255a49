/*
 * Supplies a FragmentStatePagerAdapter with one QuickBuyFragment per entry of dateList. It caches
 * each created fragment by position, so later getItem calls for the same position return the same
 * instance. The page count is the list size, or 0 when the list is null. Every fragment is created
 * with an empty category id.
 */
package com.mall.trade.module_goods_list.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mall.trade.module_goods_list.fms.QuickBuyFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickBuyPageAdapter extends FragmentStatePagerAdapter {
    private final Map<Integer, QuickBuyFragment> fragmentCaches = new HashMap<>();
    private final List<String> dateList;

    public QuickBuyPageAdapter(@NonNull FragmentManager fm, List<String> dateList) {
        super(fm);
        this.dateList = dateList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The cache lives as long as this adapter, so a position is only built once even if the
        // pager asks for it again.
        QuickBuyFragment fragment = fragmentCaches.get(position);
        if (fragment == null) {
            fragment = QuickBuyFragment.newInstance("");
            fragmentCaches.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return dateList == null ? 0 : dateList.size();
    }
}
