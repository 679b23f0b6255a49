/*
 * Shows a paged coin log for one brand. onCreate reads the brand id and asks for page 1.
 * Pull-to-refresh asks for page 1 again, and load-more asks for the next page. Each request goes
 * through requestPage, which records the page in the page field before the presenter call.
 * requestCoinLogsFinish then reads that field to decide whether to replace or append rows, whether
 * to step back after a failure, and whether more pages remain.
 */
package com.mall.trade.module_kp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_kp.adapter.BudgetListAdapter;
import com.mall.trade.module_kp.contract.BudgetDetailContract;
import com.mall.trade.module_kp.po.CoinLogPo;
import com.mall.trade.module_kp.presenter.BudgetDetailPresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * The coin income and expense log of one brand's treasure box, page by page; opened with the brand
 * id in the "brand_id" extra.
 */
public class BudgetDetailActivity extends MvpBaseActivity<BudgetDetailContract.View, BudgetDetailContract.Presenter>
        implements BudgetDetailContract.View {

    private static final int PAGE_SIZE = 20;

    private String brandId;
    /**
     * The page last asked for, not the last one loaded; it is set before each request and lowered
     * again when a later page fails.
     */
    private int page = 1;
    private final BudgetListAdapter adapter = new BudgetListAdapter();
    private SmartRefreshLayout refreshLayout;
    private View empty_view;

    public static void launch(Activity activity, String brandId) {
        Intent intent = new Intent(activity, BudgetDetailActivity.class);
        intent.putExtra("brand_id", brandId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_budget_detail);
        initTitleBar("收支明细");
        brandId = getIntent().getStringExtra("brand_id");
        empty_view = findViewById(R.id.empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> requestPage(1));
        // Load-more uses page + 1, so after page 2 has loaded the next pull asks for page 3.
        refreshLayout.setOnLoadMoreListener(layout -> requestPage(page + 1));
        showLoadingView();
        requestPage(1);
    }

    private void requestPage(int page) {
        this.page = page;
        mPresenter.requestCoinLogs(brandId, page, PAGE_SIZE);
    }

    /**
     * The first page replaces the list, later pages are appended; a page shorter than PAGE_SIZE is
     * the last one. A failed later page is asked for again on the next pull.
     */
    @Override
    public void requestCoinLogsFinish(boolean isSuccess, List<CoinLogPo.DataBean> data) {
        dismissLoadingView();
        // The refresh animation is ended on each result, success or not, since either pull may
        // have started the request.
        refreshLayout.finishRefresh();
        if (!isSuccess) {
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore(false);
            return;
        }
        int size = data == null ? 0 : data.size();
        if (page == 1) {
            adapter.replaceData(data);
            // The empty view is only updated on the first page; appended pages never show or hide
            // it.
            empty_view.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        } else {
            adapter.appendData(data);
        }
        // Example with PAGE_SIZE 20: a page of 20 rows keeps load-more open, while 7 rows, an
        // empty page or a null list (size 0) marks the end.
        if (size < PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
            // Clears a no-more-data state left by an earlier short page, so a refresh that returns
            // a full page can load more again.
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    protected BudgetDetailContract.Presenter create_mvp_presenter() {
        return new BudgetDetailPresenter();
    }

    @Override
    protected BudgetDetailContract.View get_mvp_view() {
        return this;
    }
}
