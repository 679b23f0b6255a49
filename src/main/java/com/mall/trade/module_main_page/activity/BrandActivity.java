/*
 * Shows a brand page with a row of brand tabs above a pager whose pages come from the tab list the
 * presenter returns. onCreate reads the brand, series, tab key and template type from the
 * launching intent and asks the presenter for the brand intro. requestBrandIntroFinish fills the
 * brand tabs once, stores the response in mData, rebuilds the page tabs, pushes data into the
 * current page and then asks for the cart count. Picking another brand re-requests the intro, and
 * swiping pushes mData into the page shown. The adapter, the listeners and the presenter calls all
 * share mData, brand_id and tab_key held on the activity.
 */
package com.mall.trade.module_main_page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;
import com.mall.trade.module_main_page.contract.BrandContract;
import com.mall.trade.module_main_page.fms.BrandCustomerRecommendFragment;
import com.mall.trade.module_main_page.fms.BrandGoodsFragment;
import com.mall.trade.module_main_page.fms.BrandHotDellingVasesFragment;
import com.mall.trade.module_main_page.fms.BrandIntroduceFragment;
import com.mall.trade.module_main_page.fms.BrandSellFragment;
import com.mall.trade.module_main_page.po.BrandIntroPo;
import com.mall.trade.module_main_page.presenter.BrandPresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.widget.OnTabLayoutSelectedListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BrandActivity extends MvpBaseActivity<BrandContract.View, BrandContract.Presenter> implements BrandContract.View {
    private String tpl_type;
    private String brand_id, series_id, tab_key;
    private final List<BrandIntroPo.BrandBean> mBrandList = new ArrayList<>();
    BrandIntroPo.DataBean mData;
    private ViewHolder viewHolder;

    /**
     * Opens the page for one brand, with empty series, tab key and template type.
     */
    public static void launch(Context context, String brand_id) {
        launch(context, brand_id, "", "", "");
    }

    /**
     * All four values travel as intent extras that onCreate reads back.
     */
    public static void launch(Context context, String brand_id, String series_id, String tab_key, String tpl_type) {
        Intent intent = new Intent(context, BrandActivity.class);
        intent.putExtra("brand_id", brand_id);
        intent.putExtra("series_id", series_id);
        intent.putExtra("tab_key", tab_key);
        intent.putExtra("tpl_type", tpl_type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand);
        transparentStatusBar();
        switchStatusColor(true);
        viewHolder = new ViewHolder();
        brand_id = getIntent().getStringExtra("brand_id");
        series_id = getIntent().getStringExtra("series_id");

        // Only tab_key is forced to non-null here, becoming empty when the extra is absent;
        // series_id and tpl_type may stay null and are passed to the presenter as they are.
        tab_key = getIntent().getStringExtra("tab_key") == null ? "" : getIntent().getStringExtra("tab_key");
        tpl_type = getIntent().getStringExtra("tpl_type");

        // requestBrandIntroFinish dismisses the loading view on both success and failure.
        showLoadingView();
        mPresenter.requestBrandIntro(brand_id, series_id, tab_key, tpl_type);
    }

    @Override
    public void requestBrandIntroFinish(boolean result, BrandIntroPo.DataBean data) {
        dismissLoadingView();
        if (result) {
            // Brand tabs are built only on the first successful load, so reloads caused by picking
            // a brand keep the existing row and mBrandList stays aligned with the brand tab
            // positions.
            if (mBrandList.isEmpty()) {
                viewHolder.brand_list_view.removeAllTabs();
                if (data.brand_list != null && !data.brand_list.isEmpty()) {
                    mBrandList.addAll(data.brand_list);
                    mBrandList.forEach(bean -> {

                        TabLayout.Tab tab = viewHolder.brand_list_view.newTab().setText(bean.brand_name);
                        viewHolder.brand_list_view.addTab(tab);

                        if ("1".equals(bean.selected)) {
                            // On the first load mData is still null while tabs are added, so the
                            // listener ignores the first tab that TabLayout selects on its own;
                            // the delayed select runs after mData is set below, and reloads only
                            // if that brand differs from brand_id.
                            viewHolder.brand_list_view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tab.select();
                                }
                            }, 200);
                        }
                    });
                }
            }
            // mData must be set before initTab and notifyFragmentData, since both read tab_list
            // from it.
            this.mData = data;
            viewHolder.initTab();
            // onPageSelected does not fire for the page that is already current, so that page is
            // refreshed here directly.
            if (viewHolder.viewPagerAdater.getCount() > 0) {
                viewHolder.viewPagerAdater.notifyFragmentData(viewHolder.viewPager.getCurrentItem());
            }
            // The cart count is fetched after each successful intro load and reaches the goods
            // page through updateCartNum.
            mPresenter.requestGetCartNum();
        }
    }

    @Override
    public void requestGetCartNumFinish(boolean result, int cartNum) {
        // A failed count request leaves the goods page's number unchanged.
        if (!result) {
            return;
        }
        updateCartNum(cartNum);
    }

    public void updateCartNum(int cartNum) {
        // goodsFragment exists only after the adapter has built a page for tab key "2"; until then
        // the count is dropped.
        if (viewHolder.viewPagerAdater.goodsFragment != null) {
            viewHolder.viewPagerAdater.goodsFragment.updateCartNum(cartNum);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 2001 and 2002 refresh the cart count on return, whatever the result code.
        if (requestCode == 2001 || requestCode == 2002) {
            mPresenter.requestGetCartNum();
        }
    }

    /**
     * Its fields look up views as it is constructed, so it must be created after setContentView,
     * as onCreate does.
     */
    class ViewHolder implements View.OnClickListener {
        ViewPager viewPager = findViewById(R.id.viewPager);
        TextView tv_brand_name = findViewById(R.id.tv_brand_name);
        ImageView iv_brand;
        TextView btv_badge = findViewById(R.id.btv_badge);
        private final TabLayout brand_list_view = findViewById(R.id.brand_list_view);
        private final TabLayout tab_layout = findViewById(R.id.tab_layout);
        ViewPagerAdapter viewPagerAdater;

        public ViewHolder() {

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // This uses the activity's viewHolder field, which is assigned once this
                    // constructor returns, so it is set by the time a page can be selected.
                    viewHolder.viewPagerAdater.notifyFragmentData(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            viewPagerAdater = new ViewPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(viewPagerAdater);
            // Page tab titles come from the adapter's getPageTitle, so tab_layout is repopulated
            // whenever the adapter is notified of a change.
            tab_layout.setupWithViewPager(viewPager);

            brand_list_view.addOnTabSelectedListener(new OnTabLayoutSelectedListener() {
                @Override
                protected void tabSelected(TabLayout.Tab tab) {
                    // Selections made before the first intro arrives are ignored.
                    if (mData == null) {
                        return;
                    }
                    BrandIntroPo.BrandBean bean = mBrandList.get(tab.getPosition());
                    // Re-selecting the brand already shown does not reload, while a null brand_id
                    // always does; the request sends the tab_key last recorded by
                    // notifyFragmentData.
                    if (brand_id == null || !brand_id.equals(bean.brand_id)) {
                        brand_id = bean.brand_id;
                        mPresenter.requestBrandIntro(brand_id, series_id, tab_key, tpl_type);
                    }
                }
            });
            findViewById(R.id.back_button).setOnClickListener(this);
            findViewById(R.id.search_box_view).setOnClickListener(this);
        }

        public void initTab() {
            viewHolder.tab_layout.removeAllTabs();
            // Notifying the adapter makes getCount and getPageTitle re-read the new
            // mData.tab_list, which refills tab_layout through setupWithViewPager.
            viewPagerAdater.notifyDataSetChanged();
            // Keeping all pages
            // off-screen limit means cached fragments never get destroyed.

            if (mData.tab_list != null && !mData.tab_list.isEmpty()) {
                viewPager.setOffscreenPageLimit(mData.tab_list.size());
                for (int i = 0; i < mData.tab_list.size(); i++) {
                    // Each tab flagged "1" is scheduled for selection after 200 ms, so if several
                    // are flagged, the last one scheduled ends up selected.
                    if ("1".equals(mData.tab_list.get(i).selected)) {
                        TabLayout.Tab tab = viewHolder.tab_layout.getTabAt(i);
                        if (tab != null) {
                            viewHolder.brand_list_view.postDelayed(tab::select, 200);
                        }
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Both handled views are reported to the analytics helper after their action runs.
            switch (v.getId()) {
                case R.id.back_button://返回
                    onBackPressed();
                    break;
                case R.id.search_box_view://搜索框
                    BrandSearchActivity.launch(BrandActivity.this, "");
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Keeps one fragment per kind. Key "4" maps to the shared customer-recommend page; any other
     * tab_key than 1, 2, 4 or 5 gets its own new customer-recommend page. A tab list with two "4"
     * keys would return the same fragment twice.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        BrandIntroduceFragment introduceFragment;
        BrandHotDellingVasesFragment brandHotDellingVasesFragment;

        BrandCustomerRecommendFragment customerRecommendFragment;
        BrandSellFragment sellFragment;
        BrandGoodsFragment goodsFragment;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for
            // the position, so after a brand change existing pages get new data from
            // notifyFragmentData instead. For example, keys ["1","2","3"] give the intro page, the
            // goods page and a fresh customer-recommend page at position 2.
            String pageType = mData.tab_list.get(position).tab_key;
            if ("1".equals(pageType)) {
                return introduceFragment != null ? introduceFragment : (introduceFragment = BrandIntroduceFragment.newInstance());
            } else if ("2".equals(pageType)) {
                // The goods page is built with the brand and series current at its creation; later
                // brands reach it through onFragmentSelect.
                return goodsFragment != null ? goodsFragment : (goodsFragment = BrandGoodsFragment.newInstance(brand_id, series_id));
            } else if ("5".equals(pageType)) {
                return brandHotDellingVasesFragment != null ? brandHotDellingVasesFragment : (brandHotDellingVasesFragment = BrandHotDellingVasesFragment.newInstance(brand_id));
            } else if ("4".equals(pageType)) {
                return customerRecommendFragment != null ? customerRecommendFragment : (customerRecommendFragment = BrandCustomerRecommendFragment.newInstance(brand_id));
            } else {
                return BrandCustomerRecommendFragment.newInstance(brand_id);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Guards against pager calls made before the intro arrives or with a position past the
            // tab list.
            if (mData != null && mData.tab_list != null && position < mData.tab_list.size()) {
                return mData.tab_list.get(position).text;
            }
            return super.getPageTitle(position);
        }

        @Override
        public int getCount() {
            // Zero until the first intro arrives, so the pager shows no pages and getItem is never
            // reached while mData is null.
            return mData != null && mData.tab_list != null && !mData.tab_list.isEmpty() ? mData.tab_list.size() : 0;
        }

        /**
         * Pushes the current mData into the cached page at position and records that page's key in
         * the activity's tab_key, which the next brand request sends. Pages not yet created, and
         * keys other than 1, 2, 4 and 5, get nothing. For example, position 1 with key "2" calls
         * goodsFragment.onFragmentSelect(brand_id, series_list).
         */
        public void notifyFragmentData(int position) {
            BrandIntroPo.TabBean tab_list = mData.tab_list.get(position);
            tab_key = tab_list.tab_key;
            if ("1".equals(tab_key) && viewHolder.viewPagerAdater.introduceFragment != null) {
                viewHolder.viewPagerAdater.introduceFragment.updateData(brand_id, mData.desc);
            } else if ("2".equals(tab_key) && viewHolder.viewPagerAdater.goodsFragment != null) {
                viewHolder.viewPagerAdater.goodsFragment.onFragmentSelect(brand_id, mData.series_list);
            } else if ("5".equals(tab_key) && viewHolder.viewPagerAdater.brandHotDellingVasesFragment != null) {
                // The brand id here comes from the response in mData, not from the activity's
                // brand_id field.
                viewHolder.viewPagerAdater.brandHotDellingVasesFragment.updateData(mData.brand_id, tab_list.tab_key);
            } else if ("4".equals(tab_key) && viewHolder.viewPagerAdater.customerRecommendFragment != null) {
                viewHolder.viewPagerAdater.customerRecommendFragment.updateData(mData.brand_id, tab_list.tab_key);
            }
        }
    }

    @Override
    protected BrandContract.Presenter create_mvp_presenter() {
        return new BrandPresenter();
    }

    @Override
    protected BrandContract.View get_mvp_view() {
        return this;
    }

}
