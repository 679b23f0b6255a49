/*
 * Supplies one GuideCategoryFragment per ListBean to a pager through FragmentStatePagerAdapter. On
 * first request, each page's content field is Base64-decoded as UTF-8 and stored back into the
 * bean's base64Content, and the created fragment is cached in fragmentList by position. updateData
 * must run before getItem, since it sizes fragmentList; it also empties that cache. Because
 * getItemPosition returns POSITION_NONE, the pager drops and re-requests every page after each
 * update.
 */
package com.mall.trade.module_main_page.adapter;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mall.trade.module_main_page.fms.GuideCategoryFragment;
import com.mall.trade.module_main_page.po.VerbalTrickPo;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class CategoryFragmentAdapter extends FragmentStatePagerAdapter {
    private List<VerbalTrickPo.ListBean> data;
    private Fragment[] fragmentList = null;

    public CategoryFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void updateData(List<VerbalTrickPo.ListBean> data) {
        this.data = data;
        fragmentList = new Fragment[data == null ? 0 : data.size()];
        notifyDataSetChanged();
    }

    public VerbalTrickPo.ListBean getItemData(int position) {
        return data.get(position);
    }

    /**
     * Goes through getItem, so it reuses the cached fragment at pos, or creates one if that page
     * was never requested.
     */
    public void scroll2Point(int pos, String sale_point) {
        ((GuideCategoryFragment) getItem(pos)).scroll2Point(sale_point);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        String base64_link = data.get(position).content;
        String base64_decode = data.get(position).base64Content;
        try {
            // Decoding happens once per bean; later calls read the stored base64Content instead.
            if (TextUtils.isEmpty(base64_decode)) {
                base64_decode = new String(Base64.decode(base64_link.getBytes(), Base64.DEFAULT), "UTF-8");
                data.get(position).base64Content = base64_decode;
            }
        } catch (UnsupportedEncodingException e) {
            Log.e("CategoryFragmentAdapter", "Exception", e);
        }
        Fragment fragment = fragmentList[position];
        if (fragment == null) {
            fragment = GuideCategoryFragment.newInstance(base64_decode, data.get(position).brand_name, data.get(position).label_name);
            fragmentList[position] = fragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }
}
