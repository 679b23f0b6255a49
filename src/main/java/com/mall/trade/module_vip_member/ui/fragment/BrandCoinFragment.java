/*
 * Shows a member grade's brand-coin right as a paged history list from getMemberRight, ten rows
 * per page. onViewCreated binds the views and wires pull-to-refresh and load-more.
 * onActivityCreated reads the grade and right type from the arguments, installs the adapter and
 * triggers autoRefresh, which runs onRefresh. Refresh and load-more both go through requestData,
 * and initData renders the response and advances the page only after a non-empty page has been
 * shown. When the adapter ends up empty, the tab row and the refresh layout are hidden.
 */
package com.mall.trade.module_vip_member.ui.fragment;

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
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.MemberRightResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.xutils.common.Callback;

/**
 * @Description 品牌币
 */
public class BrandCoinFragment extends BaseFragment {

    private TextView tv_history_count_time;
    private TextView tv_right_intro;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Header row that is hidden together with the list when there is nothing to show.
     */
    private View tab_layout;
    private BrandMoneyHistoryAdapter adapter;

    /**
     * Next page to request: reset to 1 on refresh and advanced only in initData, so a failed or
     * empty response leaves the same page to be asked for again.
     */
    private int page = 1;
    /**
     * Last non-null brand-money bean that initData rendered.
     */
    private MemberRightResp.BrandMoneyBean data;

    private String gradeId;
    private String rightType;

    public static BrandCoinFragment newInstance(String gradeId, String rightType) {
        BrandCoinFragment fragment = new BrandCoinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("grade_id", gradeId);
        bundle.putString("right_type", rightType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brand_coin_right, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_history_count_time = view.findViewById(R.id.tv_history_count_time);
        tv_right_intro = view.findViewById(R.id.tv_right_intro);
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        tab_layout = view.findViewById(R.id.tab_layout);
        // The listeners are attached before onActivityCreated calls autoRefresh, so the automatic
        // refresh reaches onRefresh.
        refreshLayout.setOnRefreshListener(layout -> onRefresh());
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must be read before autoRefresh, because requestData sends gradeId and
        // rightType.
        handleBundleData();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter has to exist before autoRefresh fires, since initData writes the response
        // into it.
        adapter = new BrandMoneyHistoryAdapter(false);
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    private void handleBundleData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        gradeId = arguments.getString("grade_id");
        rightType = arguments.getString("right_type");
    }

    private void onRefresh() {
        // Restarting at page 1 makes initData replace the list instead of appending to it.
        page = 1;
        requestData();
    }

    private void onLoadMore() {
        // Load-more requests the current page, which initData already advanced after the last
        // rendered page.
        requestData();
    }

    private void requestData() {
        showLoadingView();
        VipCardModel model = new VipCardModel();
        // The page size of 10 matches the threshold initData uses to decide whether more pages
        // exist.
        model.getMemberRight(gradeId, rightType, String.valueOf(page), "10", new OnRequestCallBack<MemberRightResp>() {
            @Override
            public void onSuccess(String tag, MemberRightResp result) {
                if (result.isSuccess()) {
                    // result.data and brand_money may be missing; initData handles a null bean.
                    MemberRightResp.BrandMoneyBean brandMoney = result.data == null ? null : result.data.brand_money;
                    if (brandMoney != null) {
                        // The intro text is updated on every successful page, not only the first.
                        tv_right_intro.setText(brandMoney.right_intro);
                    }
                    initData(brandMoney);
                } else {
                    ToastUtils.showToastShortError(result.message);
                }
            }

            @Override
            public void onFinished() {
                // Hides the loading view and closes whichever of refresh or load-more is open.
                dismissLoadingView();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtils.showToastShortError(throwable.getMessage());
            }
        });
    }

    private void initData(MemberRightResp.BrandMoneyBean data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null bean leaves the list, the page and the load-more setting as they were.
        if (data == null) {
            return;
        }

        this.data = data;
        tv_history_count_time.setText("最近统计时间:" + data.current_update_time_desc);
        if (data.history != null && data.history.size() > 0) {
            // Only the first history entry is used; its type and conditions go to the adapter
            // along with the list's current pixel width.
            MemberRightResp.BrandMoneyHistoryBean historyBean = data.history.get(0);
            // Example: a refresh sets page to 1 and ten conditions arrive, so the list is
            // replaced, page becomes 2 and load-more is enabled. A load-more then asks for page 2
            // and gets four, which are appended, page becomes 3 and load-more is turned off.
            if (page == 1) {
                adapter.replaceData(historyBean.type, recyclerView.getWidth(), historyBean.conditions);
            } else {
                adapter.appendData(historyBean.type, recyclerView.getWidth(), historyBean.conditions);
            }
            page++;
            // Null conditions or fewer than 10 rows mark the last page.
            refreshLayout.setEnableLoadMore(historyBean.conditions != null && historyBean.conditions.size() >= 10);
            handleDataEmpty();
        } else {
            // An empty history still re-checks visibility, so an adapter with no rows hides the
            // list.
            handleDataEmpty();
        }
    }

    private void handleDataEmpty() {
        // Visibility follows the adapter's total item count, not this page's size, so an empty
        // load-more page keeps the earlier rows on screen.
        tab_layout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
