/*
 * Shows purchase rebate progress for one grade and right type. Arguments are read in
 * onActivityCreated, VipCardModel fetches the member right, and the purchase_rebate part of the
 * reply builds the page. Each current target becomes a progress row with a title, "done/target"
 * text and a capped percentage. Each history target becomes a tab, and selecting a tab restyles
 * every tab and fills the RecyclerView with that period's conditions. Tab clicks and
 * onHistoryTabSelect rely on a tab's index in tab_layout matching its index in
 * data.rebate.history.
 */
package com.mall.trade.module_vip_member.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_vip_member.adapter.HistoryRewardListAdapter;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.MemberRightResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.widget.VipMemberTargetProgressBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;

public class PurchaseRewardFragment extends BaseFragment {
    private TextView tv_recent_count_time;
    private TextView tv_history_count_time;
    private LinearLayout target_layout;
    private LinearLayout tab_layout;

    private RecyclerView recyclerView;
    private HistoryRewardListAdapter adapter;

    private View mine_target_view;

    private String gradeId;
    private String rightType;

    /**
     * Saved by initData before any tab exists, so onHistoryTabSelect can look up the history entry
     * for a tab index.
     */
    private MemberRightResp.PurchaseRebateBean data;

    public static PurchaseRewardFragment newInstance(String gradeId, String rightType) {
        PurchaseRewardFragment fragment = new PurchaseRewardFragment();

        Bundle bundle = new Bundle();
        bundle.putString("grade_id", gradeId);
        bundle.putString("right_type", rightType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purchase_reward, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_recent_count_time = view.findViewById(R.id.tv_recent_count_time);
        tv_history_count_time = view.findViewById(R.id.tv_history_count_time);

        target_layout = view.findViewById(R.id.target_layout);
        tab_layout = view.findViewById(R.id.tab_layout);

        recyclerView = view.findViewById(R.id.recycler_view);

        mine_target_view = view.findViewById(R.id.mine_target_view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before requestData, which sends gradeId and rightType.
        handleBundleData();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter exists before the request starts, so onHistoryTabSelect can always fill it.
        adapter = new HistoryRewardListAdapter();
        recyclerView.setAdapter(adapter);

        requestData();
    }

    private void handleBundleData() {
        Bundle bundle = getArguments();
        // Without arguments, gradeId and rightType stay null and are passed to the request as
        // null.
        if (bundle == null) {
            return;
        }

        gradeId = bundle.getString("grade_id");
        rightType = bundle.getString("right_type");
    }

    private void requestData() {
        showLoadingView();
        VipCardModel model = new VipCardModel();
        model.getMemberRight(gradeId, rightType, new OnRequestCallBack<MemberRightResp>() {
            @Override
            public void onSuccess(String requestCode, MemberRightResp info) {
                if (info.isSuccess()) {
                    initData(info.data.purchase_rebate);
                } else {
                    // On failure the server's message is shown as a short error toast, and no rows
                    // or tabs are built.
                    ToastUtils.showToastShortError(info.message);
                }
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    private void initData(MemberRightResp.PurchaseRebateBean bean) {
        if (bean == null) {
            return;
        }
        data = bean;
        tv_recent_count_time.setText("最近统计时间：" + bean.latest_statistic_time);

        //在做目标
        if (bean.rebate.current != null) {
            mine_target_view.setVisibility(View.VISIBLE);
            for (MemberRightResp.RebateCurrentBean currentBean : bean.rebate.current) {
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_brand_member_target_progress, target_layout, false);
                TextView tv_title = itemView.findViewById(R.id.tv_title);
                TextView tv_amount = itemView.findViewById(R.id.tv_amount);
                VipMemberTargetProgressBar progress_bar = itemView.findViewById(R.id.progress_bar);
                // A type not listed here keeps whatever title the item layout has.
                switch (currentBean.type) {
                    case "year_target":
                        tv_title.setText("年度目标进度");
                        break;
                    case "quarter_target":
                        tv_title.setText("季度目标进度");
                        break;
                    case "month_target":
                        tv_title.setText("月度目标进度");
                        break;
                }
                // The raw strings are shown as they are, for example "3000/10000".
                tv_amount.setText(currentBean.has_finish + "/" + currentBean.target);
                target_layout.addView(itemView);
                // The bar receives target_layout's current width and a capped percentage; 3000 of
                // 10000 gives 30.
                progress_bar.setPercent(target_layout.getWidth(), countPercent(currentBean.has_finish, currentBean.target));
            }
        } else {
            mine_target_view.setVisibility(View.GONE);
        }

        //历史目标
        if (bean.rebate.history != null) {
            for (int i = 0; i < bean.rebate.history.size(); i++) {
                // Inflated with tab_layout for layout params but not attached. It is added at the
                // end of the loop, so its child index equals i.
                View itemView = LayoutInflater.from(tab_layout.getContext()).inflate(R.layout.item_purchase_reward_time_tab, tab_layout, false);
                TextView tv_title = itemView.findViewById(R.id.tv_title);
                switch (bean.rebate.history.get(i).type) {
                    case "history_year_target":
                        tv_title.setText("年度");
                        break;
                    case "history_quarter_target":
                        tv_title.setText("季度");
                        break;
                    case "history_month_target":
                        tv_title.setText("月度");
                        break;
                }
                itemView.setOnClickListener(v -> {
                    // The position is looked up from the view's index in tab_layout at click time,
                    // not captured from the loop variable.
                    onHistoryTabSelect(tab_layout.indexOfChild(v));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                tab_layout.addView(itemView);
            }
            // Selects the first tab. With an empty history list there are no tabs, and the bounds
            // check in onHistoryTabSelect returns.
            onHistoryTabSelect(0);
        }
    }

    private void onHistoryTabSelect(int position) {
        for (int i = 0; i < tab_layout.getChildCount(); i++) {
            // Each tab must be a LinearLayout whose child 0 is the title TextView and whose child
            // 1 is the underline.
            LinearLayout itemView = (LinearLayout) tab_layout.getChildAt(i);
            TextView tv_title = (TextView) itemView.getChildAt(0);
            View line = itemView.getChildAt(1);
            // The selected tab is dark at 14sp with its underline shown. The others are grey at
            // 12sp with the underline INVISIBLE, so it still takes up space.
            tv_title.setTextColor(Color.parseColor(position == i ? "#191919" : "#ACACAC"));
            tv_title.setTextSize(position == i ? 14f : 12f);
            line.setVisibility(position == i ? View.VISIBLE : View.INVISIBLE);
        }

        // Guards positions past the last history entry, including position 0 when the list is
        // empty.
        if (position >= data.rebate.history.size()) {
            return;
        }
        tv_history_count_time.setText("返点时间：" + data.rebate.history.get(position).rebate_time);
        // The adapter receives the RecyclerView's width together with the selected period's
        // conditions.
        adapter.setData(recyclerView.getWidth(), data.rebate.history.get(position).conditions);
    }

    private int countPercent(String has_finish, String target) {
        try {
            int df = Integer.parseInt(has_finish);
            int dt = Integer.parseInt(target);
            // Divides in float and truncates. For example, 1 of 3 gives 33, 150 of 100 gives 150
            // and is capped to 100, 5 of 0 gives Infinity which casts to Integer.MAX_VALUE and is
            // capped to 100, and 0 of 0 gives NaN which casts to 0.
            int percent = (int) (df * 1.0f / dt * 100);
            return percent > 100 ? 100 : percent;
        } catch (Exception e) {
            // Null or non-numeric strings make parseInt throw, which is caught here and shown as 0
            // percent.
            return 0;
        }
    }
}
