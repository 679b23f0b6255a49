/*
 * Lists the user's withdrawal records in pages, with pull-to-refresh and load-more driven by a
 * SmartRefreshLayout. page holds the next page to request; a refresh resets it to 1 and each
 * successful reply moves it forward. Tapping a record opens WithdrawalDetailActivity with that
 * record's number.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_personal_center.adapter.WithdrawalListAdapter;
import com.mall.trade.module_personal_center.model.WalletModel;
import com.mall.trade.module_personal_center.rq_result.WithdrawalListResult;
import com.mall.trade.module_personal_center.vo.WithdrawalListBean;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.xutils.common.Callback;

//提现记录
public class WithdrawalListActivity extends BaseActivity {

    /**
     * Next page to request, starting at 1; it advances only after a successful reply, so a failed
     * load is retried on the same page.
     */
    private int page = 1;
    /**
     * Also the threshold for deciding whether more pages exist.
     */
    private int pageSize = 20;

    private SmartRefreshLayout refresh_layout;
    private RecyclerView recycler_view;
    private WithdrawalListAdapter adapter;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, WithdrawalListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.ac_withdrawal_list);
        initView();
        // Triggers the refresh listener, so the first page loads through onRefresh with page set
        // to 1.
        refresh_layout.autoRefresh();
    }

    private void initView() {
        initTitleBar("提现记录");

        refresh_layout = findViewById(R.id.refresh_layout);
        recycler_view = findViewById(R.id.recycler_view);

        refresh_layout.setOnRefreshListener(layout -> onRefresh());
        refresh_layout.setOnLoadMoreListener(layout -> onLoadMore());

        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WithdrawalListAdapter();
        adapter.setItemClickListener(new ItemClickListener<WithdrawalListBean>() {
            @Override
            public void onItemClick(String tag, int position, WithdrawalListBean data) {
                WithdrawalDetailActivity.launch(WithdrawalListActivity.this, data.with_draw_id);
            }
        });
        recycler_view.setAdapter(adapter);
    }

    private void onRefresh() {
        page = 1;
        requestData();
    }

    private void onLoadMore() {
        requestData();
    }

    private void requestData() {
        WalletModel model = new WalletModel();
        model.getWithdrawalList(page, pageSize, new OnRequestCallBack<WithdrawalListResult>() {
            @Override
            public void onSuccess(String msg, WithdrawalListResult res) {
                if (res.isSuccess()) {
                    // Page 1 replaces the list and later pages are appended to it.
                    if (page == 1) {
                        adapter.replaceData(res.data);
                    } else {
                        adapter.appendData(res.data);
                    }
                    page += 1;
                    // Load-more stays enabled only when a full page came back, e.g. 20 items keep
                    // it on and 7 turn it off.
                    refresh_layout.setEnableLoadMore(res.data != null && res.data.size() >= pageSize);
                } else {
                    ToastUtils.showToastShortError(res.message);
                }
            }

            @Override
            public void onFinished() {
                // Both indicators are stopped, since this callback serves refresh and load-more
                // alike.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onError(Throwable t, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException c) {

            }
        });
    }
}
