/*
 * Shows the user's own coupons for one status as a paged list with pull-to-refresh and load-more.
 * Refresh resets mPage to 1, load-more asks for the current mPage, and requestCouponListFinish
 * advances mPage after each successful page. The first page replaces the list and pushes four
 * totals to the tabs of the host NewUserCouponListActivity; later pages are appended. Tapping a
 * coupon's use button opens the goods list for that coupon's id.
 */
package com.mall.trade.mod_coupon.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.R;
import com.mall.trade.mod_coupon.activity.NewUserCouponListActivity;
import com.mall.trade.mod_coupon.adapter.NewUserCouponListAdapter;
import com.mall.trade.mod_coupon.contract.UserCouponListContract;
import com.mall.trade.mod_coupon.po.CouponItem;
import com.mall.trade.mod_coupon.po.UserCouponListResult;
import com.mall.trade.mod_coupon.presenter.UserCouponPresenter;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.LinearDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 优惠券列表页面
 */
public class UserCouponListFragment extends MvpBaseFragment<UserCouponListContract.IView, UserCouponListContract.IPresenter> implements UserCouponListContract.IView {

    /**
     * The int passed to newInstance, kept as a string and handed unchanged to every presenter
     * request.
     */
    private String status;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private NewUserCouponListAdapter mAdapter;
    /**
     * Number of the next page to request; it starts at 1 and is increased only by a successful
     * response.
     */
    private int mPage = 1;
    /**
     * Never sent to the presenter; it only decides whether load-more stays enabled.
     */
    private int mPerPage = 10;
    private View empty_layout;

    /**
     * Stores the status as a string, for example 2 becomes "2", under the "status" key read by
     * handleBundleData.
     */
    public static Fragment newInstance(int status) {
        UserCouponListFragment f = new UserCouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", String.valueOf(status));
        f.setArguments(bundle);
        return f;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_coupon_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        empty_layout = view.findViewById(R.id.empty_layout);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore());
    }

    /**
     * handleBundleData runs before autoRefresh so that onRefresh already has status. The
     * decoration gets 15dp for both of its values, and the adapter starts with no data.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleBundleData();

        mRecyclerView.addItemDecoration(
                new LinearDecoration(DensityUtil.dipToPx(mRecyclerView.getContext(), 15), DensityUtil.dipToPx(mRecyclerView.getContext(), 15)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new NewUserCouponListAdapter(null);
        // Builds a JSON object with fromSource and coupon_id and passes its text as the "paramStr"
        // extra to NewGoodListActivity.
        mAdapter.setUseClickListener(new ItemClickListener<CouponItem>() {
            @Override
            public void onItemClick(String button, int position, CouponItem data) {
                JSONObject paramJsonTag = new JSONObject();
                paramJsonTag.put("fromSource", "优惠券列表");
                paramJsonTag.put("coupon_id",
                        data.coupon_id);
                Intent intent = new Intent(getContext(), NewGoodListActivity.class);
                intent.putExtra("paramStr", paramJsonTag.toString());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.autoRefresh();
    }

    private void handleBundleData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        status = bundle.getString("status");
    }

    /**
     * The indicators are finished whatever the outcome. On failure nothing else changes, so mPage
     * stays the same and the next load-more retries that page.
     */
    @Override
    public void requestCouponListFinish(boolean isSuccess, UserCouponListResult.DataBean data) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (isSuccess && data != null) {

            if (mPage == 1) {
                // The tab totals are updated only on page 1. This requires the host activity to be
                // a NewUserCouponListActivity.
                NewUserCouponListActivity activity = (NewUserCouponListActivity) getActivity();
                if (activity != null) {
                    activity.updateTabNumber(data.total_1, data.total_2, data.total_3, data.total_4);
                }
                mAdapter.replaceData(data.list);
            } else {
                mAdapter.appendData(data.list);
            }
            // After page 1 succeeds, mPage becomes 2, so the next load-more requests page 2.
            mPage += 1;
            // With mPerPage 10, a page of 10 items keeps load-more on, while 7 items or a null
            // list turns it off. A full final page therefore leads to one more request, which
            // returns fewer items.
            boolean enableLoadMore =  data.list != null && data.list.size() >= mPerPage;
            mRefreshLayout.setEnableLoadMore(enableLoadMore);

            empty_layout.setVisibility(mAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Resets mPage first so the reply is treated as page 1 and replaces the list.
     */
    private void onRefresh() {
        mPage = 1;
        mPresenter.requestCouponList(status, mPage);
    }

    /**
     * Leaves mPage unchanged; only a successful reply advances it.
     */
    private void onLoadMore() {
        mPresenter.requestCouponList(status, mPage);
    }

    @Override
    protected UserCouponListContract.IPresenter create_mvp_presenter() {
        return new UserCouponPresenter();
    }

    @Override
    protected UserCouponListContract.IView get_mvp_view() {
        return this;
    }

}
