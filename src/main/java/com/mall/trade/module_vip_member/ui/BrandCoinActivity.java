/*
 * Shows a member grade's usable and frozen brand coins and a paged list of their flows. req holds
 * the request state (grade, page, brand filter, month), and the filters and paging controls change
 * it. Every reload goes through the refresh listener, which resets the page to 1. initData then
 * replaces or appends flows in the shared list that FlowAdapter draws. The last response in data
 * supplies the start date for the month dialog and the link for the use button.
 */
package com.mall.trade.module_vip_member.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_vip_member.dialog.BrandCoinFilterDateDialog;
import com.mall.trade.module_vip_member.model.BrandCoinModel;
import com.mall.trade.module_vip_member.resp.BrandCoinListResp;
import com.mall.trade.module_vip_member.vo.BrandCoinListReq;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌币: the store's brand coins of a member grade (usable and frozen) and their flows, by brand
 * and month, a page at a time; a flow opens its detail.
 */
public class BrandCoinActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The grade id travels as the "grade_id" extra and is read into req in onCreate.
     */
    public static void launch(Activity activity, String gradeId) {
        Intent intent = new Intent(activity, BrandCoinActivity.class);
        intent.putExtra("grade_id", gradeId);
        activity.startActivity(intent);
    }

    /**
     * Changed by pull-to-refresh, load-more, the brand tabs and the date dialog. Each request
     * sends its current values.
     */
    private final BrandCoinListReq req = new BrandCoinListReq();
    /**
     * Owned by the activity and read directly by FlowAdapter.
     */
    private final List<BrandCoinListResp.BrandMoneyFlowBean> flows = new ArrayList<>();
    private final FlowAdapter adapter = new FlowAdapter();
    /**
     * Null until the first successful response.
     */
    private BrandCoinListResp.DataBean data;
    private SmartRefreshLayout refresh_layout;
    private LinearLayout tab_layout;
    private TextView tv_filter_date, tv_z_coin_num, tv_froze_z_coin_num, tv_usable_coin_alias;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.ac_brand_coin);
        initTitleBar("品牌币");
        req.grade_id = getIntent().getStringExtra("grade_id");
        tab_layout = findViewById(R.id.tab_layout);
        tv_filter_date = findViewById(R.id.tv_filter_date);
        tv_z_coin_num = findViewById(R.id.tv_z_coin_num);
        tv_froze_z_coin_num = findViewById(R.id.tv_froze_z_coin_num);
        tv_usable_coin_alias = findViewById(R.id.tv_usable_coin_alias);
        refresh_layout = findViewById(R.id.refresh_layout);
        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        tv_filter_date.setOnClickListener(this);
        findViewById(R.id.use_button).setOnClickListener(this);
        // A refresh always restarts at page 1 with whatever filters are set.
        refresh_layout.setOnRefreshListener(layout -> {
            req.page = 1;
            requestData();
        });
        // Load-more reuses req.page, which initData has already moved forward.
        refresh_layout.setOnLoadMoreListener(layout -> requestData());
        // Starts the first load through the refresh listener.
        refresh_layout.autoRefresh();
    }

    private void requestData() {
        new BrandCoinModel().getBrandCoin(req, new OnRequestCallBack<BrandCoinListResp>() {
            @Override
            public void onSuccess(String tag, BrandCoinListResp resp) {
                if (resp.isSuccess()) {
                    initData(resp.data);
                } else {
                    ToastUtils.showToastShortError(resp.message);
                }
            }

            // Errors and cancellations show nothing. onFinished still stops the spinners.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Both are stopped because a request may have come from either a refresh or a
                // load-more.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }

    /**
     * Page 1 replaces the flows (and builds the brand tabs once), later pages append; a page
     * shorter than perpage ends loading more.
     */
    private void initData(BrandCoinListResp.DataBean data) {
        // A response without data keeps the previous list and page.
        if (data == null) {
            return;
        }
        this.data = data;
        tv_usable_coin_alias.setText(data.brand_money_alias);
        tv_z_coin_num.setText(data.usable_brand_money);
        tv_froze_z_coin_num.setText(data.freeze_brand_money);
        // Tabs are built only while none exist, i.e. from the first response that has brands.
        // Later pages and filtered reloads do not add duplicates.
        if (tab_layout.getChildCount() == 0 && data.brand != null) {
            for (BrandCoinListResp.BrandBean brand : data.brand) {
                addBrandTab(brand);
            }
        }
        List<BrandCoinListResp.BrandMoneyFlowBean> list = data.brand_money_flow == null ? null : data.brand_money_flow.list;
        // Page 1 replaces the flows and later pages append, based on the page number that was just
        // requested.
        if (req.page == 1) {
            flows.clear();
        }
        if (list != null) {
            flows.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // The page is advanced only after a successful response, so a failed load-more asks for
        // the same page again.
        req.page++;
        // A short page means the end was reached, e.g. 15 flows with perpage 20 turns load-more
        // off.
        refresh_layout.setEnableLoadMore(list != null && list.size() >= req.perpage);
    }

    /**
     * A brand tab filters the flows by that brand's member id; tapping the selected tab again
     * shows all brands.
     */
    private void addBrandTab(BrandCoinListResp.BrandBean brand) {
        LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_brand_coin_tab_layout, tab_layout, false);
        // Overrides the inflated width so each tab fits its brand name.
        item.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        TextView name = new TextView(this);
        // Padding is given in pixels.
        name.setPadding(24, 12, 24, 12);
        name.setText(brand.brand_name);
        item.addView(name);
        item.setOnClickListener(v -> {
            // The new state is the opposite of the tapped tab's current state. The loop below then
            // selects only the tapped tab, or none when it is being deselected.
            boolean select = !v.isSelected();
            for (int i = 0; i < tab_layout.getChildCount(); i++) {
                View tab = tab_layout.getChildAt(i);
                tab.setSelected(select && tab == v);
                ((TextView) ((LinearLayout) tab).getChildAt(0)).setTextColor(Color.parseColor(tab.isSelected() ? "#EA5959" : "#333333"));
            }
            // A null brand member id removes the brand filter.
            req.brandmember_id = select ? brand.brandmember_id : null;
            // Reloads from page 1 with the new filter.
            refresh_layout.autoRefresh();
        });
        tab_layout.addView(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_filter_date) {
            // Before the first response there is no first sign date, so the dialog gets null.
            BrandCoinFilterDateDialog dialog = BrandCoinFilterDateDialog.newInstance(data == null ? null : data.first_sign_date);
            dialog.setOnSelectListener(date -> {
                req.change_time = date;
                tv_filter_date.setText(date);
                refresh_layout.autoRefresh();
            });
            dialog.show(getSupportFragmentManager(), "filter_date");
        } else if (v.getId() == R.id.use_button) {
            // Does nothing until a response has supplied a non-empty link.
            if (data != null && !TextUtils.isEmpty(data.tapin_mini_jump_link)) {
                UrlHandler.handleJumpUrl(this, data.tapin_mini_jump_link, "");
            }
        }
    }

    private class FlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. Views
            // are looked up on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_money_flow_layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BrandCoinListResp.BrandMoneyFlowBean bean = flows.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_date)).setText(bean.change_time);
            ((TextView) holder.itemView.findViewById(R.id.tv_desc)).setText(bean.change_reason);
            TextView tv_amount = holder.itemView.findViewById(R.id.tv_amount);
            // change_type 1 is income (+, red), anything else spending (-, green), as in the flow detail.
            tv_amount.setText(bean.change_type == 1 ? "+" + bean.money : "-" + bean.money);
            tv_amount.setTextColor(Color.parseColor(bean.change_type == 1 ? "#EA5959" : "#5EC0B8"));
            // Opens the detail screen of the flow's id.
            holder.itemView.setOnClickListener(v -> BrandCoinDetailActivity.launch(BrandCoinActivity.this, bean.flow_id));
        }

        @Override
        public int getItemCount() {
            return flows.size();
        }
    }
}
