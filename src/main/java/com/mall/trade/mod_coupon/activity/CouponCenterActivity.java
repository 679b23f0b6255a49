/*
 * Shows coupon categories as swipeable tabs, one page per category. onCreate wires the back button
 * and asks the presenter for the category list. A successful reply builds a
 * CouponCenterPageAdapter that makes one CouponCenterFragment per category and links the TabLayout
 * to the ViewPager. Each page selection then goes through the adapter, which tells every cached
 * fragment whether it is now the selected one.
 */
package com.mall.trade.mod_coupon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;
import com.mall.trade.mod_coupon.fragment.CouponCenterFragment;
import com.mall.trade.mod_coupon.model.CouponCategoryEntity;
import com.mall.trade.mod_coupon.model.CouponCenterModel;
import com.mall.trade.mod_coupon.presenter.CouponCenterPresenter;
import com.mall.trade.mod_coupon.view.ICouponCenterView;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the category callbacks do work here; the remaining ICouponCenterView methods have empty
 * bodies.
 */
public class CouponCenterActivity extends MvpBaseActivity<ICouponCenterView, CouponCenterPresenter> implements ICouponCenterView {

    /**
     * Both views stay null until requestCouponCategorySuccess runs, so nothing may touch them
     * before the category list arrives.
     */
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Starts the screen with no extras, so the category list is always fetched fresh in onCreate.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, CouponCenterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_center);
        // The click is reported to the Sensors analytics helper after the back navigation has been
        // triggered.
        findViewById(R.id.backBtn).setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // mPresenter comes from the base activity, and the result returns through
        // requestCouponCategorySuccess or requestCouponCategoryFail.
        mPresenter.requestCouponCategory();
    }

    @Override
    public void requestCouponCategoryFail() {

    }

    @Override
    public void requestCouponCategorySuccess(List<CouponCategoryEntity> data) {
        // The views are looked up here rather than in onCreate, so each successful reply builds a
        // new adapter and adds another page-change listener.
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        CouponCenterPageAdapter adapter = new CouponCenterPageAdapter(getSupportFragmentManager(), data);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so every category page stays alive once created; with 4
        // categories the limit is 4, and a null list passes 0, which ViewPager raises to its
        // minimum of 1.
        viewPager.setOffscreenPageLimit(data == null ? 0 : data.size());
        // The tab labels come from the adapter's getPageTitle, one tab per category.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter can only be absent if it is cleared later; the cast holds because
                // only a CouponCenterPageAdapter is ever set here.
                if (viewPager.getAdapter() != null) {
                    ((CouponCenterPageAdapter) viewPager.getAdapter()).fragmentCallback(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void requestCouponByCategorySuccess(CouponCenterModel data) {

    }

    @Override
    public void requestCouponByCategoryFail() {

    }

    @Override
    public void requestCouponInfoSuccess(CouponCenterModel.CouponCenter data) {

    }

    @Override
    public void requestCouponMobile(String checkType) {

    }

    @Override
    public void requestSetCouponRemind() {

    }

    @Override
    public void requestCouponReceived(CouponCenterModel.CouponCenter data) {

    }

    @Override
    protected CouponCenterPresenter create_mvp_presenter() {
        return new CouponCenterPresenter();
    }

    @Override
    protected ICouponCenterView get_mvp_view() {
        return this;
    }

    /**
     * Builds one fragment per category and records each created fragment, so it can later report
     * which page is selected.
     */
    static class CouponCenterPageAdapter extends FragmentStatePagerAdapter {

        private final List<CouponCategoryEntity> categorys;

        public CouponCenterPageAdapter(FragmentManager fm, List<CouponCategoryEntity> categorys) {
            super(fm);
            this.categorys = categorys;
            // The field initializer that sets fragmentCaches to null runs before this constructor
            // body, so this list is the value that remains.
            fragmentCaches = new ArrayList<>(categorys == null ? 0 : categorys.size());
        }

        private List<Fragment> fragmentCaches = null;

        @Override
        public Fragment getItem(int position) {
            // Each call makes a new fragment for the category id and appends it, and
            // fragmentCallback treats list index i as page i.
            Fragment fragment = CouponCenterFragment.newInstance(categorys.get(position).getCategory_id());
            fragmentCaches.add(fragment);
            return fragment;
        }

        /**
         * For position 2 with three cached fragments, fragment 2 gets onFragmentSelected and
         * fragments 0 and 1 get onFragmentUnselected; entries that do not implement
         * ICouponCenterView are skipped.
         */
        public void fragmentCallback(int position) {
            if (fragmentCaches != null && fragmentCaches.size() > 0) {
                for (int i = 0; i < fragmentCaches.size(); i++) {
                    Fragment fragment = fragmentCaches.get(i);
                    if (fragment instanceof ICouponCenterView) {
                        if (position == i) {
                            ((ICouponCenterView) fragment).onFragmentSelected();
                        } else {
                            ((ICouponCenterView) fragment).onFragmentUnselected();
                        }
                    }
                }
            }

        }

        @Override
        public int getCount() {
            // A null category list gives zero pages, so getItem and getPageTitle are never called.
            return categorys == null ? 0 : categorys.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categorys.get(position).getCategory_name();
        }

        /**
         * Returning POSITION_NONE makes ViewPager treat every page as removed on
         * notifyDataSetChanged, so each page is rebuilt through getItem.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            //解决fragment刷新问题
            return POSITION_NONE;
        }

    }
}
