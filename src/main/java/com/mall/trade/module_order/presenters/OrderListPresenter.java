/*
 * Drives the order list screen. Each public method reads its inputs (page, type, order id or
 * coupon list) from the IOrderListView, adds the cached login token to a parameter object, and
 * hands it to a model together with an anonymous xUtils callback. Order list, buy-again,
 * confirm-receipt and urge-express requests go through the list model. Merge info and coupon
 * claims go through the order detail model. Each callback keeps its own success flag and error
 * message: onSuccess parses the response and records them, and onFinished, which xUtils runs after
 * success, error or cancellation, turns them into toasts and view notifications.
 */
package com.mall.trade.module_order.presenters;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.presenters.BasePresenter;
import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil;
import com.mall.trade.module_order.beans.ConfirmReceiptResult;
import com.mall.trade.module_order.beans.OrderListResult;
import com.mall.trade.module_order.beans.OrderMergeInfoResult;
import com.mall.trade.module_order.beans.UrgeExpressResult;
import com.mall.trade.module_order.models.IOrderDetailModel;
import com.mall.trade.module_order.models.IOrderListModel;
import com.mall.trade.module_order.models.OrderDetailModel;
import com.mall.trade.module_order.models.OrderListModel;
import com.mall.trade.module_order.views.IOrderListView;
import com.mall.trade.module_order.vos.BuyAgainParameter;
import com.mall.trade.module_order.vos.ConfirmReceiptParameter;
import com.mall.trade.module_order.vos.CouponByMoneyParameter;
import com.mall.trade.module_order.vos.OrderListParameter;
import com.mall.trade.module_order.vos.OrderMergeInfoParameter;
import com.mall.trade.module_order.vos.UrgeExpressParameter;
import com.mall.trade.util.LoginCacheUtil;

import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 订单列表页面的Presenter
 */

public class OrderListPresenter extends BasePresenter implements IOrderListPresenter {

    /**
     * Cleared by onDestroy. Every callback that touches the view checks it for null first, because
     * responses can arrive after the screen is gone.
     */
    private IOrderListView mView;
    /**
     * Handles the list-level requests: order list, buy again, confirm receipt and urge express.
     */
    private IOrderListModel mModel;

    /**
     * 订单详情相关的Model，用于合并订单信息和领取优惠券
     */
    private IOrderDetailModel mOrderDetailModel;

    /**
     * Both models are created here rather than passed in, so each presenter instance owns its own
     * pair.
     */
    public OrderListPresenter(IOrderListView mView) {
        this.mView = mView;
        mModel = new OrderListModel();
        mOrderDetailModel = new OrderDetailModel();
    }

    /**
     * 销毁对View的引用
     */
    @Override
    public void onDestroy() {
        // Only the view reference is dropped. Requests already in flight keep running, and their
        // callbacks find a null view and make no view calls.
        mView = null;
    }

    /**
     * 请求订单列表
     */
    @Override
    public void requestOrderList() {
        // Page and type are read from the view at call time. mView is used without a null check,
        // so this must not run after onDestroy; the same holds for every request method.
        OrderListParameter parameter = new OrderListParameter();
        parameter.setPage(mView.getPage());
        parameter.setType(mView.getType());
        parameter.setAccess_token(LoginCacheUtil.getToken());
        mModel.requestOrderList(parameter, new Callback.CommonCallback<String>() {
            // Per-request state, set in onSuccess and read in onFinished. A fresh callback object
            // per call keeps overlapping requests from overwriting each other's results.
            private String mMsg;
            private boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                try {
                    // The raw body passes through PhpJsonFormatUtil first. An empty result skips
                    // parsing and leaves mIsSuccess false with no message.
                    String json = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    if (!TextUtils.isEmpty(json)) {
                        OrderListResult baseResult = JSON.parseObject(json, OrderListResult.class);
                        if (baseResult != null) {
                            // Status 1 means success; any other value reads the server's error
                            // text. If getErrormsg() returns null, the exception is caught below
                            // and mMsg stays null.
                            if (baseResult.getStatus() == 1) {
                                mIsSuccess = true;
                                OrderListResult.DataBean data = baseResult.getData();
                                if (mView != null) {
                                    // The list is delivered straight from onSuccess, so the view
                                    // receives the data before onFinished runs.
                                    mView.showOrderList(data);
                                }

                            } else {
                                mMsg = baseResult.getErrormsg().getErrmsg();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network errors and cancellation record nothing, so onFinished sees mIsSuccess false
            // and mMsg null.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // A toast appears only when the server answered with a non-empty error message.
                // For network failures, unparsable bodies or a missing message, the list request
                // ends with no toast and no finish call to the view.
                if (mView != null && !mIsSuccess && !TextUtils.isEmpty(mMsg)) {
                    if (TextUtils.isEmpty(mMsg)) {
                        mView.showToast(R.string.request_error);
                    } else {
                        mView.showToast(mMsg);
                    }
                }
            }
        });
    }

    /**
     * 再次购买
     */
    @Override
    public void requestBuyAgain() {
        // The order id is read from the view at call time, so the view must already hold the
        // chosen order when this runs.
        BuyAgainParameter parameter = new BuyAgainParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.setOrder_id(mView.getOrderId());
        mModel.requestBuyAgain(parameter, new Callback.CommonCallback<String>() {
            private String mMsg;
            private boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                try {
                    String json = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    if (!TextUtils.isEmpty(json)) {
                        BaseResult baseResult = JSON.parseObject(json, BaseResult.class);
                        if (baseResult != null) {
                            // Only the status and error text are read from this response; the rest
                            // of the body is not used.
                            if (baseResult.getStatus() == 1) {
                                mIsSuccess = true;
                            } else {
                                mMsg = baseResult.getErrormsg().getErrmsg();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Failures without a server message fall back to the generic request_error string.
                // showBuyAgainFinish is called whatever the outcome, carrying the flag.
                if (mView != null) {
                    if (!mIsSuccess) {
                        if (TextUtils.isEmpty(mMsg)) {
                            mView.showToast(R.string.request_error);
                        } else {
                            mView.showToast(mMsg);
                        }
                    }
                    mView.showBuyAgainFinish(mIsSuccess);
                }
            }
        });
    }

    /**
     * 确认收货
     */
    @Override
    public void requestConfirmReceipt() {
        ConfirmReceiptParameter parameter = new ConfirmReceiptParameter();
        parameter.setOrderId(mView.getOrderId());
        parameter.setAccess_token(LoginCacheUtil.getToken());
        mModel.requestConfirmReceipt(parameter, new Callback.CommonCallback<String>() {
            private String mMsg;
            private boolean mIsSuccess = false;
            // Filled only on status 1 and null on any failure, so showConfirmReceiptFinish
            // receives null data whenever the flag is false.
            private ConfirmReceiptResult.DataBean mDataBean;

            @Override
            public void onSuccess(String result) {
                try {
                    String json = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    if (!TextUtils.isEmpty(json)) {
                        ConfirmReceiptResult baseResult = JSON.parseObject(json, ConfirmReceiptResult.class);
                        if (baseResult != null) {
                            if (baseResult.getStatus() == 1) {
                                mIsSuccess = true;
                                mDataBean = baseResult.getData();
                            } else {
                                mMsg = baseResult.getErrormsg().getErrmsg();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (mView != null) {
                    if (!mIsSuccess) {
                        if (TextUtils.isEmpty(mMsg)) {
                            mView.showToast(R.string.request_error);
                        } else {
                            mView.showToast(mMsg);
                        }
                    }
                    // Called on both outcomes with the flag and the data bean together. The coupon
                    // list that requestCouponByMoney reads through getCouponList uses the
                    // CouponDataBean type nested in this bean.
                    mView.showConfirmReceiptFinish(mIsSuccess, mDataBean);
                }
            }
        });
    }

    /**
     * 请求合并订单信息
     */
    @Override
    public void requestOrderMergeInfo() {
        OrderMergeInfoParameter parameter = new OrderMergeInfoParameter();
        parameter.setOrderId(mView.getOrderId());
        parameter.setAccess_token(LoginCacheUtil.getToken());
        mOrderDetailModel.requestOrderMergeInfo(parameter, new Callback.CommonCallback<String>() {
            private String mMsg;
            private boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                try {
                    String json = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    if (!TextUtils.isEmpty(json)) {
                        // The view receives two things: the typed bean, and the untyped "data"
                        // node re-serialised as a JSON string.
                        String orderGoodInfoJson = null;
                        // This step has its own try. If the map parse fails, orderGoodInfoJson
                        // stays null and the typed parse below still runs.
                        try {
                            HashMap hashMap = JSON.parseObject(json, HashMap.class);
                            if (hashMap != null) {
                                Object orderInfoObj = hashMap.get("data");
                                if (orderInfoObj != null) {
                                    orderGoodInfoJson = JSON.toJSONString(orderInfoObj);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The same json text is parsed a second time, into the typed result.
                        // Status handling matches the other requests.
                        OrderMergeInfoResult baseResult = JSON.parseObject(json, OrderMergeInfoResult.class);
                        if (baseResult != null) {
                            if (baseResult.getStatus() == 1) {
                                mIsSuccess = true;
                                OrderMergeInfoResult.DataBean data = baseResult.getData();
                                if (mView != null) {
                                    mView.showOrderMergeInfo(data, orderGoodInfoJson);
                                }

                            } else {
                                mMsg = baseResult.getErrormsg().getErrmsg();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Failure toasts use the server message, or else the generic request_error string.
                // Success shows nothing here because the data was already delivered in onSuccess.
                if (mView != null && !mIsSuccess) {
                    if (TextUtils.isEmpty(mMsg)) {
                        mView.showToast(R.string.request_error);
                    } else {
                        mView.showToast(mMsg);
                    }
                }
            }
        });
    }

    @Override
    public void requestCouponByMoney() {
        // A null or empty coupon list returns before any request, so the view gets neither a toast
        // nor requestCouponByMoneyFinish.
        final List<ConfirmReceiptResult.DataBean.CouponDataBean> couponDataBeanList = mView.getCouponList();
        if (couponDataBeanList == null || couponDataBeanList.isEmpty()) {
            return;
        }
        String batIds = "";
        // Builds a comma-joined list of act_bat pairs that starts with a leading comma. Example:
        // coupons (act 3, bat 7) and (act 5, bat 9) give ",3_7,5_9".
        for (ConfirmReceiptResult.DataBean.CouponDataBean dataBean : couponDataBeanList) {
            batIds += ","+dataBean.getAct_id()+"_"+dataBean.getBat_id();
        }
        if (!TextUtils.isEmpty(batIds)) {
            try {
                if (batIds.contains(",")) {
                    // Drops the leading comma, turning ",3_7,5_9" into "3_7,5_9". With at least
                    // one coupon, the string always starts with a comma at this point.
                    batIds = batIds.substring(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        CouponByMoneyParameter parameter = new CouponByMoneyParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.setOrder_id(mView.getOrderId());
        // The same joined string is sent both as act_bat_id and as bat_id.
        parameter.setAct_bat_id(batIds);
        parameter.setBat_id(batIds);
        mOrderDetailModel.requestCouponByMoney(parameter, new Callback.CommonCallback<String>() {
            private String mMsg;
            private boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                String json = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        BaseResult baseResult = JSON.parseObject(json, BaseResult.class);
                        // A null parse result or a null error object throws inside this try and is
                        // caught. That leaves the failure path with no server message, so the
                        // generic toast is shown.
                        if (baseResult.getStatus() == 1) {
                            mIsSuccess = true;
                        } else {
                            mMsg = baseResult.getErrormsg().getErrmsg();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (mView != null) {
                    // Success shows a fixed "claim succeeded" toast. requestCouponByMoneyFinish
                    // then reports the outcome in either case.
                    if (mIsSuccess) {
                        mView.showToast("领取成功");
                    } else {
                        if (TextUtils.isEmpty(mMsg)) {
                            mView.showToast(R.string.request_error);
                        } else {
                            mView.showToast(mMsg);
                        }
                    }
                    mView.requestCouponByMoneyFinish(mIsSuccess);
                }
            }
        });
    }

    @Override
    public void requestUrgeExpress() {
        UrgeExpressParameter parameter = new UrgeExpressParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        // orderId is a public field on this parameter and is assigned directly, while the other
        // parameter objects use setters.
        parameter.orderId = mView.getOrderId();
        mModel.requestUrgeExpress(parameter, new Callback.CommonCallback<String>() {
            UrgeExpressResult.DataBean mDataBean;
            String mMsg;
            boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                String json = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        UrgeExpressResult baseResult = JSON.parseObject(json,UrgeExpressResult.class);
                        if (baseResult != null) {
                            if (baseResult.getStatus() == 1) {
                                mIsSuccess = true;
                                // Set only on status 1. onFinished reads only the flag and
                                // message.
                                mDataBean = baseResult.data;
                            } else {
                                mMsg = baseResult.getErrormsg().getErrmsg();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (mView!=null) {
                    if (mIsSuccess) {
                        // On success mMsg is overwritten with a fixed text before the toast.
                        // Unlike buy-again and confirm-receipt, there is no finish call, so the
                        // view learns the outcome only through the toast.
                        mMsg = "催促物流成功";
                        mView.showToast(mMsg);
                    } else {
                        if (TextUtils.isEmpty(mMsg)) {
                            mView.showToast(R.string.request_error);
                        } else {
                            mView.showToast(mMsg);
                        }
                    }
                }
            }
        });
    }
}
