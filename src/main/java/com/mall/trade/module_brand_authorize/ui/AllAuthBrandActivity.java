/*
 * Shows a paged list of brands that can be applied for and lets the user start an authorization
 * application for one of them. A pull-to-refresh asks the presenter for page 1, and a load-more
 * asks for the next page. Both requests come back through brandListResult, which appends the rows
 * or replaces the list. The page and isRefresh fields are shared by the two listeners and that
 * callback: isRefresh decides whether the callback clears the old rows, and page is rolled back
 * when a load-more fails. Tapping a child view in a row either opens ApplyAuthActivity for that
 * brand or shows the item's condition text as an error toast.
 */
package com.mall.trade.module_brand_authorize.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.trade.R;
import com.mall.trade.module_brand_authorize.adapter.AllAuthBrandAdapter;
import com.mall.trade.module_brand_authorize.contract.ApplyAuthContract;
import com.mall.trade.module_brand_authorize.po.BrandsList;
import com.mall.trade.module_brand_authorize.presenter.AllBrandsPresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.RecycleViewDivider;
import com.mall.trade.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @description: 全部品牌列表
 */
public class AllAuthBrandActivity extends MvpBaseActivity<ApplyAuthContract.AllBrandsView, AllBrandsPresenter> implements OnRefreshListener, OnLoadMoreListener, ApplyAuthContract.AllBrandsView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Last page requested; reset to 1 when a pull-to-refresh succeeds and advanced by one on each load-more.
     */
    private int page = 1;
    /**
     * Starts true, so the first result from onCreate's autoRefresh replaces the list. It stays
     * true after a failed refresh and is cleared only by a successful refresh result or by a
     * load-more.
     */
    private boolean isRefresh = true;
    private ImageView backBtn;
    private RelativeLayout emptyLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private AllAuthBrandAdapter allAuthBrandAdapter;

    /**
     * Starts the list with no extras, since the screen loads everything itself.
     */
    public static void skip(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, AllAuthBrandActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected AllBrandsPresenter create_mvp_presenter() {
        return new AllBrandsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar(Color.WHITE);
        switchStatusColor(true);
        setContentView(R.layout.activity_all_auth_brand);
        initView();
        // autoRefresh fires onRefresh, so the first page is requested through the same path as a
        // manual pull.
        refreshLayout.autoRefresh();
    }

    private void initView() {
        backBtn = find(R.id.backBtn);
        backBtn.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        emptyLayout = findViewById(R.id.empty_layout);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, DensityUtil.dipToPx(this, 15), 0xFFF5F5F5));
        // The adapter starts with no rows; rows arrive only through addData in brandListResult.
        allAuthBrandAdapter = new AllAuthBrandAdapter(null);
        recyclerView.setAdapter(allAuthBrandAdapter);
        allAuthBrandAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The null check guards against a position that no longer maps to an item.
        BrandsList.BrandItem brandItem = allAuthBrandAdapter.getItem(position);
        if (brandItem != null) {
            // Only isCondition == 1 may apply. For any other value the item's condition text is
            // shown as an error and nothing opens. The call passes a null fragment and an empty
            // id, so ApplyAuthActivity loads its defaults by brandId.
            if (brandItem.isCondition == 1) {
                ApplyAuthActivity.skip(AllAuthBrandActivity.this, null, "", brandItem.brandId);
            } else
                ToastUtils.showToastShortError(brandItem.condition);

        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request and is rolled back in brandListResult if the
        // request fails, so a failed load-more retries that page on the next attempt.
        page++;
        isRefresh = false;
        mPresenter.getBrandsList(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // page is not reset here but only when the result succeeds, so a failed refresh keeps the
        // current page count for the next load-more.
        isRefresh = true;
        mPresenter.getBrandsList(1);
    }

    @Override
    public void brandListResult(boolean isSuccess, BrandsList.Data data) {
        // Both indicators are stopped whichever request produced this result.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (isSuccess && data != null) {
            if (isRefresh) {
                // The backing list is cleared in place; the notifyDataSetChanged below redraws it.
                allAuthBrandAdapter.getData().clear();
                page = 1;
                isRefresh = false;
            }
            if (data.list != null && !data.list.isEmpty()) {
                allAuthBrandAdapter.addData(data.list);
            } else {
                // A successful but empty page disables further load-more. After a refresh with no
                // rows, the list ends empty and the empty view shows.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (!isRefresh) {
            page--;
        }
        allAuthBrandAdapter.notifyDataSetChanged();
        // The empty view is updated after every result, including failures, so a failed first load
        // shows it.
        if (allAuthBrandAdapter.getData().size() <= 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected ApplyAuthContract.AllBrandsView get_mvp_view() {
        return this;
    }

}
