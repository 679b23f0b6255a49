/*
 * Shows a member's coin right: an intro text, the last statistics time, and a paged list of
 * condition rows from the first history entry. newInstance stores the grade id and right type as
 * arguments. onActivityCreated reads them, sets up the adapter and calls autoRefresh, whose
 * listener resets the page to 1 and requests data. A successful response updates the intro and
 * passes the ta_coin bean to initData. initData replaces or appends rows depending on the page,
 * advances the page, limits load-more by the page size of 10, and hides the tab and list when the
 * adapter is empty.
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

public class TaCoinFragment extends BaseFragment {

    private String gradeId;
    private String rightType;
    /**
     * The next page to request. onRefresh resets it to 1, and initData advances it after rows
     * arrive.
     */
    private int page = 1;

    private SmartRefreshLayout refresh_layout;
    /**
     * Shown only while the adapter has rows (see handleDataEmpty).
     */
    private View tab_layout;
    private TextView tv_history_count_time;
    private TextView tv_right_intro;
    private RecyclerView recycler_view;

    private MemberRightResp.TaCoinBean data;
    private BrandMoneyHistoryAdapter adapter;

    public static TaCoinFragment newInstance(String gradeId, String rightType) {
        TaCoinFragment fragment = new TaCoinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("grade_id", gradeId);
        bundle.putString("right_type", rightType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ta_coin_right, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_history_count_time = view.findViewById(R.id.tv_history_count_time);
        tv_right_intro = view.findViewById(R.id.tv_right_intro);
        recycler_view = view.findViewById(R.id.recycler_view);
        refresh_layout = view.findViewById(R.id.refresh_layout);
        tab_layout = view.findViewById(R.id.tab_layout);

        // These listeners must be set before autoRefresh in onActivityCreated, because the
        // automatic refresh reaches requestData through onRefresh.
        refresh_layout.setOnRefreshListener(refreshLayout -> onRefresh());
        refresh_layout.setOnLoadMoreListener(refreshLayout -> onLoadMore());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleBundleData();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created after the views exist and before the first refresh, since
        // initData and handleDataEmpty both use it.
        adapter = new BrandMoneyHistoryAdapter(true);
        recycler_view.setAdapter(adapter);
        // Starts the first load through the refresh listener, so the first request uses page 1.
        refresh_layout.autoRefresh();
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
        page = 1;
        requestData();
    }

    private void onLoadMore() {
        requestData();
    }

    private void requestData() {
        showLoadingView();
        // The page size literal "10" must match the 10 that initData compares against.
        new VipCardModel().getMemberRight(gradeId, rightType, String.valueOf(page), "10",
                new OnRequestCallBack<MemberRightResp>() {
                    @Override
                    public void onSuccess(String tag, MemberRightResp resp) {
                        if (resp.isSuccess()) {
                            // The intro is updated only for a non-null bean. initData handles the
                            // null case itself.
                            if (resp.data.ta_coin != null) {
                                tv_right_intro.setText(resp.data.ta_coin.right_intro);
                            }
                            initData(resp.data.ta_coin);
                        } else {
                            ToastUtils.showToastShortError(resp.message);
                        }
                    }

                    @Override
                    public void onFinished() {
                        dismissLoadingView();
                        refresh_layout.finishRefresh(isSuccess);
                        refresh_layout.finishLoadMore(isSuccess);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }
                });
    }

    private void initData(MemberRightResp.TaCoinBean data) {
        // Both indicators are stopped as soon as a response reaches here, before the null check.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (data == null) {
            return;
        }
        this.data = data;
        tv_history_count_time.setText("最近统计时间:" + data.current_update_time_desc);
        // An empty or null history leaves the adapter and page untouched. A refresh that returns
        // no history therefore keeps the earlier rows.
        if (data.history != null && data.history.size() > 0) {
            // Only the first history entry is used. Its type, its conditions and the list's
            // current width are handed to the adapter.
            MemberRightResp.BrandMoneyHistoryBean model = data.history.get(0);
            if (page == 1) {
                adapter.replaceData(model.type, recycler_view.getWidth(), model.conditions);
            } else {
                adapter.appendData(model.type, recycler_view.getWidth(), model.conditions);
            }
            page++;
            // With a page size of 10, 10 conditions keep load-more on, while 4 conditions or a
            // null list turn it off.
            refresh_layout.setEnableLoadMore(!(model.conditions == null || model.conditions.size() < 10));
            handleDataEmpty();
        } else {
            handleDataEmpty();
        }
    }

    /**
     * Visibility follows the adapter's total item count, not the size of the latest page. Both the
     * tab header and the refresh layout are hidden when the adapter has no rows.
     */
    private void handleDataEmpty() {
        tab_layout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        refresh_layout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

}
