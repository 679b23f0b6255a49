/*
 * Lists the coin rebate log for one brand page by page, under a header with the brand name and
 * coin total passed to launch. onCreate reads the three extras, binds the list, and calls
 * autoRefresh, which starts the first request through the refresh listener. Pull-to-refresh resets
 * mPage to 1, and load-more asks for mPage. requestCoinLogListFinish replaces or appends rows,
 * advances mPage and decides whether more pages may exist.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.adapter.MemberRebateListAdapter;
import com.mall.trade.module_personal_center.contract.MemberRebateDetailContract;
import com.mall.trade.module_personal_center.presenter.MemberRebateDetailPresenter;
import com.mall.trade.module_personal_center.rq_result.MemberCoinLogResult;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class MemberRebateDetailActivity extends MvpBaseActivity<MemberRebateDetailContract.IView, MemberRebateDetailContract.IPresenter> implements MemberRebateDetailContract.IView {

    public static void launch(Activity activity, String brand_user_id,String brand_name, String coin) {
        Intent intent = new Intent(activity, MemberRebateDetailActivity.class);
        intent.putExtra("brand_user_id", brand_user_id);
        intent.putExtra("brand_name", brand_name);
        intent.putExtra("coin", coin);
        activity.startActivity(intent);
    }

    private String brand_user_id;
    private String brand_name;
    private String coin;

    private TextView tv_brand_title;
    private TextView tv_coin_num;
    private SmartRefreshLayout refresh_layout;
    private RecyclerView recycler_view;

    /**
     * Next page to request, starting at 1. It advances only after a successful page arrives, so a
     * failed load-more retries the same page.
     */
    private int mPage = 1;
    private int mPerPage = 20;
    private MemberRebateListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_member_rebate_detail);

        initTitleBar("返币明细");

        handleIntentData();
        initView();
        // Runs after initView because it writes to the views and triggers the refresh listener set
        // there.
        initData();
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        brand_user_id = intent.getStringExtra("brand_user_id");
        brand_name = intent.getStringExtra("brand_name");
        coin = intent.getStringExtra("coin");
    }

    private void initView() {
        tv_brand_title = findViewById(R.id.tv_brand_title);
        tv_coin_num = findViewById(R.id.tv_coin_num);

        refresh_layout = findViewById(R.id.refresh_layout);
        recycler_view = findViewById(R.id.recycler_view);

        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MemberRebateListAdapter();
        recycler_view.setAdapter(adapter);

        refresh_layout.setOnRefreshListener(refreshLayout -> {
            onRefresh();
        });

        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore();
        });
    }

    private void initData() {
        tv_brand_title.setText("【" + brand_name + "】累计回馈它品币");
        tv_coin_num.setText(coin);
        refresh_layout.autoRefresh();

    }

    private void onRefresh() {
        mPage = 1;
        requestData(mPage);
    }

    private void onLoadMore() {
        requestData(mPage);
    }

    private void requestData(int page) {
        mPresenter.requestCoinLogList(brand_user_id, page, mPerPage);
    }

    /**
     * Both the refresh and load-more indicators are stopped because the callback does not say
     * which request it answers; they stop even on failure.
     */
    @Override
    public void requestCoinLogListFinish(boolean success, List<MemberCoinLogResult.ListBean> list) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();

        if (!success) {
            return;
        }
        if (list == null) {
            return;
        }

        // mPage still at 1 means this answers a refresh, so the list is replaced. For example,
        // after the first page mPage is 2 and the next page is appended.
        if (mPage == 1) {
            adapter.replaceData(list);
        } else {
            adapter.appendData(list);
        }
        mPage++;

        // A full page hints at more data: 20 rows keeps load-more on and 13 rows turns it off. A
        // later refresh with a full page turns it back on.
        refresh_layout.setEnableLoadMore(list.size() >= mPerPage);
    }


    @Override
    protected MemberRebateDetailContract.IPresenter create_mvp_presenter() {
        return new MemberRebateDetailPresenter();
    }

    @Override
    protected MemberRebateDetailContract.IView get_mvp_view() {
        return this;
    }

}
