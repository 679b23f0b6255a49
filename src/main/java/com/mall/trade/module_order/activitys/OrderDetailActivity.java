/*
 * Shows one order's full detail and turns its status into the actions the user may take next.
 * initDefault reads the order parameter from the intent's JSON "data" extra, and the presenter
 * fetches the detail for getOrderId. The presenter answers through the IOrderDetailView callbacks:
 * showOrderDetail fills a chain of vlayout sub-adapters inside one RecyclerView and picks the
 * texts and type codes of the two bottom buttons. A button click maps its stored type code to a
 * presenter request or a confirm dialog. The presenter answers with the *Finish callbacks, which
 * usually re-request the detail and post an EventBus refresh to the order list. State shared
 * across these steps (the loaded detail, the button type codes and flags such as
 * mIsSuspendShipment) is written by showOrderDetail and read later by the click handlers, dialogs
 * and openPay.
 */
package com.mall.trade.module_order.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.dialog.BackIntegralDialog;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.vos.GoodsMaterielDetailActivityParameter;
import com.mall.trade.module_order.adapters.LogisticsInfoAdapter;
import com.mall.trade.module_order.adapters.OrderAddressAdapter;
import com.mall.trade.module_order.adapters.OrderDetailAmountAdapter;
import com.mall.trade.module_order.adapters.OrderDetailDivideAdapter;
import com.mall.trade.module_order.adapters.OrderDetailStateAdapter;
import com.mall.trade.module_order.adapters.OrderNoInfoAdapter;
import com.mall.trade.module_order.adapters.OrderProductListAdapter;
import com.mall.trade.module_order.adapters.PaymentMethodAdapter;
import com.mall.trade.module_order.beans.CancelOrderMergeInfoResult;
import com.mall.trade.module_order.beans.ConfirmReceiptResult;
import com.mall.trade.module_order.beans.OrderDetailResult;
import com.mall.trade.module_order.beans.OrderMergeInfoResult;
import com.mall.trade.module_order.dialog.CouponPrizeTipDialog;
import com.mall.trade.module_order.dialog.IntegralTipDialog;
import com.mall.trade.module_order.dialog.NormalConfirmDialog;
import com.mall.trade.module_order.dialog.NormalConfirmDialog1;
import com.mall.trade.module_order.dialog.OrderDetailMergeDialog;
import com.mall.trade.module_order.presenters.IOrderDetailPresenter;
import com.mall.trade.module_order.presenters.OrderDetailPresenter;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_order.views.IOrderDetailView;
import com.mall.trade.module_order.vos.NormalConfirmDialogAttr;
import com.mall.trade.module_order.vos.OrderAddressVo;
import com.mall.trade.module_order.vos.OrderDetailAmountVo;
import com.mall.trade.module_order.vos.OrderDetailStateVo;
import com.mall.trade.module_order.vos.OrderDetailVo;
import com.mall.trade.module_order.vos.OrderNoInfoVo;
import com.mall.trade.module_order.vos.OrderProductListVo;
import com.mall.trade.module_order.vos.PaymentMethodVo;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.widget.webview.JsObjectCommonMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情页
 */

public class OrderDetailActivity extends BaseActivity implements IOrderDetailView{
    // 传递参数
    public static void skip(Activity activity, OrderDetailVo param, Integer requestCode) {
        // Serializes the parameter to JSON under the "data" extra, which initDefault parses back.
        // A null parameter sends no extra at all. A null requestCode starts the page normally; any
        // other value starts it for a result with that code.
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        if(param != null) {
            try {
                // A serialization failure is only printed, so the page still opens, just without
                // the "data" extra.
                intent.putExtra("data", JSON.toJSONString(param));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if(requestCode == null) {
            activity.startActivity(intent);
        }else{
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Built in onCreate before any init step so that click handlers and callbacks can reach it; it
     * calls back into this activity through IOrderDetailView.
     */
    private IOrderDetailPresenter mPresenter;

    /**
     * Stays null when the intent has no non-empty "data" extra, and then getOrderId answers null.
     * A parse failure instead leaves an empty OrderDetailVo.
     */
    private OrderDetailVo mParameter;
    //
    private RecyclerView mListRv;
    //---
    private TextView mLeftBtnTv;
    private TextView mRightBtnTv;
    private TextView mUpdateAddressTv;
    private LinearLayout mBtnsLl;

    private OrderDetailStateAdapter mOrderDetailStateAdapter;
    private OrderAddressAdapter mOrderAddressAdapter;
    private LogisticsInfoAdapter mLogisticsInfoAdapter;
    private OrderProductListAdapter mOrderProductListAdapter;
    private OrderDetailAmountAdapter mOrderDetailAmountAdapter;
    private PaymentMethodAdapter mPaymentMethodAdapter;
    private PaymentMethodAdapter mDistributionModeAdapter;
    private OrderNoInfoAdapter mOrderNoInfoAdapter;

    /**
     * Button action codes that checkLogic dispatches on: 1 pay, 2 revoke, 3 buy again, 5 confirm
     * receipt, 6 after-sale, 7 refund progress, 8 confirm shipment, 9 postpone shipment. No code 4
     * exists, and 0 means the button does nothing.
     */
    private final int btn_type1 = 1, btn_type2 = 2, btn_type3 = 3, btn_type5 = 5, btn_type6 = 6, btn_type7 = 7, btn_type8 = 8, btn_type9 = 9;

    /**
     * Written only in showOrderDetail, by mapping the chosen button text back to a code. The click
     * listener reads them, so a click made before the first detail arrives sees 0 and is ignored.
     */
    int mLeftBtnType, mRightBtnType;
    // 更改订单为支付
    private boolean mIsChangeOrderToPay = false;
    // 预售订单是否正常取消
    private boolean mIsPreSaleOrderCancel = true;
    // 订单是否暂缓发货
    private boolean mIsSuspendShipment = false;
    //
    private OrderDetailResult.DataBean mOrderDetailInfo = null;
    /**
     * Raw JSON text of the merge-info response, saved by showOrderMergeInfo; openPay both parses
     * it and embeds it verbatim as "reqPayData".
     */
    private String mOrderInfoDataJson = null;

    /**
     * Saved on a successful confirm receipt so that getCouponList can hand its coupon list to the
     * presenter when coupons are claimed.
     */
    private ConfirmReceiptResult.DataBean mConfirmReceiptDataBean;
    // 选择地址后, 待用户返回后刷新界面
    private boolean mIsToRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView and initClick look up and wire the views.
        setContentView(R.layout.ac_order_detail);
        // Registration comes before the first request so that close or select_address events sent
        // while the page is loading are still received.
        EventbusUtil.register(this);

        mPresenter = new OrderDetailPresenter(this);
        // initDefault must run before requestOrderDetail, because the presenter asks getOrderId,
        // which reads mParameter. initView must run before initClick and initListRv, which use the
        // views it finds.
        initDefault();
        initTitleBar();
        initView();
        initListRv();
        initClick();
        //
        mPresenter.requestOrderDetail();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键事件的处理
        boolean result = false;
        // Back closes the page directly and reports the key as consumed; every other key goes to
        // the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            result = true;
        }else{
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventbusUtil.unregister(this);
        // The state adapter is told about the teardown; the null check covers a teardown that
        // happens before initListRv has built it.
        if(mOrderDetailStateAdapter != null) {
            mOrderDetailStateAdapter.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 自动刷新数据
        if(mIsToRefresh) {
            mIsToRefresh = false;
            mPresenter.requestOrderDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData data) {
        try {
            // The close check comes first, so an event that both closes this page and carries its
            // code only finishes the page. Any exception from the event data is caught and
            // printed.
            if (data.isNeedClose(EventBusData.CODE_ORDER_DETAIL_ACTIVITY)) {
                finish();
            }else if (data.isHaveCode(EventBusData.CODE_ORDER_DETAIL_ACTIVITY)) {
                String logicType = data.getLogicType();
                // Only marks the page for reloading; the reload happens in onResume, once the user
                // is back on this page.
                if ("select_address".equals(logicType)) {
                    mIsToRefresh = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the activity itself so anonymous listeners can pass it as a Context without writing
     * OrderDetailActivity.this.
     */
    private OrderDetailActivity self() {
        return this;
    }

    private void initTitleBar() {
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_back://返回
                        finish();
                        break;
                }
            }
        };
        // The title bar has only the back icon, and it closes the page just like the back key
        // does.
        findViewById(R.id.iv_back).setOnClickListener(listener);
    }

    private void initClick() {
        // One listener serves all three bottom views and dispatches on view id. The two action
        // buttons run whatever type code showOrderDetail last stored, whatever their ids suggest.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // The left button's id names cancel-order, but its action comes from
                    // mLeftBtnType, e.g. 6 opens after-sale.
                    case R.id.tv_cancel_order://取消订单
                        checkLogic(mLeftBtnType);
                        break;
                    case R.id.tv_immediate_payment://立即支付
                        checkLogic(mRightBtnType);
                        break;
                    case R.id.tv_update_address://修改地址
                        openUpdateAddress();
                        break;
                }
            }

            // Maps a stored type code to its action. Pay (1) first asks for merge info, and the
            // answer arrives in showOrderMergeInfo. Revoke (2) asks for cancel merge info, and the
            // answer arrives in showCancelOrderMergeInfo. Codes 8 and 9 both open the same
            // shipment dialog, which picks postpone or resume from mIsSuspendShipment. Code 0 does
            // nothing.
            private void checkLogic(int btnType) {
                if(btn_type1 == btnType) {
                    mPresenter.requestOrderMergeInfo();
                }else if(btn_type2 == btnType) {
                    // Before the detail has loaded, the first-order check cannot be made, so the
                    // request goes out directly.
                    if(mOrderDetailInfo == null) {
                        mPresenter.requestCancelOrderMergeInfo();
                    }else {
                        // 订单已满足新客返积分条件时，先提示确认取消
                        int isValidFirstOrder = mOrderDetailInfo.isValidFirstOrder;
                        // A value of 1 means the order already qualifies for the new-customer
                        // points return, so the user is warned first, e.g. "订单已满足…是否确认取消", before
                        // any cancel request.
                        if(isValidFirstOrder == 1) {
                            showFirstOrderBackTipDialog();
                        }else{
                            mPresenter.requestCancelOrderMergeInfo();
                        }
                    }
                }else if(btn_type3 == btnType) {
                    mPresenter.requestBuyAgain();
                }else if(btn_type5 == btnType) {
                    openConfirmReceiptDialog();
                }else if(btn_type6 == btnType) {
                    openAfterSale();
                }else if(btn_type7 == btnType) {
                    openOrderFollowing();
                }else if(btn_type8 == btnType) {
                    openConfirmShipmentDialog();
                }else if(btn_type9 == btnType) {
                    openConfirmShipmentDialog();
                }
            }

            private void openUpdateAddress() {
                if(mOrderDetailInfo != null) {
                    // The address web page receives the order id and status as a query string,
                    // e.g. "order_id=123&order_status=1". Nothing happens before the detail has
                    // loaded.
                    UrlHandler.handleJumpUrl(OrderDetailActivity.this, "balance/fixedOrderAddress.html",
                            "order_id="+mOrderDetailInfo.getOrder_id() + "&order_status=" + mOrderDetailInfo.getOrder_status());
                }
            }

            private void showFirstOrderBackTipDialog() {
                // The warning dialog puts 确认 (confirm) on the left button and 再想想 (think again) on
                // the right.
                NormalConfirmDialogAttr attr = new NormalConfirmDialogAttr(R.drawable.icon_true);
                attr.setMsg("订单已满足新客返积分条件，取消后将无法再次享受新客返积分活动，是否确认取消");
                attr.setLeftBtnText("确认");
                attr.setRightBtnText("再想想");

                final NormalConfirmDialog1 dialog = new NormalConfirmDialog1();
                dialog.setAttr(attr);
                // Not cancelable, so the user must press one of the buttons to leave the warning.
                dialog.setCancelable(false);
                dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            // Only a click reported with id tv_cancel goes on to the cancel merge
                            // request; any other button simply closes the warning.
                            case R.id.tv_cancel:// 确定
                                mPresenter.requestCancelOrderMergeInfo();
                                break;
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), null);
            }
        };
        // All three views share the one dispatcher above, so they must already exist, which is why
        // initView runs first.
        mLeftBtnTv.setOnClickListener(listener);
        mRightBtnTv.setOnClickListener(listener);
        mUpdateAddressTv.setOnClickListener(listener);
    }

    /**
     * A missing intent or an empty "data" extra leaves mParameter null. A parse failure is caught,
     * and mParameter then becomes an empty OrderDetailVo rather than null.
     */
    private void initDefault() {
        Intent intent = getIntent();
        if(intent != null) {
            String jsonStr = intent.getStringExtra("data");
            if(!TextUtils.isEmpty(jsonStr)) {
                try {
                    mParameter = JSON.parseObject(jsonStr, OrderDetailVo.class);
                }catch (Exception e) {
                    e.printStackTrace();
                }
                if(mParameter == null) {
                    mParameter = new OrderDetailVo();
                }
            }
        }
    }

    private void initView() {
        // The list that hosts every detail section; the three text views and mBtnsLl below form
        // the fixed bottom bar.
        mListRv = (RecyclerView)findViewById(R.id.rv_list);
        //
        mLeftBtnTv = (TextView)findViewById(R.id.tv_cancel_order);//取消订单
        mRightBtnTv = (TextView)findViewById(R.id.tv_immediate_payment);//立即支付
        mUpdateAddressTv = (TextView)findViewById(R.id.tv_update_address);//修改地址
        mBtnsLl = (LinearLayout)findViewById(R.id.ll_btns);
    }

    /**
     * Builds every section once, and the order of addAdapter calls is the on-screen order: state,
     * address, logistics, products, amounts, payment method, delivery mode, order info, with
     * dividers between them. Each section starts with placeholder data; showOrderDetail later
     * refreshes the same adapter instances through the fields kept here.
     */
    private void initListRv() {
        RecyclerViewHelper.closeDefaultAnimator(mListRv);

        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(self());
        mListRv.setLayoutManager(virtualLayoutManager);
        // A pool shared by the list that keeps up to 10 spare views of view type 0.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        mListRv.setRecycledViewPool(recycledViewPool);
        // The false argument tells vlayout's DelegateAdapter that the sub-adapters do not share
        // item types, so it keeps their view types apart.
        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mListRv.setAdapter(delegateAdapter);
        // -----
        mOrderDetailStateAdapter = new OrderDetailStateAdapter(self());
        delegateAdapter.addAdapter(mOrderDetailStateAdapter);
        // -----
        mOrderAddressAdapter = new OrderAddressAdapter(self());
        delegateAdapter.addAdapter(mOrderAddressAdapter);
        // -----
        delegateAdapter.addAdapter(new OrderDetailDivideAdapter(self()));
        // -----
        LogisticsInfoAdapter logisticsInfoAdapter = new LogisticsInfoAdapter(self());
        // Clicking the logistics section opens the order-following page with only the order id.
        // The activity-level openOrderFollowing also adds isRefund=1.
        logisticsInfoAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openOrderFollowing();
            }
            // 订单跟踪
            private void openOrderFollowing() {
                UrlHandler.handleJumpUrl(OrderDetailActivity.this, "orderList/orderFollowing.html",
                        "order_id="+mOrderDetailInfo.getOrder_id());
            }
        });
        delegateAdapter.addAdapter(logisticsInfoAdapter);
        mLogisticsInfoAdapter = logisticsInfoAdapter;
        // -----
        delegateAdapter.addAdapter(new OrderDetailDivideAdapter(self()));
        // -----
        OrderProductListAdapter orderProductListAdapter = new OrderProductListAdapter(self());
        // Both branches open the goods detail page for front_goods_id turned into a string; the
        // branch for is_as_present == 2 exists for gift items. Any exception, such as null item
        // data, is caught and printed.
        orderProductListAdapter.setOnItemClickListener(new OnItemClickListener<OrderDetailResult.DataBean.GoodsBean>() {
            @Override
            public void onItemClick(String clickLogicType, int position, OrderDetailResult.DataBean.GoodsBean itemData) {
                try {
                    // 赠品跳转到物料详情
                    if(itemData.getIs_as_present() == 2) {
                        GoodsMaterielDetailActivityParameter parameter = new GoodsMaterielDetailActivityParameter();
                        parameter.setGoodsId(""+itemData.getFront_goods_id());
                        parameter.setGoods_display_num(parameter.getGoods_display_num());
                        NewGoodDetailActivity.launch(self(), parameter.getGoodsId());
                    }else {
                        GoodsMaterielDetailActivityParameter parameter = new GoodsMaterielDetailActivityParameter();
                        parameter.setGoodsId(""+itemData.getFront_goods_id());
                        NewGoodDetailActivity.launch(self(), parameter.getGoodsId());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        delegateAdapter.addAdapter(orderProductListAdapter);
        mOrderProductListAdapter = orderProductListAdapter;
        // -----
        delegateAdapter.addAdapter(new OrderDetailDivideAdapter(self()));
        // -----
        OrderDetailAmountAdapter orderDetailAmountAdapter = new OrderDetailAmountAdapter(self());
        // Seeds six placeholder rows with empty prices so the amount block shows its labels before
        // data arrives. showPriceInfo later fills these rows by index.
        OrderDetailAmountVo orderDetailAmountVo = orderDetailAmountAdapter.getData();
        orderDetailAmountVo.setPriceList(genPriceBeanList());
        orderDetailAmountAdapter.refreshData(orderDetailAmountVo);
        delegateAdapter.addAdapter(orderDetailAmountAdapter);
        mOrderDetailAmountAdapter = orderDetailAmountAdapter;
        // -----
        delegateAdapter.addAdapter(new OrderDetailDivideAdapter(self()));
        // -----
        PaymentMethodAdapter paymentMethodAdapter = new PaymentMethodAdapter(self());
        PaymentMethodVo paymentMethodVo = paymentMethodAdapter.getData();
        paymentMethodVo.setTitle("支付方式");
        paymentMethodAdapter.refreshData(paymentMethodVo);
        delegateAdapter.addAdapter(paymentMethodAdapter);
        mPaymentMethodAdapter = paymentMethodAdapter;
        // -----
        delegateAdapter.addAdapter(new OrderDetailDivideAdapter(self()));
        // -----
        PaymentMethodAdapter distributionModeAdapter = new PaymentMethodAdapter(self());
        PaymentMethodVo distributionModeVo = distributionModeAdapter.getData();
        distributionModeVo.setTitle("配送方式");
        distributionModeAdapter.refreshData(distributionModeVo);
        delegateAdapter.addAdapter(distributionModeAdapter);
        mDistributionModeAdapter = distributionModeAdapter;
        // -----
        delegateAdapter.addAdapter(new OrderDetailDivideAdapter(self()));
        // -----
        OrderNoInfoAdapter orderNoInfoAdapter = new OrderNoInfoAdapter(self());
        // "wenhao" is the click type from the question-mark icon, which genOrderNoInfoVoList turns
        // on only for the points-return row.
        orderNoInfoAdapter.setOnItemClickListener(new OnItemClickListener<OrderNoInfoVo>() {
            @Override
            public void onItemClick(String clickLogicType, int position, OrderNoInfoVo itemData) {
                if("wenhao".equals(clickLogicType)) {
                    showBackIntegralDialog();
                }
            }
            private void showBackIntegralDialog() {
                String msg = null;
                // Before the detail has loaded, the dialog gets a null message.
                if(mOrderDetailInfo != null) {
                    msg = mOrderDetailInfo.integralRegulation;
                }

                BackIntegralDialog dialog = new BackIntegralDialog();
                dialog.setMsg(msg);
                dialog.show(getSupportFragmentManager(), null);
            }
        });
        // A null argument gives the four titled rows with empty contents until showOrderNoInfo
        // replaces them.
        orderNoInfoAdapter.refreshData(genOrderNoInfoVoList(null));
        delegateAdapter.addAdapter(orderNoInfoAdapter);
        mOrderNoInfoAdapter = orderNoInfoAdapter;
        // -----
        delegateAdapter.addAdapter(new OrderDetailDivideAdapter(
                self(), 40, ContextCompat.getColor(self(), R.color.gray_f3f4f5)));
    }

    /**
     * The index order is fixed, and showPriceInfo relies on it: 0 goods total, 1 freight, 2
     * handling fee, 3 discount, 4 points deduction, 5 order total. Rows 3 and 4 carry a minus
     * sign.
     */
    private List<OrderDetailAmountVo.PriceBean> genPriceBeanList() {
        List<OrderDetailAmountVo.PriceBean> list = new ArrayList<>();

        OrderDetailAmountVo.PriceBean priceBean1 = new OrderDetailAmountVo.PriceBean();
        priceBean1.setPriceName("商品总额");
        priceBean1.setPrice("");
        list.add(priceBean1);
        OrderDetailAmountVo.PriceBean priceBean2 = new OrderDetailAmountVo.PriceBean();
        priceBean2.setPriceName("运　　费");
        priceBean2.setPrice("");
        list.add(priceBean2);
        OrderDetailAmountVo.PriceBean priceBean3 = new OrderDetailAmountVo.PriceBean();
        priceBean3.setPriceName("手  续  费");
        priceBean3.setPrice("");
        list.add(priceBean3);
        OrderDetailAmountVo.PriceBean priceBean4 = new OrderDetailAmountVo.PriceBean();
        priceBean4.setMinusSign(true);
        priceBean4.setPriceName("优惠金额");
        priceBean4.setPrice("");
        list.add(priceBean4);
        OrderDetailAmountVo.PriceBean priceBean5 = new OrderDetailAmountVo.PriceBean();
        priceBean5.setMinusSign(true);
        priceBean5.setPriceName("积分抵扣");
        priceBean5.setPrice("");
        list.add(priceBean5);
        OrderDetailAmountVo.PriceBean priceBean6 = new OrderDetailAmountVo.PriceBean();
        priceBean6.setPriceName("订单总额");
        priceBean6.setPrice("");
        list.add(priceBean6);

        return list;
    }

    /**
     * Builds the four order-info rows in display order: order number, order time, points return
     * (red text with the question icon) and remark. A null dataBean gives the same rows with null
     * contents.
     */
    private List<OrderNoInfoVo> genOrderNoInfoVoList(OrderDetailResult.DataBean dataBean) {
        //
        String frontOrderId = null;
        String orderTime = null;
        String desc = null;
        String retActivityMsg = null;
        if(dataBean != null) {
            frontOrderId = dataBean.getFront_order_id();
            orderTime = dataBean.getOrder_time();

            desc = dataBean.getDesc();
            int isValidFirstOrder = dataBean.isValidFirstOrder;

            retActivityMsg = dataBean.retActivityMsg;
        }
        //
        List<OrderNoInfoVo> list = new ArrayList<>();

        OrderNoInfoVo orderNoInfoVo1 = new OrderNoInfoVo();
        orderNoInfoVo1.setTitle("订单编号");
        orderNoInfoVo1.setContent(frontOrderId);
        list.add(orderNoInfoVo1);
        OrderNoInfoVo orderNoInfoVo2 = new OrderNoInfoVo();
        orderNoInfoVo2.setTitle("下单时间");
        orderNoInfoVo2.setContent(orderTime);
        list.add(orderNoInfoVo2);
        OrderNoInfoVo orderNoInfoVo4 = new OrderNoInfoVo();
        orderNoInfoVo4.setTitle("返  积  分");
        orderNoInfoVo4.setContent(retActivityMsg);
        orderNoInfoVo4.setShowWenHao(true);
        orderNoInfoVo4.setContentColor(ContextCompat.getColor(
                self(), R.color.red_EA5858));
        list.add(orderNoInfoVo4);
        OrderNoInfoVo orderNoInfoVo3 = new OrderNoInfoVo();
        orderNoInfoVo3.setTitle("备　　注");
        orderNoInfoVo3.setContent(desc);
        list.add(orderNoInfoVo3);

        return list;
    }

    private void showPriceInfo(OrderDetailResult.DataBean dataBean) {
        try {
            // Any exception in this method, including a null dataBean, is caught, and then the
            // amount block is not refreshed.
            String actualPayment = dataBean.getOrder_reality_price();

            OrderDetailAmountVo orderDetailAmountVo = mOrderDetailAmountAdapter.getData();
            orderDetailAmountVo.setActualPayment(actualPayment);
            List<OrderDetailAmountVo.PriceBean> priceBeanList = orderDetailAmountVo.getPriceList();
            // A missing list is rebuilt so that the fixed indexes below still have six rows to
            // fill.
            if(priceBeanList == null) {
                priceBeanList = genPriceBeanList();
            }
            // "order_goods_price": "商品总金额"
            String order_goods_price = dataBean.getOrder_goods_price();
            // "order_express_price": "运费"
            String order_express_price = dataBean.getOrder_express_price();
            // "total_express_fee":"手续费"
            String total_express_fee  = dataBean.getTotal_express_fee();
            // "order_total_price": "订单总金额"
            String order_total_price = dataBean.getOrder_total_price();
            // "order_total_fav_money": "优惠金额",
            String order_total_fav_money = dataBean.getOrder_total_fav_money();
            // "integral_fav":"积分抵扣"
            String integral_fav = dataBean.getIntegral_fav();

            // Prices go to fixed positions matching genPriceBeanList. A list shorter than six
            // throws IndexOutOfBoundsException, which the catch below swallows, so no refresh
            // happens.
            priceBeanList.get(0).setPrice(order_goods_price);
            priceBeanList.get(1).setPrice(order_express_price);
            priceBeanList.get(2).setPrice(total_express_fee);
            priceBeanList.get(3).setPrice(order_total_fav_money);
            priceBeanList.get(4).setPrice(integral_fav);
            priceBeanList.get(5).setPrice(order_total_price);

            mOrderDetailAmountAdapter.refreshData(orderDetailAmountVo);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showOrderNoInfo(OrderDetailResult.DataBean dataBean) {
        // A null detail keeps the rows already shown instead of blanking them.
        if(dataBean!=null) {
            List<OrderNoInfoVo> list = genOrderNoInfoVoList(dataBean);
            mOrderNoInfoAdapter.refreshData(list);
        }
    }

    /**
     * Shown when the pending payment also covers other orders. Pressing sure calls openPay, which
     * uses the mOrderInfoDataJson stored just before this dialog opened.
     */
    private void showOrderDetailMergeDialog(OrderMergeInfoResult.DataBean dataBean) {
        if(dataBean != null) {
            final OrderDetailMergeDialog detailMergeDialog = new OrderDetailMergeDialog();
            detailMergeDialog.setOnSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPay();
                }
            });
            try {
                // A failure to fill the dialog is only printed; the dialog still opens.
                detailMergeDialog.refreshData(dataBean);
            }catch (Exception e){
                e.printStackTrace();
            }
            detailMergeDialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Type 1 is a plain revoke confirmation, and type 2 also lists the linked merged order; any
     * other type shows nothing. In type 1 the text depends on mIsPreSaleOrderCancel: when
     * showOrderDetail cleared it for a pre-sale order with an arrival time, the message warns that
     * 10% of the order total is withheld as a penalty.
     */
    private void openRevokeDialog(int type, CancelOrderMergeInfoResult.DataBean dataBean) {
        int iconResId = R.mipmap.ic_yellow_why;
        String mMsg = "";
        String leftBtnText = "";
        String rightBtnText = "";

        boolean isExchangeLeftRightBtnBg = false;

        if(type == 1) {
            iconResId = R.mipmap.ic_yellow_why;
            if(mIsPreSaleOrderCancel) {
                mMsg = "您确定要撤销此订单吗？";
            }else {
                mMsg = "取消预售订单将扣除订单总额的10%作为违约金，您是否确定取消该订单？";
            }
            leftBtnText = "取消";
            rightBtnText = "确定";
        }else {
            if(type == 2) {
                iconResId = R.mipmap.ic_circle_logo;
                mMsg = "撤销订单后关联订单：";
                if(dataBean != null) {
                    String merge_order_front_id = dataBean.getMerge_order_front_id();
                    String merge_desc = dataBean.getMerge_desc();
                    // e.g. front id "A1" and desc null give "撤销订单后关联订单：A1\nnull". The replace
                    // below strips every "null", so the text ends with "A1\n" before the closing
                    // question is added.
                    mMsg = mMsg + merge_order_front_id + "\n" + merge_desc;
                    mMsg = mMsg.replace("null", "");
                }
                mMsg = mMsg + "\n是否确认撤销该订单?";
                // The linked-order variant swaps the button backgrounds and labels the left button
                // 再想想 (think again).
                isExchangeLeftRightBtnBg = true;
                leftBtnText = "再想想";
                rightBtnText = "确定";
            }else {
                return;
            }
        }

        NormalConfirmDialogAttr attr = new NormalConfirmDialogAttr(iconResId);
        attr.setMsg(mMsg);
        attr.setLeftBtnText(leftBtnText);
        attr.setRightBtnText(rightBtnText);
        attr.setExchangeLeftRightBtnBg(isExchangeLeftRightBtnBg);

        final NormalConfirmDialog1 dialog = new NormalConfirmDialog1();
        dialog.setAttr(attr);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        break;
                    // Only the sure button sends the cancel request, and its result comes back in
                    // requestOrderCancelFinish.
                    case R.id.tv_sure:// 确定
                        mPresenter.requestOrderCancel();
                        break;
                }
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * One dialog serves both shipment buttons. When showOrderDetail set mIsSuspendShipment (status
     * 10), confirming resumes shipment through requestCancelPostpone. Otherwise confirming asks to
     * postpone, which the message says holds the order for up to 7 days. The results return in
     * requestCancelPostponeFinish and requestPostponeFinish.
     */
    private void openConfirmShipmentDialog() {
        String mMsg = "";
        if(mIsSuspendShipment) {
            mMsg = "确认后订单将恢复发货，是否确认发货";
        }else {
            mMsg = "申请后订单为您暂存至多7天，请及时安排发货时间，逾期订单将自动确认发货";
        }
        NormalConfirmDialogAttr attr = new NormalConfirmDialogAttr(
                R.mipmap.ic_order_detail_finish);
        attr.setMsg(mMsg);
        attr.setLeftBtnText("取消");
        attr.setRightBtnText("确定");
        attr.setExchangeLeftRightBtnBg(false);

        final NormalConfirmDialog dialog = new NormalConfirmDialog();
        dialog.setAttr(attr);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_sure:// 确定
                        if(mIsSuspendShipment) {
                            mPresenter.requestCancelPostpone();
                        }else {
                            mPresenter.requestPostpone();
                        }
                        break;
                }
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * A confirm dialog for deleting the order; sure sends requestOrderDel, whose result lands in
     * requestOrderDelFinish.
     */
    private void openDeleteOrderDialog() {
        NormalConfirmDialogAttr attr = new NormalConfirmDialogAttr(
                R.mipmap.ic_yellow_why);
        attr.setMsg("您确定要删除此订单吗");
        attr.setLeftBtnText("取消");
        attr.setRightBtnText("确定");
        attr.setExchangeLeftRightBtnBg(false);

        final NormalConfirmDialog dialog = new NormalConfirmDialog();
        dialog.setAttr(attr);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_sure:// 确定
                        mPresenter.requestOrderDel();
                        break;
                }
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    private void openConfirmReceiptDialog() {
        if(mOrderDetailInfo != null) {
            // complete_express 0 gets a warning that the parcel is not yet signed for; any other
            // value gets the plain "确认收货" (confirm receipt) text.
            int complete_express = mOrderDetailInfo.getComplete_express();
            String msg;
            if (complete_express == 0) {
                msg = "您的订单还未签收，请确认已收到货物";
            } else {
                msg = "确认收货";
            }

            NormalConfirmDialogAttr attr = new NormalConfirmDialogAttr(
                    R.mipmap.ic_yellow_why);
            attr.setMsg(msg);
            attr.setLeftBtnText("取消");
            attr.setRightBtnText("确定");
            attr.setExchangeLeftRightBtnBg(false);

            final NormalConfirmDialog dialog = new NormalConfirmDialog();
            dialog.setAttr(attr);
            dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.tv_sure:// 确定
                            // Only the sure button confirms receipt; the result comes back in
                            // showConfirmReceiptFinish.
                            mPresenter.requestConfirmReceipt();
                            break;
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    private void openAfterSale() {
        if(mOrderDetailInfo != null) {
            // This page gets the status under the name orderStatus, where the address page
            // receives it as order_status.
            UrlHandler.handleJumpUrl(OrderDetailActivity.this, "orderList/returnGoodApply.html",
                    "order_id=" + mOrderDetailInfo.getOrder_id() + "&orderStatus=" +
                            mOrderDetailInfo.getOrder_status());
        }
    }

    private void openOrderFollowing() {
        // Used for type code 7 (查看退款进度, view refund progress). That code is assigned only inside
        // showOrderDetail, after mOrderDetailInfo has been set.
        UrlHandler.handleJumpUrl(OrderDetailActivity.this, "orderList/orderFollowing.html",
                "isRefund=1&order_id="+mOrderDetailInfo.getOrder_id());
    }

    /**
     * Shows the points earned by confirming receipt. A Handler created on this thread closes the
     * dialog after 3000 ms if it is still showing.
     */
    private void openIntegralTipDialog(ConfirmReceiptResult.DataBean dataBean) {
        if(dataBean != null) {
            final IntegralTipDialog dialog = new IntegralTipDialog();
            dialog.setIntegral(dataBean.getIntegral());
            dialog.setIntegralTip(dataBean.getIntegral_tip());
            dialog.show(getSupportFragmentManager(), null);
            new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    try {
                        // By then the dialog may already be closed or detached; any exception from
                        // getDialog or dismiss is caught, and returning false leaves the message
                        // unhandled.
                        Dialog tempDialog = dialog.getDialog();
                        if (tempDialog.isShowing()) {
                            tempDialog.dismiss();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return false;
                }
            }).sendEmptyMessageDelayed(0, 3000);
        }
    }

    /**
     * Offers the coupons earned by confirming receipt. Pressing receive sends
     * requestCouponByMoney, and getCouponList exposes the coupons from the same stored
     * mConfirmReceiptDataBean.
     */
    private void showCouponPrizeTipDialog(ConfirmReceiptResult.DataBean dataBean) {
        if(dataBean != null) {
            final CouponPrizeTipDialog dialog = new CouponPrizeTipDialog();
            dialog.setOnReceiveClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.requestCouponByMoney();
                }
            });
            dialog.setData(dataBean.getCoupon_data());
            dialog.setCouponCount(dataBean.getNum());
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Needs both the loaded detail and the merge JSON; if either is missing, nothing happens. e.g.
     * stored JSON {"pay_order_id":"P1","money":"9.9"} with expire E gives
     * {"reqPayData":{"pay_order_id":"P1","money":"9.9"},"order_id":"P1","total_price":"9.9","expire":"E","lastViewId":"materials_detail"}.
     * For this to be valid JSON, the stored text itself must be valid JSON.
     */
    private void openPay() {
        if(mOrderDetailInfo != null) {
            if (!TextUtils.isEmpty(mOrderInfoDataJson)) {
                String payOrderId = "";
                String money = "";
                try {
                    HashMap hashMap = JSON.parseObject(mOrderInfoDataJson, HashMap.class);
                    // A missing key throws inside the try, so that value and any read after it
                    // stay "". For example, a missing "money" keeps the pay_order_id already read.
                    payOrderId = hashMap.get("pay_order_id").toString();
                    money = hashMap.get("money").toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                StringBuilder strBuilder = new StringBuilder();
                strBuilder.append("{\"reqPayData\":").append(mOrderInfoDataJson).append(",");
                strBuilder.append("\"order_id\":\"").append(payOrderId).append("\",");
                strBuilder.append("\"total_price\":\"").append(money).append("\",");
                strBuilder.append("\"expire\":\"").append(mOrderDetailInfo.getExpire()).append("\",");
                strBuilder.append("\"lastViewId\":").append("\"materials_detail\"}");
                String paramStr = strBuilder.toString();

                // Either value of mIsChangeOrderToPay ends in the same pushLocalWeb call with the
                // same paramStr, opening the local payment page.
                if (mIsChangeOrderToPay) {
                    try {
                        String localPath = "payFor/payFor.html";
                        JsObjectCommonMethod.pushLocalWeb(localPath, paramStr, this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        String localPath = "payFor/payFor.html";
                        String title = "订单支付";
                        JSONObject titleBarObj = new JSONObject();
                        titleBarObj.put("center", title);
                        titleBarObj.put("type", "back-title");
                        JsObjectCommonMethod.pushLocalWeb(localPath, paramStr, this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void openShoppingCart() {
        // Opened after a successful buy-again request, so the user lands on the shopping cart.
        Intent intent = new Intent(self(), GWCActivity.class);
        startActivity(intent);
    }

    @Override
    public String getOrderId() {
        // Null when the intent had no "data" extra. This is the id the presenter uses for every
        // request.
        return mParameter == null ? null : mParameter.getOrderId();
    }

    @Override
    public List<ConfirmReceiptResult.DataBean.CouponDataBean> getCouponList() {
        // Null until a receipt confirmation has succeeded.
        return mConfirmReceiptDataBean == null ? null : mConfirmReceiptDataBean.getCoupon_data();
    }

    @Override
    public void showOrderDetail(OrderDetailResult.DataBean dataBean) {
        // A null result changes nothing, so the screen keeps whatever it showed before.
        if(dataBean != null) {
            mOrderDetailInfo = dataBean;
            // Per-refresh flags are reset before the status branches so that values from a
            // previous status do not carry over. The pre-sale branch and the status-10 branch set
            // them again.
            mIsPreSaleOrderCancel = true;
            OrderDetailResult.DataBean.PreSaleBean preSaleBean = dataBean.getPre_sale();
            int pre_sale_status = 0;
            if (preSaleBean != null) {
                pre_sale_status = preSaleBean.getStatusX();
            }
            // 订单状态
            int order_status = dataBean.getOrder_status();
            // 实际支付金额
            String order_reality_priceStr = dataBean.getOrder_reality_price();
            // 客户是否签收
            int express_status = dataBean.getExpress_status();

            // An empty or unparsable amount counts as 0, which for status 0 selects the
            // revoke-plus-pay pair.
            double order_reality_price = 0;
            if (!TextUtils.isEmpty(order_reality_priceStr)) {
                try {
                    order_reality_price = Double.parseDouble(order_reality_priceStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 延期收货原因
            int postpone_reason = dataBean.getPostpone_reason();
            // 是否退货订单
            int is_has_goods_return = dataBean.getIs_has_goods_return();

            int icon1 = R.mipmap.ic_order_detail_pay;
            int icon2 = R.mipmap.ic_order_detail_finish;
            int icon3 = R.mipmap.ic_order_detail_receive;
            int icon4 = R.mipmap.ic_order_detail_deleteorder;
            //
            int orderStatusIconId = 0;
            String contentPrefix = null;
            String leftBtnText = null;
            String rightBtnText = null;
            boolean isShowFollowing = true;
            boolean isPayCountDown = false;
            boolean isConfirmReceiptCountDown = false;
            String retCouponMsg = null;

            String prefix1 = "还需支付";
            String prefix2 = "订单总额";
            String prefix3 = "实付金额";

            String btnText1 = "立即支付";
            String btnText2 = "撤销订单";
            String btnText3 = "再次购买";
            String btnText5 = "确认收货";
            String btnText6 = "申请售后";
            String btnText7 = "查看退款进度";
            String btnText8 = "确认发货";
            String btnText9 = "暂缓发货";

            mIsChangeOrderToPay = false;
            mIsSuspendShipment = false;

            // Status 0 (awaiting payment, per the comment) shows "还需支付" (still to pay), hides
            // logistics and runs the pay countdown. e.g. a real price of "0.00" gives revoke on
            // the left and pay on the right, while "12.5" shows only pay and sets
            // mIsChangeOrderToPay.
            if (order_status == 0) { // 如果该订单为待支付状态
                orderStatusIconId = icon1;
                contentPrefix = prefix1;
                isShowFollowing = false;
                if (order_reality_price <= 0) {
                    leftBtnText = btnText2;
                    rightBtnText = btnText1;
                } else {
                    rightBtnText = btnText1;
                    mIsChangeOrderToPay = true;
                }
                isPayCountDown = true;
            } else if ((order_status == 1) || (order_status == 10)) {
                orderStatusIconId = icon3;
                contentPrefix = prefix2;

                if(order_status == 10) {
                    mIsSuspendShipment = true;
                    if(postpone_reason != 1) {
                        isConfirmReceiptCountDown = true;
                    }
                }

                if (express_status == 1) {
                    leftBtnText = btnText6;
                    rightBtnText = btnText5;
                }

                // A pre-sale order with an arrival time other than empty or "0" switches to revoke
                // and pay, and mIsPreSaleOrderCancel becomes false so the revoke dialog shows the
                // penalty warning.
                if (preSaleBean != null) {
                    // 预售
                    String arrivalTime = preSaleBean.getArrival_time();
                    if (!TextUtils.isEmpty(arrivalTime) && (!"0".equals(arrivalTime))) {
                        leftBtnText = btnText2;
                        rightBtnText = btnText1;
                        mIsPreSaleOrderCancel = false;
                    }
                }
            } else if (order_status == 2) {
                // Status 2 offers after-sale and buy again, and keeps ret_coupon_msg for the state
                // section.
                orderStatusIconId = icon2;
                contentPrefix = prefix2;
                leftBtnText = btnText6;
                rightBtnText = btnText3;

                // 获取退货有关的返利
                retCouponMsg = dataBean.getRet_coupon_msg();
            } else if (order_status == 3) {
                // Status 3 offers refund progress and buy again, and hides logistics.
                orderStatusIconId = icon2;
                contentPrefix = prefix2;
                leftBtnText = btnText7;
                rightBtnText = btnText3;
                isShowFollowing = false;
            } else if (order_status == 4) {
                // Statuses 4, 5 and 7 show the amount still to pay with no buttons, and status 6
                // shows the actual payment with buttons only once signed for. Status 8 offers only
                // buy again, while 9 and 20 show no buttons. Any other status leaves the icon 0
                // and the prefix null.
                orderStatusIconId = icon3;
                contentPrefix = prefix1;
            } else if (order_status == 5) {
                orderStatusIconId = icon3;
                contentPrefix = prefix1;
            } else if (order_status == 6) {
                orderStatusIconId = icon3;
                contentPrefix = prefix3;
                if (express_status == 1) {
                    leftBtnText = btnText6;
                    rightBtnText = btnText5;
                }
            } else if (order_status == 7) {
                orderStatusIconId = icon3;
                contentPrefix = prefix1;
            } else if (order_status == 8) {
                orderStatusIconId = icon2;
                contentPrefix = prefix2;
                rightBtnText = btnText3;
                isShowFollowing = false;
            } else if (order_status == 9) {
                orderStatusIconId = icon4;
                contentPrefix = prefix2;
                isShowFollowing = false;
            } else if (order_status == 20) {
                orderStatusIconId = icon2;
                contentPrefix = prefix2;
                isShowFollowing = false;
            }

            //
            //
            if (btnText1.equals(leftBtnText)) {
                mLeftBtnType = btn_type1;
            } else if (btnText2.equals(leftBtnText)) {
                mLeftBtnType = btn_type2;
            } else if (btnText3.equals(leftBtnText)) {
                mLeftBtnType = btn_type3;
            } else if (btnText5.equals(leftBtnText)) {
                mLeftBtnType = btn_type5;
            } else if (btnText6.equals(leftBtnText)) {
                mLeftBtnType = btn_type6;
            } else if (btnText7.equals(leftBtnText)) {
                mLeftBtnType = btn_type7;
            } else if (btnText8.equals(leftBtnText)) {
                mLeftBtnType = btn_type8;
            } else if (btnText9.equals(leftBtnText)) {
                mLeftBtnType = btn_type9;
            } else {
                mLeftBtnType = 0;
            }

            // Same mapping for the right button, so both type codes now match their texts.
            if (btnText1.equals(rightBtnText)) {
                mRightBtnType = btn_type1;
            } else if (btnText2.equals(rightBtnText)) {
                mRightBtnType = btn_type2;
            } else if (btnText3.equals(rightBtnText)) {
                mRightBtnType = btn_type3;
            } else if (btnText5.equals(rightBtnText)) {
                mRightBtnType = btn_type5;
            } else if (btnText6.equals(rightBtnText)) {
                mRightBtnType = btn_type6;
            } else if (btnText7.equals(rightBtnText)) {
                mRightBtnType = btn_type7;
            } else if (btnText8.equals(rightBtnText)) {
                mRightBtnType = btn_type8;
            } else if (btnText9.equals(rightBtnText)) {
                mRightBtnType = btn_type9;
            } else {
                mRightBtnType = 0;
            }

            // 非预售且未签收: 待发货显示暂缓发货, 暂缓中显示确认发货
            if (pre_sale_status == 0 && express_status == 0) {
                if(order_status == 1 || order_status == 10) {
                    if(postpone_reason != 1) {
                        if (order_status == 1) {
                            rightBtnText = btnText9;
                            mRightBtnType = btn_type9;
                        } else if (order_status == 10) {
                            rightBtnText = btnText8;
                            mRightBtnType = btn_type8;
                        }
                    }
                }
            }

            //
            boolean isHideBtnsLl = false;
            // With neither text set, the whole bottom bar is hidden rather than showing an empty
            // strip.
            if (TextUtils.isEmpty(leftBtnText) && TextUtils.isEmpty(rightBtnText)) {
                isHideBtnsLl = true;
            }

            if (isHideBtnsLl) {
                mBtnsLl.setVisibility(View.GONE);
            } else {
                mBtnsLl.setVisibility(View.VISIBLE);
                // 左按钮
                if (TextUtils.isEmpty(leftBtnText)) {
                    mLeftBtnTv.setVisibility(View.GONE);
                } else {
                    mLeftBtnTv.setText(leftBtnText);
                    mLeftBtnTv.setVisibility(View.VISIBLE);
                }
                // 右按钮
                if (TextUtils.isEmpty(rightBtnText)) {
                    mRightBtnTv.setVisibility(View.GONE);
                } else {
                    mRightBtnTv.setText(rightBtnText);
                    mRightBtnTv.setVisibility(View.VISIBLE);
                }
            }

            String total = null;
            // The amount follows the prefix: "还需支付" uses need_pay_money, "订单总额" uses
            // order_total_price and "实付金额" uses order_reality_price. A null prefix leaves the
            // total null.
            if (prefix1.equals(contentPrefix)) {
                // 需要支付的金额
                total = dataBean.getNeed_pay_money();
            } else if (prefix2.equals(contentPrefix)) {
                // 订单总金额
                total = dataBean.getOrder_total_price();
            } else if (prefix3.equals(contentPrefix)) {
                // 实际支付金额
                total = dataBean.getOrder_reality_price();
            }

            // 最后的处理
            // 是否有退货相关按钮
            if (is_has_goods_return != 1) {
                // Unless is_has_goods_return is 1, any after-sale button (code 6) is hidden after
                // the visibility set above. Its text and type code are left as they are.
                if (mLeftBtnType == btn_type6) {
                    mLeftBtnTv.setVisibility(View.GONE);
                }
                if (mRightBtnType == btn_type6) {
                    mRightBtnTv.setVisibility(View.GONE);
                }
            }

            // The change-address entry shows for status 0, for status 1 not yet signed for, and
            // for status 10.
            if (order_status == 0) {
                mUpdateAddressTv.setVisibility(View.VISIBLE);
            } else if (order_status == 1 && express_status != 1) {
                mUpdateAddressTv.setVisibility(View.VISIBLE);
            } else if (order_status == 10) { // 10 => 可改地址
                mUpdateAddressTv.setVisibility(View.VISIBLE);
            } else {
                mUpdateAddressTv.setVisibility(View.GONE);
            }

            // 单独赠品: 不可改地址, 不显示暂缓发货按钮
            if (mParameter.isSingleGift) {
                // Single-gift orders lose the address entry and any postpone button (code 9). The
                // bar is hidden only if both buttons have ended up gone.
                mUpdateAddressTv.setVisibility(View.GONE);
                if (mLeftBtnType == btn_type9) {
                    mLeftBtnTv.setVisibility(View.GONE);
                }
                if (mRightBtnType == btn_type9) {
                    mRightBtnTv.setVisibility(View.GONE);
                }

                if (mLeftBtnTv.getVisibility() == View.GONE && mRightBtnTv.getVisibility() == View.GONE) {
                    mBtnsLl.setVisibility(View.GONE);
                }
            }

            // A LinkedHashMap, so the copy below lists the goods in the map's insertion order.
            LinkedHashMap<String, OrderDetailResult.DataBean.GoodsBean> goodsBeanLinkedHashMap = dataBean.getGoods();

            //
            OrderDetailStateVo orderDetailStateVo = mOrderDetailStateAdapter.getData();
            // The state section gets the icon, prefix and total chosen above; both countdown times
            // come from the server, and the two booleans decide which countdown runs.
            orderDetailStateVo.setIconId(orderStatusIconId);
            orderDetailStateVo.setContentPrefix(contentPrefix);
            orderDetailStateVo.setOrder_status(dataBean.getOrder_status());
            orderDetailStateVo.setTotal(total);
            // 订单状态描述
            orderDetailStateVo.setStateName(dataBean.getOrder_status_desc());
            // 待支付-付款倒计时
            orderDetailStateVo.setPayCountDownTime(dataBean.getPay_expiration_time());
            // 待收货（超时或延时）-收货倒计时
            orderDetailStateVo.setConfirmReceiptCountDownTime(dataBean.getPostpone_expiration_time());
            // 待支付-支付倒计时
            orderDetailStateVo.setPayCountDown(isPayCountDown);
            //
            orderDetailStateVo.setConfirmReceiptCountDown(isConfirmReceiptCountDown);
            // 优先展示活动返利文案, 没有时展示退货有关的返利
            if (order_status == 1 ||
                    order_status == 4 ||
                    order_status == 6 ||
                    order_status == 10) {
                // For statuses 1, 4, 6 and 10 the activity rebate text is shown when non-empty,
                // and retCouponMsg otherwise. Other statuses leave whatever the state VO already
                // held.
                String retActivityMsg = dataBean.retActivityMsg;
                if (TextUtils.isEmpty(retActivityMsg)) {
                    orderDetailStateVo.setRetCouponMsg(retCouponMsg);
                } else {
                    orderDetailStateVo.setRetCouponMsg(retActivityMsg);
                }
            }
            mOrderDetailStateAdapter.refreshData(orderDetailStateVo);

            //
            OrderAddressVo orderAddressVo = mOrderAddressAdapter.getData();
            // The address section is refreshed on every load, so an address changed on the web
            // page shows up after the onResume reload.
            orderAddressVo.setAddress(dataBean.getOrder_address());
            orderAddressVo.setReceiveName(dataBean.getOrder_contactor());
            orderAddressVo.setReceivePhone(dataBean.getOrder_mobile() + "");
            mOrderAddressAdapter.refreshData(orderAddressVo);

            // Logistics shows when the express number is positive or the express list is
            // non-empty. e.g. number 2 with an empty list still shows it, with the number set
            // before the refresh.
            if (isShowFollowing) {
                List<OrderDetailResult.DataBean.OrderExpressBean> orderExpressBeanList = dataBean.getOrder_express();
                boolean isShowLogisticsInfoAdapter = false;
                int express_number = dataBean.getOrder_express_number();
                if (express_number > 0) {
                    isShowLogisticsInfoAdapter = true;
                    mLogisticsInfoAdapter.setExpressNumber(express_number, false);
                }
                if (orderExpressBeanList != null && !orderExpressBeanList.isEmpty()) {
                    isShowLogisticsInfoAdapter = true;
                }
                if (isShowLogisticsInfoAdapter) {
                    mLogisticsInfoAdapter.setShow(true);
                    mLogisticsInfoAdapter.refreshData(orderExpressBeanList);
                } else {
                    mLogisticsInfoAdapter.setShow(false);
                }
            } else {
                mLogisticsInfoAdapter.setShow(false);
            }

            List<OrderDetailResult.DataBean.GoodsBean> goodsBeanList = null;
            // A null or empty map passes a null list to the product section rather than an empty
            // one.
            if (goodsBeanLinkedHashMap != null && (!goodsBeanLinkedHashMap.isEmpty())) {
                Collection<OrderDetailResult.DataBean.GoodsBean> tempGoodsBeanList = goodsBeanLinkedHashMap.values();
                goodsBeanList = new ArrayList<>(tempGoodsBeanList);
            }

            OrderProductListVo orderProductListVo = mOrderProductListAdapter.getData();
            orderProductListVo.setGoodsList(goodsBeanList);
            orderProductListVo.setOrderGoodsNum(dataBean.getOrder_goods_num());
            mOrderProductListAdapter.refreshData(orderProductListVo);

            // 价格信息
            showPriceInfo(dataBean);

            // pay_type_desc
            PaymentMethodVo paymentMethodVo = mPaymentMethodAdapter.getData();
            // The payment-method id is pay_type as a string; the delivery-mode id below reuses
            // order_express_number.
            paymentMethodVo.setId("" + dataBean.getPay_type());
            paymentMethodVo.setContent(dataBean.getPay_type_desc());
            mPaymentMethodAdapter.refreshData(paymentMethodVo);

            // order_express_name
            PaymentMethodVo distributionModeVo = mDistributionModeAdapter.getData();
            distributionModeVo.setId("" + dataBean.getOrder_express_number());
            distributionModeVo.setContent(dataBean.getOrder_express_name());
            mDistributionModeAdapter.refreshData(distributionModeVo);

            // 订单信息
            showOrderNoInfo(dataBean);
        }
    }

    @Override
    public void showOrderMergeInfo(OrderMergeInfoResult.DataBean data, String oldJson) {
        // The JSON is stored before any branching, so both the direct openPay call and the merge
        // dialog's sure button can use it.
        mOrderInfoDataJson = oldJson;

        if(data != null) {
            int order_num = data.getOrder_num();
            // e.g. order_num 2 shows the merge dialog first, while 0 goes straight to payment. A
            // null data object does nothing.
            if(order_num > 0) {
                showOrderDetailMergeDialog(data);
            }else{
                openPay();
            }
        }
    }

    @Override
    public void showCancelOrderMergeInfo(CancelOrderMergeInfoResult.DataBean data) {
        // Without a merged front id, whether the data is null or the id is empty, the plain revoke
        // dialog is shown; with one, the linked-order dialog is shown.
        if(data == null) {
            openRevokeDialog(1, data);
        }else {
            String merge_order_front_id = data.getMerge_order_front_id();
            if(TextUtils.isEmpty(merge_order_front_id)) {
                openRevokeDialog(1, data);
            }else{
                openRevokeDialog(2, data);
            }
        }
    }

    @Override
    public void requestOrderCancelFinish(boolean isSuccess) {
        // After a successful cancel, this page reloads its detail and tells the order list to
        // refresh. A failure changes nothing here.
        if(isSuccess) {
            // 刷新之前的页面
            // 刷新订单列表
            // 刷新数据
            mPresenter.requestOrderDetail();
            EventBusData eventBusData = new EventBusData();
            eventBusData.addCode(EventBusData.CODE_ORDER_LIST_ACTIVITY);
            eventBusData.setLogicType("refresh_data");
            EventbusUtil.post(eventBusData);
        }
    }

    @Override
    public void showBuyAgainFinish(boolean isSuccess) {
        if(isSuccess) {
            openShoppingCart();
        }
    }

    @Override
    public void requestOrderDelFinish(boolean isSuccess) {
        if(isSuccess) {
            // 刷新之前的页面
            // 刷新订单列表
            // 刷新数据
            EventBusData eventBusData = new EventBusData();
            eventBusData.addCode(EventBusData.CODE_ORDER_LIST_ACTIVITY);
            eventBusData.setLogicType("refresh_data");
            EventbusUtil.post(eventBusData);
            //
            finish();
        }
    }

    @Override
    public void requestCancelPostponeFinish(boolean isSuccess, String msg) {
        // On success the toast reads "发货成功" (shipment succeeded) and the detail reloads so the
        // buttons reflect the new status; on failure the server message is shown.
        if(isSuccess) {
            showToast("发货成功");
            mPresenter.requestOrderDetail();
        }else{
            showToast(msg);
        }
    }

    @Override
    public void requestPostponeFinish(boolean isSuccess, String msg) {
        // On success the toast reads "暂缓发货成功" (shipment postponed) and the detail reloads; on
        // failure the server message is shown.
        if(isSuccess) {
            showToast("暂缓发货成功");
            mPresenter.requestOrderDetail();
        }else{
            showToast(msg);
        }
    }

    @Override
    public void showConfirmReceiptFinish(boolean isSuccess, ConfirmReceiptResult.DataBean data) {
        // Acts only on success with data. The data is stored for getCouponList. Points above 0
        // show the self-closing tip, a non-empty coupon list shows the coupon dialog, so both can
        // appear together, and then the detail reloads.
        if(isSuccess && data != null) {
            mConfirmReceiptDataBean = data;
            int integral = data.getIntegral();
            if(integral > 0) {
                openIntegralTipDialog(data);
            }
            List<ConfirmReceiptResult.DataBean.CouponDataBean> couponDataList = data.getCoupon_data();
            if(couponDataList != null && !couponDataList.isEmpty()) {
                showCouponPrizeTipDialog(data);
            }
            // 刷新数据
            mPresenter.requestOrderDetail();
        }
    }

    @Override
    public void requestCouponByMoneyFinish(boolean isSuccess) {
        // Only the order list is told to refresh; this page keeps its current detail.
        if(isSuccess) {
            // 刷新数据
            EventBusData eventBusData = new EventBusData();
            eventBusData.addCode(EventBusData.CODE_ORDER_LIST_ACTIVITY);
            eventBusData.setLogicType("refresh_data");
            EventbusUtil.post(eventBusData);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showToast(int resId) {
        // Resolves the resource through getStr and then shows it with the same toast path as a
        // plain message.
        showToast(getStr(resId));
    }

    @Override
    public String getStr(int resId) {
        return getString(resId);
    }
}
