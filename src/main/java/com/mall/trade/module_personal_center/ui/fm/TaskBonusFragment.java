/*
 * Lists task award entries for one year and month in a pull-to-refresh, paged list. A refresh,
 * started by the user or by reloadWithDate, resets the page counter and asks the presenter for
 * page 1; loading more asks for the next page. The presenter answers through requestTaskAward.
 * That callback counts received pages, replaces or appends the adapter's rows, allows further
 * loading only after a full page and toggles the empty view. ViewHolder needs the created view, so
 * reloadWithDate works only after onViewCreated.
 */
package com.mall.trade.module_personal_center.ui.fm;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.adapter.TaskBonusAdapter;
import com.mall.trade.module_personal_center.contract.IncomeContract;
import com.mall.trade.module_personal_center.presenter.IncomePresenter;
import com.mall.trade.module_personal_center.rq_result.BrandCommissionResult;
import com.mall.trade.module_personal_center.rq_result.TaskAwardResult;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Calendar;
import java.util.List;

public class TaskBonusFragment extends MvpBaseFragment<IncomeContract.IView, IncomeContract.IPresenter> implements IncomeContract.IView {

    private ViewHolder viewHolder;

    /**
     * Number of pages received since the last refresh; 0 means none yet.
     */
    private int mPage = 0;
    private final int mPerPage = 10;
    private int year = 0;
    private int month = 0;

    public static TaskBonusFragment newInstance() {
        return new TaskBonusFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_bonus, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here because its constructor reads getView(), which is non-null only after
        // onCreateView has returned.
        viewHolder = new ViewHolder();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added: for March 3 is stored and sent to the
        // presenter.
        month = calendar.get(Calendar.MONTH) + 1;
        // Loads the current month on first display.
        reloadWithDate(year, month);
    }

    public void reloadWithDate(int year, int month) {
        this.year = year;
        this.month = month;
        // autoRefresh fires the refresh listener set in ViewHolder, which calls refreshData with
        // the new year and month.
        viewHolder.refreshLayout.autoRefresh();
    }

    private void refreshData() {
        // Reset before the request so the first successful reply makes mPage 1 and replaces the
        // old rows.
        mPage = 0;
        requestData(1);
    }

    private void loadMoreData() {
        // Example: after a refresh and one load-more, mPage is 2, so the next request is for page
        // 3.
        requestData(mPage + 1);
    }

    private void requestData(int page) {
        mPresenter.requestTaskAward(year, month, page, mPerPage);
    }

    @Override
    public void requestBrandCommissionFinish(boolean isSucceed, BrandCommissionResult.DataBean dataBean) {

    }

    @Override
    public void requestTaskAward(boolean isSucceed, TaskAwardResult.DataBean dataBean) {
        // Both finish calls run whatever the outcome, because the same callback serves refresh and
        // load-more.
        viewHolder.refreshLayout.finishRefresh();
        viewHolder.refreshLayout.finishLoadMore();
        View empty_layout = viewHolder.empty_layout;
        if (isSucceed && dataBean != null) {
            // Counted only on success, so a failed load-more asks for the same page next time.
            mPage++;
            if (mPage == 1)
                viewHolder.adapter.replaceData(dataBean.list);
            else
                viewHolder.adapter.appendData(dataBean.list);
            // A full page means more data may follow
            if (dataBean.list != null && dataBean.list.size() >= mPerPage) {
                viewHolder.refreshLayout.setEnableAutoLoadMore(true);
                viewHolder.refreshLayout.setEnableLoadMore(true);
            } else {
                viewHolder.refreshLayout.setEnableAutoLoadMore(false);
                viewHolder.refreshLayout.setEnableLoadMore(false);
            }
            empty_layout.setVisibility(viewHolder.adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        } else {
            // After a failure the rows already shown are kept; only further loading is turned off.
            viewHolder.refreshLayout.setEnableLoadMore(false);
            empty_layout.setVisibility(viewHolder.adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void requestAccountMonthFinish(boolean isSucceed, List<Integer> list) {

    }

    class ViewHolder {
        SmartRefreshLayout refreshLayout;
        RecyclerView recyclerView;
        View empty_layout;
        TaskBonusAdapter adapter;

        public ViewHolder() {
            View root = getView();
            refreshLayout = root.findViewById(R.id.refreshLayout);
            recyclerView = root.findViewById(R.id.recyclerView);
            empty_layout = root.findViewById(R.id.empty_layout);
            refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
            refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData());
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    float density = getResources().getDisplayMetrics().density;
                    // Adds a 1dp gap under each row; at density 3.0 this is 3 pixels.
                    outRect.bottom = (int) (1.0f * density);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new TaskBonusAdapter();
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected IncomeContract.IPresenter create_mvp_presenter() {
        return new IncomePresenter();
    }

    @Override
    protected IncomeContract.IView get_mvp_view() {
        return this;
    }
}
