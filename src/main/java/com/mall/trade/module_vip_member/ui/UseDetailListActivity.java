/*
 * Shows a paged, filterable list of usage entries for one brand membership card, whose id comes in
 * the launch intent. onCreate copies that id into a single shared request object, builds the
 * views, then loads the filter options. When that load finishes, a pull-to-refresh is started,
 * which resets the page to 1 and fetches the list. The month and type filter dialogs write the
 * chosen id into the request and into a remembered field, then refresh again. Load-more reuses the
 * same request, whose page number has already moved forward after the last successful load.
 */
package com.mall.trade.module_vip_member.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_vip_member.adapter.UseDetailListAdapter;
import com.mall.trade.module_vip_member.dialog.VipCardStatementFilterDialog;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.VipCardStatementCondResp;
import com.mall.trade.module_vip_member.resp.VipCardStatementListResp;
import com.mall.trade.module_vip_member.vo.VipCardStatementListReq;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.common.Callback;

/**
 * 使用明细列表
 */
public class UseDetailListActivity extends BaseActivity {
    /**
     *  启动当前类
     * @param activity 活动实例
     * @param id 品牌会员卡id
     */
    public static void launch(Activity activity, String id) {
        Intent intent = new Intent(activity, UseDetailListActivity.class);
        // The "id" key must match the one read back in handleIntentData.
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * One request object is shared by refresh, load-more and both filters, so its page and filter
     * fields always describe the next call to send.
     */
    private VipCardStatementListReq req = new VipCardStatementListReq();
    // 明细筛选类型
    private String flow_type = null;
    // 按月筛选
    private String last_time = null;
    private String id; // 品牌会员卡id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        transparentStatusBar();
        switchStatusColor(true);

        handleIntentData();

        // Must come after handleIntentData so the request carries the card id; if there is no
        // intent, id stays null.
        req.store_brandvip_card_id = id;
        setContentView(R.layout.ac_use_detail_list);

        initView();
        // Runs after initView because its callback writes to month_filter_button and
        // refresh_layout.
        requestCond();
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        id = intent.getStringExtra("id");
    }

    private SmartRefreshLayout refresh_layout; // 刷新
    private RecyclerView recycler_view; // 列表
    private UseDetailListAdapter adapter; // 适配器
    private View cl_empty_data; // 空数据布局
    private FrameLayout month_filter_button; // 按月筛选
    private FrameLayout type_filter_button; // 明细分类筛选
    private void initView() {
        initTitleBar("使用明细");

        month_filter_button = findViewById(R.id.month_filter_button);
        type_filter_button = findViewById(R.id.type_filter_button);
        refresh_layout = findViewById(R.id.refresh_layout);
        recycler_view = findViewById(R.id.recycler_view);
        cl_empty_data = findViewById(R.id.cl_empty_data);

        // Refresh and load-more both end in requestData; they differ only in whether the page is
        // reset to 1 first.
        refresh_layout.setOnRefreshListener(refreshLayout -> onRefresh());
        refresh_layout.setOnLoadMoreListener(refreshLayout -> onLoadMore());

        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new UseDetailListAdapter();
        adapter.setItemClickListener(new ItemClickListener<VipCardStatementListResp.ListBean>() {
            @Override
            public void onItemClick(String tag, int pos, VipCardStatementListResp.ListBean data) {
                // Opens the detail screen for the tapped entry's own id.
                UseDetailActivity.launch(UseDetailListActivity.this, data.id);
            }
        });
        recycler_view.setAdapter(adapter);

        month_filter_button.setOnClickListener(this::monthFilter);
        type_filter_button.setOnClickListener(this::typeFilter);

        findViewById(R.id.search_button).setOnClickListener(this::search);
    }

    // 更新筛选值
    private void updateFilterValue(FrameLayout button, String filterValue) {
        ((TextView)button.getChildAt(0)).setText(filterValue);
    }

    // 筛选
    private void monthFilter(View view) {
        showFilterDialog(true);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 筛选
    private void typeFilter(View view) {
        showFilterDialog(false);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 按月筛选数据
    public List<VipCardStatementCondResp.ItemCond> dateFilterData;
    // 类型筛选数据
    public List<VipCardStatementCondResp.ItemCond> typeFilterData;

    // 请求筛选条件列表
    private void requestCond() {
        showLoadingView();
        new VipCardModel().getVipCardStatementCond(new OnRequestCallBack<VipCardStatementCondResp>() {
            @Override
            public void onSuccess(String cmd, VipCardStatementCondResp data) {
                if (data.isSuccess()) {
                    typeFilterData = data.data.change_reason;
                    dateFilterData = data.data.date_type;

                    // With no month options there is no default to pick, so the default-selection
                    // loop is skipped.
                    if (dateFilterData == null) return;

                    for (VipCardStatementCondResp.ItemCond datum : dateFilterData) {
                        // Preselects the option named "近3个月" as the default month filter; if no
                        // option has that name, date_type is left unset.
                        if (datum.name.equals("近3个月")) {
                            req.date_type = last_time = datum.id;

                            updateFilterValue(month_filter_button, datum.name);
                            break;
                        }
                    }
                } else {
                    ToastUtils.showToastShortError(data.message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();

                // The first list load starts here, after the conditions request, so the default
                // month filter chosen above is already in the request.
                refresh_layout.autoRefresh();
            }
        });
    }

    // 筛选弹窗
    private void showFilterDialog(boolean isDateType) {
        realTypeFilter(isDateType);
    }

    private void realTypeFilter(boolean isDateType) {
        VipCardStatementFilterDialog dialog = new VipCardStatementFilterDialog();

        dialog.setData(isDateType ? dateFilterData : typeFilterData);
        dialog.setSelectData(isDateType ? last_time : flow_type);
        dialog.setCallback((value, name) -> {
            if (isDateType) {
                // The chained assignment keeps the request field and the remembered selection
                // equal, so the dialog reopens on the value in use.
                req.date_type = last_time = value;

                updateFilterValue(month_filter_button, name);
            } else {
                req.change_reason = flow_type = value;

                updateFilterValue(type_filter_button, name);
            }
            // autoRefresh goes through onRefresh, so the new filter is loaded from page 1 and
            // replaces the old rows.
            refresh_layout.autoRefresh();
        });

        dialog.show(getSupportFragmentManager(), "type_filter_dialog");
    }

    // 刷新数据
    private void onRefresh() {
        req.page = 1;
        requestData();
    }

    // 加载更多
    private void onLoadMore() {
        // The page is not changed here, because requestData already advanced it after the previous
        // success.
        requestData();
    }

    private void search(View view) {
        refresh_layout.autoRefresh();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 获取使用明细列表
    private void requestData() {
        new VipCardModel().getVipCardStatementList(req, new OnRequestCallBack<VipCardStatementListResp>() {
            @Override
            public void onSuccess(String cmd, VipCardStatementListResp data) {
                if (data.isSuccess()) {
                    // Page 1 replaces the rows and later pages append. After the first page loads,
                    // page becomes 2, so the next load-more fetches and appends page 2.
                    if (req.page == 1) adapter.replaceData(data.data.list);
                    else adapter.appendData(data.data.list);

                    req.page++;
                    // Load-more stays enabled only when a full page came back. With perpage 20, a
                    // page of 20 rows allows more, and a page of 12 turns it off.
                    refresh_layout.setEnableLoadMore(data.data.list != null && data.data.list.size() >= req.perpage);
                    // Uses the adapter's total row count rather than this page's size, so an empty
                    // later page does not show the empty view.
                    cl_empty_data.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    ToastUtils.showToastShortError(data.message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Both finish calls are made because either action may have started this request.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }
}
