/*
 * Shows a paged list of income and expense flow records, filtered by month range and flow type.
 * One shared request object, reqVo, carries the page, time range and type. Each filter callback
 * writes its choice into reqVo and then calls autoRefresh, which runs onRefresh to reset the page
 * to 1 and reload. requestData replaces the list on page 1 and appends on later pages, then moves
 * the page forward, so load-more depends on the previous success having advanced reqVo.page. The
 * flow type options are fetched once on the first type-filter tap and then cached.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_personal_center.adapter.RevenueListAdapter;
import com.mall.trade.module_personal_center.dialog.MonthFilterDialog;
import com.mall.trade.module_personal_center.dialog.TypeFilterDialog;
import com.mall.trade.module_personal_center.model.WalletModel;
import com.mall.trade.module_personal_center.rq_result.FlowTypeListResult;
import com.mall.trade.module_personal_center.rq_result.PayFlowListResult;
import com.mall.trade.module_personal_center.vo.PayFlowBean;
import com.mall.trade.module_personal_center.vo.PayFlowReqVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.common.Callback;

/**
 * 收支明细 列表
 */
public class RevenueListActivity extends BaseActivity {

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, RevenueListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Shared request parameters reused by every list request; the filters change this object in
     * place so the next refresh sends their values.
     */
    private PayFlowReqVo reqVo = new PayFlowReqVo();
    /**
     * Month choice kept outside reqVo so it can be passed back to the month dialog as the
     * preselected value; it starts at the three-month range.
     */
    private String last_time = PayFlowReqVo.FLOW_TIME.THREE_MONTH.data;
    /**
     * Selected flow type; null means none has been chosen yet, and it is handed to the type dialog
     * as the current selection.
     */
    private String flow_type = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.ac_revenue_list);
        initView();
        // autoRefresh fires the refresh listener, so the first page loads as soon as the views are
        // wired.
        refresh_layout.autoRefresh();
    }

    private FrameLayout month_filter_button;
    private FrameLayout type_filter_button;
    private SmartRefreshLayout refresh_layout;
    private RecyclerView recycler_view;

    private RevenueListAdapter adapter;

    private void initView() {
        initTitleBar("收支明细");
        month_filter_button = findViewById(R.id.month_filter_button);
        type_filter_button = findViewById(R.id.type_filter_button);
        refresh_layout = findViewById(R.id.refresh_layout);
        recycler_view = findViewById(R.id.recycler_view);
        // Pull-to-refresh restarts from page 1, while load-more continues from whatever page the
        // last successful response left in reqVo.
        refresh_layout.setOnRefreshListener(refreshLayout -> onRefresh());
        refresh_layout.setOnLoadMoreListener(refreshLayout -> onLoadMore());
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RevenueListAdapter();
        adapter.setItemClickListener(new ItemClickListener<PayFlowBean>() {
            @Override
            public void onItemClick(String type, int position, PayFlowBean data) {
                RevenueDetailActivity.launch(RevenueListActivity.this, data.flow_id);
            }
        });
        recycler_view.setAdapter(adapter);
        month_filter_button.setOnClickListener(this::monthFilter);
        type_filter_button.setOnClickListener(this::typeFilter);
        findViewById(R.id.search_button).setOnClickListener(this::search);
    }

    /**
     * Relies on the filter button's first child being a TextView; the label from the dialog
     * replaces its text.
     */
    private void updateFilterValue(FrameLayout parent, String value) {
        ((TextView) parent.getChildAt(0)).setText(value);
    }

    /**
     * Cached type options; null until the first successful fetch, after which typeFilter opens the
     * dialog without a network request.
     */
    public List<FlowTypeListResult.DataBean> typeFilterData;

    private void monthFilter(View v) {
        MonthFilterDialog dialog = new MonthFilterDialog();
        dialog.setCallback((data, value) -> {
            last_time = data;
            reqVo.latest_time = data;
            updateFilterValue(month_filter_button, value);
            // Going through autoRefresh rather than requestData means a filter change always
            // reloads from page 1.
            refresh_layout.autoRefresh();
        });
        dialog.setData(last_time);
        dialog.show(getSupportFragmentManager(), "month_filter_dialog");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void typeFilter(View v) {
        // With cached options the dialog opens at once and no loading view is shown.
        if (typeFilterData != null) {
            realTypeFilter();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The loading view is dismissed in onFinished below, not in the success branch.
        showLoadingView();
        new WalletModel().getFlowTypeList(new OnRequestCallBack<FlowTypeListResult>() {
            @Override
            public void onSuccess(String requestCode, FlowTypeListResult response) {
                if (response.isSuccess()) {
                    typeFilterData = response.data;
                    realTypeFilter();
                } else {
                    ToastUtils.showToastShortError(response.message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void realTypeFilter() {
        // Guard for the case where the fetch succeeded but returned no data.
        if (typeFilterData == null) return;
        TypeFilterDialog dialog = new TypeFilterDialog();
        dialog.setData(typeFilterData);
        dialog.setSelectData(flow_type);
        dialog.setCallback((data, value) -> {
            flow_type = data;
            reqVo.flow_type = data;
            updateFilterValue(type_filter_button, value);
            refresh_layout.autoRefresh();
        });
        dialog.show(getSupportFragmentManager(), "type_filter_dialog");
    }

    private void onRefresh() {
        // Resetting the page is what makes requestData replace rather than append.
        reqVo.page = 1;
        requestData();
    }

    private void onLoadMore() {
        requestData();
    }

    private void search(View v) {
        refresh_layout.autoRefresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void requestData() {
        new WalletModel().getPayFlowList(reqVo, new OnRequestCallBack<PayFlowListResult>() {
            @Override
            public void onSuccess(String requestCode, PayFlowListResult response) {
                if (response.isSuccess()) {
                    // Page 1 replaces the adapter contents, which also clears the rows from a
                    // previous filter; any later page is appended.
                    if (reqVo.page == 1) {
                        adapter.replaceData(response.data.list);
                    } else {
                        adapter.appendData(response.data.list);
                    }
                    // The page only advances on success, so a failed load-more asks for the same
                    // page again next time.
                    reqVo.page++;
                    // Load-more stays enabled only when a full page came back. For example, if
                    // perpage were 20, a reply of 20 items keeps it on, while 7 items or a null
                    // list turns it off.
                    refresh_layout.setEnableLoadMore(!(response.data.list == null || response.data.list.size() < reqVo.perpage));
                } else {
                    ToastUtils.showToastShortError(response.message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Both are finished because this one request serves both the refresh and the
                // load-more gestures.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }
}
