/*
 * Turns actions on an order detail screen into network requests and passes the parsed outcome back
 * to the view. Each public request method builds a parameter object from the view's order id and
 * the cached login token, then hands it to a model together with an anonymous xUtils callback.
 * That callback keeps its own success flag and server message. onSuccess normalizes the raw reply
 * with PhpJsonFormatUtil, parses it with fastjson and treats status 1 as success, and onFinished
 * then reports to the view. onDestroy clears the view, which every callback checks before using
 * it.
 */
package com.mall.trade.module_order.presenters;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.presenters.BasePresenter;
import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil;
import com.mall.trade.module_order.beans.CancelOrderMergeInfoResult;
import com.mall.trade.module_order.beans.ConfirmReceiptResult;
import com.mall.trade.module_order.beans.OrderCancelResult;
import com.mall.trade.module_order.beans.OrderDelResult;
import com.mall.trade.module_order.beans.OrderDetailResult;
import com.mall.trade.module_order.beans.OrderMergeInfoResult;
import com.mall.trade.module_order.models.IOrderDetailModel;
import com.mall.trade.module_order.models.IOrderListModel;
import com.mall.trade.module_order.models.OrderDetailModel;
import com.mall.trade.module_order.models.OrderListModel;
import com.mall.trade.module_order.views.IOrderDetailView;
import com.mall.trade.module_order.vos.BuyAgainParameter;
import com.mall.trade.module_order.vos.CouponByMoneyParameter;
import com.mall.trade.module_order.vos.OrderDetailParameter;
import com.mall.trade.module_order.vos.OrderMergeInfoParameter;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginCacheUtil;

import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Holds no request state of its own: each request's flag and message live in that request's
 * anonymous callback, so replies arriving in any order cannot overwrite each other.
 */
public class OrderDetailPresenter extends BasePresenter implements IOrderDetailPresenter {

    /**
     * The only link to the screen; onDestroy sets it to null, and every callback guards against
     * that before calling it.
     */
    private IOrderDetailView mView;
    /**
     * Handles every request here except buy-again.
     */
    private IOrderDetailModel mModel;
    /**
     * Used only by requestBuyAgain, which reuses the order list's endpoint.
     */
    private IOrderListModel mOrderListModel;

    /**
     * Both models are created eagerly here, so the presenter is ready as soon as it is built and
     * needs no setup call.
     */
    public OrderDetailPresenter(IOrderDetailView view) {
        mView = view;
        mModel = new OrderDetailModel();
        mOrderListModel = new OrderListModel();
    }

    /**
     * Request methods read mView.getOrderId() without a null check, so none may be called after
     * this; replies still in flight are dropped by the null checks in their callbacks.
     */
    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void requestOrderDetail() {
        OrderDetailParameter parameter = new OrderDetailParameter();
        parameter.setOrder_id(mView.getOrderId());
        parameter.setAccess_token(LoginCacheUtil.getToken());
        mModel.requestOrderDetail(parameter, new Callback.CommonCallback<String>() {

            // These two fields belong to this callback instance only; onSuccess fills them and
            // onFinished reads them.
            private boolean mIsSuccess = false;
            private String mMsg = null;

            @Override
            public void onSuccess(String result) {

                try {
                    // The reply is normalized before any parsing, and an empty result after this
                    // step skips parsing, leaving the request marked as failed.
                    result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    if (!TextUtils.isEmpty(result)) {
                        OrderDetailResult resultBean = JSON.parseObject(result, OrderDetailResult.class);
                        if (resultBean != null) {
                            // Only status 1 counts as success; any other value is treated as a
                            // server-side error that carries a message.
                            if (resultBean.getStatus() == 1) {
                                mIsSuccess = true;
                                OrderDetailResult.DataBean dataBean = resultBean.getData();
                                // The view may have been destroyed while the request was in
                                // flight.
                                if (mView != null)
                                    mView.showOrderDetail(dataBean);
                            } else {
                                // If the error object is missing, getErrormsg() returns null and
                                // this line throws. The catch below absorbs it, mMsg stays null,
                                // and the user sees the generic error toast.
                                mMsg = resultBean.getErrormsg().getErrmsg();
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is logged and leaves mIsSuccess false, so onFinished reports
                    // it as a failed request.
                    Logger.e(" == " + e.getMessage());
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
                // On success nothing happens here, because onSuccess has already shown the data.
                // On failure a server message is preferred, for example "order not found", and the
                // generic request_error string is used when there is none.
                if (mView != null){
                    if (!mIsSuccess){
                        if (TextUtils.isEmpty(mMsg)){
                            mView.showToast(R.string.request_error);
                        }else {
                            mView.showToast(mMsg);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void requestOrderMergeInfo() {
        OrderMergeInfoParameter parameter = new OrderMergeInfoParameter();
        parameter.setOrderId(mView.getOrderId());
        parameter.setAccess_token(LoginCacheUtil.getToken());
        mModel.requestOrderMergeInfo(parameter, new Callback.CommonCallback<String>() {

            private String mMsg;
            private boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {

                try {
                    result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    if (!TextUtils.isEmpty(result)){
                        // Stays null unless the raw parse succeeds and the reply has a non-null
                        // "data" member; a null value is still passed to the view.
                        String shopString = null;
                        // This inner try keeps a failed raw-map parse from aborting the typed
                        // parse below.
                        try {
                            HashMap map = JSON.parseObject(result, HashMap.class);
                            if (map != null) {
                                Object data = map.get("data");
                                if (data != null) {
                                    // For a reply such as {"status":1,"data":{"a":1}}, shopString
                                    // becomes the text {"a":1}, so the view gets the data object
                                    // exactly as sent, including fields the bean does not map.
                                    shopString = JSON.toJSONString(data);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The typed parse runs whether or not the raw parse above succeeded.
                        OrderMergeInfoResult resultBean = JSON.parseObject(result, OrderMergeInfoResult.class);
                        if (resultBean != null){
                            if (resultBean.getStatus() == 1){
                                mIsSuccess = true;
                                OrderMergeInfoResult.DataBean dataBean = resultBean.getData();
                                if (mView != null){
                                    // Both arguments come from the same reply, but shopString may
                                    // be null even when dataBean is set.
                                    mView.showOrderMergeInfo(dataBean, shopString);
                                }
                            }else {
                                mMsg = resultBean.getErrormsg().getErrmsg();
                            }
                        }
                    }
                }catch (Exception e){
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
                if (mView != null){
                    if (!mIsSuccess){
                        if (TextUtils.isEmpty(mMsg)){
                            mView.showToast(R.string.request_error);
                        }else {
                            mView.showToast(mMsg);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void requestCancelOrderMergeInfo() {
        OrderMergeInfoParameter parameter = new OrderMergeInfoParameter();
        parameter.setOrderId(mView.getOrderId());
        parameter.setAccess_token(LoginCacheUtil.getToken());
        mModel.requestCancelOrderMergeInfo(parameter, new Callback.CommonCallback<String>() {

            boolean mIsSuccess = false;// 请求是否成功
            String mMsg = null;

            @Override
            public void onSuccess(String result) {

                try {
                    result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    if (!TextUtils.isEmpty(result)){
                        CancelOrderMergeInfoResult resultBean = JSON.parseObject(result, CancelOrderMergeInfoResult.class);
                        // There is no null check on resultBean here. A null parse result throws,
                        // the outer catch absorbs it, and the request counts as failed.
                        if (resultBean.getStatus() == 1){
                            mIsSuccess = true;
                            CancelOrderMergeInfoResult.DataBean dataBean = resultBean.getData();
                            if (mView != null){
                                mView.showCancelOrderMergeInfo(dataBean);
                            }
                        }else {
                            mMsg = resultBean.getErrormsg().getErrmsg();
                        }
                    }
                }catch (Exception e){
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

                if (mView != null){
                    if (!mIsSuccess){
                        if (TextUtils.isEmpty(mMsg)){
                            mView.showToast(R.string.request_error);
                        }else {
                            mView.showToast(mMsg);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void requestOrderCancel() {

        OrderMergeInfoParameter parameter = new OrderMergeInfoParameter();
        parameter.setOrderId(mView.getOrderId());
        parameter.setAccess_token(LoginCacheUtil.getToken());

        mModel.requestOrderCancel(parameter, new Callback.CommonCallback<String>() {

            boolean mIsSuccess = false;// 请求是否成功
            String mMsg = null;

            @Override
            public void onSuccess(String result) {
                result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                // This return runs before the try block, so an empty normalized reply leaves
                // mIsSuccess false. The user then sees the generic toast and
                // requestOrderCancelFinish(false).
                if (TextUtils.isEmpty(result)) return;

                try {
                    OrderCancelResult orderCancelResult = JSON.parseObject(result, OrderCancelResult.class);
                    if (orderCancelResult != null) {

                        if (orderCancelResult.getStatus() == 1) {
                            // Only the status is checked here; no data from the reply is used.
                            mIsSuccess = true;
                        } else {
                            mMsg = orderCancelResult.getErrormsg().getErrmsg();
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
                    // Called on both success and failure, after any toast, so the view can refresh
                    // or close whatever state it holds.
                    mView.requestOrderCancelFinish(mIsSuccess);
                }
            }
        });
    }


    @Override
    public void requestBuyAgain() {
        BuyAgainParameter parameter = new BuyAgainParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.setOrder_id(mView.getOrderId());
        // Buy-again is sent through the order list model, not the detail model, so the detail and
        // list screens share one endpoint.
        mOrderListModel.requestBuyAgain(parameter, new Callback.CommonCallback<String>() {

            private String mMsg;
            private boolean mIsSuccess = false; // 请求是否成功

            @Override
            public void onSuccess(String result) {

                try {
                    result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    if (!TextUtils.isEmpty(result)) {
                        // Only status and errormsg are needed, so the shared BaseResult is parsed
                        // instead of a dedicated bean.
                        BaseResult resultBean = JSON.parseObject(result, BaseResult.class);
                        if (resultBean != null) {
                            if (resultBean.getStatus() == 1) {
                                mIsSuccess = true;
                            } else {
                                mMsg = resultBean.getErrormsg().getErrmsg();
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
                    // Called whether the request failed or succeeded, after any failure toast.
                    mView.showBuyAgainFinish(mIsSuccess);
                }
            }
        });
    }

    @Override
    public void requestOrderDel() {

        OrderMergeInfoParameter parameter = new OrderMergeInfoParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.setOrderId(mView.getOrderId());
        mModel.requestOrderDel(parameter, new Callback.CommonCallback<String>() {

            String mMsg;
            boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {

                result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                // An empty reply ends handling here, and onFinished then reports a failure with
                // the generic message.
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                try {
                    OrderDelResult orderDelResult = JSON.parseObject(result, OrderDelResult.class);
                    if (orderDelResult != null) {

                        if (orderDelResult.getStatus() == 1) {
                            mIsSuccess = true;
                        } else {
                            mMsg = orderDelResult.getErrormsg().getErrmsg();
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
                    // The view gets the result even after a failure toast, so it can react to a
                    // failed delete as well.
                    mView.requestOrderDelFinish(mIsSuccess);
                }
            }
        });
    }

    @Override
    public void requestCancelPostpone() {

        OrderMergeInfoParameter parameter = new OrderMergeInfoParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.setOrderId(mView.getOrderId());

        mModel.requestCancelPostpone(parameter, new Callback.CommonCallback<String>() {

            String mMsg;
            boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                try {
                    BaseResult baseResult = JSON.parseObject(result, BaseResult.class);
                    if (baseResult != null) {
                        if (baseResult.getStatus() == 1) {
                            mIsSuccess = true;
                        } else {
                            mMsg = baseResult.getErrormsg().getErrmsg();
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
                    // On success mMsg is still null, so it is replaced with the request_error text
                    // too. The view then receives (true, that text) and must use the flag, not the
                    // message, to decide what to show.
                    if (TextUtils.isEmpty(mMsg)) {
                        mMsg = mView.getStr(R.string.request_error);
                    }
                    // The view is reached only while it is attached; otherwise the outcome is
                    // dropped without a trace.
                    mView.requestCancelPostponeFinish(mIsSuccess, mMsg);
                }
            }
        });
    }

    @Override
    public void requestPostpone() {
        OrderMergeInfoParameter parameter = new OrderMergeInfoParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.setOrderId(mView.getOrderId());

        mModel.requestPostpone(parameter, new Callback.CommonCallback<String>() {

            String mMsg;
            boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                try {
                    BaseResult baseResult = JSON.parseObject(result, BaseResult.class);
                    if (baseResult != null) {
                        if (baseResult.getStatus() == 1) {
                            mIsSuccess = true;
                        } else {
                            mMsg = baseResult.getErrormsg().getErrmsg();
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
                    if (TextUtils.isEmpty(mMsg)) {
                        mMsg = mView.getStr(R.string.request_error);
                    }
                    // The message is never empty here, because of the substitution just above,
                    // even when the request succeeded.
                    mView.requestPostponeFinish(mIsSuccess, mMsg);
                }
            }
        });
    }

    @Override
    public void requestConfirmReceipt() {
        OrderMergeInfoParameter parameter = new OrderMergeInfoParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.setOrderId(mView.getOrderId());

        mModel.requestConfirmReceipt(parameter, new Callback.CommonCallback<String>() {

            // Set only on success, so the view receives null whenever mIsSuccess is false.
            private ConfirmReceiptResult.DataBean mDataBean;
            private String mMsg;
            private boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {

                try {
                    result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                    if (!TextUtils.isEmpty(result)) {
                        ConfirmReceiptResult resultBean = JSON.parseObject(result, ConfirmReceiptResult.class);
                        if (resultBean != null) {
                            if (resultBean.getStatus() == 1) {
                                mIsSuccess = true;
                                mDataBean = resultBean.getData();
                            } else {
                                mMsg = resultBean.getErrormsg().getErrmsg();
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
                    // Runs after any failure toast, on both outcomes.
                    mView.showConfirmReceiptFinish(mIsSuccess, mDataBean);
                }
            }
        });
    }

    @Override
    public void requestCouponByMoney() {
        List<ConfirmReceiptResult.DataBean.CouponDataBean> couponDataBeanList = mView.getCouponList();
        // With no coupons, no request is sent and the view gets no finish callback.
        if (couponDataBeanList == null || couponDataBeanList.isEmpty()) return;
        String strId = "";
        // Each coupon adds a leading comma. For coupons (act 5, bat 9) and (act 7, bat 2) the
        // result is ",5_9,7_2".
        for (ConfirmReceiptResult.DataBean.CouponDataBean couponDataBean : couponDataBeanList) {
            strId = strId + "," + couponDataBean.getAct_id() + "_" + couponDataBean.getBat_id();
        }

        if (!TextUtils.isEmpty(strId)) {
            try {
                // The list is non-empty, so strId always starts with a comma. Dropping the first
                // character turns ",5_9,7_2" into "5_9,7_2".
                if (strId.contains(",")) {
                    strId = strId.substring(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        CouponByMoneyParameter parameter = new CouponByMoneyParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.setOrder_id(mView.getOrderId());
        // The same joined string is sent in both the act_bat_id and bat_id fields.
        parameter.setAct_bat_id(strId);// act_id_bat_id
        parameter.setBat_id(strId);// bat_id
        mModel.requestCouponByMoney(parameter, new Callback.CommonCallback<String>() {

            private String mMsg;
            private boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                result = PhpJsonFormatUtil.phpJsonFormatArrType(result);
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                try {
                    BaseResult baseResult = JSON.parseObject(result, BaseResult.class);
                    // There is no null check on baseResult here. A null parse result throws inside
                    // the try, and the request then counts as failed.
                    if (baseResult.getStatus() == 1) {
                        mIsSuccess = true;
                    } else {
                        mMsg = baseResult.getErrormsg().getErrmsg();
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
                    // Only this request shows a fixed success toast; the others stay silent on
                    // success.
                    if (mIsSuccess) {
                        mView.showToast("领取成功");
                    } else {
                        if (TextUtils.isEmpty(mMsg)) {
                            mView.showToast(R.string.request_error);
                        } else {
                            mView.showToast(mMsg);
                        }
                    }
                    // Called after the toast on both outcomes.
                    mView.requestCouponByMoneyFinish(mIsSuccess);
                }
            }
        });
    }
}
