/*
 * A screen that shows one promotion activity: it loads the activity and a page of its goods
 * through the presenter, renders the activity's HTML description in a WebView, runs a
 * once-per-second countdown, and lists goods with an add-to-cart flow. Control runs from onCreate
 * to requestData, then to requestActivityDetailFinish, which calls validateActivity;
 * validateActivityFinish then fills in the subtotal, the discount tip and the gift conditions, and
 * hides the loading view. Paging, search, refresh and cart changes all re-enter this chain. The
 * shared state is mPage, countDownSec, activity_status, present_type, conditionValues and
 * checkedGoodsId.
 */
package com.mall.trade.module_main_page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.dialog.FullGiftActivityDialog;
import com.mall.trade.module_goods_detail.dialog.PresentOptionDialog;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.module_goods_list.adapter.CommonGoodListAdapter;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_goods_list.vo.DateTimeVo;
import com.mall.trade.module_main_page.contract.ActivityDetailContract;
import com.mall.trade.module_main_page.fms.ShopCartFragment;
import com.mall.trade.module_main_page.po.ActivityDetailPo;
import com.mall.trade.module_main_page.po.ActivityValidatePo;
import com.mall.trade.module_main_page.po.ConditionValue;
import com.mall.trade.module_main_page.presenter.ActivityDetailPresenter;
import com.mall.trade.module_main_page.vo.ActivityParameterVo;
import com.mall.trade.module_vip_member.dialog.MemberMakeAnAppointmentDialog;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.AnimationUtil;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 活动详情界面
 */
public class ActivityDetailActivity extends MvpBaseActivity<ActivityDetailContract.View, ActivityDetailContract.Presenter>
        implements ActivityDetailContract.View, View.OnClickListener {

    /**
     * Read from the "parameter" intent extra in onCreate, or replaced by a default instance, so
     * later field reads never dereference null; showDonationBox is changed later on this object.
     */
    private ActivityParameterVo parameterVo;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private AppBarLayout appBarLayout;
    private EditText search_edit;
    private WebView webView;
    private TextView tv_activity_name;
    private TextView tv_activity_title;
    private TextView tv_day;
    private TextView tv_hour;
    private TextView tv_minute;
    private TextView tv_second;
    private TextView tv_price;
    private TextView tv_desc;
    private TextView gwc_button;
    private TextView present_button;
    private View activity_empty_layout;
    private View empty_layout;
    private View no_start_layout;
    private TextView tv_count_down_desc;
    private TextView tv_activity_status;
    private TextView tv_select_num;
    private TextView tv_tipView;

    /**
     * Its goodList is scanned by the cart callback in showShopCarDialog to update one row in
     * place.
     */
    private final CommonGoodListAdapter<CommonGoodBean> goodListAdapter = new CommonGoodListAdapter<>();
    /**
     * The next page to request: set to 1 by requestData and onRefresh, and raised by one after
     * each successful detail response; page 1 replaces the list, any later page is appended.
     */
    private int mPage = 1;
    /**
     * A response with fewer items than this marks the last page and turns off load-more.
     */
    private final int mPerPage = 10;
    /**
     * Created during field initialization on the activity's thread, so countDownRunnable runs on
     * that thread and can touch views.
     */
    private final Handler mHandler = new Handler();
    /**
     * Seconds left, taken from the server timestamps minus the device clock and lowered by one on
     * each countdown tick.
     */
    private long countDownSec = 0L;
    /**
     * Decoded description HTML; it is loaded into the WebView only while this is null, so
     * refreshes do not reload it, but a response with an empty detail leaves it null and lets a
     * later one load.
     */
    private String activityDesc = null;
    /**
     * The last show_status received; when the countdown reaches zero, 1 triggers a full reload and
     * 2 shows the ended layout.
     */
    private int activity_status = 0;
    /**
     * A value of 3 makes showPresentDialog open PresentOptionDialog; any other value opens
     * FullGiftActivityDialog.
     */
    private int present_type = 0;
    /**
     * Filled only by validateActivityFinish; until then showPresentDialog does nothing.
     */
    private List<ConditionValue> conditionValues = null;
    /**
     * Ids of goods added to the cart from this screen, merged into getCheckedIdsInPreSale.
     */
    private final Set<String> checkedGoodsId = new HashSet<>();


    /**
     * The parameter object travels as a Serializable extra and is read back with
     * getSerializableExtra in onCreate.
     */
    public static void launch(Context context, ActivityParameterVo parameterVo) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra("parameter", parameterVo);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.activity_detail_layout);
        Intent intent = getIntent();
        if (intent != null) {
            parameterVo = (ActivityParameterVo) intent.getSerializableExtra("parameter");
        }
        if (this.parameterVo == null) {
            this.parameterVo = new ActivityParameterVo();
        }
        // Views must be bound before requestData, because the presenter callbacks write to them.
        initView();

        requestData();
    }

    /**
     * Makes trackPage report the page view once per screen instance, although every detail
     * response (refresh, next page) calls it.
     */
    boolean sensorDataInit = false;

    private void trackPage(String activityId) {
        if (sensorDataInit) {
            return;
        }
        sensorDataInit = true;
        SensorsDataUtils.trackListPageView("商品列表", null, "活动列表页", activityId,
                parameterVo.eventFromSource, parameterVo.eventSourceParam);
    }


    private void initView() {
        appBarLayout = findViewById(R.id.appBarLayout);
        search_edit = findViewById(R.id.search_edit);
        webView = findViewById(R.id.webView);
        tv_activity_name = findViewById(R.id.tv_activity_name);
        tv_activity_title = findViewById(R.id.tv_activity_title);
        tv_day = findViewById(R.id.tv_day);
        tv_hour = findViewById(R.id.tv_hour);
        tv_minute = findViewById(R.id.tv_minute);
        tv_second = findViewById(R.id.tv_second);
        tv_price = findViewById(R.id.tv_price);
        tv_desc = findViewById(R.id.tv_desc);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        present_button = findViewById(R.id.present_button);
        gwc_button = findViewById(R.id.gwc_button);
        activity_empty_layout = findViewById(R.id.activity_empty_layout);
        empty_layout = findViewById(R.id.empty_layout);
        no_start_layout = findViewById(R.id.no_start_layout);
        tv_count_down_desc = findViewById(R.id.tv_count_down_desc);
        tv_activity_status = findViewById(R.id.tv_activity_status);
        tv_select_num = findViewById(R.id.tv_select_num);
        tv_tipView = findViewById(R.id.tipView);

        // Refresh restarts from page 1 with the current search text; load-more requests the
        // current mPage.
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore());
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // The search key collapses the app bar and starts autoRefresh, which fires the refresh
        // listener and so onRefresh with the typed keyword; returning true consumes the action.
        search_edit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                appBarLayout.setExpanded(false);
                refreshLayout.autoRefresh();
                return true;
            }
            return false;
        });
        initWebView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Cart taps go through a buy-limit check first; the answer arrives in
        // requestCheckStoreBrandMemberBuyLimitFinish.
        goodListAdapter.setOnGwcClickListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String clickType, int position, CommonGoodBean itemData) {
                mPresenter.requestCheckStoreBrandMemberBuyLimit(itemData);
            }
        });
        goodListAdapter.setOnItemClickListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String clickType, int position, CommonGoodBean itemData) {
                GoodDetailParameter detailParameter = new GoodDetailParameter();
                detailParameter.setGoodsId(itemData.goods_id);
                detailParameter.setBrandId(itemData.brand_id);
                NewGoodDetailActivity.launch(ActivityDetailActivity.this, detailParameter);
            }
        });
        recyclerView.setAdapter(goodListAdapter);

        present_button.setOnClickListener(this);
        gwc_button.setOnClickListener(this);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.empty_back_button).setOnClickListener(this);
        findViewById(R.id.good_list_button).setOnClickListener(this);
    }

    private void initWebView() {
        // Returning true consumes every long press, so the WebView's default long-press handling
        // never runs.
        webView.setOnLongClickListener(v -> true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        WebSettings mWebSetting = webView.getSettings();
        mWebSetting.setJavaScriptCanOpenWindowsAutomatically(false);
        mWebSetting.setAllowUniversalAccessFromFileURLs(true);
        mWebSetting.setAllowFileAccess(true);
        mWebSetting.setAllowFileAccessFromFileURLs(true);
        mWebSetting.setAllowContentAccess(true);

        mWebSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 设置布局
        mWebSetting.setSupportZoom(false);// 设置是否支持缩放
        mWebSetting.setBuiltInZoomControls(false);// 设置是否启用缩放
        mWebSetting.setUseWideViewPort(true);// 设置是否启用宽视图
        mWebSetting.setLoadWithOverviewMode(true);// 设置是否以概述模式加载页面
        mWebSetting.setSupportMultipleWindows(true);// 支持多窗口
        mWebSetting.setAppCacheEnabled(true);// 开启应用缓存支持
        mWebSetting.setDomStorageEnabled(true);// 开启Dom存储API支持
        mWebSetting.setGeolocationEnabled(true);// 启用地理定位
        mWebSetting.setAppCacheMaxSize(Long.MAX_VALUE);// 设置应用缓存容量
        mWebSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);// 按需加载插件
        mWebSetting.setTextSize(WebSettings.TextSize.NORMAL);

        // The second size call replaces the Long.MAX_VALUE limit set above with 1024 * 1024 * 128
        // = 134217728 bytes.
        mWebSetting.setAppCacheEnabled(true);
        mWebSetting.setAppCacheMaxSize(1024 * 1024 * 128);
        mWebSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

    }

    /**
     * Label examples: 0 or negative gives no count, 150 gives "(99+)", and 7 gives "(7)".
     */
    private void updateCartNum(int cartNum) {
        if (cartNum <= 0) {
            this.gwc_button.setText("去购物车");
        } else if (cartNum > 99) {
            this.gwc_button.setText(new StringBuffer().append("去购物车(99+)"));
        } else {
            this.gwc_button.setText(new StringBuffer().append("去购物车(").append(cartNum).append(")"));
        }
    }

    // 获取预售活动购物车中已勾选的商品Id
    @Override
    public String getCheckedIdsInPreSale() {
        // Returns the union of the locally added ids and the comma-separated ids from
        // ShopCartFragment, joined by commas; the HashSet removes duplicates and gives no fixed
        // order, so local {"a"} and "a,b" yield "a" and "b" once each.
        String checkIds = ShopCartFragment.getPreSaleCheckedGoodIds();
        Set<String> ids = new HashSet<>(checkedGoodsId);
        ids.addAll(Arrays.asList(checkIds.split(",")));
        StringBuilder builder = new StringBuilder();
        for (String id : ids) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(id);
        }
        return builder.toString();
    }

    /**
     * 数据初始化
     */
    private void requestData() {
        // The first load sends a null keyword, unlike onRefresh, which sends the search box text.
        showLoadingView();
        this.mPage = 1;
        mPresenter.requestActivityDetail(parameterVo.activity_id, null, parameterVo.preLotNum, this.mPage, this.mPerPage);
    }

    private void requestTip() {
        // Refreshes only the subtotal, discount tip and conditions; the result goes to
        // validateActivityFinish, which also hides the loading view.
        mPresenter.validateActivity(parameterVo.activity_id, parameterVo.preLotNum);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh() {
        showLoadingView();
        String key = search_edit.getText().toString();
        this.mPage = 1;
        mPresenter.requestActivityDetail(parameterVo.activity_id, key, parameterVo.preLotNum, this.mPage, this.mPerPage);
    }

    /**
     * 上拉加载
     */
    private void onLoadMore() {
        // mPage is not reset here; it was raised after the last successful response, and a failed
        // response leaves it as is, so the next load-more asks for the same page again.
        showLoadingView();
        String key = search_edit.getText().toString();
        mPresenter.requestActivityDetail(parameterVo.activity_id, key, parameterVo.preLotNum, this.mPage, this.mPerPage);
    }

    private void showPresentDialog() {
        // Does nothing until validateActivityFinish has set a non-empty list.
        if (this.conditionValues != null && this.conditionValues.size() > 0) {
            if (present_type == 3) {
                int position = 0;
                // Picks the first entry with selected == 1 and falls back to index 0 if none is
                // selected; flags [0, 1, 1] give position 1.
                for (int i = 0; i < conditionValues.size(); i++) {
                    if (conditionValues.get(i).selected == 1) {
                        position = i;
                        break;
                    }
                }
                PresentOptionDialog presentOptionDialog = PresentOptionDialog.newInstance();
                presentOptionDialog.setConditionValue(conditionValues.get(position).condition_value);
                presentOptionDialog.setActivityId(parameterVo.activity_id);
                presentOptionDialog.show(getSupportFragmentManager(), "present_option_dialog");
            } else {
                FullGiftActivityDialog fullGiftActivityDialog = new FullGiftActivityDialog();
                fullGiftActivityDialog.setActivityId(parameterVo.activity_id);
                fullGiftActivityDialog.setConditionValues(conditionValues);
                fullGiftActivityDialog.setPresentType(present_type);
                fullGiftActivityDialog.show(getSupportFragmentManager(), "full_gift_activity_dialog");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch ends at the tracking call at the bottom, except the early return, which
        // tracks the click first.
        switch (v.getId()) {
            case R.id.back_button:
            case R.id.empty_back_button:
                onBackPressed();
                break;
            case R.id.gwc_button: {
                // When the page was opened from the shopping cart, this closes the screen instead
                // of opening another cart screen on top.
                if (parameterVo.pageFromShopCart) {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Request code 1001 is matched in onActivityResult, which revalidates the totals
                // after the cart screen returns.
                startActivityForResult(new Intent(getContext(), GWCActivity.class), 1001);
            }
            break;
            case R.id.present_button: {
                showPresentDialog();
            }
            break;
            case R.id.good_list_button: {
                startActivity(new Intent(this, NewGoodListActivity.class));
            }
            break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void updateSelectNum(int num) {
        // Does nothing while the view is hidden, so callers must make it visible first, as
        // requestActivityDetailFinish does.
        if (tv_select_num.getVisibility() != View.VISIBLE) {
            return;
        }
        String selectNum = num + "件";
        SpannableString spannableString = new SpannableString("已选：" + selectNum);
        // The span starts at index 3, after the three-character prefix, and colors the count and
        // unit; num = 12 gives "已选：12件" with indices 3 to 6 colored.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")), 3, 3 + selectNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_select_num.setText(spannableString);
    }

    @Override
    public void requestActivityDetailFinish(boolean success, ActivityDetailPo.DataBean dataBean) {
        // Both the refresh and load-more indicators are finished, whichever one started this
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (success && dataBean != null && dataBean.activity_info != null) {
            // Status 3 shows the ended layout and returns early; the loading view is dismissed
            // here because validateActivity is not called on this path.
            if (dataBean.activity_info.show_status == 3) {
                dismissLoadingView();
                activity_empty_layout.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(dataBean.activity_info.show_message)) {
                    tv_activity_status.setText("活动已结束");
                } else {
                    tv_activity_status.setText(dataBean.activity_info.show_message);
                }
                return;
            }

            present_type = dataBean.activity_info.present_type;
            trackPage(dataBean.activity_info.id);

            updateCartNum(dataBean.cart_goods_num);

            if (this.activityDesc == null) {
                // The detail is Base64-encoded HTML, decoded as UTF-8; each img tag then gets
                // width="100%", and the text is Base64-encoded again for loadData with the
                // "base64" encoding, so non-ASCII text reaches the WebView intact.
                String desc = TextUtils.isEmpty(dataBean.activity_info.detail) ? null : new String(Base64.decode(dataBean.activity_info.detail.getBytes(), Base64.DEFAULT), StandardCharsets.UTF_8);
                this.activityDesc = desc;
                if (activityDesc != null) {
                    this.activityDesc = activityDesc.replace("<img", "<img " + "width=\"100%\"");
                    webView.loadData(Base64.encodeToString(activityDesc.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html;charset=utf-8", "base64");
                }
            }
            this.activity_status = dataBean.activity_info.show_status;

            tv_activity_name.setText(dataBean.activity_info.type_desc);
            tv_activity_title.setText(dataBean.activity_info.content);

            // Status 1 counts down to the begin time and shows the not-started layout; any other
            // status counts down to the end time. A begin_timestamp 1000 seconds after the device
            // clock gives countDownSec = 1000.
            if (dataBean.activity_info.show_status == 1) {
                this.countDownSec = dataBean.activity_info.begin_timestamp - System.currentTimeMillis() / 1000;
                tv_count_down_desc.setText("距离开始还剩");
                no_start_layout.setVisibility(View.VISIBLE);
            } else {
                this.countDownSec = dataBean.activity_info.end_timestamp - System.currentTimeMillis() / 1000;
                tv_count_down_desc.setText("距离结束还剩");
                no_start_layout.setVisibility(View.GONE);
            }
            // Removing pending ticks before posting keeps repeated responses from running two
            // countdown chains, which would each subtract one per second.
            mHandler.removeCallbacks(countDownRunnable);
            mHandler.post(countDownRunnable);

            // These views are only ever made visible here, never hidden again, so a type seen once
            // keeps its view shown.
            if ("goodsoff".equals(dataBean.activity_info.type)) {
                this.present_button.setVisibility(View.VISIBLE);
            } else if ("fixedpriceoff".equals(dataBean.activity_info.type)) {
                this.tv_select_num.setVisibility(View.VISIBLE);
                updateSelectNum(dataBean.select_activity_cart_num);
            }
            // This only shows the count view; its text is filled by validateActivityFinish, whose
            // visibility check now passes.
            if (dataBean.activity_info.present_type == 4) {
                tv_select_num.setVisibility(View.VISIBLE);
            }

            if (this.mPage == 1) {
                goodListAdapter.replaceData(dataBean.goods_list);
            } else {
                goodListAdapter.appendData(dataBean.goods_list);
            }
            this.mPage += 1;

            // A short or null page disables load-more; with mPerPage 10, a page of 7 goods ends
            // paging.
            if (dataBean.goods_list == null || dataBean.goods_list.size() < mPerPage) {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.resetNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }

            tv_tipView.setText(dataBean.activity_info.content_tip);
            tv_tipView.setVisibility(TextUtils.isEmpty(dataBean.activity_info.content_tip) ? View.GONE : View.VISIBLE);

            // Checked after the replace or append, so it reflects the whole list, not only this
            // page.
            empty_layout.setVisibility(goodListAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

            // Chains validation; the loading view shown by the caller stays up until
            // validateActivityFinish dismisses it.
            mPresenter.validateActivity(parameterVo.activity_id, parameterVo.preLotNum);
        } else {
            // A failed request or missing activity_info is shown the same way as an ended
            // activity.
            dismissLoadingView();
            activity_empty_layout.setVisibility(View.VISIBLE);
            tv_activity_status.setText("活动已结束");
        }
    }

    @Override
    public void validateActivityFinish(boolean success, ActivityValidatePo.DataBean dataBean) {
        // The loading view is dismissed whether or not validation succeeded.
        dismissLoadingView();
        if (success && dataBean != null) {
            if (tv_select_num.getVisibility() == View.VISIBLE) {
                updateSelectNum(dataBean.select_activity_cart_num);
            }
            SpannableString spannableString = new SpannableString("¥ " + dataBean.subtotal);
            // Shrinks the first two characters, the currency sign and its space, to 60% size.
            spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_price.setText(spannableString);
            // discount_tip must be non-null here; its span tags are rewritten to font tags so
            // Html.fromHtml draws the highlighted part in color.
            String descStr = dataBean.discount_tip.replace("<span>", "<font color=#eb4f38>")
                    .replace("</span>", "</font>");
            tv_desc.setText(Html.fromHtml(descStr, Html.FROM_HTML_MODE_COMPACT));

            conditionValues = dataBean.condition_values;

            // A one-shot flag: it is cleared before the dialog opens, so later validations (after
            // cart changes or returning from the cart) do not reopen it.
            if (parameterVo.showDonationBox) {
                parameterVo.showDonationBox = false;
                showPresentDialog();
            }
        }
    }

    @Override
    public void requestCheckStoreBrandMemberBuyLimitFinish(CommonGoodBean goodBean, boolean buyLimit) {
        // Goods without a buy limit open the add-to-cart dialog; limited goods open the
        // appointment dialog for the brand.
        if (!buyLimit) {
            showShopCarDialog(goodBean);
        } else {
            MemberMakeAnAppointmentDialog makeAnAppointmentDialog = MemberMakeAnAppointmentDialog.newInstance(goodBean.brand_id, goodBean.brand_name);
            makeAnAppointmentDialog.show(getSupportFragmentManager(), "member_make_an_appointment");
        }
    }

    private void showShopCarDialog(CommonGoodBean goodBean) {
        ShopCartDialog shopCartDialog = new ShopCartDialog();
        shopCartDialog.setGoodsId(goodBean.goods_id);
        shopCartDialog.setActivityId(parameterVo.activity_id);
        shopCartDialog.setBrandId(goodBean.brand_id);
        shopCartDialog.setAddSource(3);
        // The cart total arrives as a string; a value that is not a number is logged, and the
        // label stays unchanged.
        shopCartDialog.setOnCartListener(num -> {
            try {
                updateCartNum(Integer.parseInt(num));
            } catch (Exception e) {
                Log.e("showShopCarDialog", "showShopCarDialog", e);
            }
        });
        // After a successful add, this posts a cart event, records the id for
        // getCheckedIdsInPreSale, and revalidates under a loading view, which
        // validateActivityFinish later dismisses.
        shopCartDialog.setOnCartGoodListener((goodId, num, price) -> {
            EventBusData cartChange = new EventBusData();
            cartChange.addCode(EventBusData.CODE_ADD_CART);
            cartChange.setParameter(goodId + "_1");
            EventbusUtil.post(cartChange);

            checkedGoodsId.add(goodId);
            showLoadingView();
            requestTip();

            // Only the first row with the same goods_id is updated, and the loop stops there even
            // if parsing fails; goods_num 2 plus num "3" gives 5, and only that row is redrawn.
            for (int i = 0; i < goodListAdapter.goodList.size(); i++) {
                CommonGoodBean commonGoodBean = goodListAdapter.goodList.get(i);
                if (goodId.equals(commonGoodBean.goods_id)) {
                    try {
                        commonGoodBean.goods_num += Integer.parseInt(num);
                        goodListAdapter.notifyItemChanged(i);
                    } catch (NumberFormatException e) {
                        Log.e("showShopCarDialog", "showShopCarDialog", e);
                    }
                    break;
                }
            }
        });
        // The root view shrinks when the dialog opens and grows back on dismiss.
        shopCartDialog.setOnDialogDismissListener(dialog -> AnimationUtil.scaleUpAnimation(findViewById(R.id.rootView)));
        shopCartDialog.show(getSupportFragmentManager(), "shop_cart_dialog");
        AnimationUtil.scaleDownAnimation(findViewById(R.id.rootView));
    }


    /**
     * Each tick shows countDownSec, then lowers it, and posts the next tick only while it stays
     * positive. A start of 1 shows 00:00:01 and then ends at once, so 00:00:00 appears only if the
     * countdown starts at 0. A negative start draws nothing and takes no end action.
     */
    private final Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countDownSec < 0) {
                return;
            }
            DateTimeVo dateTimeVo = formatTime(countDownSec);
            // Days are hidden when zero; hours, minutes and seconds are padded to two digits.
            tv_day.setText(dateTimeVo.day <= 0 ? "" : dateTimeVo.day + "天");
            tv_hour.setText(dateTimeVo.hour < 10 ? "0" + dateTimeVo.hour : String.valueOf(dateTimeVo.hour));
            tv_minute.setText(dateTimeVo.minute < 10 ? "0" + dateTimeVo.minute : String.valueOf(dateTimeVo.minute));
            tv_second.setText(dateTimeVo.second < 10 ? "0" + dateTimeVo.second : String.valueOf(dateTimeVo.second));
            countDownSec -= 1;
            if (countDownSec > 0) {
                mHandler.postDelayed(countDownRunnable, 1000);
            } else {
                // A not-started activity reloads everything when its start time arrives; a running
                // one switches to the ended layout.
                if (activity_status == 1) {
                    requestData();
                } else if (activity_status == 2) {
                    activity_empty_layout.setVisibility(View.VISIBLE);
                    tv_activity_status.setText("活动已结束");
                }
            }
        }
    };

    /**
     * Splits seconds into days, hours, minutes and seconds: 90061 gives 1 day, leaving 3661, which
     * gives 1 hour, then 1 minute and 1 second.
     */
    private DateTimeVo formatTime(long time) {
        DateTimeVo dateTimeVo = new DateTimeVo();
        //计算相差的天数
        dateTimeVo.day = time / 86400;
        long remain = time % 86400;
        dateTimeVo.hour = remain / 3600;
        remain = remain % 3600;
        dateTimeVo.minute = remain / 60;
        dateTimeVo.second = remain % 60;
        return dateTimeVo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the cart screen, including a cancel, triggers revalidation of the
        // subtotal and selection count.
        if (requestCode == 1001) {
            requestTip();
        }
    }

    @Override
    public void showLoadingView() {
        View loadingLayout = findViewById(R.id.cl_progress_layout);
        ImageView ivLoading = findViewById(R.id.image_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        RotateAnimation animation = new RotateAnimation(0.0f, +360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(1000);
        ivLoading.startAnimation(animation);
    }

    @Override
    public void dismissLoadingView() {
        View loadingLayout = findViewById(R.id.cl_progress_layout);
        ImageView ivLoading = findViewById(R.id.image_loading);
        ivLoading.clearAnimation();
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the countdown does not update views or start requests after
        // the screen is destroyed.
        mHandler.removeCallbacks(countDownRunnable);
    }

    @Override
    protected ActivityDetailContract.Presenter create_mvp_presenter() {
        return new ActivityDetailPresenter();
    }

    @Override
    protected ActivityDetailContract.View get_mvp_view() {
        return this;
    }
}
