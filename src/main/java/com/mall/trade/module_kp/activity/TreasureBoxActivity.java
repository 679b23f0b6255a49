/*
 * Shows a treasure box page for one brand at a time. On start it asks the presenter for the brand
 * list, fills a horizontal brand strip and loads the first brand. A brand is loaded from the
 * strip, from the grouped popup menu or from the first result: its id is recorded, the pager goes
 * back to the first tab, both pager fragments reload for it and its coin data is requested. When
 * the coin data arrives, the loading view is hidden and the coin totals are shown, along with
 * either the tabs or an empty layout. A collapsing app bar swaps the page title for the selected
 * brand's name once scrolled past the strip.
 */
package com.mall.trade.module_kp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;
import com.mall.trade.module_kp.contract.TreasureBoxContract;
import com.mall.trade.module_kp.fms.ActivityMaterielFragment;
import com.mall.trade.module_kp.fms.ActivityPlanFragment;
import com.mall.trade.module_kp.po.MarketCoinData;
import com.mall.trade.module_kp.presenter.TreasurePresenter;
import com.mall.trade.module_main_page.adapter.GuideBrandAdapter;
import com.mall.trade.module_main_page.adapter.GuideBrandDialogAdapter;
import com.mall.trade.module_main_page.po.TrickBrandPo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TreasureBoxActivity extends MvpBaseActivity<TreasureBoxContract.View, TreasureBoxContract.Presenter> implements TreasureBoxContract.View {

    private ViewHolder viewHolder;
    private Handler mHandler;
    /**
     * The popup's list, with header entries, built from the strip's data on the first open that
     * finds brands and reused on later opens.
     */
    private List<TrickBrandPo.TrickBrand> dialogBrand = null;
    /**
     * Id of the brand last passed to requestBrandActivity; it stays "" until one loads and is what
     * the coin detail button opens.
     */
    private String brandId = "";

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, TreasureBoxActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_box);
        this.transparentStatusBar();
        this.switchStatusColor(true);
        viewHolder = new ViewHolder();
        mHandler = new Handler();
        // The loading view and brand request run on the main thread's next message, after onCreate
        // has returned.
        mHandler.post(() -> {
            showLoadingView();
            mPresenter.requestTrickBrand();
        });
    }

    private void showBrandMenu() {
        // The list is rebuilt only while it is null; once built it is not refreshed from later
        // brand data.
        if (dialogBrand == null) {
            List<TrickBrandPo.TrickBrand> brands = viewHolder.brandAdapter.getData();
            if (brands != null && brands.size() > 0) {
                dialogBrand = new ArrayList<>();
                List<TrickBrandPo.TrickBrand> has_buy = new ArrayList<>();
                List<TrickBrandPo.TrickBrand> not_buy = new ArrayList<>();
                for (TrickBrandPo.TrickBrand trickBrand : brands) {
                    // Only has_buy == 1 counts as bought; any other value goes to the not-bought
                    // group.
                    if (trickBrand.has_buy == 1) {
                        has_buy.add(trickBrand);
                    } else {
                        not_buy.add(trickBrand);
                    }
                }
                // With brands A (has_buy 1), B (0) and C (1) the popup list becomes [header
                // "已进货品牌", A, C, header "未进货品牌", B]; a group with no brands gets no header.
                if (!has_buy.isEmpty()) {
                    // Header entries are bare TrickBrand objects with only brand_name set.
                    TrickBrandPo.TrickBrand tag1 = new TrickBrandPo.TrickBrand();
                    tag1.brand_name = "已进货品牌";
                    dialogBrand.add(tag1);
                    dialogBrand.addAll(has_buy);
                }
                if (!not_buy.isEmpty()) {
                    TrickBrandPo.TrickBrand tag2 = new TrickBrandPo.TrickBrand();
                    tag2.brand_name = "未进货品牌";
                    dialogBrand.add(tag2);
                    dialogBrand.addAll(not_buy);
                }
            } else {
                // Leaving it null lets a later open try again once the strip has data.
                dialogBrand = null;
            }
        }
        if (dialogBrand != null && dialogBrand.size() > 0) {
            viewHolder.shadow_view.setVisibility(View.VISIBLE);
            View contentView = LayoutInflater.from(this).inflate(R.layout.guide_brand_dialog, null);
            // Full screen width and 65% of screen height, for example 1300 px on a 2000 px tall
            // screen.
            final PopupWindow window = new PopupWindow(contentView, getResources().getDisplayMetrics().widthPixels,
                    (int) (getResources().getDisplayMetrics().heightPixels * 0.65f));
            RecyclerView rv_brand_dialog = contentView.findViewById(R.id.recyclerView);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            rv_brand_dialog.setLayoutManager(layoutManager);
            final GuideBrandDialogAdapter adapter = new GuideBrandDialogAdapter(dialogBrand);
            adapter.setItemClickListener(new ItemClickListener<TrickBrandPo.TrickBrand>() {
                @Override
                public void onItemClick(String s, int i, TrickBrandPo.TrickBrand trickBrand) {
                    window.dismiss();
                    // Index i comes from the popup list, which includes header entries, so the
                    // brand's own position in brandAdapter is used for rv_brand_list.
                    int pos = viewHolder.brandAdapter.getData().indexOf(trickBrand);
                    viewHolder.brandAdapter.updateSelectPos(pos);
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) viewHolder.rv_brand_list.getLayoutManager();
                    if (linearLayoutManager != null) {
                        linearLayoutManager.scrollToPositionWithOffset(pos, 0);
                    }
                    viewHolder.appBarLayout.setExpanded(true, true);
                    requestBrandActivity(trickBrand.brand_id);
                }
            });
            rv_brand_dialog.setAdapter(adapter);
            // Span sizes per position come from the adapter, so its entries can take from one to
            // all three of the grid's columns.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.getSpanSize(position);
                }
            });
            // A background drawable is set together with outside-touchable, so a tap outside the
            // popup dismisses it.
            window.setBackgroundDrawable(new ColorDrawable());
            window.setOutsideTouchable(true);
            window.setOnDismissListener(() -> {
                viewHolder.brand_menu_button.setSelected(false);
                // For 200 ms the menu button ignores clicks, so the tap that closed the popup
                // cannot reopen it at once; the shadow turns INVISIBLE first and GONE when the
                // delay ends.
                viewHolder.brand_menu_button.setEnabled(false);
                viewHolder.shadow_view.setVisibility(View.INVISIBLE);
                mHandler.postDelayed(() -> {
                    viewHolder.brand_menu_button.setEnabled(true);
                    viewHolder.shadow_view.setVisibility(View.GONE);
                }, 200);
            });
            // The popup drops down just below the brand strip.
            window.showAsDropDown(viewHolder.rv_brand_list);
        } else {
            // With no brands there is nothing to show, so the button selected by the click is
            // reset straight away.
            viewHolder.brand_menu_button.setSelected(false);
        }
    }

    @Override
    public void requestTrickBrandFinish(boolean isSuccess, List<TrickBrandPo.TrickBrand> data) {
        // A successful but empty list is handled like a failed result.
        if (isSuccess && data != null && !data.isEmpty()) {
            viewHolder.brandAdapter.updateData(data);
            // The first brand is loaded at once; the loading view shown in onCreate stays up until
            // its coin data returns.
            requestBrandActivity(data.isEmpty() ? null : data.get(0).brand_id);
        } else {
            // On a failed, null or empty result the loading view is hidden and the whole-page
            // empty layout is shown.
            dismissLoadingView();
            viewHolder.all_empty_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestCoinDataFinish(boolean success, MarketCoinData.DataBean data) {
        // This ends the loading view that requestBrandActivity showed, on success and on failure
        // alike.
        dismissLoadingView();
        if (!success)
            return;
        viewHolder.tv_coin.setText(String.valueOf(data.total_coin));
        // A positive first order bonus of 50 shows "品牌首单即得50金"; zero or less clears the text.
        viewHolder.tv_first_coin.setText(data.first_order_coin > 0 ? "品牌首单即得" + data.first_order_coin + "金" : "");
        if (data.isBrandSigned()) {
            viewHolder.empty_layout.setVisibility(View.GONE);
            viewHolder.coin_detail_button.setVisibility(View.VISIBLE);
            viewHolder.tab_layout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.empty_layout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the button and tabs taking their space while the
            // empty layout shows.
            viewHolder.coin_detail_button.setVisibility(View.INVISIBLE);
            viewHolder.tab_layout.setVisibility(View.INVISIBLE);
        }
    }

    private void requestBrandActivity(String brand_id) {
        // A null or empty id is ignored, leaving brandId and the current page as they were.
        if (TextUtils.isEmpty(brand_id))
            return;
        this.brandId = brand_id;
        showLoadingView();
        // Returning to the first tab keeps the pager, the tab styling and the newly loaded brand
        // in step.
        viewHolder.viewPager.setCurrentItem(0);
        // The fragment fields are the instances the adapter holds, so reloadData goes to the
        // fragments in the pager.
        viewHolder.viewPagerAdapter.activityPlanFragment.reloadData(brand_id);
        viewHolder.viewPagerAdapter.activityMaterielFragment.reloadData(brand_id);
        mPresenter.requestCoinData(brand_id);
    }

    @Override
    protected TreasureBoxContract.Presenter create_mvp_presenter() {
        return new TreasurePresenter();
    }

    @Override
    protected TreasureBoxContract.View get_mvp_view() {
        return this;
    }

    class ViewHolder implements View.OnClickListener {
        /**
         * Height of the brand strip, read on the first offset callback that finds it positive,
         * because it is 0 before layout.
         */
        int brandHeight = 0;
        TextView tv_title = findViewById(R.id.tv_title);
        ViewPager viewPager = findViewById(R.id.viewPager);
        View all_empty_layout = findViewById(R.id.all_empty_layout);
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        View empty_layout = findViewById(R.id.empty_layout);
        View activity_plan_button = findViewById(R.id.activity_plan_button);
        View activity_materiel_button = findViewById(R.id.activity_materiel_button);
        ImageView brand_menu_button = findViewById(R.id.brand_menu_button);
        GuideBrandAdapter brandAdapter;
        ViewPagerAdapter viewPagerAdapter;
        LinearLayout tab_layout = findViewById(R.id.tab_layout);
        RecyclerView rv_brand_list = findViewById(R.id.rv_brand_list);
        TextView tv_coin = findViewById(R.id.tv_coin);
        TextView tv_first_coin = findViewById(R.id.tv_first_coin);
        View shadow_view = findViewById(R.id.shadow_view);
        View coin_detail_button = findViewById(R.id.coin_detail_button);

        public ViewHolder() {
            // The cast picks the OnOffsetChangedListener overload of addOnOffsetChangedListener
            // for the lambda.
            appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
                if (brandHeight <= 0) {
                    brandHeight = rv_brand_list.getHeight();
                }
                // The offset is zero or negative, so its absolute value is compared: with a 120 px
                // strip, an offset of -50 keeps "百宝箱" and -130 shows the selected brand's name.
                if (Math.abs(i) < brandHeight) {
                    tv_title.setText("百宝箱");
                } else {
                    tv_title.setText(brandAdapter.getBrandName());
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            rv_brand_list.setLayoutManager(layoutManager);
            this.brandAdapter = new GuideBrandAdapter();
            brandAdapter.setBrandItemClickListener(new ItemClickListener<TrickBrandPo.TrickBrand>() {
                @Override
                public void onItemClick(String s, int i, TrickBrandPo.TrickBrand trickBrand) {
                    appBarLayout.setExpanded(true, true);
                    // A strip tap expands the app bar so the new brand's header is in view, then
                    // loads that brand.
                    requestBrandActivity(trickBrand.brand_id);
                }
            });
            rv_brand_list.setAdapter(brandAdapter);

            viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    updateTab(position);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            brand_menu_button.setOnClickListener(this);
            activity_plan_button.setOnClickListener(this);
            activity_materiel_button.setOnClickListener(this);
            coin_detail_button.setOnClickListener(this);
            findViewById(R.id.back_button).setOnClickListener(this);
        }

        /**
         * Each child of tab_layout is a LinearLayout holding the label at index 0 and the
         * indicator line at index 1; the selected tab gets a 16 sp bold label and a visible line,
         * and the others get 14 sp normal text and a hidden line.
         */
        private void updateTab(int position) {
            for (int i = 0; i < tab_layout.getChildCount(); i++) {
                LinearLayout child = (LinearLayout) tab_layout.getChildAt(i);
                TextView textView = (TextView) child.getChildAt(0);
                View line = child.getChildAt(1);
                textView.setTextSize(position == i ? 16 : 14);
                textView.setTypeface(Typeface.defaultFromStyle(position == i ? Typeface.BOLD : Typeface.NORMAL));
                line.setVisibility(position == i ? View.VISIBLE : View.INVISIBLE);
                if (position == i) {
                    // When this runs from onPageSelected the item is already current, and
                    // ViewPager does not report a page selection for the page it is already on, so
                    // no loop starts.
                    viewPager.setCurrentItem(i);
                }
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_button:
                    onBackPressed();
                    break;
                case R.id.brand_menu_button:
                    // The button is marked selected while the popup is open; the popup's dismiss
                    // listener, or showBrandMenu when there are no brands, clears it.
                    brand_menu_button.setSelected(true);
                    showBrandMenu();
                    break;
                case R.id.activity_plan_button:
                case R.id.activity_materiel_button:
                    // The plan button maps to page 0 and the materiel button to page 1.
                    updateTab(v == activity_plan_button ? 0 : 1);
                    break;
                case R.id.coin_detail_button:
                    // brandId is "" if no brand has been loaded yet.
                    BudgetDetailActivity.launch(TreasureBoxActivity.this, brandId);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Both fragments are created once in the constructor and kept in fields, which are replaced by
     * the fragments the manager actually attaches, so the activity can call reloadData on them
     * directly. getItem always returns the constructed instances, and the pager always has exactly
     * 2 pages.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        ActivityPlanFragment activityPlanFragment = null;
        ActivityMaterielFragment activityMaterielFragment = null;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            activityPlanFragment = ActivityPlanFragment.newInstance();
            activityMaterielFragment = ActivityMaterielFragment.newInstance();
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the plan fragment; any other position gets the materiel fragment.
            return position == 0 ? activityPlanFragment : activityMaterielFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem may hand back a fragment the manager already holds instead of
            // calling getItem, and the casts assume page 0 holds an ActivityPlanFragment.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                activityPlanFragment = (ActivityPlanFragment) fragment;
            } else {
                activityMaterielFragment = (ActivityMaterielFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

}
