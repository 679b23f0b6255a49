/*
 * Shows a paged list of store-apply records with pull-to-refresh and load-more. onCreate builds
 * the views and then calls autoRefresh, which fires the refresh listener, so the first load goes
 * through onRefresh. onRefresh resets page to 1, and requestData asks StoreApplyModel for that
 * page. The success callback replaces the adapter's rows on page 1 and appends them otherwise,
 * then advances page, so page holds the next page to fetch. Tapping a row opens
 * StoreInfoUpdateActivity with type 0 and that row's apply_id.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_personal_center.adapter.StoreApplyListAdapter;
import com.mall.trade.module_personal_center.model.StoreApplyModel;
import com.mall.trade.module_personal_center.vo.StoreApplyListResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.recycler.VerticalItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 申请记录
 */

public class StoreApplyListActivity extends BaseActivity {
    private View empty_layout;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * 1-based, and always the next page to request; it is advanced only after a successful result.
     */
    private int page = 1;
    /**
     * Page size sent with each request; also the threshold used to decide whether more pages may
     * exist.
     */
    private int perpage = 10;
    private StoreApplyListAdapter adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, StoreApplyListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        transparentStatusBar(Color.WHITE);
        switchStatusColor(true);

        setContentView(R.layout.activity_store_apply_list);

        initTitleBar("申请记录");

        initView();

        // Triggers the refresh listener set in initView; initView must run first or refreshLayout
        // would still be null here.
        refreshLayout.autoRefresh();
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        empty_layout = findViewById(R.id.empty_layout);
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore());

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        VerticalItemDecoration decoration = new VerticalItemDecoration(DensityUtil.dipToPx(this, 10));
        recyclerView.addItemDecoration(decoration);

        adapter = new StoreApplyListAdapter();
        adapter.setItemClickListener(new ItemClickListener<StoreApplyListResult.ItemApply>() {
            @Override
            public void onItemClick(String tag, int position, StoreApplyListResult.ItemApply item) {
                // Type 0 makes StoreInfoUpdateActivity host StoreInfoUpdateFragment, which is the
                // only fragment there that receives this row's apply_id.
                StoreInfoUpdateActivity.launch(refreshLayout.getContext(), 0, "我的资料", item.apply_id);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void onRefresh() {
        this.page = 1;
        requestData();
    }

    /**
     * Reuses the current page value, which the previous successful response already advanced.
     */
    private void onLoadMore() {
        requestData();
    }

    private void requestData() {
        new StoreApplyModel().getStoreApplyList(String.valueOf(this.page), String.valueOf(this.perpage),
                new OnRequestCallBack<StoreApplyListResult>() {
                    @Override
                    public void onSuccess(String tag, StoreApplyListResult result) {
                        if (result.isSuccess()) {
                            // Page 1 means a refresh, so old rows are dropped; e.g. after two
                            // loads page is 3, a pull resets it to 1 and the result replaces the
                            // list instead of appending.
                            if (page == 1) {
                                adapter.replaceData(result.data.list);
                            } else {
                                adapter.appendData(result.data.list);
                            }
                            page++;
                            // Uses the adapter's total count, so an empty later page does not show
                            // the empty view once earlier rows exist.
                            empty_layout.setVisibility(adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
                            // A full page (e.g. 10 rows of 10) keeps load-more on; a short or null
                            // list turns it off. With exactly 10 records in total, one more load
                            // returns an empty list and then disables it.
                            refreshLayout.setEnableLoadMore(result.data.list != null
                                    && result.data.list.size() >= perpage);
                        } else {
                            // page is not advanced on a failed result, so the next load-more asks
                            // for the same page again.
                            ToastUtils.showToastShortError(result.message);
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Both indicators are stopped, whichever gesture started the request.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });
    }
}
