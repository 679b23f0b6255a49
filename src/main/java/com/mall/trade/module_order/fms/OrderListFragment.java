/*
 * Shows one tab of the user's order list, loads it in pages of ten, and handles the actions each
 * order card offers: pay, cancel, confirm receipt, delay or undo delay of shipment, buy again,
 * change address, track shipment and download a quotation sheet. The tab's order type comes from
 * the fragment arguments; data loads when the fragment starts if it is the initial tab, and
 * otherwise on the first onFragmentSelected call, with the inited flag stopping a second load.
 * Card clicks go through ViewHolder to dialogs, which call the presenter (or a request model) and
 * come back through the IView callbacks; these refresh the list, often after a short delay.
 * Several fields carry the chosen order or its pay expiry from the action that starts a request to
 * the callback that finishes it. An EventBus subscription refreshes some tabs after payment
 * finishes elsewhere.
 */
package com.mall.trade.module_order.fms;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.activity.LogisticsTrackActivity;
import com.mall.trade.module_main_page.activity.UpdateOrderAddressActivity;
import com.mall.trade.module_order.activitys.NewOrderDetailActivity;
import com.mall.trade.module_order.activitys.TransferAccountsGuideActivity;
import com.mall.trade.module_order.adapters.NewOrderListAdapter;
import com.mall.trade.module_order.beans.ConfirmReceiptResult;
import com.mall.trade.module_order.beans.OrderBean;
import com.mall.trade.module_order.beans.OrderGoodsQuotation;
import com.mall.trade.module_order.beans.OrderLockGoodPo;
import com.mall.trade.module_order.beans.OrderMergeInfoResult;
import com.mall.trade.module_order.constracts.NewOrderListContract;
import com.mall.trade.module_order.dialog.ConfirmDialog;
import com.mall.trade.module_order.dialog.CouponPrizeTipDialog;
import com.mall.trade.module_order.dialog.LackGoodsDialog;
import com.mall.trade.module_order.dialog.MergeOrderDialog;
import com.mall.trade.module_order.dialog.OrderCancelReasonDialog;
import com.mall.trade.module_order.dialog.PreSaleCancelDialog;
import com.mall.trade.module_order.dialog.TransferAccountsDialog;
import com.mall.trade.module_order.listeners.IFragmentListener;
import com.mall.trade.module_order.models.OrderRequestModel;
import com.mall.trade.module_order.presenters.NewOrderListPresenter;
import com.mall.trade.module_order.vos.OrderCancelReq;
import com.mall.trade.module_order.vos.OrderDetailVo;
import com.mall.trade.module_order.vos.OrderType;
import com.mall.trade.module_payment.activity.PaymentActivity;
import com.mall.trade.module_payment.bean.PaymentActivityBean;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.task_execute_service.TaskExecutor;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ExcelUtils;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.view.PurchaseRestrictionAgreementView;
import com.mall.trade.widget.LinearDecoration;
import com.mall.trade.zl.DialogKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

public class OrderListFragment extends MvpBaseFragment<NewOrderListContract.IView, NewOrderListContract.IOrderListPresenter> implements NewOrderListContract.IView, IFragmentListener {
    private static final String EXTRA_TYPE_KEY = "EXTRA_TYPE_KEY";
    private static final String EXTRA_INIT_TAB_KEY = "EXTRA_INIT_TAB_KEY";
    private final String PAGE_TYPE = "我的订单";

    /**
     * Passes an empty initial tab, so after onActivityCreated the fragment loads at once only when
     * mType is itself empty; any other type waits for onFragmentSelected.
     */
    public static OrderListFragment newInstance(String mType) {
        return newInstance(mType, "");
    }

    /**
     * initTag names the tab that should load as soon as it is created; onActivityCreated compares
     * it with mType to decide whether to load now.
     */
    public static OrderListFragment newInstance(String mType, String initTag) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TYPE_KEY, mType);
        args.putString(EXTRA_INIT_TAB_KEY, initTag);
        fragment.setArguments(args);
        return fragment;
    }

    private OrderType currentOrderType = OrderType.ALL;

    private ViewHolder viewHolder;
    /**
     * Number of pages loaded successfully so far; requestData resets it to 0 and each successful
     * list response adds one, so the next page to ask for is always mPage + 1.
     */
    private int mPage = 0;
    private final int mPerPage = 10;
    private String keyword = null;

    /**
     * Order most recently acted on through cancel, confirm receipt or buy again;
     * showCouponPrizeTipDialog reads its oid after a confirm-receipt response.
     */
    OrderBean operateOrderBean = null;

    /**
     * Pay expiry of the order being paid, saved by openPay and read by requestOrderPayFinish when
     * it builds the payment data.
     */
    private String life_time;
    /**
     * Order id saved by buyAgain and sent with the cart-add tracking event once the buy-again
     * response arrives.
     */
    private String buyAgainOrderId = null;
    /**
     * Order whose quotation is being downloaded; its oid is used in the name of the spreadsheet
     * file.
     */
    private OrderBean operateOrder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_order_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewHolder constructor attaches the refresh, load-more and card listeners, so it
        // must run before any data is loaded.
        viewHolder = new ViewHolder(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String initTab = "";
        String initTabDefault = "";
        Bundle args = getArguments();
        if (args != null) {
            initTab = args.getString(EXTRA_TYPE_KEY, "");
            initTabDefault = args.getString(EXTRA_INIT_TAB_KEY, "");
            // Unknown or empty type strings are resolved by OrderType.of; the field otherwise
            // keeps its default of ALL.
            currentOrderType = OrderType.of(initTab);
        }
        // Registered here and unregistered in onDestroy, so onMessageEvent only runs between those
        // two calls.
        EventbusUtil.register(this);
        // Only the tab matching the requested initial tab loads now. Example: newInstance("PAY",
        // "PAY") loads at once, while newInstance("DELIVERY", "PAY") waits until the user selects
        // it. With no arguments both values are empty and the tab loads.
        if (initTab.equals(initTabDefault)){
            trackPageParam();
            inited = true;
            requestData();
        }
    }


    /**
     * Sends one page-view event naming the tab; any order type not listed, such as SEARCH, sends
     * nothing.
     */
    private void trackPageParam() {
        switch (currentOrderType) {
            case ALL:
               SensorsDataUtils.trackPageView(PAGE_TYPE, "全部");
                break;
            case PAY:
                SensorsDataUtils.trackPageView(PAGE_TYPE, "待付款");
                break;
            case DELIVERY:
                SensorsDataUtils.trackPageView(PAGE_TYPE, "待发货");
                break;
            case RECEIVE:
                SensorsDataUtils.trackPageView(PAGE_TYPE, "待收货");
                break;
            case FINISH:
                SensorsDataUtils.trackPageView(PAGE_TYPE, "已完成");
                break;
            default:
                break;
        }
    }

    @Override
    public void requestOrderListFinish(boolean success, List<OrderBean> dataBeans) {
        // Both the pull-to-refresh and the load-more indicators are stopped on every response,
        // success or not, because either gesture may have started this request.
        viewHolder.smartRefreshLayout.finishRefresh();
        viewHolder.smartRefreshLayout.finishLoadMore();
        dismissLoadingView();
        if (success) {
            // mPage is 0 after a refresh, so the first successful page makes it 1 and replaces the
            // list; later pages make it 2, 3 and so on and are appended. A failed request leaves
            // mPage unchanged, so the next load-more asks for the same page again.
            mPage++;
            if (mPage <= 1) {
                viewHolder.adapter.replaceData(dataBeans);
            } else {
                viewHolder.adapter.appendData(dataBeans);
            }
            // A full page hints that more pages may follow. Example: 10 orders returned with
            // mPerPage 10 keeps load-more on; 7 orders, an empty list or null turns it off until
            // the next refresh.
            if(dataBeans != null && dataBeans.size()>=mPerPage) {
                viewHolder.smartRefreshLayout.setEnableAutoLoadMore(true);
                viewHolder.smartRefreshLayout.setEnableLoadMore(true);
            } else {
                viewHolder.smartRefreshLayout.setEnableAutoLoadMore(false);
                viewHolder.smartRefreshLayout.setEnableLoadMore(false);
            }
            // Uses the adapter's total count rather than this page, so an empty later page does
            // not show the empty state over orders already listed.
            viewHolder.cl_empty_data.setVisibility(viewHolder.adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void requestOrderCancelFinish(boolean success) {
        dismissLoadingView();
        if (!success) return;
        ToastUtils.showToastShort("订单取消成功");
        // Waits 1.5 seconds so the success toast stays readable before requestData shows the
        // loading dialog and reloads from page one.
        new Handler().postDelayed(this::requestData, 1500);
    }

    @Override
    public void requestOrderDelay(boolean success, OrderBean orderBean) {
        dismissLoadingView();
        if (!success) return;

        ToastUtils.showToastShort("订单延迟发货操作成功");
        // The list is reloaded right away so the card shows the order's new delay state.
        requestData();
    }

    @Override
    public void requestOrderCancelDelay(boolean success, OrderBean orderBean) {
        dismissLoadingView();
        if (!success) return;

        ToastUtils.showToastShort("订单取消延迟成功");
        requestData();
    }

    @Override
    public void requestConfirmReceive(boolean success, ConfirmReceiptResult.DataBean dataBean) {
        dismissLoadingView();
        if (success && dataBean != null) {
            ToastUtils.showToastShort("您已确认收货");
            // Points are only mentioned when the response grants some; integral_tip supplies the
            // wording.
            if (dataBean.integral > 0) {
                ToastUtils.showToastShort(dataBean.integral_tip);
            }
            if (dataBean.coupon_data != null && !dataBean.coupon_data.isEmpty()) {
                // The coupon dialog reads operateOrderBean, which showConfirmReceiveDialog set
                // before sending the request.
                showCouponPrizeTipDialog(dataBean);
            }
            // Reloads after one second so the confirmed order moves out of the current tab.
            new Handler().postDelayed(this::requestData, 1000);
        }
    }

    @Override
    public void requestOrderPayFinish(boolean success, OrderMergeInfoResult.DataBean data, String order) {
        dismissLoadingView();
        if (!success || data == null) {
            return;
        }
        //1.调起支付页面
        StringBuilder jsonStr = new StringBuilder("{");
        jsonStr.append("\"order\":").append(order).append(",");
        jsonStr.append("\"order_id\":").append("\"").append(data.getPay_order_id()).append("\"").append(",");
        jsonStr.append("\"total_price\":").append("\"").append(data.getMoney()).append("\"").append(",");
        jsonStr.append("\"life_time\":").append("\"").append(life_time).append("\"");
        jsonStr.append("}");
        try {
            // fastjson maps the built JSON into the bean; sub_oids is copied over directly instead
            // of going through the JSON text. Any parse error is caught and reported with a toast
            // instead of opening the payment page.
            PaymentActivityBean paymentActivityBean = JSON.parseObject(jsonStr.toString(), PaymentActivityBean.class);
            paymentActivityBean.sub_oids=data.sub_oids;
            // 2001 is the request code passed on to the payment screen for its result.
            PaymentActivity.skip(getActivity(), 2001, paymentActivityBean);
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showToast("支付信息解析失败!");
        }
    }

    @Override
    public void requestBuyAgain(boolean success, OrderLockGoodPo.DataBean lockGoodsBean) {
        dismissLoadingView();
        // A null result is the only case treated as failure here; otherwise the items are reported
        // as added to the cart.
        if (lockGoodsBean == null) {
            ToastUtils.showToastShortError("加入购物车失败");
            return;
        }

        //再次购买埋点
        if (!TextUtils.isEmpty(lockGoodsBean.buy_again_gids)) {
            SensorsDataUtils.reportCartAdd(lockGoodsBean.buy_again_gids, PAGE_TYPE, buyAgainOrderId);
        }
        ToastUtils.showToastShort("加入购物车成功");
        // When some goods could not be added, the user sees them in a dialog first and goes to the
        // cart only after confirming it; otherwise the cart opens right away.
        if (lockGoodsBean.list != null && lockGoodsBean.list.size() > 0) {
            LackGoodsDialog lackGoodsDialog = LackGoodsDialog.newInstance();
            lackGoodsDialog.setData(lockGoodsBean.list);
            lackGoodsDialog.setDialogConfirmListener(() -> startActivity(new Intent(getActivity(), GWCActivity.class)));
            lackGoodsDialog.show(getChildFragmentManager(), "order_lack_goods");
        } else {
            startActivity(new Intent(getActivity(), GWCActivity.class));
        }
    }

    /**
     * Starts a full reload from page one with the current type and keyword; the response replaces
     * the list because mPage is set back to 0 here.
     */
    private void requestData() {
        showLoadingView();
        this.mPage = 0;
        mPresenter.requestOrderList(currentOrderType, keyword, mPage + 1, mPerPage);
    }

    private void searchOrderData(String keyword) {
        this.keyword = keyword;
        requestData();
    }

    /**
     * Asks for the page after the last loaded one, with no loading dialog, since the refresh
     * layout's footer shows progress.
     */
    private void loadMoreData() {
        mPresenter.requestOrderList(currentOrderType, keyword, mPage + 1, mPerPage);
    }

    private void showCouponPrizeTipDialog(ConfirmReceiptResult.DataBean dataBean) {
        // Returns early on missing or empty coupon data, so the first-element block below always
        // runs when this method goes on.
        if (dataBean == null || dataBean.coupon_data == null || dataBean.coupon_data.size() <= 0) return;

        StringBuilder ids = new StringBuilder();
        StringBuilder act_list = new StringBuilder();

        // The first entry is written without a leading comma and the loop below adds ", id" for
        // each later entry. Example: two coupons with act_id 5, bat_id 8 and act_id 6, bat_id 9
        // give ids "8,9" and act_list "5_8,6_9".
        if (dataBean.coupon_data.size() > 0) {
            ConfirmReceiptResult.DataBean.CouponDataBean couponDataBean = dataBean.coupon_data.get(0);
            ids.append(couponDataBean.bat_id);
            act_list.append(couponDataBean.act_id + "_" + couponDataBean.bat_id);
        }

        for (int i = 1; i < dataBean.coupon_data.size(); i++) {
            ConfirmReceiptResult.DataBean.CouponDataBean couponDataBean = dataBean.coupon_data.get(i);
            ids.append(",").append(couponDataBean.bat_id);
            act_list.append(",").append(couponDataBean.act_id).append("_").append(couponDataBean.bat_id);
        }

        CouponPrizeTipDialog couponPrizeTipDialog = new CouponPrizeTipDialog();
        couponPrizeTipDialog.setData(dataBean.coupon_data);
        couponPrizeTipDialog.setOrderId(operateOrderBean.oid);
        couponPrizeTipDialog.setCouponCount(dataBean.num);
        couponPrizeTipDialog.show(getChildFragmentManager(), "coupon_price_tip");
    }

    /**
     * 预售商品定金提示弹出框
     */
    private void preShowCancelDialog(OrderBean orderBean) {

        // Shows a warning about the kept deposit first only for pre-sale orders that already took
        // a deposit; confirming it goes on to the normal cancel flow, and any other order skips
        // straight to it.
        if (orderBean.isPreSaleOrder() && orderBean.hasReceivedPrePayMoney()) {
            String deposit = "定金¥" + orderBean.received_prepay_money;
            StringBuilder message = new StringBuilder("该订单您已支付").append(deposit)
                    .append("，取消订单后按协议定金不予退还，是否确认取消？");
            int color = Color.parseColor("#EA5859");
            SpannableString sp = new SpannableString(message.toString());
            // The red span starts at 7 because the fixed text before the deposit has seven
            // characters, and it covers the deposit text. Example: "定金¥50" is 5 characters, so
            // characters 7 to 11 are coloured.
            sp.setSpan(new ForegroundColorSpan(color), 7, 7 + deposit.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            PreSaleCancelDialog preSaleCancelDialog = PreSaleCancelDialog.newInstance();
            preSaleCancelDialog.setMessage(sp);
            preSaleCancelDialog.setConfirmListener(() -> {
                showCancelDialog(orderBean);//取消订单
            });
            preSaleCancelDialog.show(getChildFragmentManager(), "pre_sale_cancel_dialog");
            return;
        }
        //取消订单
        showCancelDialog(orderBean);

    }

    private void showCancelDialog(OrderBean operateOrderBean) {
        // The parameter shadows the field; this assignment stores the chosen order for later
        // callbacks.
        this.operateOrderBean = operateOrderBean;

        // Orders paid together with others must be cancelled as a group: the dialog lists the
        // linked orders and, on confirm, sends their combined ids as the oid to cancel.
        if (operateOrderBean.hasMergeOrders()) {
            MergeOrderDialog mergeOrderDialog = MergeOrderDialog.newInstance(operateOrderBean.getMergeOrderIds(), MergeOrderDialog.ORDER_OPERATE_CANCEL);
            mergeOrderDialog.setMergeOrderCancelListener(() -> {
                cancelWithReason(operateOrderBean, operateOrderBean.getMergeOrderIds());
            });
            mergeOrderDialog.show(getChildFragmentManager(), "merge_order_list");
        } else {
            cancelWithReason(operateOrderBean, operateOrderBean.oid);
        }
    }

    /**
     * oid may be one order id or the combined merge-order ids. The order's status picks the route:
     * unpaid orders go through the presenter and paid orders waiting to ship through
     * OrderRequestModel. Any other status makes the reason dialog do nothing.
     */
    private void cancelWithReason(OrderBean operateOrderBean, String oid) {
        OrderCancelReasonDialog dialog = new OrderCancelReasonDialog();
        dialog.setCallback((cancel_reason, buy_again) -> {
            if (operateOrderBean.stats == OrderType.ORDER_PAY) { //待付款订单取消
                cancelPayOrder(oid, cancel_reason, buy_again);
            } else if (operateOrderBean.stats == OrderType.ORDER_DELIVERY) { //已付款待发货订单取消
                cancelDeliveryOrder(oid, cancel_reason, buy_again);
            }
        });
        dialog.show(getChildFragmentManager(), "order_cancel_reason_dialog");
    }

    private void cancelPayOrder(String oid, String cancelReason, String buyAgain) {
        showLoadingView();
        mPresenter.requestOrderCancel(oid, cancelReason, buyAgain);
    }

    /**
     * Calls the request model directly instead of the presenter, so the result arrives in the
     * callback below rather than in an IView method.
     */
    private void cancelDeliveryOrder(String oid, String cancel_reason, String buy_again) {
        showLoadingView();
        OrderRequestModel orderRequestModel = new OrderRequestModel();
        OrderCancelReq orderCancelReq = new OrderCancelReq();
        orderCancelReq.oid = oid;
        orderCancelReq.cancel_reason = cancel_reason;
        orderCancelReq.buy_again = buy_again;

        orderRequestModel.requestCancelDeliveryOrder(orderCancelReq, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String tag, BaseResult baseResult) {
                // A reply that arrives but reports failure shows the server's message; a
                // successful one refreshes the list after one second so the toast can be read.
                if (baseResult.isSuccess()) {
                    ToastUtils.showToastShort("订单取消成功");
                    new Handler().postDelayed(() -> {
                        OrderListFragment.this.requestData();
                    },1000);

                } else {
                    ToastUtils.showToastShortError(baseResult.message);
                }
            }

            // Cancelled and failed requests show nothing here; onFinished still hides the loading
            // dialog.
            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }

    private void showDelayDialog(OrderBean orderBean) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        // The server-supplied postpone_expiration_desc is the dialog text, so the wording about
        // the delay comes from the order data.
        confirmDialog.setMessage(orderBean.postpone_expiration_desc);
        confirmDialog.setConfirmListener("延迟发货", () -> {
            showLoadingView();
            mPresenter.requestOrderDelay(orderBean);
        });
        // A null listener for "think again" leaves it to the dialog to just close.
        confirmDialog.setCancelListener("再想想", null);
        confirmDialog.show();
    }

    private void showCancelDelayDialog(OrderBean orderBean) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        confirmDialog.setMessage("取消延迟发货吗？");
        confirmDialog.setConfirmListener("取消延迟", () -> {
            showLoadingView();
            mPresenter.requestOrderCancelDelay(orderBean);
        });
        confirmDialog.setCancelListener("再想想", null);
        confirmDialog.show();
    }

    private void showConfirmReceiveDialog(OrderBean operateOrderBean) {
        // Stored so requestConfirmReceive can give the coupon dialog this order's id.
        this.operateOrderBean = operateOrderBean;
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        confirmDialog.setMessage("确认查收货品吗？");
        confirmDialog.setConfirmListener("确认收货", () -> {
            showLoadingView();
            mPresenter.requestConfirmReceive(operateOrderBean.oid);
        });
        confirmDialog.setCancelListener("再想想", null);
        confirmDialog.show();
    }

    private void openPay(String oid, String lifeTime) {
        // Saved for requestOrderPayFinish, which needs the expiry when it builds the payment page
        // data.
        this.life_time = lifeTime;
        showLoadingView();
        mPresenter.requestOrderPay(oid);
    }

    private void buyAgain(OrderBean orderBean) {
        SensorsDataUtils.trackPageClick("加购", "再次购买", "我的订单", orderBean.oid);
        this.operateOrderBean = orderBean;
        this.buyAgainOrderId = orderBean.oid;
        showLoadingView();
        // Sends the order's goods ids and oid; the result comes back through requestBuyAgain.
        mPresenter.requestBuyAgain(operateOrderBean.getOrderGoodsId(), operateOrderBean.oid);
    }

    private void updateAddress(OrderBean orderBean) {
        if (orderBean == null) {
            return;
        }
        UpdateOrderAddressActivity.launch(getActivity(), orderBean.oid, orderBean.adid);
    }

    private void openLogistics(OrderBean orderBean) {
        if (orderBean == null) return;
        LogisticsTrackActivity.launch(getActivity(), orderBean.oid);
    }

    /**
     * The order is kept in a field because requestOrderGoodsQuotation only receives the quotation
     * and needs the oid for the file name.
     */
    private void getOrderGoodsQuotation(OrderBean operateOrder) {
        this.operateOrder = operateOrder;
        showLoadingView();
        ToastUtils.showToast("正在下载报价单...");
        mPresenter.requestOrderGoodsQuotation(operateOrder);
    }

    @Override
    public void requestOrderGoodsQuotation(OrderGoodsQuotation quotation) {
        // Needs headers to write the sheet; without them the download is reported as failed and
        // the loading dialog is closed.
        if (quotation != null && quotation.data != null && quotation.data.headers != null) {
            // Read on the main thread before the background task starts, so a later download
            // cannot change this file's name.
            String orderNo = operateOrder == null ? "" : operateOrder.oid;
            // Writing the spreadsheet runs on TaskExecutor off the main thread; the toast, the
            // dialog dismissal and opening the file are then posted back to the main looper, since
            // views can only be touched there.
            TaskExecutor.pushTask(() -> {
                File fileDir = FileUtils.getDownloadResourcePath(getContext());
                final File file = new File(fileDir, "订单号：" + orderNo + "-报价单" + ".xls");
                // An older file for the same order is deleted so the sheet is built anew from the
                // current quotation.
                if (file.exists()) {
                    file.delete();
                }
                //文件存在的话就删除重新生成吧
                ExcelUtils.initExcel(file.getAbsolutePath(), quotation.data.headers, "报价单");
                ExcelUtils.writeObjListToExcel(quotation.data.getXlsDataList(), file.getAbsolutePath(), requireActivity());
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Shows the path with the "/storage/emulated/0" prefix removed so it reads as
                    // a location on the SD card.
                    ToastUtils.showToastLong("下载表格成功，存储位置：SD卡" + file.getAbsolutePath().replace("/storage/emulated/0", "") + ", 即将打开文件...");
                    dismissLoadingView();
                    // Any failure to open the file, for example when no app can handle the type,
                    // is silently ignored; the file stays saved.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                        }
                        intent.setDataAndType(Uri.fromFile(file), "application/msexcel");
                        startActivity(intent);
                    } catch (Exception ignored) {
                    }
                });
            });

        } else {
            ToastUtils.showToastShortError("下载表格失败");
            dismissLoadingView();
        }
    }

    private void payNow(OrderBean orderBean) {
        // Orders merged with others show the linked-order dialog before paying; both branches end
        // in openPay with this order's oid and life_time.
        if (orderBean.hasMergeOrders()) {
            MergeOrderDialog mergeOrderDialog = MergeOrderDialog.newInstance(orderBean.getMergeOrderIds(), MergeOrderDialog.ORDER_OPERATE_PAY);
            mergeOrderDialog.setMergeOrderPayListener(() -> openPay(orderBean.oid, orderBean.life_time));
            mergeOrderDialog.show(getChildFragmentManager(), "merge_order_list");
        } else {
            openPay(orderBean.oid, orderBean.life_time);
        }
    }

    @Override
    public void showLoadingView() {
        // Skipped when the fragment is not attached or is being removed, because presenter
        // callbacks and delayed refreshes may arrive after the user has left.
        if (!isAdded() || isDetached() || isRemoving()) return;
        showLoadingDialog();
    }

    @Override
    public void dismissLoadingView() {
        if (!isAdded() || isDetached() || isRemoving()) return;
        hideLoadingDialog();
    }

    /**
     * Holds the list views and attaches every listener of the refresh layout and of each order
     * card action, all calling back into the enclosing fragment.
     */
    class ViewHolder {
        SmartRefreshLayout smartRefreshLayout;
        RecyclerView recyclerView;
        View cl_empty_data;
        NewOrderListAdapter adapter;

        public ViewHolder(View rootView) {
            smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
            cl_empty_data = rootView.findViewById(R.id.cl_empty_data);
            // Pull-to-refresh resets paging and reloads page one without the loading dialog, since
            // the refresh header already shows progress. It keeps the current keyword.
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                mPage = 0;
                mPresenter.requestOrderList(OrderListFragment.this.currentOrderType, OrderListFragment.this.keyword, mPage + 1, mPerPage);
            });
            smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> OrderListFragment.this.loadMoreData());
            recyclerView = rootView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(OrderListFragment.this.getContext()));
            recyclerView.addItemDecoration(new LinearDecoration(DensityUtil.dipToPx(OrderListFragment.this.getContext(), 10), DensityUtil.dipToPx(OrderListFragment.this.getContext(), 13)));
            adapter = new NewOrderListAdapter();
            adapter.setItemClickListener(new ItemClickListener<OrderBean>() {
                @Override
                public void onItemClick(String action, int position, OrderBean data) {
                    OrderDetailVo vo = new OrderDetailVo();
                    vo.setOrderId(data.oid);
                    NewOrderDetailActivity.launchActivity(OrderListFragment.this.getActivity(), vo, null);
                }
            });
            adapter.setAddressListener(new ItemClickListener<OrderBean>() {
                @Override
                public void onItemClick(String action, int position, OrderBean data) {
                    OrderListFragment.this.updateAddress(data);
                }
            });

            adapter.setAgainBuyListener(new ItemClickListener<OrderBean>() {
                @Override
                public void onItemClick(String action, int position, OrderBean data) {
                    OrderListFragment.this.buyAgain(data);
                }
            });

            adapter.setGoGuideListener(new ItemClickListener<OrderBean>() {
                @Override
                public void onItemClick(String action, int position, OrderBean data) {
                    if (data == null) {
                        return;
                    }
                    TransferAccountsGuideActivity.launchActivity(getActivity(), data.remit_code, null);
                }
            });

            adapter.setCancelListener(new ItemClickListener<OrderBean>() {
                @Override
                public void onItemClick(String action, int position, OrderBean data) {
                    // Transfer-account orders use their own dialog, whose callback reloads the
                    // list; the tag includes the oid so each order gets its own dialog tag. All
                    // other orders go through the deposit check and normal cancel flow.
                    if (data.stats == OrderType.ORDER_TRANSFER_ACCOUNTS) {
                        new TransferAccountsDialog()
                                .setOrderInfo(data)
                                .setCallBack(() -> requestData())
                                .show(getChildFragmentManager(), "TransferAccountsDialog" + data.oid);
                    } else {
                        OrderListFragment.this.preShowCancelDialog(data);
                    }
                }
            });
            adapter.setConfirmReceiveListener(new ItemClickListener<OrderBean>() {
                @Override
                public void onItemClick(String action, int position, OrderBean data) {
                    OrderListFragment.this.showConfirmReceiveDialog(data);
                }
            });
            adapter.setDelayListener(new ItemClickListener<OrderBean>() {
                @Override
                public void onItemClick(String action, int position, OrderBean data) {
                    OrderListFragment.this.showDelayDialog(data);
                }
            });
            adapter.setCancelDelayListener(new ItemClickListener<OrderBean>() {
                @Override
                public void onItemClick(String action, int position, OrderBean data) {
                    OrderListFragment.this.showCancelDelayDialog(data);
                }
            });
            adapter.setPayListener(new ItemClickListener<OrderBean>() {
                @Override
                public void onItemClick(String action, int position, OrderBean data) {
                    // When the order has is_show_agreement set to "1", the purchase-restriction
                    // agreement appears first and payment starts only after its button is pressed,
                    // which also closes the dialog and records the click.
                    if ("1".equals(data.is_show_agreement)) {
                        DialogKt.showAnimationFromCenter(new PurchaseRestrictionAgreementView(smartRefreshLayout.getContext()), (view, container, dialog) -> {
                            view.initData();
                            view.setItemClickListener(v -> {
                                dialog.dismiss();
                                OrderListFragment.this.payNow(data);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            // Returns null to match the Kotlin helper's Unit-returning callback.
                            return null;
                        });
                    } else {
                        OrderListFragment.this.payNow(data);
                    }
                }
            });
            adapter.setWuliuListener(new ItemClickListener<OrderBean>() {
                @Override
                public void onItemClick(String action, int position, OrderBean data) {
                    OrderListFragment.this.openLogistics(data);
                }
            });
            adapter.setDownloadListener(new ItemClickListener<OrderBean>() {
                @Override
                public void onItemClick(String action, int position, OrderBean data) {
                    // Records the download click with the current tab name before the request
                    // starts.
                    SensorsDataUtils.trackPageClick("报价单下载点击", "下载报价单", "我的订单", getOrderPageName());
                    OrderListFragment.this.getOrderGoodsQuotation(data);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected NewOrderListContract.IOrderListPresenter create_mvp_presenter() {
        return new NewOrderListPresenter();
    }

    @Override
    protected NewOrderListContract.IView get_mvp_view() {
        return this;
    }

    /**
     * Set by whichever of onActivityCreated or onFragmentSelected loads first, so each tab loads
     * on its own only once.
     */
    boolean inited = false;
    @Override
    public void onFragmentSelected() {
        // 首次选中时懒加载数据
        if (!isDetached() && isAdded() && !isRemoving() && !inited) {
            trackPageParam();
            inited = true;
            requestData();
        }
    }

    /**
     * Any order type not listed, including ALL, falls to "全部tab".
     */
    public String getOrderPageName() {
        switch (currentOrderType) {
            case PAY:
                return "待付款tab";
            case DELIVERY:
                return "待发货tab";
            case RECEIVE:
                return "待收货tab";
            case FINISH:
                return "已完成tab";
            default:
                return "全部tab";
        }
    }

    @Override
    public void onOrderKeywordSearch(String searchKeyword) {
        // A null or empty keyword is ignored, so this call cannot clear a search already applied.
        if (searchKeyword != null && searchKeyword.length() > 0) {
            searchOrderData(searchKeyword);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData obj) {
        if (obj.isHaveCode(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY)) {
            if ("pay_call_back".equals(obj.getLogicType())) {
                if (currentOrderType == OrderType.ALL
                        || currentOrderType == OrderType.SEARCH
                        || currentOrderType == OrderType.PAY) {
                    new Handler().postDelayed(()->{
                        requestData();
                    },1000);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventbusUtil.unregister(this);
    }


}
