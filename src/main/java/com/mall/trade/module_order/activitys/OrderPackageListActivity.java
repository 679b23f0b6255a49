/*
 * Shows the packing list for an order, identified by a sub-order id and an express number passed
 * in the launch intent. The MVP base supplies the presenter. Each load, on creation and on
 * pull-to-refresh, shows the loading view and asks the presenter for the list.
 * requestOrderPackageListFinish ends the loading and refresh states and then replaces the
 * adapter's rows.
 */
package com.mall.trade.module_order.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_order.adapters.OrderPackageListAdapter;
import com.mall.trade.module_order.beans.OrderPackageListResult;
import com.mall.trade.module_order.constracts.OrderPackageListContract;
import com.mall.trade.module_order.presenters.OrderPackagePresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.widget.LinearDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class OrderPackageListActivity extends MvpBaseActivity<OrderPackageListContract.IView, OrderPackageListContract.IOrderPackageListPresenter> implements OrderPackageListContract.IView {

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private OrderPackageListAdapter mAdapter;
    private String sub_oid;
    private String express_num;

    /**
     * handleIntentData reads both extras back under these same string keys.
     */
    public static void launch(Activity activity, String sub_oid, String express_num) {
        Intent intent = new Intent(activity, OrderPackageListActivity.class);
        intent.putExtra("sub_oid", sub_oid);
        intent.putExtra("express_num", express_num);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();//透明状态栏
        switchStatusColor(true);

        setContentView(R.layout.activity_order_package_list);
        initTitleBar("装箱清单");

        // The extras are read before requestData runs, because the request sends them.
        handleIntentData();
        initView();
        requestData();
    }

    private void initView() {
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerView);
        // Only pull-to-refresh is used; the list is loaded in one request without paging.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> requestData());

        // A 10dp spacing is converted to pixels for the item decoration.
        mRecyclerView.addItemDecoration(new LinearDecoration(DensityUtil.dipToPx(getContext(), 10), DensityUtil.dipToPx(getContext(), 10)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OrderPackageListAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        if (intent == null) return;
        sub_oid = intent.getStringExtra("sub_oid");
        express_num = intent.getStringExtra("express_num");
    }


    private void requestData() {
        showLoadingView();
        mPresenter.requestOrderPackageList(sub_oid, express_num);
    }


    @Override
    public void requestOrderPackageListFinish(boolean isOk, List<OrderPackageListResult.DataBean> dataList) {
        dismissLoadingView();
        // Runs on every result, so the pull-down indicator stops even when the request fails.
        mRefreshLayout.finishRefresh();
        // On failure or a null list the old rows stay; an empty list replaces them with nothing.
        if (!isOk || dataList == null) return;
        mAdapter.replaceData(dataList);
    }

    @Override
    protected OrderPackageListContract.IOrderPackageListPresenter create_mvp_presenter() {
        return new OrderPackagePresenter();
    }

    @Override
    protected OrderPackageListContract.IView get_mvp_view() {
        return this;
    }
}
