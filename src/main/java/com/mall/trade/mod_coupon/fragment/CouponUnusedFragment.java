/*
 * Shows the user's unused coupons in a paged list and lets the user redeem a code typed into
 * searchEdit. Paging matches the other coupon tabs: pull-down calls requestUnusedCoupon(false),
 * load-more calls requestUnusedCoupon(true), and results return through requestUserCouponSuccess
 * or requestUserCouponFail. Redeeming takes two presenter calls. exchange() sends
 * exchangeCoupon(false, code), and a success with false shows a confirm dialog. Confirming sends
 * exchangeCoupon(true, code), and a success with true clears the input and reloads. The fragment
 * is registered on the Otto bus from onActivityCreated to onDestroy, so a posted CouponEvent also
 * reloads the list.
 */
package com.mall.trade.mod_coupon.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.mall.trade.R;
import com.mall.trade.adpater.OnItemClickListener;
import com.mall.trade.mod_coupon.activity.CouponActivitiesActivity;
import com.mall.trade.mod_coupon.activity.CouponCenterActivity;
import com.mall.trade.mod_coupon.adapter.UserCouponListAdapter;
import com.mall.trade.mod_coupon.model.UserCouponModel;
import com.mall.trade.mod_coupon.presenter.UserCouponListPresenter;
import com.mall.trade.mod_coupon.view.IUserCouponListView;
import com.mall.trade.mod_coupon.vo.CouponActivitiesParameter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.otto.controll.BusProvider;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.widget.ConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;

/**
 * 未使用优惠券
 *
 */
public class CouponUnusedFragment extends MvpBaseFragment<IUserCouponListView, UserCouponListPresenter> implements IUserCouponListView, View.OnClickListener {

    private RecyclerView mListView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private EditText searchEdit;
    private View emptyLayout;
    private UserCouponListAdapter adapter;

    public static Fragment newInstance() {
        Fragment fragment = new CouponUnusedFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_unused, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        mListView = (RecyclerView) view.findViewById(R.id.listView);
        // searchEdit is the input that both exchange() and the confirm dialog read the redeem code
        // from.
        searchEdit = (EditText) view.findViewById(R.id.searchEdit);
        emptyLayout = view.findViewById(R.id.emptyLayout);

        //立即兑换
        view.findViewById(R.id.exchangeBtn).setOnClickListener(this);
        //领取优惠券
        view.findViewById(R.id.receiveCouponBtn).setOnClickListener(this);

        // Drops any focus the edit box took during inflation.
        searchEdit.clearFocus();

        initRefreshLayout();
    }

    private void initRefreshLayout() {
        mListView.setHasFixedSize(true);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.requestUnusedCoupon(false);
            }
        });

        //上拉加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.requestUnusedCoupon(true);
            }
        });

        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // While registered, Otto delivers each posted CouponEvent to eventHandler; onDestroy
        // undoes this.
        BusProvider.getInstance().register(this);

        // Fires the refresh listener, so the first page is requested with false.
        mSmartRefreshLayout.autoRefresh();
    }

    /********************************************* CouponListView *********************************************/
    @Override
    public void requestUserCouponSuccess(UserCouponModel model) {
        if (adapter == null) {
            adapter = new UserCouponListAdapter();
            // The listener is attached once, when the adapter is first built. Tapping item pos
            // opens CouponActivitiesActivity with that item's coupon code; the used and expired
            // tabs set no such listener.
            adapter.setUseClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    CouponActivitiesParameter parameter = new CouponActivitiesParameter();
                    parameter.couponCode = adapter.getCouponCodeByPos(pos);
                    CouponActivitiesActivity.skip(getActivity(), parameter, null);
                }
            });
            mListView.setAdapter(adapter);
        }
        adapter.updateData(model);

        // Both indicators are closed because either kind of request may have led here.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        //上拉加载更多
        if (model.hasMore()) {
            mSmartRefreshLayout.setEnableLoadMore(true);

        } else {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }

        // Shown when this response reports zero coupons, regardless of what the adapter held
        // before.
        emptyLayout.setVisibility(model == null || model.size() <= 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestUserCouponFail() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        // Keeps loaded items; shows the empty layout only if the adapter was never built or is
        // empty.
        emptyLayout.setVisibility(adapter == null || adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestExchangeCouponSuccess(boolean exchangeAction, String couponTitle) {
        // true means the confirmed exchange went through. The input is cleared and the list is
        // reloaded with false, the same flag a pull-down uses, so the new coupon can show.
        if (exchangeAction) {
            ToastUtils.showToast("兑换成功");

            searchEdit.setText("");
            searchEdit.clearFocus();
            mPresenter.requestUnusedCoupon(false);

        } else {
            // false means the code was only checked. The user sees the coupon title and must
            // confirm before the real exchange is sent with true; cancel does nothing.
            new ConfirmDialog(getActivity())
                    .setContent("您兑换的是" + couponTitle + "\n是否确认兑换？")
                    .setButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The code is read from the edit box again at tap time, so the request
                            // uses whatever the box holds when the user confirms.
                            mPresenter.exchangeCoupon(true, searchEdit.getText().toString());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, "取消", null).show();
        }
    }

    /**
     * Nothing happens on failure; the typed code stays in the box.
     */
    @Override
    public void requestExchangeCouponFail() {
    }

    private void exchange() {
        String couponCode = searchEdit.getText().toString();
        // An empty code never reaches the presenter; the user gets a toast asking for a code
        // instead.
        if (couponCode != null && couponCode.length() > 0) {
            //隐藏键盘
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard for the edit box's window and drops focus before sending the
            // check request.
            manager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            searchEdit.clearFocus();

            //兑换
            mPresenter.exchangeCoupon(false, couponCode);
        } else {
            ToastUtils.showToast("请输入您的兑换码");
        }
    }

    /**
     * Carries no data. Otto matches subscribers by parameter type, so any CouponEvent posted on
     * the BusProvider bus reloads this list while the fragment is registered.
     */
    static class CouponEvent {
        public CouponEvent() {
        }

        public static CouponEvent refreshCouponsEvent() {
            return new CouponEvent();
        }
    }

    @Subscribe
    public void eventHandler(final CouponEvent ev) {
        // Uses false, the same flag as a pull-down refresh.
        mPresenter.requestUnusedCoupon(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //立即兑换
            case R.id.exchangeBtn:
                exchange();
                break;

            //领取优惠券
            case R.id.receiveCouponBtn:
                CouponCenterActivity.launch(getActivity());
                break;
        }
        // Runs for every click this handler receives, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated so the bus stops delivering events to
        // this fragment once it is destroyed.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected IUserCouponListView get_mvp_view() {
        return this;
    }

    @Override
    protected UserCouponListPresenter create_mvp_presenter() {
        return new UserCouponListPresenter();
    }
}
