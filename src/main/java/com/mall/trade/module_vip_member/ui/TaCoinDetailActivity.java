/*
 * Serves two screens from one class, chosen by the flow_id extra. Without it, the screen is a
 * paged list of coin flows with the usable balance and a month filter. With it, the screen is one
 * flow's detail, with buttons that copy its order number or serial number. Results from
 * TaCoinDetailPresenter arrive through the view callbacks requestTaCoinList and
 * requestTaCoinDetail. The list keeps its query in req, while the detail screen keeps the last
 * response in detail for the copy buttons.
 */
package com.mall.trade.module_vip_member.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.adapter.TaCoinFlowAdapter;
import com.mall.trade.module_vip_member.contact.TaCoinDetailContract;
import com.mall.trade.module_vip_member.dialog.BrandCoinFilterDateDialog;
import com.mall.trade.module_vip_member.presenter.TaCoinDetailPresenter;
import com.mall.trade.module_vip_member.resp.TaCoinDetailResp;
import com.mall.trade.module_vip_member.resp.TaCoinListResp;
import com.mall.trade.module_vip_member.vo.TaCoinListReq;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 塔币明细: the store's ta coins and their flows, a page at a time and filtered by month; a flow
 * opens the same screen with its flow_id, which then shows that flow's detail.
 */
public class TaCoinDetailActivity extends MvpBaseActivity<TaCoinDetailContract.ITaCoinListView, TaCoinDetailContract.ITaCoinPresenter>
        implements TaCoinDetailContract.ITaCoinListView, View.OnClickListener {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, TaCoinDetailActivity.class));
    }

    /**
     * Reopens this activity with a flow_id extra, which sends onCreate down the detail branch.
     */
    private static void launchDetail(Activity activity, String flowId) {
        Intent intent = new Intent(activity, TaCoinDetailActivity.class);
        intent.putExtra("flow_id", flowId);
        activity.startActivity(intent);
    }

    /**
     * Query shared by refresh, load-more and the month filter; page always names the next page to
     * fetch.
     */
    private final TaCoinListReq req = new TaCoinListReq();
    private final TaCoinFlowAdapter adapter = new TaCoinFlowAdapter();
    private SmartRefreshLayout refresh_layout;
    private TextView tv_filter_date, tv_ta_coin, tv_usable_coin_alias, tv_di_kou_info;
    /**
     * Set only on the detail screen once data arrives; the copy buttons do nothing until then.
     */
    private TaCoinDetailResp.DataBean detail;

    @Override
    protected TaCoinDetailContract.ITaCoinPresenter create_mvp_presenter() {
        return new TaCoinDetailPresenter();
    }

    @Override
    protected TaCoinDetailContract.ITaCoinListView get_mvp_view() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any non-null flow_id, even an empty string, selects the detail layout.
        String flowId = getIntent().getStringExtra("flow_id");
        if (flowId != null) {
            setContentView(R.layout.ac_ta_coin_detail);
            initTitleBar("收支详情");
            findViewById(R.id.copy_button).setOnClickListener(this);
            findViewById(R.id.copy_serial_button).setOnClickListener(this);
            showLoadingView();
            mPresenter.requestTaCoinDetail(flowId);
            // Returning here skips all list setup, so the list fields stay null on the detail
            // screen.
            return;
        }
        setContentView(R.layout.ac_ta_coin_list);
        initTitleBar("塔币明细");
        tv_filter_date = findViewById(R.id.tv_filter_date);
        tv_ta_coin = findViewById(R.id.tv_ta_coin);
        tv_usable_coin_alias = findViewById(R.id.tv_usable_coin_alias);
        tv_di_kou_info = findViewById(R.id.tv_di_kou_info);
        refresh_layout = findViewById(R.id.refresh_layout);
        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener<TaCoinListResp.ListBean>() {
            @Override
            public void onItemClick(String msg, int position, TaCoinListResp.ListBean data) {
                // A flow without a flow_id is passed as an empty string, which still opens the
                // detail branch.
                launchDetail(TaCoinDetailActivity.this, data.flow_id == null ? "" : data.flow_id);
            }
        });
        tv_filter_date.setOnClickListener(this);
        findViewById(R.id.use_button).setOnClickListener(this);
        // Refresh restarts at page 1. Load-more reuses req unchanged, because its page already
        // points past the last page loaded.
        refresh_layout.setOnRefreshListener(layout -> {
            req.page = 1;
            mPresenter.requestTaCoinList(req);
        });
        refresh_layout.setOnLoadMoreListener(layout -> mPresenter.requestTaCoinList(req));
        // autoRefresh fires the refresh listener above, which loads the first page.
        refresh_layout.autoRefresh();
    }

    /**
     * Page 1 replaces the rows and later pages append; a page shorter than perpage ends loading
     * more. null (a failed request) only stops the spinners.
     */
    @Override
    public void requestTaCoinList(TaCoinListResp.DataBean data) {
        // Both spinners are stopped first, so they end whether or not data arrived.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (data == null) {
            return;
        }
        tv_ta_coin.setText(data.usable_ta_coin);
        tv_usable_coin_alias.setText(data.ta_coin_alias);
        tv_di_kou_info.setText(data.deduction_desc);
        // req.page still holds the page just requested, because it is only advanced below.
        if (req.page == 1) {
            adapter.replaceData(data.list);
        } else {
            adapter.appendData(data.list);
        }
        // Advanced after the rows are placed: once page 1 lands, page becomes 2 for the next
        // load-more.
        req.page++;
        // If perpage were 20, a page of 20 rows would keep load-more on and a page of 7 would turn
        // it off. A null list also turns it off.
        refresh_layout.setEnableLoadMore(data.list != null && data.list.size() >= req.perpage);
    }

    @Override
    public void requestTaCoinDetail(TaCoinDetailResp.DataBean data) {
        dismissLoadingView();
        if (data == null) {
            return;
        }
        // Kept for the copy buttons in onClick.
        detail = data;
        ((TextView) findViewById(R.id.tv_type)).setText(data.change_type_desc);
        ((TextView) findViewById(R.id.tv_reason)).setText(data.change_reason);
        TextView tv_money = findViewById(R.id.tv_money);
        // change_type 1 is shown with a plus sign and its own colour; any other value is shown
        // with a minus sign and the second colour.
        tv_money.setText(data.change_type == 1 ? "+" + data.money : "-" + data.money);
        tv_money.setTextColor(Color.parseColor(data.change_type == 1 ? "#EA5959" : "#5EC0B8"));
        ((TextView) findViewById(R.id.tv_date)).setText(data.change_time);
        TextView tv_reason_field = findViewById(R.id.tv_reason_field);
        // With no order type, the field's parent view is hidden and the order number text is left
        // unset.
        if (TextUtils.isEmpty(data.relation_order_type_desc)) {
            ((View) tv_reason_field.getParent()).setVisibility(View.GONE);
        } else {
            tv_reason_field.setText(data.relation_order_type_desc);
            ((TextView) findViewById(R.id.tv_order_num)).setText(data.relation_order_no);
        }
        ((TextView) findViewById(R.id.tv_serial_number)).setText(data.trade_no);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_filter_date) {
            // The wheels offer the last twelve months.
            Calendar start = Calendar.getInstance();
            // Going back 11 months gives the first of twelve months when the current one is
            // counted; in March the start is April of the previous year, formatted as yyyy-MM.
            start.add(Calendar.MONTH, -11);
            BrandCoinFilterDateDialog dialog = BrandCoinFilterDateDialog.newInstance(new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(start.getTime()));
            dialog.setOnSelectListener(date -> {
                // The chosen month goes into req.changeTime, and autoRefresh reloads from page 1
                // with it.
                req.changeTime = date;
                tv_filter_date.setText(date);
                refresh_layout.autoRefresh();
            });
            dialog.show(getSupportFragmentManager(), "filter_date");
        } else if (id == R.id.use_button) {
            TaCoinExchangeCenterActivity.launch(this);
        } else if (detail != null) {
            // copy_button copies the related order number and names its order type in the toast;
            // copy_serial_button copies the trade serial number.
            boolean order = id == R.id.copy_button;
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", order ? detail.relation_order_no : detail.trade_no));
            ToastUtils.showToastShort(order ? detail.relation_order_type_desc + "已复制到剪贴板" : "流水号已复制到剪贴板");
        }
    }
}
