/*
 * Runs a two-tab screen. One tab holds an equity introduction list. The other holds a history
 * progress list and a last-update label. Each list sits in its own pull-to-refresh layout and has
 * its own page counter. onViewCreated binds the views and wires the listeners. onActivityCreated
 * reads the arguments, attaches the adapters and calls autoRefresh on both layouts, so page 1 of
 * both tabs loads at once, whether or not the tab is showing. Both tabs send the same member-right
 * request with the same grade and right type, read the brand_money part of the reply and render
 * different sub-lists of it.
 */
package com.mall.trade.module_vip_member.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_vip_member.adapter.BrandMoneyHistoryAdapter;
import com.mall.trade.module_vip_member.adapter.EquityIntroduceAdapter;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.MemberRightResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.common.Callback;

public class CoinReturnBrandFragment extends BaseFragment {

    /**
     * Filled from the arguments in handleBundleData and sent unchanged with every request; they
     * stay null when the fragment has no arguments.
     */
    private String mGradeId, mRightType;

    private TextView mTabEquityView, mTabHistoryProgressView;
    private View mTabEquityIndicator, mTabHistoricalProgressIndicator;

    private SmartRefreshLayout mEquityRefreshLayout;
    private RecyclerView mEquityRecyclerView;

    private SmartRefreshLayout mHistoryProgressRefreshLayout;
    private RecyclerView mHistoryProgressRecyclerView;

    private TextView mHistoryCountTime;

    private EquityIntroduceAdapter mEquityIntroduceAdapter;
    private BrandMoneyHistoryAdapter mHistoryProgressAdapter;
    /**
     * The page counters start at 1. A refresh handler resets its counter to 1 and a load-more
     * handler raises it by one. The response handlers treat page 1 as "replace rows" and any
     * higher page as "append rows".
     */
    private int mHistoryProgressPage = 1;
    private int mEquityPage = 1;

    /**
     * Puts both ids in the arguments bundle under the same keys that handleBundleData reads back,
     * so they are kept when the system recreates the fragment.
     */
    public static CoinReturnBrandFragment newInstance(String gradeId, String rightType) {
        CoinReturnBrandFragment fragment = new CoinReturnBrandFragment();
        Bundle args = new Bundle();
        args.putString("grade_id", gradeId);
        args.putString("right_type", rightType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coin_return_layout, container, false);
    }

    private void handleBundleData() {
        Bundle args = getArguments();
        if (args == null) return;

        mGradeId = args.getString("grade_id");
        mRightType = args.getString("right_type");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTabEquityView = view.findViewById(R.id.tab_equity_introduce);
        mTabHistoryProgressView = view.findViewById(R.id.tab_historical_progress);

        mTabEquityIndicator = view.findViewById(R.id.tab_equity_introduce_line);
        mTabHistoricalProgressIndicator = view.findViewById(R.id.tab_historical_progress_line);

        mHistoryCountTime = view.findViewById(R.id.tv_history_count_time);

        mEquityRefreshLayout = view.findViewById(R.id.equity_refresh_layout);
        mEquityRecyclerView = view.findViewById(R.id.equity_recycler_view);

        mHistoryProgressRefreshLayout = view.findViewById(R.id.historical_progress_refresh_layout);
        mHistoryProgressRecyclerView = view.findViewById(R.id.historical_progress_recycler_view);


        // Listeners are wired only after every view field is assigned, because initEvent
        // dereferences the refresh layouts and tab views directly.
        initEvent();
    }

    /**
     * Each refresh layout gets its own refresh and load-more listener, so the two lists page
     * independently; the two tab titles only switch which layout is shown.
     */
    private void initEvent() {
        mEquityRefreshLayout.setOnRefreshListener(refreshLayout -> onEquityRefresh());
        mEquityRefreshLayout.setOnLoadMoreListener(refreshLayout -> onEquityLoadMore());

        mHistoryProgressRefreshLayout.setOnRefreshListener(refreshLayout -> onHistoryProgressRefresh());
        mHistoryProgressRefreshLayout.setOnLoadMoreListener(refreshLayout -> onHistoryProgressLoadMore());

        mTabEquityView.setOnClickListener(this::tabEquityClickEvent);
        mTabHistoryProgressView.setOnClickListener(this::tabHistoryProgressClickEvent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments must be read before autoRefresh below, because the requests it triggers
        // send mGradeId and mRightType.
        handleBundleData();

        mEquityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mHistoryProgressRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapters are attached before the auto refreshes start, so the response handlers
        // always find an adapter to fill.
        mHistoryProgressAdapter = new BrandMoneyHistoryAdapter(false);
        mHistoryProgressRecyclerView.setAdapter(mHistoryProgressAdapter);

        mEquityIntroduceAdapter = new EquityIntroduceAdapter(null);
        mEquityRecyclerView.setAdapter(mEquityIntroduceAdapter);

        // autoRefresh calls the refresh listeners set in initEvent, which reset the pages to 1 and
        // request data. Both lists are already filled when the user switches tabs, so a switch
        // makes no request.
        mEquityRefreshLayout.autoRefresh();
        mHistoryProgressRefreshLayout.autoRefresh();
    }

    /**
     * Shows the equity list and hides the history list and its update-time label. The indicators
     * use INVISIBLE, so the tab row keeps its shape; the lists use GONE, so they take no space.
     */
    private void tabEquityClickEvent(View view) {
        switchTab(mTabEquityView, mTabHistoryProgressView);

        mHistoryProgressRefreshLayout.setVisibility(View.GONE);
        mEquityRefreshLayout.setVisibility(View.VISIBLE);

        mTabEquityIndicator.setVisibility(View.VISIBLE);
        mTabHistoricalProgressIndicator.setVisibility(View.INVISIBLE);

        mHistoryCountTime.setVisibility(View.GONE);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Mirror of tabEquityClickEvent: the history list and the update-time label become visible and
     * the equity list is removed from layout.
     */
    private void tabHistoryProgressClickEvent(View view) {
        switchTab(mTabHistoryProgressView, mTabEquityView);

        mHistoryProgressRefreshLayout.setVisibility(View.VISIBLE);
        mEquityRefreshLayout.setVisibility(View.GONE);

        mTabEquityIndicator.setVisibility(View.INVISIBLE);
        mTabHistoricalProgressIndicator.setVisibility(View.VISIBLE);

        mHistoryCountTime.setVisibility(View.VISIBLE);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Restyles both tab titles in one call, so exactly one looks selected. The unselected title
     * gets 14sp, its own color and normal weight. The selected title gets 16sp, a second color and
     * fake bold drawn by its paint.
     */
    private void switchTab(TextView tabSelected, TextView tabUnselected) {
        tabUnselected.setTextSize(14);
        tabUnselected.setTextColor(Color.parseColor("#ACACAC"));
        tabUnselected.getPaint().setFakeBoldText(false);

        tabSelected.setTextSize(16);
        tabSelected.setTextColor(Color.parseColor("#191919"));
        tabSelected.getPaint().setFakeBoldText(true);
    }

    private void onEquityRefresh() {
        mEquityPage = 1;
        requestEquityData();
    }

    /**
     * Raises the page before the request; the handler then sees a page above 1 and appends instead
     * of replacing.
     */
    private void onEquityLoadMore() {
        mEquityPage++;
        requestEquityData();
    }

    private void onHistoryProgressRefresh() {
        mHistoryProgressPage = 1;
        requestHistoryProgressData();
    }

    private void onHistoryProgressLoadMore() {
        mHistoryProgressPage++;
        requestHistoryProgressData();
    }

    /**
     * Sends the page number and a page size of "10" as strings. On success the brand_money part
     * goes to handlerEquity; a reply that reports failure only shows its message in a short error
     * toast.
     */
    private void requestEquityData() {
        showLoadingView();
        new VipCardModel().getMemberRight(mGradeId, mRightType, String.valueOf(mEquityPage),
                "10", new OnRequestCallBack<MemberRightResp>() {
                    @Override
                    public void onSuccess(String result, MemberRightResp resp) {
                        if (resp.isSuccess()) {
                            handlerEquity(resp.data.brand_money);
                        } else {
                            ToastUtils.showToastShortError(resp.message);
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    // Hides the base class loading view and stops both the refresh and the
                    // load-more animation. The code does not record which of the two started the
                    // request, so it finishes both.
                    @Override
                    public void onFinished() {
                        dismissLoadingView();
                        mEquityRefreshLayout.finishRefresh();
                        mEquityRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }
                });
    }

    /**
     * Same request as requestEquityData, but it sends mHistoryProgressPage and routes the reply to
     * handlerHistoryProgress, so each tab fetches the same payload and keeps only its own part.
     */
    private void requestHistoryProgressData() {
        showLoadingView();
        new VipCardModel().getMemberRight(mGradeId, mRightType, String.valueOf(mHistoryProgressPage),
                "10", new OnRequestCallBack<MemberRightResp>() {
                    @Override
                    public void onSuccess(String result, MemberRightResp model) {
                        if (model.isSuccess()) {
                            handlerHistoryProgress(model.data.brand_money);
                        } else {
                            ToastUtils.showToastShortError(model.message);
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        dismissLoadingView();
                        mHistoryProgressRefreshLayout.finishRefresh();
                        mHistoryProgressRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }
                });
    }

    /**
     * Called only for a successful reply, and it stops the animations itself before onFinished
     * does. A null brand_money leaves the current rows and the load-more state as they were.
     */
    private void handlerEquity(MemberRightResp.BrandMoneyBean moneyBean) {
        mEquityRefreshLayout.finishRefresh();
        mEquityRefreshLayout.finishLoadMore();

        if (moneyBean == null) return;

        // Page 1 means a refresh, so the old rows are dropped; any later page comes from load-more
        // and is appended.
        if (mEquityPage == 1) {
            mEquityIntroduceAdapter.replaceData(moneyBean.brand_rebates_list);
        } else {
            mEquityIntroduceAdapter.addData(moneyBean.brand_rebates_list);
        }

        // Load-more stays on only when the page came back full for the page size of 10. A page of
        // 10 rows keeps it on; a page of 7 rows, or a null list, turns it off.
        mEquityRefreshLayout.setEnableLoadMore(null != moneyBean.brand_rebates_list && moneyBean.brand_rebates_list.size() >= 10);

    }

    /**
     * Sets the update-time label first, so it changes even when the history list is empty. It then
     * renders the conditions of the first history entry.
     */
    private void handlerHistoryProgress(MemberRightResp.BrandMoneyBean brandMoneyBean) {
        mHistoryProgressRefreshLayout.finishRefresh();
        mHistoryProgressRefreshLayout.finishLoadMore();

        if (brandMoneyBean == null) return;

        mHistoryCountTime.setText("最近统计时间:" + brandMoneyBean.current_update_time_desc);

        List<MemberRightResp.BrandMoneyHistoryBean> history = brandMoneyBean.history;

        // Only the first history entry is used; an empty or null list ends loading here.
        if (history == null || history.isEmpty()) {
            mHistoryProgressRefreshLayout.setEnableLoadMore(false);
            return;
        }
        MemberRightResp.BrandMoneyHistoryBean brandMoney = history.get(0);

        if (mHistoryProgressPage == 1) {
            // Passes the entry type, its conditions and the list's pixel width to the adapter; the
            // width is read when the reply arrives.
            mHistoryProgressAdapter.replaceData(brandMoney.type, mHistoryProgressRecyclerView.getWidth(), brandMoney.conditions);
        } else {
            mHistoryProgressAdapter.appendData(brandMoney.type, mHistoryProgressRecyclerView.getWidth(), brandMoney.conditions);
        }

        // Same rule as the equity list: 10 or more conditions keep load-more on, so a load-more
        // that returns 3 conditions is the last one.
        mHistoryProgressRefreshLayout.setEnableLoadMore(null != brandMoney.conditions && brandMoney.conditions.size() >= 10);
    }

}
