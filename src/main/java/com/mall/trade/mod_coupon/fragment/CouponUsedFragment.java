/*
 * Shows the user's used coupons in a paged, pull-to-refresh list. Views are bound and refresh
 * listeners attached in onViewCreated before onActivityCreated starts the first load through
 * autoRefresh. Every load goes through the presenter's requestUsedCoupon and comes back via
 * requestUserCouponSuccess or requestUserCouponFail. The lazily built adapter field is shared by
 * both callbacks: success fills it, and failure checks it to decide whether to show the empty
 * layout.
 */
package com.mall.trade.mod_coupon.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mall.trade.R;
import com.mall.trade.mod_coupon.activity.CouponCenterActivity;
import com.mall.trade.mod_coupon.adapter.UserCouponListAdapter;
import com.mall.trade.mod_coupon.model.UserCouponModel;
import com.mall.trade.mod_coupon.presenter.UserCouponListPresenter;
import com.mall.trade.mod_coupon.view.IUserCouponListView;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 已使用优惠券
 *
 */
public class CouponUsedFragment extends MvpBaseFragment<IUserCouponListView, UserCouponListPresenter> implements IUserCouponListView {

    private RecyclerView mListView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private View emptyLayout;
    private UserCouponListAdapter adapter;

    public static Fragment newInstance() {
        Fragment fragment = new CouponUsedFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_used, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These fields must be set before any refresh fires, since the callbacks use them without
        // null checks.
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        mListView = (RecyclerView) view.findViewById(R.id.listView);
        emptyLayout = view.findViewById(R.id.emptyLayout);

        //领取优惠券
        view.findViewById(R.id.receiveCouponBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the coupon center and then reports the click to the Sensors analytics
                // helper.
                CouponCenterActivity.launch(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        initRefreshLayout();
    }

    private void initRefreshLayout() {
        mListView.setHasFixedSize(true);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // false for pull-down, true from the load-more listener below.
                mPresenter.requestUsedCoupon(false);
            }
        });

        //上拉加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.requestUsedCoupon(true);
            }
        });

        // Load-more is enabled up front and switched off by requestUserCouponSuccess when a
        // response reports no more data.
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // By now onViewCreated has attached the refresh listener, so autoRefresh triggers
        // requestUsedCoupon(false).
        mSmartRefreshLayout.autoRefresh();
    }

    /********************************************* CouponListView *********************************************/
    @Override
    public void requestUserCouponSuccess(UserCouponModel model) {
        // Created on the first successful response only; a null adapter later tells the failure
        // path that nothing has loaded.
        if (adapter == null) {
            adapter = new UserCouponListAdapter();
            mListView.setAdapter(adapter);
        }
        adapter.updateData(model);

        // Closes whichever indicator is running, since the callback does not know which request
        // started.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        //上拉加载更多
        if (model.hasMore()) {
            mSmartRefreshLayout.setEnableLoadMore(true);

        } else {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }

        // Depends on this response's size alone.
        emptyLayout.setVisibility(model == null || model.size() <= 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestUserCouponFail() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        // On failure earlier items remain; the empty layout shows only with no adapter or zero
        // items.
        emptyLayout.setVisibility(adapter == null || adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Left empty since this fragment never starts an exchange.
     */
    @Override
    public void requestExchangeCouponSuccess(boolean exchangeAction, String couponTitle) {
    }

    @Override
    public void requestExchangeCouponFail() {
    }

    @Override
    protected IUserCouponListView get_mvp_view() {
        // This fragment serves as the view that receives presenter results.
        return this;
    }

    @Override
    protected UserCouponListPresenter create_mvp_presenter() {
        return new UserCouponListPresenter();
    }
}
