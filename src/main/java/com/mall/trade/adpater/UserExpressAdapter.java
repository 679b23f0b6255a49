/*
 * Pages through a list of UserExpress entries, one UserExpressFragment per entry. The page count
 * follows whichever list is currently held.
 */
package com.mall.trade.adpater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mall.trade.entity.UserExpress;
import com.mall.trade.fragment.UserExpressFragment;

import java.util.List;

public class UserExpressAdapter extends FragmentPagerAdapter {
    private List<UserExpress> expressList;

    public UserExpressAdapter(FragmentManager fm, List<UserExpress> expressList) {
        super(fm);
        this.expressList = expressList;
    }

    public void updateData(List<UserExpress> expressList) {
        this.expressList = expressList;
        notifyDataSetChanged();
    }

    public void clearData() {
        // Empties the held list itself, which is the caller's own list because it is stored by
        // reference. It then drops the list so getCount reports 0. A list must be held when this
        // is called.
        this.expressList.clear();
        this.expressList = null;
        notifyDataSetChanged();
    }

    public Fragment getItem(int position) {
        return UserExpressFragment.newInstance(expressList.get(position));
    }

    @Override
    public int getCount() {
        return this.expressList == null ? 0 : this.expressList.size();
    }
}
