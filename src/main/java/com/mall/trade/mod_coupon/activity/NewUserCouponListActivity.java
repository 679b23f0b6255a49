/*
 * Hosts a four-page ViewPager of UserCouponListFragment instances, with a row of four tab views
 * above it. A tab click moves the pager, and a page change recolours the tab texts, so the pager
 * alone decides which tab looks selected. The tab labels start without counts. updateTabNumber
 * fills them in from four totals given in tab order, and it is public so code outside this class
 * can call it.
 */
package com.mall.trade.mod_coupon.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.activity.BaseNewActivity;
import com.mall.trade.databinding.ActivityNewUserCouponListBinding;
import com.mall.trade.mod_coupon.fragment.UserCouponListFragment;

/**
 * My coupons: four tabs by coupon status (1 usable, 2 used, 3 expired, 4 invalid), each a
 * UserCouponListFragment; the first page a tab loads brings the counts of all four.
 */
public class NewUserCouponListActivity extends BaseNewActivity {
    /**
     * Labels in pager order: index i must match status i + 1 passed to the fragment, and the
     * array's length fixes both the page count and the offscreen limit.
     */
    private static final String[] TAB_NAMES = {"可使用", "已使用", "已过期", "已失效"};

    private ActivityNewUserCouponListBinding binding;
    private TextView[] tabTexts;

    public static void launch(Context context) {
        Intent intent = new Intent(context, NewUserCouponListActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewUserCouponListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kept in the same order as TAB_NAMES, so selectTab and updateTabNumber can index both
        // arrays with one loop counter.
        tabTexts = new TextView[]{binding.tvTab1, binding.tvTab2, binding.tvTab3, binding.tvTab4};
        binding.backButton.setOnClickListener(v -> onBackPressed());
        // With the limit equal to the page count, all four fragments stay alive, so switching tabs
        // does not rebuild their lists.
        binding.viewPager.setOffscreenPageLimit(TAB_NAMES.length);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 becomes status 1; for example, the third tab (position 2) lists
                // status 3.
                return UserCouponListFragment.newInstance(position + 1);
            }

            @Override
            public int getCount() {
                return TAB_NAMES.length;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        android.view.View[] tabs = {binding.tab1, binding.tab2, binding.tab3, binding.tab4};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            // The loop index is copied to a final local so each lambda captures its own tab's
            // position.
            tabs[i].setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
        }
        // Shows the bare names until a page reports counts.
        updateTabNumber(null, null, null, null);
        // onPageSelected is not fired for the initial page, so the first tab is coloured here.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabTexts.length; i++) {
            // The selected tab gets #FF4040 and every other tab #333333.
            tabTexts[i].setTextColor(i == position ? Color.parseColor("#FF4040") : Color.parseColor("#333333"));
        }
    }

    /**
     * Shows each tab's coupon count after its name ("可使用(3)"); a null count shows the name alone.
     */
    public void updateTabNumber(String total1, String total2, String total3, String total4) {
        String[] totals = {total1, total2, total3, total4};
        for (int i = 0; i < tabTexts.length; i++) {
            tabTexts[i].setText(totals[i] == null ? TAB_NAMES[i] : TAB_NAMES[i] + "(" + totals[i] + ")");
        }
    }
}
