/*
 * Shows a paged two-column grid of goods for one category, with category tabs and a drop-down grid
 * of the same categories. The cate_id and page_category_ids extras from launch seed the first
 * request. Every onStart calls autoRefresh, which runs the refresh listener and asks the presenter
 * for page 1. The presenter answers through requestListFinish: page 1 sets the title, builds the
 * tabs once and replaces the goods, and any later page is appended. Picking a tab or a popup item
 * changes cate_id and reloads from page 1. The add button on a goods item opens a bottom box view
 * for that goods id.
 */
package com.mall.trade.module.market.store.need;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;
import com.mall.trade.module.market.store.need.box.StoreEssentialNeedBoxView;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.OnTabLayoutSelectedListener;
import com.mall.trade.widget.recycler.ZLGroupVerticalDecoration;
import com.mall.trade.zl.Dialog;
import com.mall.trade.zl.DialogKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class StoreEssentialNeedActivity extends MvpBaseActivity<StoreEssentialNeedContract.View, StoreEssentialNeedContract.Presenter> implements StoreEssentialNeedContract.View {
    StoreEssentialNeedAdapter trialGoodsAdapter = new StoreEssentialNeedAdapter(new ArrayList<>());
    SmartRefreshLayout refreshLayout;
    /**
     * Sent to the presenter as the category filter. It starts from the intent extra and is
     * replaced when another tab is selected.
     */
    String cate_id = "";
    String page_category_ids = "";
    /**
     * The last page that came back, not the last one requested; load-more asks for page + 1.
     */
    int page = 0;

    TabLayout brand_list_view;
    /**
     * The most recent bottom box view, kept so that onStart can ask it again for data with its own
     * goods id and purchase mode.
     */
    StoreEssentialNeedBoxView mStoreEssentialNeedBoxView;

    TextView titleView;
    View headBarView;

    /**
     * Filled only once, by initTab. Tab positions and popup positions both index into this list,
     * so the two stay in step.
     */
    List<StoreEssentialNeedPo.CategoryBean> mCategoryList = new ArrayList<>();
    CategoryListAdapter brandPopAdapter = new CategoryListAdapter();

    public static void launch(Context context, String cate_id, String page_category_ids) {
        Intent intent = new Intent(context, StoreEssentialNeedActivity.class);
        intent.putExtra("cate_id", cate_id);
        intent.putExtra("page_category_ids", page_category_ids);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        this.cate_id = getIntent().getStringExtra("cate_id");
        this.page_category_ids = getIntent().getStringExtra("page_category_ids");
        setContentView(R.layout.activity_store_essential_need);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // autoRefresh runs on every start, not only the first, so coming back to this screen
        // reloads page 1 of the current category.
        refreshLayout.autoRefresh();
        if (mStoreEssentialNeedBoxView != null) {
            mStoreEssentialNeedBoxView.requestPopupData(mStoreEssentialNeedBoxView.getMGid(), mStoreEssentialNeedBoxView.getMPurchaseModeId());
        }
    }

    private void initView() {
        titleView = findViewById(R.id.titleView);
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
                StoreEssentialNeedPo.CategoryBean data = mCategoryList.get(tab.getPosition());
                // A refresh happens only when the selected tab's category differs from cate_id, so
                // selecting the tab that is already current sends no request.
                if (cate_id == null || !cate_id.equals(data.cate_id)) {
                    cate_id = data.cate_id;
                    refreshLayout.autoRefresh();
                }
            }
        });
        trialGoodsAdapter.setGwcClickListener(new ItemClickListener<StoreEssentialNeedPo.GoodsBean>() {
            @Override
            public void onItemClick(String cate_id, int position, StoreEssentialNeedPo.GoodsBean itemData) {
                // The box is shown from the bottom; the callback keeps a reference to it and loads
                // the tapped goods by gid with an empty purchase mode. It returns null as its Unit
                // result.
                DialogKt.showAnimationFromBottom(new StoreEssentialNeedBoxView(headBarView.getContext()), new Function2<StoreEssentialNeedBoxView, Dialog, Unit>() {
                    @Override
                    public Unit invoke(StoreEssentialNeedBoxView boxView, Dialog dialog) {
                        mStoreEssentialNeedBoxView = boxView;
                        boxView.requestPopupData(itemData.gid, "");
                        return null;
                    }
                });
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Spacing is 5dp between items, laid out for two columns to match the grid above.
        recyclerView.addItemDecoration(new ZLGroupVerticalDecoration(DensityUtil.dipToPx(getContext(), 5), 2));
        recyclerView.setAdapter(trialGoodsAdapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh, or the autoRefresh calls, always restarts at page 1.
                refresh(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh(page + 1);
            }
        });

    }

    /**
     * Because tabs are built only while mCategoryList is empty, later page-1 reloads after a tab
     * change leave the tab bar alone. Tabs are added in the order of data, so tab position i is
     * mCategoryList item i. A category marked "1" is selected 200 ms later through a posted
     * select.
     */
    private void initTab(List<StoreEssentialNeedPo.CategoryBean> data) {
        if (data != null && !data.isEmpty() && mCategoryList.isEmpty()) {
            mCategoryList.addAll(data);
            brandPopAdapter.replaceData(mCategoryList);
            brand_list_view.removeAllTabs();
            data.forEach(categoryBean -> {
                TabLayout.Tab tab = brand_list_view.newTab().setText(categoryBean.cate_name);
                brand_list_view.addTab(tab);
                String selectTabId = categoryBean.is_checked;
                if ("1".equals(selectTabId)) {
                    brand_list_view.postDelayed(tab::select, 200);

                }
            });
        }
    }


    /**
     * getTabAt returns null for an out-of-range index, and that case is ignored.
     */
    private void selectTab(int index) {
        TabLayout.Tab tab = brand_list_view.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Created on the first tap of the more button and reused after that; later taps toggle it
     * between shown and dismissed.
     */
    private PopupWindow moreBrandPop;

    private void showMoreBrandPop(View v) {
        if (moreBrandPop == null) {
            Context context = v.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.pop_material_zone_more_brand_layout, null);
            // A tap on the popup's root view closes it.
            view.setOnClickListener(v1 -> {
                if (moreBrandPop != null) {
                    moreBrandPop.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            recyclerView.setAdapter(brandPopAdapter);
            brandPopAdapter.replaceData(mCategoryList);

            moreBrandPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            moreBrandPop.setBackgroundDrawable(new ColorDrawable());
            moreBrandPop.setOutsideTouchable(true);
            // The popup opens under the header bar, 10dp lower, across the full width.
            moreBrandPop.showAsDropDown(headBarView, 0, DensityUtil.dipToPx(moreBrandPop.getContentView().getContext(), 10));

            // The item position equals the tab position, so selecting that tab goes through the
            // tab listener, which changes cate_id and reloads.
            brandPopAdapter.setOnItemClickListener((adapter, view1, position) -> {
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
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        // Both indicators are stopped, since this one callback ends either a pull-to-refresh or a
        // load-more.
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

    /**
     * The parameter hides the field; the field changes only in requestListFinish, so a load-more
     * with no result leaves page as it was and the next attempt asks for the same page.
     */
    private void refresh(int page) {
        mPresenter.requestList(cate_id, page_category_ids, page);
    }

    @Override
    public void requestListFinish(int page, StoreEssentialNeedPo.DataBean data) {
        this.page = page;
        if (page == 1) {
            titleView.setText(data.page_title);
            initTab(data.category_list);
            trialGoodsAdapter.setNewData(data.list);
        } else {
            trialGoodsAdapter.addData(data.list);
        }
    }

}
