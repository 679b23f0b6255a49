/*
 * Shows a two-column grid of goods for one category, with a tab row and a drop-down grid of the
 * same categories for switching between them. Pull-to-refresh asks the presenter for page 1 and
 * load-more asks for the last page plus one, both through refresh. Results come back through
 * requestListFinish, which records the page, builds the tabs from the first page's category list,
 * and then replaces or appends goods. Picking a tab changes cate_id and starts an auto refresh,
 * whether the pick comes from a touch, from the pop-up or from a category flagged as checked.
 * cate_id is therefore the shared state that decides which list each request returns.
 */
package com.mall.trade.module.market.store.need.box;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;
import com.mall.trade.module.market.store.need.CategoryListAdapter;
import com.mall.trade.module.market.store.need.StoreEssentialNeedAdapter;
import com.mall.trade.module.market.store.need.StoreEssentialNeedContract;
import com.mall.trade.module.market.store.need.StoreEssentialNeedPo;
import com.mall.trade.module.market.store.need.StoreEssentialNeedPresenter;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.OnTabLayoutSelectedListener;
import com.mall.trade.widget.recycler.ZLGroupVerticalDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class StoreEssentialNeedBoxActivity extends MvpBaseActivity<StoreEssentialNeedContract.View, StoreEssentialNeedContract.Presenter> implements StoreEssentialNeedContract.View {
    View headBarView;
    TabLayout brand_list_view;
    SmartRefreshLayout refreshLayout;
    StoreEssentialNeedAdapter trialGoodsAdapter = new StoreEssentialNeedAdapter(new ArrayList());
    /**
     * Category sent with every request. It starts as the launch extra and is replaced whenever a
     * different tab is picked.
     */
    String cate_id = "";
    /**
     * Last page received. It is set only when a result arrives, so a page-1 result makes the next
     * load-more ask for page 2.
     */
    int page = 0;

    public static void launch(Context context, String cate_id) {
        Intent intent = new Intent(context, StoreEssentialNeedBoxActivity.class);

        intent.putExtra("cate_id", cate_id);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        cate_id = getIntent().getStringExtra("cate_id");
        setContentView(R.layout.view_store_essential_need_box_layout);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initView() {
        headBarView = findViewById(R.id.cl_head_bar);
        findViewById(R.id.back_button).setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.more_button).setOnClickListener(this::showMoreBrandPop);
        brand_list_view = findViewById(R.id.brand_list_view);
        brand_list_view.addOnTabSelectedListener(new OnTabLayoutSelectedListener() {
            @Override
            protected void tabSelected(TabLayout.Tab tab) {
                StoreEssentialNeedPo.CategoryBean categoryBean = mCategoryList.get(tab.getPosition());
                // Only a change of category reloads, so picking the category already shown does
                // nothing. A null cate_id, when no extra was given, always counts as a change.
                if (cate_id == null || !cate_id.equals(categoryBean.cate_id)) {
                    cate_id = categoryBean.cate_id;
                    refreshLayout.autoRefresh();
                }
            }
        });

        this.trialGoodsAdapter.setGwcClickListener(new ItemClickListener<StoreEssentialNeedPo.GoodsBean>() {
            @Override
            public void onItemClick(String action, int position, StoreEssentialNeedPo.GoodsBean data) {
                // When the user is not logged in, this returns without opening the cart dialog.
                if (!LoginCacheUtil.isLogin(StoreEssentialNeedBoxActivity.this)) {

                    return;
                }

                ShopCartDialog.showShopCarDialog(data.gid, headBarView, StoreEssentialNeedBoxActivity.this.getSupportFragmentManager());
            }
        });
        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(this, 2));
        // The decoration is given 5dp spacing and a span count of 2, matching the two columns of
        // the layout manager.
        recycler_view.addItemDecoration(new ZLGroupVerticalDecoration(DensityUtil.dipToPx(getContext(), 5), 2));
        recycler_view.setAdapter(trialGoodsAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1, which is also the only result that
                // lets initTab run.
                refresh(1);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 3 has arrived, load-more requests page 4.
                refresh(page + 1);
            }
        });
    }

    private void initTab(List<StoreEssentialNeedPo.CategoryBean> category_list) {
        // Tabs are built only once. A later page-1 result, from a refresh or a new category, finds
        // mCategoryList already filled and returns, so the tab row and pop-up grid keep the first
        // list received.
        if (category_list == null || category_list.isEmpty() || !mCategoryList.isEmpty()) {

            return;
        }
        mCategoryList.addAll(category_list);
        brandPopAdapter.replaceData(mCategoryList);
        brand_list_view.removeAllTabs();
        category_list.forEach((data) -> {
            TabLayout.Tab tab = brand_list_view.newTab().setText(data.cate_name);
            // Tabs are added unselected, so adding them does not itself fire tabSelected.
            brand_list_view.addTab(tab, false);
            if ("1".equals(data.is_checked)) {
                // The flagged category's tab is selected 200 ms later. That selection runs
                // tabSelected, which switches cate_id and refreshes if it differs from the current
                // one.
                brand_list_view.postDelayed(() -> {
                    tab.select();
                }, 200);
            }
        });
    }

    /**
     * Pop-up positions line up with tab positions because both are filled from mCategoryList in
     * the same order. An out-of-range position gives null and is ignored.
     */
    private void selectTab(int position) {
        TabLayout.Tab tabAt = brand_list_view.getTabAt(position);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    private PopupWindow moreBrandPop;
    List<StoreEssentialNeedPo.CategoryBean> mCategoryList = new ArrayList<>();
    CategoryListAdapter brandPopAdapter = new CategoryListAdapter();

    /**
     * The first call builds the pop-up and shows it 10dp below the head bar. Later calls reuse the
     * same instance and only toggle it between shown and hidden, so the adapter and its item
     * listener are set just once.
     */
    private void showMoreBrandPop(View anchorView) {
        if (moreBrandPop == null) {
            Context context = anchorView.getContext();
            View popView = LayoutInflater.from(context).inflate(R.layout.pop_material_zone_more_brand_layout, null);
            // Tapping the pop-up's own content area closes it.
            popView.setOnClickListener(v -> {
                if (moreBrandPop != null) {
                    moreBrandPop.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            RecyclerView recyclerView = popView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            recyclerView.setAdapter(brandPopAdapter);
            // Filled from mCategoryList when first built; initTab refills it once categories arrive.
            brandPopAdapter.replaceData(mCategoryList);
            moreBrandPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Giving the pop-up a background and making it outside-touchable lets a touch outside
            // the pop-up dismiss it.
            moreBrandPop.setBackgroundDrawable(new ColorDrawable());
            moreBrandPop.setOutsideTouchable(true);
            moreBrandPop.showAsDropDown(headBarView, 0, DensityUtil.dipToPx(moreBrandPop.getContentView().getContext(), 10));

            // Choosing a category closes the pop-up and selects the matching tab. That selection
            // then changes cate_id and refreshes through the tab listener.
            brandPopAdapter.setOnItemClickListener((adapter, view, position) -> {
                moreBrandPop.dismiss();
                selectTab(position);
            });
        } else {
            if (moreBrandPop.isShowing()) {
                moreBrandPop.dismiss();
            } else {
                moreBrandPop.showAsDropDown(headBarView, 0, DensityUtil.dipToPx(moreBrandPop.getContentView().getContext(), 10));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(anchorView);
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        // Both indicators are stopped because this callback does not say which kind of request
        // just ended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected StoreEssentialNeedContract.Presenter create_mvp_presenter() {
        return new StoreEssentialNeedPresenter();
    }

    @Override
    protected StoreEssentialNeedContract.View get_mvp_view() {
        return this;
    }

    private void refresh(int page) {
        // The requested page is only passed along here. this.page changes when the result arrives,
        // so a load-more that never returns leaves it unchanged, and the next attempt asks for the
        // same page.
        this.mPresenter.requestList(this.cate_id, null, page);
    }

    @Override
    public void requestListFinish(int page, StoreEssentialNeedPo.DataBean resultData) {
        this.page = page;
        // Page 1 replaces the grid contents; any other page appends to them.
        if (page == 1) {
            initTab(resultData.category_list);
            this.trialGoodsAdapter.setNewData(resultData.list);
        } else {
            this.trialGoodsAdapter.addData(resultData.list);
        }
    }
}
