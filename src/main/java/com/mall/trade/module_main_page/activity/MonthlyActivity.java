/*
 * Shows the monthly new-products landing page. onCreate builds the list and immediately requests
 * data, and pull-to-refresh sends the same request again. Each successful response replaces the
 * adapter's brand list and is kept in goodsPageData, whose id is forwarded when a product is
 * opened and is reported once as page-view tracking. A product tap opens the goods detail screen,
 * and a brand tap opens the goods list filtered by that brand, with its arguments passed as a JSON
 * string extra.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.module_main_page.adapter.MonthlyAdapter;
import com.mall.trade.module_main_page.model.MonthlyModel;
import com.mall.trade.module_main_page.po.GoodsPageResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;

public class MonthlyActivity extends BaseActivity {

    /**
     * Takes no extras, because the page loads all of its content from its own request.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MonthlyActivity.class);
        activity.startActivity(intent);
    }

    private MonthlyAdapter adapter;
    /**
     * Stays null until the first successful response; later responses replace it.
     */
    private GoodsPageResp.DataBean goodsPageData = null;
    /**
     * Set by trackPage on its first call, so the page view is reported once per activity instance.
     */
    private boolean tracked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(false);
        setContentView(R.layout.ac_monthly);

        initView();
        // The request starts after initView because onSuccess writes into the adapter that
        // initView creates.
        requestData();
    }

    private void initView() {
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView listView = findViewById(R.id.listView);

        // Only refresh is enabled, since one request returns the whole page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            requestData();
        });

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MonthlyAdapter();

        adapter.setGoodClickListener(new ItemClickListener<GoodsPageResp.GoodsInfoBean>() {
            @Override
            public void onItemClick(String typeCode, int position, GoodsPageResp.GoodsInfoBean data) {
                GoodDetailParameter parameter = new GoodDetailParameter();
                parameter.setGoodsId(data.goods_id);
                // Forwards the page payload's id as the source parameter of the detail screen.
                parameter.setFromParam(goodsPageData.id);
                parameter.setFromSource("新品落地页");
                NewGoodDetailActivity.launch(MonthlyActivity.this, parameter);
            }
        });

        adapter.setItemClickListener(new ItemClickListener<GoodsPageResp.BrandDataBean>() {
            @Override
            public void onItemClick(String typeCode, int position, GoodsPageResp.BrandDataBean data) {
                // The goods list screen receives its parameters as one JSON object serialized
                // under the "paramStr" extra, with the brand id and the brand name used as the
                // search title.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("fromSource", "优惠券列表"); //来源
                jsonObject.put("brand_id", data.brand_id);
                jsonObject.put("searchTitleName", data.brand_info.brand_name);
                Intent intent = new Intent(getContext(), NewGoodListActivity.class);
                intent.putExtra("paramStr", jsonObject.toString());// 以字符串的形式传递参数
                startActivity(intent);
            }
        });

        listView.setAdapter(adapter);

        findViewById(R.id.back_button).setOnClickListener(v -> {
            onBackPressed();
            // The click is reported to the analytics helper after the back navigation is
            // triggered.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void requestData() {
        showLoadingView();
        // Each request, including each refresh, uses a new MonthlyModel instance.
        MonthlyModel model = new MonthlyModel();
        model.requestMonthly(new OnRequestCallBack<GoodsPageResp>() {
            @Override
            public void onSuccess(String result, GoodsPageResp data) {
                // Stored before tracking and binding, so click handlers see the latest payload.
                goodsPageData = data.data;

                trackPage(data.data.id);

                // setData receives brand_data, so each refresh replaces the list with the new
                // response's brands.
                adapter.setData(data.data.brand_data);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error and cancel alike, so the loading view is always
                // hidden and a pull to refresh is finished; an error leaves the previous list on screen.
                dismissLoadingView();
                ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).finishRefresh();
            }
        });
    }

    //页面曝光，仅上报一次
    private void trackPage(String pageType) {
        // Later refreshes reach this line and return here, so they don't report again.
        if (tracked) return;
        tracked = true;
        SensorsDataUtils.trackPageView("当月新品落地页", pageType, "首页");
    }
}
