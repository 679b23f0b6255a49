/*
 * Runs the same two-tab screen and layout as the brand fragment, but renders the ta_coin part of
 * the member-right reply. The history adapter is built with the flag set to true. onViewCreated
 * binds views and listeners, and onActivityCreated reads the grade and right type and starts an
 * automatic refresh of both tabs. Each tab keeps its own page counter, which refresh resets to 1
 * and load-more raises. On a failed equity load-more, the counter is stepped back so the same page
 * can be asked for again.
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

public class CoinReturnTaCoinFragment extends BaseFragment {

    /**
     * Read from the arguments just before the first request and passed unchanged on every page
     * request; they stay null when no arguments were set.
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
     * The 1-based page counters decide between replacing rows, on page 1, and appending them, on
     * any later page.
     */
    private int mHistoryProgressPage = 1;
    private int mEquityPage = 1;

    /**
     * The key strings here must match the ones handleBundleData reads; the bundle survives
     * recreation of the fragment.
     */
    public static CoinReturnTaCoinFragment newInstance(String gradeId, String rightType) {
        CoinReturnTaCoinFragment fragment = new CoinReturnTaCoinFragment();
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


        // Listener wiring must follow the view lookups above, because initEvent uses those fields
        // at once.
        initEvent();
    }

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

        // Must run before the autoRefresh calls below, which send requests using the grade and
        // right type.
        handleBundleData();

        mEquityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mHistoryProgressRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The true flag is the only adapter setting that differs from the brand fragment.
        mHistoryProgressAdapter = new BrandMoneyHistoryAdapter(true);
        mHistoryProgressRecyclerView.setAdapter(mHistoryProgressAdapter);

        mEquityIntroduceAdapter = new EquityIntroduceAdapter(null);
        mEquityRecyclerView.setAdapter(mEquityIntroduceAdapter);

        // Each autoRefresh triggers its layout's refresh listener, so both tabs request page 1
        // now, whichever tab is showing.
        mEquityRefreshLayout.autoRefresh();
        mHistoryProgressRefreshLayout.autoRefresh();
    }

    /**
     * The indicators toggle between VISIBLE and INVISIBLE, so the tab row does not shift. The
     * lists and the update-time label toggle to GONE.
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
     * Gives the selected title 16sp, its color and fake bold text. The other title gets 14sp, a
     * second color and normal weight.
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
     * Asks for page mEquityPage with a page size of 10. A reply that reports failure shows its
     * message as an error toast and leaves the rows untouched.
     */
    private void requestEquityData() {
        showLoadingView();
        new VipCardModel().getMemberRight(mGradeId, mRightType, String.valueOf(mEquityPage),
                "10", new OnRequestCallBack<MemberRightResp>() {
                    @Override
                    public void onSuccess(String result, MemberRightResp resp) {
                        if (resp.isSuccess()) {
                            handlerEquity(resp.data.ta_coin);
                        } else {
                            ToastUtils.showToastShortError(resp.message);
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    // Ends the loading view and both refresh animations, because this callback
                    // does not know whether a refresh or a load-more started it.
                    @Override
                    public void onFinished() {
                        dismissLoadingView();
                        mEquityRefreshLayout.finishRefresh();
                        mEquityRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Steps back the page that load-more raised. For example, if page 3 fails,
                        // the counter returns to 2 and the next load-more asks for 3 again. The
                        // floor of 1 keeps a failed refresh at page 1.
                        if (mEquityPage > 1) mEquityPage--;
                    }
                });
    }

    /**
     * Uses the history page counter and hands the ta_coin part to handlerHistoryProgress.
     */
    private void requestHistoryProgressData() {
        showLoadingView();
        new VipCardModel().getMemberRight(mGradeId, mRightType, String.valueOf(mHistoryProgressPage),
                "10", new OnRequestCallBack<MemberRightResp>() {
                    @Override
                    public void onSuccess(String result, MemberRightResp model) {
                        if (model.isSuccess()) {
                            handlerHistoryProgress(model.data.ta_coin);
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
     * Runs on success only. It stops the animations right away, and a null ta_coin keeps the
     * existing rows and load-more state.
     */
    private void handlerEquity(MemberRightResp.TaCoinBean taCoinBean) {
        mEquityRefreshLayout.finishRefresh();
        mEquityRefreshLayout.finishLoadMore();

        if (taCoinBean == null) return;

        if (mEquityPage == 1) {
            mEquityIntroduceAdapter.replaceData(taCoinBean.brand_rebates_list);
        } else {
            mEquityIntroduceAdapter.addData(taCoinBean.brand_rebates_list);
        }

        // With a page size of 10, a full page of 10 rows keeps load-more on; 6 rows or a null list
        // switches it off.
        mEquityRefreshLayout.setEnableLoadMore(null != taCoinBean.brand_rebates_list && taCoinBean.brand_rebates_list.size() >= 10);

    }

    /**
     * Writes the update-time label before the history check, so the label changes even when there
     * are no entries.
     */
    private void handlerHistoryProgress(MemberRightResp.TaCoinBean taCoinBean) {
        mHistoryProgressRefreshLayout.finishRefresh();
        mHistoryProgressRefreshLayout.finishLoadMore();

        if (taCoinBean == null) return;

        mHistoryCountTime.setText("最近统计时间:" + taCoinBean.current_update_time_desc);

        List<MemberRightResp.BrandMoneyHistoryBean> history = taCoinBean.history;
        // With no entries, the method returns before touching load-more, so the switch keeps the
        // value the previous page left.
        if (history == null || history.isEmpty()) return;

        // Only the first history entry is shown; an empty or null list shows nothing.
        MemberRightResp.BrandMoneyHistoryBean brandMoney = history.get(0);

        // On page 1 the adapter's data is replaced; on later pages it is appended. The list width
        // is read at the moment the reply is handled.
        if (mHistoryProgressPage == 1) {
            mHistoryProgressAdapter.replaceData(brandMoney.type, mHistoryProgressRecyclerView.getWidth(), brandMoney.conditions);
        } else {
            mHistoryProgressAdapter.appendData(brandMoney.type, mHistoryProgressRecyclerView.getWidth(), brandMoney.conditions);
        }

        // Keeps load-more enabled only when the first entry returned 10 or more conditions.
        mHistoryProgressRefreshLayout.setEnableLoadMore(null != brandMoney.conditions && brandMoney.conditions.size() >= 10);
    }

}
