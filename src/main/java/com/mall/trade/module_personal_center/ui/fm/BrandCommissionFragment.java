/*
 * Lists brand commissions for one year and month, ten rows per page, through an IncomePresenter in
 * an MVP base fragment. onViewCreated builds the ViewHolder, which wires the refresh and load-more
 * gestures to requestData; onActivityCreated defaults to the current month and calls
 * reloadWithDate, which stores the date and starts an automatic refresh. Results return through
 * requestBrandCommissionFinish, which advances mPage only on success, chooses between replacing
 * and appending rows, and decides whether more pages may be loaded. The other view callbacks of
 * the contract are left empty here.
 */
package com.mall.trade.module_personal_center.ui.fm;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.adapter.BrandCommissionAdapter;
import com.mall.trade.module_personal_center.contract.IncomeContract;
import com.mall.trade.module_personal_center.presenter.IncomePresenter;
import com.mall.trade.module_personal_center.rq_result.BrandCommissionResult;
import com.mall.trade.module_personal_center.rq_result.TaskAwardResult;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Calendar;
import java.util.List;

public class BrandCommissionFragment extends MvpBaseFragment<IncomeContract.IView, IncomeContract.IPresenter> implements IncomeContract.IView {
    /**
     * The constructor reads getView(), so a ViewHolder can be built only once the view exists,
     * which is why it is created in onViewCreated.
     */
    class ViewHolder {
        SmartRefreshLayout refreshLayout;
        RecyclerView recyclerView;

        BrandCommissionAdapter adapter;

        public ViewHolder() {
            View view = getView();
            refreshLayout = view.findViewById(R.id.refreshLayout);
            recyclerView = view.findViewById(R.id.recyclerView);

            refreshLayout.setOnRefreshListener(refreshLayout -> {
                refreshData();
            });

            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                loadMoreData();
            });

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Puts a 1 dp gap under every row, converted to pixels by screen density; at
                    // density 3.0 that is 3 px.
                    int spaceHeight = (int) (1 * getResources().getDisplayMetrics().density);
                    outRect.bottom = spaceHeight;
                }
            });

            adapter = new BrandCommissionAdapter();
            recyclerView.setAdapter(adapter);
        }
    }

    public static BrandCommissionFragment newInstance() {
        BrandCommissionFragment fragment = new BrandCommissionFragment();
        return fragment;
    }


    /**
     * Counts the pages loaded successfully so far; 0 means none, and load-more asks for mPage + 1.
     */
    private int mPage = 0;
    private final int mPerPage = 10;
    private int year = 0;
    private int month = 0;

    private ViewHolder viewHolder;

    public BrandCommissionFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brand_commission, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = new ViewHolder();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar months run from 0, so one is added to pass January on as 1.
        month = calendar.get(Calendar.MONTH) + 1;

        reloadWithDate(year, month);
    }

    /**
     * Callable from outside to switch the month, but only after onViewCreated, since it uses
     * viewHolder; the refresh it starts fetches page 1 for the new date.
     */
    public void reloadWithDate(int year, int month) {
        this.year = year;
        this.month = month;

        viewHolder.refreshLayout.autoRefresh();
    }

    private void refreshData() {
        // Resetting to 0 lets the response raise mPage to 1, which is the value that makes it
        // replace the list.
        mPage = 0;
        requestData(1);
    }

    private void loadMoreData() {
        // mPage is not changed here; it moves only when a successful response arrives.
        requestData(mPage + 1);
    }

    private void requestData(int page) {
        mPresenter.requestBrandCommission(year, month, page, mPerPage);
    }

    @Override
    protected IncomeContract.IView get_mvp_view() {
        return this;
    }

    @Override
    protected IncomeContract.IPresenter create_mvp_presenter() {
        return new IncomePresenter();
    }

    @Override
    public void requestBrandCommissionFinish(boolean success, BrandCommissionResult.DataBean data) {
        // Both spinners stop first, whatever the outcome, since this one callback answers both
        // gestures.
        viewHolder.refreshLayout.finishRefresh();
        viewHolder.refreshLayout.finishLoadMore();
        if (success) {
            if (data != null) {
                // After a refresh mPage goes from 0 to 1 and the rows replace the list; the next
                // load-more asks for page 2, mPage becomes 2, and the rows are appended. A failure
                // or null data leaves mPage and the list untouched.
                mPage += 1;
                if (mPage == 1) {
                    viewHolder.adapter.replaceData(data.list);
                } else {
                    viewHolder.adapter.appendData(data.list);
                }

                // A short or null page ends paging; with mPerPage 10, a reply of 4 rows turns off
                // both manual and automatic load-more.
                if (data.list == null || data.list.size() < mPerPage) {
                    viewHolder.refreshLayout.setEnableAutoLoadMore(false);
                    viewHolder.refreshLayout.setEnableLoadMore(false);
                } else {
                    viewHolder.refreshLayout.setEnableAutoLoadMore(true);
                    viewHolder.refreshLayout.setEnableLoadMore(true);
                }
            }

        }
    }

    @Override
    public void requestAccountMonthFinish(boolean success, List<Integer> dataList) {
        //unUse
    }

    @Override
    public void requestTaskAward(boolean success, TaskAwardResult.DataBean data) {
        //unUse
    }
}
