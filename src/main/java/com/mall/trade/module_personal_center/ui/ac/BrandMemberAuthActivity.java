/*
 * Shows a horizontal strip of brands and, for the chosen brand, either an agreement page to sign
 * or the member's details and a paged list of rebate goals. onCreate asks the presenter for the
 * brand list; requestBrandListFinish builds the strip through fillBrandData, which hands the
 * chosen brand to onBrandSelect. onBrandSelect puts one page into content_layout and asks the
 * presenter for that page's data, which the matching *Finish callback fills in. selectItem,
 * status, goal_type and mPage are shared between the click handlers and the callbacks, and each
 * goal-list request reads them when it is sent.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.adapter.BrandRebateAllAdapter;
import com.mall.trade.module_personal_center.adapter.BrandRebateProcessAdapter;
import com.mall.trade.module_personal_center.contract.BrandMemberAuthContract;
import com.mall.trade.module_personal_center.dialog.GoalRateTipDialog;
import com.mall.trade.module_personal_center.presenter.BrandMemberPresenter;
import com.mall.trade.module_personal_center.rq_result.BrandAuthExplainResult;
import com.mall.trade.module_personal_center.rq_result.BrandGoalListResult;
import com.mall.trade.module_personal_center.rq_result.BrandLevelGoalRateResult;
import com.mall.trade.module_personal_center.rq_result.BrandMemberResult;
import com.mall.trade.module_personal_center.rq_result.BrandUserInfoResult;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 品牌会员认证
 */
public class BrandMemberAuthActivity extends MvpBaseActivity<BrandMemberAuthContract.IView, BrandMemberAuthContract.IPresenter>
        implements BrandMemberAuthContract.IView, View.OnClickListener {

    /**
     * Holds a leading spacer, one view per brand, then a trailing spacer, so brand i is child i +
     * 1.
     */
    private LinearLayout brand_list_view;
    /**
     * Holds at most one inflated page, because onBrandSelect empties it before adding a new one.
     */
    private FrameLayout content_layout;
    /**
     * Set only by showConfirmFragment; requestBrandAuthExplainFinish loads the agreement HTML into
     * it.
     */
    private WebView webView;
    private RecyclerView recycler_view;
    /**
     * Both adapters are created again on each showAuthFragment call, and recycler_view shows the
     * one that matches status.
     */
    private BrandRebateAllAdapter brandRebateAllAdapter;
    private BrandRebateProcessAdapter brandRebateProcessAdapter;
    private View empty_layout;
    private SmartRefreshLayout refresh_layout;
    private View check_box;
    private TextView tv_member_name;
    private TextView tv_level_name;
    private TextView tv_member_expire;
    private TextView tv_member_coin;
    private TextView tv_auth_rights;
    private LinearLayout date_filter_layout;
    private ConstraintLayout progress_button;
    private ConstraintLayout all_button;
    private View quarter_button;
    private View member_auth_head_layout;
    private View auth_button_layout;
    private View filter_layout;

    /**
     * 详情
     */
    public static void launch(Activity context) {
        // Passes no brand id, so the first brand in the returned list is selected.
        Intent intent = new Intent(context, BrandMemberAuthActivity.class);
        context.startActivity(intent);
    }

    /**
     * 指定默认品牌id，直接跳转到具体详情
     */
    public static void launchWithBrand(Activity context, String brand_id) {
        Intent intent = new Intent(context, BrandMemberAuthActivity.class);
        // The "brand_id" extra is read in handleIntentData and compared with each bean's brand_id,
        // not its branduser_id.
        intent.putExtra("brand_id", brand_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_brand_member_auth);
        initTitleBar("品牌认证");
        // Must run before the list request so that select_brand_id is set when
        // requestBrandListFinish runs.
        handleIntentData();
        // Binds the views that every later callback writes to, so it comes before any request is
        // sent.
        initView();
        showLoadingView();
        // Starts the chain: list result, then brand strip, then selection, then the request for
        // the page's data.
        mPresenter.requestBrandList();
    }

    /**
     * Null when no extra was passed; the first brand is then selected.
     */
    private String select_brand_id;

    private void handleIntentData() {
        Intent intent = getIntent();
        if (intent == null) return;
        select_brand_id = intent.getStringExtra("brand_id");
    }

    /**
     * The status values and goal types are sent to the presenter as the status and goal_type
     * arguments of requestBrandGoalList.
     */
    private static final int PROGRESS_STATUS = 2;   //进行中
    private static final int ALL_STATUS = -1;    //全部
    private static final int GOAL_TYPE_MONTH = 1;   //月返
    private static final int GOAL_TYPE_QUARTER = 2; //季返
    private static final int GOAL_TYPE_YEAR = 3;    //年返

    private void initView() {
        brand_list_view = findViewById(R.id.brand_list_view);
        content_layout = findViewById(R.id.content_layout);

        check_box = findViewById(R.id.check_box);
        tv_member_name = findViewById(R.id.tv_member_name);
        tv_level_name = findViewById(R.id.tv_level_name);
        tv_member_expire = findViewById(R.id.tv_member_expire);
        tv_member_coin = findViewById(R.id.tv_member_coin);
        tv_auth_rights = findViewById(R.id.tv_auth_rights);
        date_filter_layout = findViewById(R.id.date_filter_layout);
        progress_button = findViewById(R.id.progress_button);
        all_button = findViewById(R.id.all_button);
        quarter_button = findViewById(R.id.quarter_button);
        member_auth_head_layout = findViewById(R.id.member_auth_head_layout);
        auth_button_layout = findViewById(R.id.auth_button_layout);
        filter_layout = findViewById(R.id.filter_layout);

        //tab操作
        progress_button.setOnClickListener(this);           //进行中
        // Both tabs and the filter buttons below are handled by the single onClick switch on view
        // id.
        all_button.setOnClickListener(this);                //全部

        //日期过滤操作
        quarter_button.setOnClickListener(this);            //按季过滤
        // Opens rebate detail using selectItem and the last loaded user info.
        findViewById(R.id.member_coin_button).setOnClickListener(this);         //余额明细点击
        findViewById(R.id.annual_button).setOnClickListener(this);         //年返点击
        findViewById(R.id.monthly_button).setOnClickListener(this);        //月返点击
        findViewById(R.id.check_box_layout).setOnClickListener(this);      //协议选择框点击
        findViewById(R.id.auth_button).setOnClickListener(this);           //认证按钮点击
        findViewById(R.id.faq_button).setOnClickListener(this);            //常见问题点击
    }

    /**
     * Also decides which adapter a goal-list result goes into and which one is checked for
     * emptiness.
     */
    private int status = PROGRESS_STATUS;   //-1，全部 。2，进行中，默认进行中
    private int goal_type = GOAL_TYPE_QUARTER;   //1，月，2，季，3，年，默认季度
    /**
     * Next page to request: onRefresh resets it to 1 and each successful result adds 1, so a
     * load-more after the first page asks for page 2.
     */
    private int mPage = 1;
    private int mPerPage = 10;

    /**
     * 更新tab状态
     */
    private void updateProgressButton(ConstraintLayout parent, boolean isSelect) {
        // Assumes the tab layout has the label TextView as child 0 and the indicator as child 1;
        // any other layout order throws a ClassCastException or styles the wrong view.
        TextView textView = (TextView) parent.getChildAt(0);
        View statusView = parent.getChildAt(1);
        textView.setSelected(isSelect);
        // The one-argument setTextSize uses sp, so a selected tab grows from 13sp to 14sp.
        textView.setTextSize(isSelect ? 14 : 13);
        textView.setTextColor(Color.parseColor(isSelect ? "#2E3030" : "#999999"));
        // INVISIBLE rather than GONE keeps the indicator's space, so the tabs do not shift when
        // selection changes.
        statusView.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 当前选中的品牌
     */
    private BrandMemberResult.DataBean selectItem;

    /**
     * Called for every strip tap and after a successful auth. It rebuilds the content page from
     * scratch and sends a new request each time.
     */
    private void onBrandSelect(BrandMemberResult.DataBean dataBean) {
        if (dataBean == null) return;
        selectItem = dataBean;
        // Drops the old page so that the confirm and authed layouts never stack.
        content_layout.removeAllViews();
        // Unverified brands get the agreement page. Verified brands get the header plus the goal
        // list.
        if (!dataBean.isNormalStatus()) {
            //未认证
            auth_button_layout.setVisibility(View.VISIBLE);
            filter_layout.setVisibility(View.GONE);
            member_auth_head_layout.setVisibility(View.GONE);
            //清除协议框
            check_box.setSelected(false);
            //显示协议片段
            showConfirmFragment();
            // Dismissed in requestBrandAuthExplainFinish.
            showLoadingView();
            mPresenter.requestBrandAuthExplain(dataBean.branduser_id);
        } else {
            //认证
            auth_button_layout.setVisibility(View.GONE);
            filter_layout.setVisibility(View.VISIBLE);
            member_auth_head_layout.setVisibility(View.VISIBLE);
            //清除数据
            tv_member_name.setText("");
            tv_level_name.setText("");
            tv_member_expire.setText("");
            tv_member_coin.setText("");
            tv_auth_rights.setText("");
            // The filters are reset for each newly selected brand to match the default tab state.
            // The tab button visuals and date filter row are reset here as well.
            status = PROGRESS_STATUS;
            goal_type = GOAL_TYPE_QUARTER;
            // Matches the tab visuals to the status reset above, since the previous brand may have
            // left the All tab selected.
            updateProgressButton(progress_button, true);
            updateProgressButton(all_button, false);
            // The date filter row is shown only on the All tab.
            date_filter_layout.setVisibility(View.GONE);
            //显示认证后片段
            showAuthFragment();
            // Dismissed in requestBrandUserInfoFinish; the goal list is fetched separately by
            // autoRefresh inside showAuthFragment.
            showLoadingView();
            mPresenter.requestBrandUserInfo(dataBean.branduser_id);
        }
    }

    /**
     * 显示认证页面框架
     */
    private void showConfirmFragment() {
        // Inflated without attaching so the layout params are resolved against content_layout,
        // then added explicitly.
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.fragment_brand_member_confirm, content_layout, false);
        webView = inflate.findViewById(R.id.webView);
        content_layout.addView(inflate);
        // Only the settings are applied here; the HTML arrives later through
        // requestBrandAuthExplainFinish.
        initWebView(webView);
    }

    /**
     * 显示已认证页面框架
     */
    private void showAuthFragment() {
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.frag_brand_member_authed, content_layout, false);
        refresh_layout = inflate.findViewById(R.id.refresh_layout);
        recycler_view = inflate.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        //全部适配器
        brandRebateAllAdapter = new BrandRebateAllAdapter();
        //进行中适配器
        brandRebateProcessAdapter = new BrandRebateProcessAdapter();
        brandRebateProcessAdapter.setItemClickListener(new ItemClickListener<BrandGoalListResult.ListBean>() {
            @Override
            public void onItemClick(String id, int position, BrandGoalListResult.ListBean data) {
                MemberTargetDetailActivity.launch(BrandMemberAuthActivity.this, data.goal_id);
            }
        });
        brandRebateAllAdapter.setItemClickListener(new ItemClickListener<BrandGoalListResult.ListBean>() {
            @Override
            public void onItemClick(String id, int position, BrandGoalListResult.ListBean data) {
                MemberTargetDetailActivity.launch(BrandMemberAuthActivity.this, data.goal_id);

            }
        });
        // The in-progress adapter is the default, matching status reset to PROGRESS_STATUS before
        // this call.
        recycler_view.setAdapter(brandRebateProcessAdapter);
        empty_layout = inflate.findViewById(R.id.empty_layout);
        // A pull-to-refresh resets mPage to 1; load-more keeps the page already advanced by the
        // previous result.
        refresh_layout.setOnRefreshListener(layout -> onRefresh());
        refresh_layout.setOnLoadMoreListener(layout -> onLoadMore());
        content_layout.addView(inflate);
        // Fires the refresh listener, which sends the first goal-list request; selectItem is
        // already set by onBrandSelect at this point.
        refresh_layout.autoRefresh();
    }

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebView bodyText) {
        WebSettings webSettings = bodyText.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);//禁止JS自动弹出窗口
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //不支持缩放页面
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);//支持viewport
        webSettings.setSupportMultipleWindows(true); //多窗口支持
        webSettings.setAppCacheEnabled(true);//设置缓存
        webSettings.setDomStorageEnabled(true);//缓存相关
        webSettings.setGeolocationEnabled(true);//定位
        // A later call sets the size again, and the last value set takes effect, here 1024 * 1024
        // * 128 = 134,217,728 bytes.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);//缓存的最大空间
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 128);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Returning true consumes the long press, so the WebView shows no selection or context
        // menu.
        bodyText.setOnLongClickListener(v -> true);       //屏蔽长按
    }

    /**
     * 填充数据，并进行选中视图处理
     */
    private void fillBrandData(List<BrandMemberResult.DataBean> list, int pos) {
        // An empty list gives pos 0 >= size 0, so nothing is drawn or selected.
        if (list == null || pos >= list.size()) return;
        brand_list_view.removeAllViews();
        // The leading spacer lets the first brand be scrolled to the centre.
        appendSpaceView(brand_list_view);
        for (BrandMemberResult.DataBean dataBean : list) {
            //相应显示样式
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_brand_member_list, brand_list_view, false);
            ImageView sdv_brand_image = itemView.findViewById(R.id.sdv_brand_image);
            TextView tv_brand_name = itemView.findViewById(R.id.tv_brand_name);
            View new_circle_view = itemView.findViewById(R.id.new_circle_view);  //未认证显示新字红点
            ImageViewKt.loadImage(sdv_brand_image,dataBean.brand_logo == null ? "" : dataBean.brand_logo);
            tv_brand_name.setText(dataBean.brand_name);
            new_circle_view.setVisibility(dataBean.isNormalStatus() ? View.GONE : View.VISIBLE);
            //当前项序号（首个子视图为占位视图）
            int selectPos = brand_list_view.getChildCount() - 1;
            //选中项不透明，其余半透明
            sdv_brand_image.setAlpha(pos == selectPos ? 1f : 0.5f);
            tv_brand_name.setAlpha(pos == selectPos ? 1f : 0.5f);
            // Captured for the click lambda. A tap rebuilds the whole strip with the tapped index
            // selected, which also sends that brand's data request again.
            List<BrandMemberResult.DataBean> finalList = list;
            int finalSelectPos = selectPos;
            itemView.setOnClickListener(v -> {
                fillBrandData(finalList, finalSelectPos);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            brand_list_view.addView(itemView);
        }
        // The trailing spacer lets the last brand be scrolled to the centre as well.
        appendSpaceView(brand_list_view);
        // For pos 2 this scrolls 220dp. With the leading spacer of (screen - 110dp) / 2, a
        // 110dp-wide item then lands in the middle of the screen.
        int distance = computeDistanceByPos(pos);
        brand_list_view.scrollTo(distance, 0);
        onBrandSelect(list.get(pos));
    }

    /**
     * 根据滚动位置选择偏移距离
     */
    private int computeDistanceByPos(int pos) {
        // Offset grows by 110dp per brand index; pos 0 gives 0.
        return DensityUtil.dipToPx(getContext(), 110) * pos;
    }

    private void appendSpaceView(LinearLayout linearLayout) {
        View view = new View(linearLayout.getContext());
        // Added first so that addView gives the view LinearLayout.LayoutParams to cast and edit
        // below.
        linearLayout.addView(view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // On a 1080px-wide screen at density 3, 110dp is 330px, so the spacer is (1080 - 330) / 2
        // = 375px.
        layoutParams.width = (getResources().getDisplayMetrics().widthPixels - DensityUtil.dipToPx(getContext(), 110)) / 2;
        layoutParams.height = DensityUtil.dipToPx(getContext(), 90);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 刷新
     */
    private void onRefresh() {
        mPage = 1;
        requestData(mPage);
    }

    private void onLoadMore() {
        // mPage was already advanced by the last successful result, so this asks for the next
        // page.
        requestData(mPage);
    }

    /**
     * 请求数据，包含筛选项
     */
    private void requestData(int page) {
        // Reads the current filters and selected brand at send time, so a tab or filter change
        // followed by onRefresh queries with the new values.
        mPresenter.requestBrandGoalList(selectItem.branduser_id, goal_type, status, page, mPerPage);
    }

    /**
     * 选择筛选日期
     */
    private void updateDateFilter(View parent) {
        // Single selection: only the tapped child stays selected and every other child in the row
        // is cleared.
        for (int i = 0; i < date_filter_layout.getChildCount(); i++) {
            View childView = date_filter_layout.getChildAt(i);
            childView.setSelected(childView == parent);
        }
    }

    @Override
    public void requestBrandListFinish(boolean isSuccess, List<BrandMemberResult.DataBean> dataList) {
        dismissLoadingView();
        if (isSuccess && dataList != null) {
            // Stays 0 when no brand id was passed or none matches, so the first brand is selected.
            int selectPos = 0;
            if (select_brand_id != null) {
                //指定品牌索引
                int pos = 0;
                for (BrandMemberResult.DataBean bean : dataList) {
                    // Stops at the first match, so duplicate brand_ids resolve to the earliest
                    // one.
                    if (select_brand_id.equals(bean.brand_id)) {
                        selectPos = pos;
                        break;
                    }
                    pos++;
                }
            }
            // A failed or null result leaves the strip and content empty, with only the loading
            // view dismissed.
            fillBrandData(dataList, selectPos);    //加载选中品牌
        }
    }

    //品牌认证说明结果
    @Override
    public void requestBrandAuthExplainFinish(boolean isSuccess, BrandAuthExplainResult.DataBean data) {
        dismissLoadingView();
        if (isSuccess && data != null) {
            // A null base URL means the agreement HTML is shown as given, with no origin for
            // relative links.
            webView.loadDataWithBaseURL(null, data.auth_explain, "text/html", "utf-8", null);
        }
    }

    //品牌详细信息
    @Override
    public void requestBrandUserInfoFinish(boolean isSuccess, BrandUserInfoResult.DataBean data) {
        // Stored even when null; the rebate detail button then passes an empty coin string.
        brandUserInfoData = data;
        dismissLoadingView();
        // isSuccess is not checked. A null bean leaves the fields cleared by onBrandSelect.
        if (data == null) return;
        tv_member_name.setText(data.saler_store_name);
        tv_level_name.setText(data.brand_level_name);
        // Joins the two dates with " 至 ", e.g. start_time "A" and end_time "B" show "A 至 B".
        tv_member_expire.setText(data.start_time + " 至 " + data.end_time);
        //返利余额
        SpannableString spannableString = new SpannableString("¥ " + data.coin2Money());
        RelativeSizeSpan rebate_money_size = new RelativeSizeSpan(0.7f);
        // Span 0 to 2 covers the "¥ " prefix, drawing the symbol and its space at 70% of the
        // amount's size.
        spannableString.setSpan(rebate_money_size, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_member_coin.setText(spannableString);
        //品牌名字权益
        tv_auth_rights.setText("【" + data.brand_name + "】 认证权益");
    }

    //品牌目标列表查询结果
    @Override
    public void requestBrandGoalListFinish(boolean isSuccess, BrandGoalListResult.DataBean data) {
        // Both are finished because the same callback answers both refresh and load-more requests.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (isSuccess && data != null) {
            // Routes by the current tab, so the result fills whichever adapter recycler_view is
            // showing.
            if (status == PROGRESS_STATUS) {
                handleProgressData(data);
            } else {
                handleAllData(data);
            }
            int count = status == PROGRESS_STATUS ? brandRebateProcessAdapter.getItemCount() : brandRebateAllAdapter.getItemCount();
            // The empty view is checked after the data is applied, so a later page that appends
            // nothing still keeps earlier rows visible.
            empty_layout.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
            dismissLoadingView();
        } else {
            dismissLoadingView();
        }
    }

    @Override
    public void requestLevelGoalRateFinish(boolean isSuccess, BrandLevelGoalRateResult.DataBean data) {
        dismissLoadingView();
        if (isSuccess && data != null) {
            // A new dialog is built for each successful FAQ request.
            GoalRateTipDialog goalRateTipDialog = new GoalRateTipDialog(this);
            goalRateTipDialog.setData(data);
            goalRateTipDialog.show();
        }

    }

    //认证结果
    @Override
    public void requestBrandAuthFinish(boolean isSuccess) {
        dismissLoadingView();
        if (!isSuccess) return;
        // Marks the local bean as verified and re-runs onBrandSelect, switching to the authed page
        // without reloading the brand list.
        selectItem.setNormalStatus();
        onBrandSelect(selectItem);
    }

    /**
     * Last user info loaded for the selected brand, read when opening rebate detail.
     */
    private BrandUserInfoResult.DataBean brandUserInfoData;

    /**
     * 处理进行中数据
     */
    private void handleProgressData(BrandGoalListResult.DataBean data) {
        // Page 1 means a refresh, so rows are replaced; any later page is appended.
        if (mPage == 1) {
            brandRebateProcessAdapter.replaceData(data.list);
        } else {
            brandRebateProcessAdapter.appendData(data.list);
        }
        mPage += 1;
        // Load-more stays on only after a full page: 10 rows with mPerPage 10 allow it, 7 rows or
        // a null list turn it off.
        refresh_layout.setEnableLoadMore(data.list != null && data.list.size() >= mPerPage);
    }

    /**
     * 处理全部数据
     */
    private void handleAllData(BrandGoalListResult.DataBean data) {
        if (mPage == 1) {
            brandRebateAllAdapter.replaceData(data.list);
        } else {
            brandRebateAllAdapter.appendData(data.list);
        }
        mPage += 1;
        // Same paging rule as the in-progress list: load-more is enabled only when a full page of
        // mPerPage rows came back.
        refresh_layout.setEnableLoadMore(data.list != null && data.list.size() >= mPerPage);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.progress_button:  //进行中
            case R.id.all_button:       //全部
                // One case serves both tabs, and the clicked id picks the status and the selected
                // visuals.
                status = v.getId() == R.id.progress_button ? PROGRESS_STATUS : ALL_STATUS;
                updateProgressButton(progress_button, v.getId() == R.id.progress_button);
                updateProgressButton(all_button, v.getId() == R.id.all_button);
                if (status == PROGRESS_STATUS) {
                    date_filter_layout.setVisibility(View.GONE);
                    // Clearing before swapping adapters keeps the previous result from showing
                    // under the new tab while it loads.
                    brandRebateProcessAdapter.clearData();
                    recycler_view.setAdapter(brandRebateProcessAdapter);
                    showLoadingView();
                    onRefresh();
                } else {
                    date_filter_layout.setVisibility(View.VISIBLE);
                    brandRebateAllAdapter.clearData();
                    recycler_view.setAdapter(brandRebateAllAdapter);
                    // Goes through the quarter case, which sets the filter, shows loading and
                    // refreshes, so the All tab always starts on quarterly rebates.
                    quarter_button.performClick();    //按季过滤
                }

                break;
            case R.id.quarter_button:   //季返
                goal_type = GOAL_TYPE_QUARTER;
                updateDateFilter(v);
                showLoadingView();
                onRefresh();
                break;
            case R.id.annual_button:    //年返
                goal_type = GOAL_TYPE_YEAR;
                updateDateFilter(v);
                showLoadingView();
                onRefresh();
                break;
            case R.id.monthly_button:   //月返
                goal_type = GOAL_TYPE_MONTH;
                updateDateFilter(v);
                showLoadingView();
                onRefresh();
                break;
            case R.id.check_box_layout: //协议框选择
                // Toggles the agreement checkbox; auth_button reads this state before sending a
                // request.
                check_box.setSelected(!check_box.isSelected());
                break;
            case R.id.auth_button:      //认证按钮点击
                // This path returns early and would skip the tracking call at the bottom, so it
                // tracks the click itself.
                if (!check_box.isSelected()) {
                    ToastUtils.showToastShortError("请先勾选协议");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showLoadingView();
                // On success requestBrandAuthFinish switches this brand to the authed page.
                mPresenter.requestBrandAuth(selectItem.branduser_id);
                break;
            case R.id.faq_button:       //常见问题点击
                showLoadingView();
                mPresenter.requestLevelGoalRate(selectItem.branduser_id);
                break;
            case R.id.member_coin_button:   //余额明细点击
                // Sends the settled coin count as a string, or an empty string before any user
                // info has loaded.
                MemberRebateDetailActivity.launch(this,selectItem.branduser_id,selectItem.brand_name,brandUserInfoData == null ? "" : String.valueOf(brandUserInfoData.settle_coin_num));
                break;
        }

        // Shared click tracking for every case that breaks out of the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected BrandMemberAuthContract.IPresenter create_mvp_presenter() {
        // Supplies the presenter used by the base class as mPresenter.
        return new BrandMemberPresenter();
    }

    @Override
    protected BrandMemberAuthContract.IView get_mvp_view() {
        // The activity is its own view, so presenter results come back through the *Finish methods
        // above.
        return this;
    }
}
