/*
 * Shows a brand's marketing activities in a vertical list with pull to refresh and load more.
 * reloadData sets the brand id, clears the list and requests page one through the presenter.
 * requestMarketActivityListFinish advances the page counter, replaces or appends rows, switches
 * load more on or off by page size, and shows the empty layout when nothing is listed. Tapping a
 * row opens the activity's sale plan, and the exchange action opens ExchangeActivity with true.
 */
package com.mall.trade.module_kp.fms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_kp.activity.ActivitySalePlanActivity;
import com.mall.trade.module_kp.activity.ExchangeActivity;
import com.mall.trade.module_kp.adapter.ActivityPlanAdapter;
import com.mall.trade.module_kp.contract.ActivityPlanContract;
import com.mall.trade.module_kp.po.MarketActivityList;
import com.mall.trade.module_kp.presenter.ActivityPlanPresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ActivityPlanFragment extends MvpBaseFragment<ActivityPlanContract.View, ActivityPlanContract.Presenter> implements ActivityPlanContract.View {

    private ViewHolder viewHolder;
    private String brandId;
    /**
     * Pages loaded so far; it is incremented only on success, so 1 marks the first page.
     */
    private int mPage = 0;
    /**
     * Rows requested per page. A response shorter than this ends paging.
     */
    private final int mPerPage = 10;

    public ActivityPlanFragment() {
        // Required empty public constructor
    }

    public static ActivityPlanFragment newInstance() {
        ActivityPlanFragment fragment = new ActivityPlanFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_activity_plan, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = new ViewHolder();
    }

    /**
     * Needs viewHolder from onViewCreated. Clearing first keeps rows of the previous brand off
     * screen while page one loads.
     */
    public void reloadData(String id) {
        brandId = id;
        if (viewHolder.adapter != null) {
            viewHolder.adapter.replaceData(null);
        }
        refreshData();
    }


    class ViewHolder {
        SmartRefreshLayout refreshLayout;
        RecyclerView listView;
        ActivityPlanAdapter adapter;
        View empty_layout;

        /**
         * Unlike the materiel grid, this does not check getView for null, so it relies on being
         * built from onViewCreated, where the view exists.
         */
        public ViewHolder() {
            View v = getView();

            refreshLayout = v.findViewById(R.id.refreshLayout);
            listView = v.findViewById(R.id.listView);
            empty_layout = v.findViewById(R.id.empty_layout);

            listView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new ActivityPlanAdapter();
            listView.setAdapter(adapter);
            adapter.setItemClickListener(new ItemClickListener<MarketActivityList.DataBean>() {
                @Override
                public void onItemClick(String type, int position, MarketActivityList.DataBean data) {
                    ActivitySalePlanActivity.launch(getActivity(), data.marketing_id);
                }
            });
            adapter.setExchangeListener(new ItemClickListener<MarketActivityList.DataBean>() {
                @Override
                public void onItemClick(String type, int position, MarketActivityList.DataBean data) {
                    // Passes true as the third argument to ExchangeActivity.launch, where the
                    // materiel grid passes false.
                    ExchangeActivity.launch(getActivity(), data.marketing_id,true);
                }
            });

            refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
            refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData());
        }

    }

    //刷新
    private void refreshData() {
        // Starting again from zero makes the next successful response count as page one, which
        // replaces the list.
        mPage = 0;
        requestData(mPage + 1);
    }

    //加载更多
    private void loadMoreData() {
        // Asks for the page after the last loaded one. Because mPage only moves on success, a
        // failed load is retried with the same number.
        int page = mPage + 1;
        requestData(page);
    }

    private void requestData(int page) {
        mPresenter.requestMarketActivityList(brandId,page,mPerPage);
    }

    @Override
    protected ActivityPlanContract.Presenter create_mvp_presenter() {
        return new ActivityPlanPresenter();
    }

    @Override
    protected ActivityPlanContract.View get_mvp_view() {
        return this;
    }

    @Override
    public void requestMarketActivityListFinish(boolean isSuccess, List<MarketActivityList.DataBean> data) {
        // Stopping both indicators before the success check ends the spinner even when the request
        // fails.
        viewHolder.refreshLayout.finishRefresh();
        viewHolder.refreshLayout.finishLoadMore();
        if (!isSuccess) {
            return;
        }
        mPage++;

        // mPage is 1 only for the first successful page after a reset, which replaces the
        // adapter's rows; every later page is appended.
        if (mPage == 1) {
            viewHolder.adapter.replaceData(data);
        } else {
            viewHolder.adapter.appendData(data);
        }
        // For example, with 10 rows per page, a page of 7 or a null list disables load more, while
        // a page of exactly 10 keeps it enabled.
        if (data == null || data.size() < mPerPage) {
            viewHolder.refreshLayout.setEnableAutoLoadMore(false);
            viewHolder.refreshLayout.setEnableLoadMore(false);
        } else {
            viewHolder.refreshLayout.setEnableAutoLoadMore(true);
            viewHolder.refreshLayout.setEnableLoadMore(true);
        }

        // Uses the adapter's full row count, so the empty layout appears only when no page has
        // produced any row.
        int count = viewHolder.adapter.getItemCount();
        viewHolder.empty_layout.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

}
