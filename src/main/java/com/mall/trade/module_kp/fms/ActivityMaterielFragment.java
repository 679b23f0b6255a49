/*
 * Shows market goods for one brand in a two-column grid with pull to refresh and load more.
 * reloadData sets the brand and clears the grid, refreshData asks the presenter for page one, and
 * loadMoreData asks for the page after the last one loaded. The presenter answers through
 * requestMarketGoodsListFinish, which advances mPage, replaces or appends rows, toggles load more
 * and shows the empty layout. Tapping an item opens its detail page, and the exchange action opens
 * ExchangeActivity with false.
 */
package com.mall.trade.module_kp.fms;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_kp.activity.ExchangeActivity;
import com.mall.trade.module_kp.activity.MaterielDetailActivity;
import com.mall.trade.module_kp.adapter.ActivityMaterielAdapter;
import com.mall.trade.module_kp.contract.ActivityMaterielContract;
import com.mall.trade.module_kp.po.MarketGoodsList;
import com.mall.trade.module_kp.presenter.ActivityMaterielPresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ActivityMaterielFragment extends MvpBaseFragment<ActivityMaterielContract.View, ActivityMaterielContract.Presenter> implements ActivityMaterielContract.View {

    /**
     * Counts the pages loaded so far. It rises only on a successful response, so 1 means the first
     * page is showing.
     */
    private int mPage = 0;
    /**
     * Page size sent with every request. It is also the threshold for deciding that no further
     * page exists.
     */
    private final int mPerPage = 10;
    private ViewHolder viewHolder;
    private String brandId;

    public ActivityMaterielFragment() {
        // Required empty public constructor
    }

    public static ActivityMaterielFragment newInstance() {
        ActivityMaterielFragment fragment = new ActivityMaterielFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_activity_materiel, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = new ViewHolder();
    }

    /**
     * Reads viewHolder, so it must run after onViewCreated. The grid is cleared before the
     * request, so old brand rows never stay on screen while page one loads.
     */
    public void reloadData(String id) {
        brandId = id;
        if (viewHolder.adapter != null) {
            viewHolder.adapter.replaceData(null);
        }
        refreshData();
    }


    /**
     * Holds the views found in the inflated layout and wires the adapter, spacing and refresh
     * listeners once per created view.
     */
    class ViewHolder {
        SmartRefreshLayout refreshLayout;
        RecyclerView recyclerView;
        ActivityMaterielAdapter adapter;
        View empty_layout;

        public ViewHolder() {
            View v = getView();
            // With no view yet, every field stays null and nothing is wired.
            if (v == null) {
                return;
            }

            refreshLayout = v.findViewById(R.id.refreshLayout);
            recyclerView = v.findViewById(R.id.recyclerView);
            empty_layout = v.findViewById(R.id.empty_layout);

            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            adapter = new ActivityMaterielAdapter();
            adapter.setItemClickListener(new ItemClickListener<MarketGoodsList.DataBean>() {
                @Override
                public void onItemClick(String type, int position, MarketGoodsList.DataBean data) {
                    MaterielDetailActivity.launch(getActivity(), data.marketing_id);
                }
            });
            adapter.setExchangeListener(new ItemClickListener<MarketGoodsList.DataBean>() {
                @Override
                public void onItemClick(String type, int position, MarketGoodsList.DataBean data) {
                    ExchangeActivity.launch(getActivity(), data.marketing_id,false);
                }
            });
            recyclerView.setAdapter(adapter);

            // 15 dp converted to pixels and truncated; at density 2 this gives 30, and m15 (5 dp)
            // gives 10.
            final int m30 = (int) (15 * getResources().getDisplayMetrics().density);
            final int m15 = (int) (5 * getResources().getDisplayMetrics().density);

            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int curPosition = parent.getChildAdapterPosition(view);
                    // Even adapter positions sit in the left column, so they get the wide outer
                    // gap on the left; odd positions get it on the right. At density 2, position 0
                    // gets 30 px left and 10 px right, and position 1 gets 10 px left and 30 px
                    // right.
                    if (curPosition % 2 == 0) {
                        outRect.left = m30;
                        outRect.right = m15;
                    } else {
                        outRect.left = m15;
                        outRect.right = m30;
                    }
                }
            });

            refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
            refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData());
        }
    }
    //刷新
    private void refreshData() {
        // Resetting the counter makes the next success count as page one, so the response replaces
        // the list rather than appending to it.
        mPage = 0;
        requestData(mPage + 1);
    }

    //加载更多
    private void loadMoreData() {
        // mPage is left unchanged here. If the request fails, the next load more asks for the same
        // page again.
        int page = mPage + 1;
        requestData(page);
    }

    private void requestData(int page) {
        mPresenter.requestMarketGoodsList(brandId,page,mPerPage);
    }

    @Override
    public void requestMarketGoodsListFinish(boolean isSuccess, List<MarketGoodsList.DataBean> data) {
        // Both spinners are stopped before the success check, so a failed request still ends the
        // refresh or load-more animation.
        viewHolder.refreshLayout.finishRefresh();
        viewHolder.refreshLayout.finishLoadMore();
        if (!isSuccess) {
            return;
        }
        mPage++;

        // After refreshData, the first success brings mPage to 1 and replaces the rows. Later
        // pages bring it to 2, 3 and so on and append.
        if (mPage == 1) {
            viewHolder.adapter.replaceData(data);
        } else {
            viewHolder.adapter.appendData(data);
        }
        // A short or null page means the end of the list. With a page size of 10, a third page of
        // 4 rows turns load more off, and a full page of 10 turns it back on.
        if (data == null || data.size() < mPerPage) {
            viewHolder.refreshLayout.setEnableAutoLoadMore(false);
            viewHolder.refreshLayout.setEnableLoadMore(false);
        } else {
            viewHolder.refreshLayout.setEnableAutoLoadMore(true);
            viewHolder.refreshLayout.setEnableLoadMore(true);
        }

        // The empty layout depends on the adapter's total rows, not on this page, so an empty
        // later page keeps earlier rows visible.
        int count = viewHolder.adapter.getItemCount();
        viewHolder.empty_layout.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected ActivityMaterielContract.Presenter create_mvp_presenter() {
        return new ActivityMaterielPresenter();
    }

    @Override
    protected ActivityMaterielContract.View get_mvp_view() {
        return this;
    }
}
