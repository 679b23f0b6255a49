/*
 * Hosts the favourited-goods page with pull-to-refresh and load-more on a list. The fragment owns
 * the page counter and lends it to the presenter through getPageNo. Refresh resets the counter to
 * 1, load-more reuses its current value, and each successful result advances it. The first load
 * starts once the activity is created, by triggering the refresh layout.
 */
package com.mall.trade.module_mine.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mall.trade.R;
import com.mall.trade.module_mine.contract.FxGoodsContract;
import com.mall.trade.module_mine.po.UserFavRqResult;
import com.mall.trade.module_mine.presenter.FxGoodsPresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.SensorsDataUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的-分销商品
 */

public class FxGoodsFragment extends MvpBaseFragment<FxGoodsContract.View, FxGoodsPresenter> implements FxGoodsContract.View {

    private RecyclerView recyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private View cl_empty_data;

    /**
     * For example: refresh asks for page 1 and success moves this to 2; load-more then asks for 2
     * and success moves it to 3.
     */
    private int mPageNo = 1;
    /**
     * Set to true by refresh and to false by load-more.
     */
    private boolean mIsRefresh = true;

    public static FxGoodsFragment newInstance() {
        FxGoodsFragment fxGoodsFragment = new FxGoodsFragment();
        return fxGoodsFragment;
    }

    @Override
    protected FxGoodsContract.View get_mvp_view() {
        return this;
    }

    @Override
    protected FxGoodsPresenter create_mvp_presenter() {
        return new FxGoodsPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_fx_goods, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_list);
        mSmartRefreshLayout = view.findViewById(R.id.srl_refreshLayout);
        cl_empty_data = view.findViewById(R.id.cl_empty_data);
        // Views must be found before these run, because both methods use the fields set above.
        initList();
        initRefresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SensorsDataUtils.trackPageView("商品收藏");
        // autoRefresh fires the refresh listener set in onViewCreated, which runs earlier, so the
        // first request goes through refreshData with page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initRefresh() {
        // Pull-to-refresh restarts from page 1 through refreshData.
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> refreshData());
        // Load-more requests mPageNo, which each successful result has moved to the next page.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mIsRefresh = false;
            mPresenter.requestUserFav();
        });
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
    }

    /**
     * Resetting the page before the request means the presenter reads page 1 through getPageNo.
     */
    private void refreshData() {
        mPageNo = 1;
        mIsRefresh = true;
        mPresenter.requestUserFav();
    }

    @Override
    public int getPageNo() {
        return mPageNo;
    }

    @Override
    public void requestUserFavFinish(boolean isSuccess, UserFavRqResult.DataBean data) {
        // Both the refresh and load-more indicators are stopped on every result, success or
        // failure, whichever one was running.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // Success with data moves to the next page; the list and empty view are not updated here.
        if (isSuccess && data != null) {
            mPageNo++;
        }
    }

}
