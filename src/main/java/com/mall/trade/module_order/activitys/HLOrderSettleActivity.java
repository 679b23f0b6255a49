/*
 * Shows the settlement page for a goods combination tied to an application id. On creation it asks
 * the presenter for the combination, then fills the store address block, payment note, total
 * amount and goods list from the callback, and keeps the address id it returns. Pressing pay
 * submits the application id with that address id. A successful submission builds a payment
 * payload, opens the payment screen and closes this page. Event bus messages tagged for the
 * settlement screen either close the page or, for "select_address", reload the combination;
 * registration happens in onCreate and is undone in onDestroy.
 */
package com.mall.trade.module_order.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_main_page.activity.AddressManageActivity;
import com.mall.trade.module_order.adapters.HLOrderListAdapter;
import com.mall.trade.module_order.beans.ComposeGoodsDataBean;
import com.mall.trade.module_order.beans.OrderStatusResult;
import com.mall.trade.module_order.constracts.HLOrderSettleConstract;
import com.mall.trade.module_order.presenters.HLOrderSettlerPresenter;
import com.mall.trade.module_order.vos.ComposeOrderParamter;
import com.mall.trade.module_payment.activity.PaymentActivity;
import com.mall.trade.module_payment.bean.PaymentActivityBean;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货链：物料包下定组合进行订单结算的页面
 */
public class HLOrderSettleActivity extends BaseActivity implements HLOrderSettleConstract.IHLOrderSettlementView, View.OnClickListener {

    /**
     * Intent extra key: launchActivity writes the application id under it and onCreate reads it
     * back.
     */
    private static final String APPLICATION_ID_KEY = "APPLICATION_ID_KEY";//申请Id
    private String applicationId;//申请Id
    /**
     * Address id from the latest successful goods-list callback and sent with the order on pay; it
     * stays null if pay is tapped before any load has succeeded.
     */
    private String addrId;//地址Id

    /**
     * Request object used only for the first load; the pay click and the address-change reload
     * each build a fresh one.
     */
    private final ComposeOrderParamter paramter = new ComposeOrderParamter();

    private TextView tv_name, tv_phone, tv_address, tv_amount, tv_shuoming;
    private View cl_info_parent;
    private HLOrderListAdapter adapter;
    private RecyclerView recyclerView;
    private HLOrderSettleConstract.IHLOrderSettlementPresenter mPresenter;

    public static void launchActivity(Activity activity, String applicationId) {
        Intent intent = new Intent(activity, HLOrderSettleActivity.class);
        intent.putExtra(APPLICATION_ID_KEY, applicationId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hl_order_settle);
        // The presenter reports back through requestComposeGoodsListFinish and
        // submitComposeOrderFinish on this view.
        mPresenter = new HLOrderSettlerPresenter(this);
        applicationId = getIntent().getStringExtra(APPLICATION_ID_KEY);
        // Registered here so address-selection and close messages reach onMessageEvent while the
        // page is alive; onDestroy undoes it.
        EventbusUtil.register(this);
        initView();
        // Each presenter callback dismisses the loading view first, so it also goes away on
        // failure.
        showLoadingView();
        paramter.application_id = applicationId;
        mPresenter.requestComposeGoodsList(paramter);
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("购买货架");

        cl_info_parent = findViewById(R.id.cl_info_parent);
        tv_name = findViewById(R.id.tv_name);
        tv_phone = findViewById(R.id.tv_phone);
        tv_address = findViewById(R.id.tv_address);
        tv_amount = findViewById(R.id.tv_amount);
        tv_shuoming = findViewById(R.id.tv_shuoming);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new HLOrderListAdapter();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
        cl_info_parent.setOnClickListener(this);
    }


    /********************* 货链：获取组合信息 **********************/

    @Override
    public void requestComposeGoodsListFinish(boolean isOk, ComposeGoodsDataBean.ComposeGoodsData data) {
        dismissLoadingView();
        // On failure the page keeps whatever it already shows and addrId keeps its previous value.
        if (!isOk) return;
        addrId = data.ad_id;
        // The store block is hidden unless mobile, address and name are all non-empty, so a
        // partial address is never shown.
        if (TextUtils.isEmpty(data.store_mobile) || TextUtils.isEmpty(data.store_address) || TextUtils.isEmpty(data.store_name)) {
            cl_info_parent.setVisibility(View.GONE);
        } else {
            cl_info_parent.setVisibility(View.VISIBLE);
            tv_name.setText(data.store_name);
            tv_phone.setText(data.store_mobile);
            tv_address.setText(data.store_address);
        }
        tv_shuoming.setText(data.pay_msg);
        // The server's price string is shown as is with a ¥ prefix, e.g. "120.00" becomes
        // "¥120.00".
        tv_amount.setText("¥" + data.goods_total_price);

        adapter.updateData(data.goods_list);
    }

    /********************* 货链：生成组合订单 **********************/

    @Override
    public void submitComposeOrderFinish(boolean isOk, OrderStatusResult.DataBean data, String orderJsonString) {
        dismissLoadingView();
        if (!isOk) return;
        openPayPage(data, orderJsonString);
        // The page finishes right after starting payment, so going back from payment does not land
        // here; it also finishes when openPayPage returns early without opening anything.
        this.finish();
    }

    //打开支付页面
    private void openPayPage(OrderStatusResult.DataBean data, String orderJsonString) {
        // Without order data or the raw order JSON there is nothing to pay, so no payment screen
        // is opened.
        if (data == null || TextUtils.isEmpty(orderJsonString)) return;

        boolean isAlipay = (data.order.get(0).pay_type + "").endsWith("1");

        // The payload is built by string concatenation: orderJsonString is embedded raw as JSON,
        // while pay_order_id and price are quoted as strings, and the result is parsed into
        // PaymentActivityBean below.
        String payDataString = "{\"order\":" + orderJsonString + ",\"order_id\":\"" + data.pay_order_id + "\",\"total_price\":\"" + data.price + "\",\"expire\":\"111111111\",\"lastViewId\":\"materials_detail\"}";
        // If orderJsonString is not valid JSON, fastjson throws while parsing; the catch turns
        // that into a toast instead of a crash.
        try {
            PaymentActivityBean paymentActivityBean = JSON.parseObject(payDataString, PaymentActivityBean.class);
            PaymentActivity.skip(HLOrderSettleActivity.this, 2001, paymentActivityBean);
        } catch (Exception e) {
            ToastUtils.showToast("支付信息解析失败!");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_pay:
                showLoadingView();
                // A new request object holding the address id from the last load; this local
                // shadows the field of the same name.
                ComposeOrderParamter paramter = new ComposeOrderParamter();
                paramter.application_id = applicationId;
                paramter.ad_id = addrId;
                mPresenter.submitComposeOrder(paramter);
                break;

            case R.id.cl_info_parent:
                // This page is refreshed only when onMessageEvent receives a "select_address"
                // message.
                AddressManageActivity.launch(this, true);
                break;
        }
        // Runs for every click, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventbusUtil.unregister(this);
    }

    /*********** event bus **************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData dataBus) {
        //页面结束
        if (dataBus.isNeedClose(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY)) {
            // The close request is checked first and returns, so a message carrying it never
            // triggers a reload.
            finish();
            return;
        }

        if (dataBus.isHaveCode(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY)) {
            String logicType = dataBus.getLogicType();
            // Only the "select_address" logic type acts; the reload sends just the application id
            // and shows no loading view, though the callback still dismisses one.
            if ("select_address".equals(logicType)) {
                ComposeOrderParamter paramter = new ComposeOrderParamter();
                paramter.application_id = applicationId;
                mPresenter.requestComposeGoodsList(paramter);
            }
            return;
        }
    }
}
