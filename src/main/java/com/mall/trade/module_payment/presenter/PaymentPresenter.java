/*
 * Drives the payment screen's network calls. Most request methods read what they need from the
 * attached view (pay order id, password, amount), build a request object that carries the cached
 * login token, pass it to a model, and report the result through a matching ...Finish method on
 * the view. Responses are handled in anonymous OnRequestCallBack subclasses. Their inherited
 * isSuccess, resultData and msg fields are filled in onSuccess and read in onFinished, so the view
 * hears once, after the call ends. Password-based calls send the lowercase MD5 hex of the entered
 * password. Password verification goes through the order settlement model with a raw string
 * callback instead.
 */
package com.mall.trade.module_payment.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil;
import com.mall.trade.module_order.beans.TransferAccountsPayResult;
import com.mall.trade.module_order.beans.VerifyPasswordResult;
import com.mall.trade.module_order.constracts.OrderSettlementDetailContract;
import com.mall.trade.module_order.models.OrderSettlementDetailModel;
import com.mall.trade.module_order.vos.VerifyPasswordParameter;
import com.mall.trade.module_payment.constracts.PaymentContract;
import com.mall.trade.module_payment.model.PaymentModel;
import com.mall.trade.module_payment.po.AliPayPo;
import com.mall.trade.module_payment.po.BalancePasswordTimesPo;
import com.mall.trade.module_payment.po.BankPayPo;
import com.mall.trade.module_payment.po.PayStatusPo;
import com.mall.trade.module_payment.po.WalletAliPayResp;
import com.mall.trade.module_payment.po.WalletBankPayResp;
import com.mall.trade.module_payment.po.WalletPartPayResp;
import com.mall.trade.module_payment.po.WalletPayPo;
import com.mall.trade.module_payment.po.WalletWechatPayResp;
import com.mall.trade.module_payment.po.WxPayPo;
import com.mall.trade.module_payment.vo.AliPayVo;
import com.mall.trade.module_payment.vo.BalancePasswordTimesVo;
import com.mall.trade.module_payment.vo.PayStatusVo;
import com.mall.trade.module_payment.vo.WalletPayVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.tencent.smtt.utils.Md5Utils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class PaymentPresenter extends PaymentContract.Presenter {
    /**
     * Serves every payment request except password verification and the direct bank transfer post.
     */
    private PaymentContract.Model mModel;
    /**
     * Used only by requestVerifyPassword, which reuses the order settlement verification endpoint.
     */
    private OrderSettlementDetailContract.IOrderSettlementDetailModel mOrderSettlementDetailModel;

    /**
     * Both models are created up front. A presenter instance keeps them for all later requests.
     */
    public PaymentPresenter() {
        mModel = new PaymentModel();
        mOrderSettlementDetailModel = new OrderSettlementDetailModel();
    }

    /**
     * Unlike most methods here, the order id comes in as an argument, so the request is sent even
     * with no view attached. The view is checked only when the call finishes.
     */
    @Override
    public void requestBalancePasswordTimes(String order_id) {
        BalancePasswordTimesVo vo = new BalancePasswordTimesVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        vo.order_id = order_id;
        mModel.requestBalancePasswordTimes(vo, new OnRequestCallBack<BalancePasswordTimesPo>() {
            @Override
            public void onSuccess(String url, BalancePasswordTimesPo resultData) {
                // A null response leaves isSuccess not set to true and resultData null, so the
                // view is told the call failed and gets null data.
                if (resultData == null) return;
                // Any exception while reading the response is printed and swallowed. The callback
                // then still reaches onFinished and reports whatever state was set before the
                // throw.
                try {
                    if (resultData.isSuccess()) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.message;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                // Runs the base callback's finishing step before the view is notified.
                super.onFinished();
                // The view is fetched again because it may have been detached while the request
                // was in flight. If it is gone, the result is dropped.
                final PaymentContract.View view = getView();
                if (view == null) return;
                // Only the response's data payload reaches the view, and it is null on failure.
                // The server message kept in msg is not passed on.
                view.requestBalancePasswordTimesFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * Needs the view for the pay order id. With no view attached, it returns without sending
     * anything.
     */
    @Override
    public void requestAliPay() {
        final PaymentContract.View view = getView();
        if (view == null) return;
        AliPayVo vo = new AliPayVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        // The pay order id is read at call time, so the view must already hold it.
        vo.payOrderId = view.getPayOrderId();
        mModel.requestAliPay(vo, new OnRequestCallBack<AliPayPo>() {
            @Override
            public void onSuccess(String url, AliPayPo resultData) {
                if (resultData == null) return;
                try {
                    if (resultData.isSuccess()) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.message;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                final PaymentContract.View view = getView();
                if (view == null) return;
                // Reports success plus the payload, or false plus null when the response was
                // missing, failed or threw.
                view.requestAliPayFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * Same flow as requestAliPay, but the request goes through the model's requestYsAliPay and the
     * result goes to requestYsAliPayFinish.
     */
    @Override
    public void requestYsAliPay() {
        final PaymentContract.View view = getView();
        if (view == null) return;
        AliPayVo vo = new AliPayVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        vo.payOrderId = view.getPayOrderId();
        mModel.requestYsAliPay(vo, new OnRequestCallBack<AliPayPo>() {
            @Override
            public void onSuccess(String url, AliPayPo resultData) {
                if (resultData == null) return;
                try {
                    if (resultData.isSuccess()) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.message;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                final PaymentContract.View view = getView();
                if (view == null) return;
                view.requestYsAliPayFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * Reuses AliPayVo as the request body. Only the response type (WxPayPo) and the model call
     * differ from the Alipay methods.
     */
    @Override
    public void requestYsWechat() {
        final PaymentContract.View view = getView();
        if (view == null) return;
        AliPayVo vo = new AliPayVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        vo.payOrderId = view.getPayOrderId();
        // The response type differs from the request type here. The callback is typed on WxPayPo,
        // so resultData.data has that response's payload type.
        mModel.requestYsWechat(vo, new OnRequestCallBack<WxPayPo>() {
            @Override
            public void onSuccess(String url, WxPayPo resultData) {
                if (resultData == null) return;
                try {
                    if (resultData.isSuccess()) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.message;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                final PaymentContract.View view = getView();
                if (view == null) return;
                view.requestYsWechatFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * Same token and pay order id request as the Alipay methods. The result is a BankPayPo payload
     * passed to requestBankPayFinish.
     */
    @Override
    public void requestBankPay() {
        final PaymentContract.View view = getView();
        if (view == null) return;
        AliPayVo vo = new AliPayVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        vo.payOrderId = view.getPayOrderId();
        mModel.requestBankPay(vo, new OnRequestCallBack<BankPayPo>() {
            @Override
            public void onSuccess(String url, BankPayPo resultData) {
                if (resultData == null) return;
                try {
                    if (resultData.isSuccess()) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.message;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                final PaymentContract.View view = getView();
                if (view == null) return;
                view.requestBankPayFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * Same shape as requestYsWechat, but it calls the model's requestWxPay and reports to
     * requestWxPayFinish.
     */
    @Override
    public void requestWxPay() {
        final PaymentContract.View view = getView();
        if (view == null) return;
        AliPayVo vo = new AliPayVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        vo.payOrderId = view.getPayOrderId();
        mModel.requestWxPay(vo, new OnRequestCallBack<WxPayPo>() {
            @Override
            public void onSuccess(String url, WxPayPo resultData) {
                if (resultData == null) return;
                try {
                    if (resultData.isSuccess()) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.message;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                final PaymentContract.View view = getView();
                if (view == null) return;
                view.requestWxPayFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * Skips the model and posts straight through EPNetUtils. The pay order id comes from the
     * argument rather than the view, and no token is set on this request here.
     */
    @Override
    public void requestBankTransferPay(String pay_order_id) {
        final PaymentContract.View view = getView();
        if (view == null) return;
        // The endpoint is NetConfigDefine.NETADDRESS followed by API_BANK_TRANSFER_PAY.
        // pay_order_id goes in as a query string parameter even though the request is a POST.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_BANK_TRANSFER_PAY);
        params.addQueryStringParameter("pay_order_id", pay_order_id);
        Logger.v("requestPay", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<TransferAccountsPayResult>() {
            @Override
            public void onSuccess(String url, TransferAccountsPayResult resultData) {
                // resultData is kept before the success check so the failure branch in onFinished
                // can still inspect its data.
                this.resultData = resultData;
                if (resultData.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // Uses the view captured when the call started, not a fresh getView(), and hides
                // the loading indicator before any result handling.
                view.dismissLoading();
                // With no parsed response, only the loading indicator is dismissed. The view gets
                // no finish call and no toast.
                if (resultData == null) return;
                if (isSuccess) {
                    // Only success reaches requestBankTransferPayFinish. Every failure is reported
                    // to the user as a toast instead.
                    view.requestBankTransferPayFinish(true, resultData);
                } else {
                    // Failure toasts are chosen in order. A data.do_type of "5" shows a fixed
                    // message. Otherwise the server message is shown if present, and else the
                    // generic request_error string. For example, an empty message with do_type "3"
                    // shows request_error.
                    if (resultData.data != null && "5".equals(resultData.data.do_type)) {
                        ToastUtils.showToastShortError("当前存在无法进行银行转账的订单，请选择其他支付方式");
                    } else if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        ToastUtils.showToastShortError(msg);
                    }
                }
            }
        });
    }

    /**
     * Checks the entered payment password with the settlement model and reports the result, the
     * server message and an error count to the view.
     */
    @Override
    public void requestVerifyPassword() {
        final PaymentContract.View view = getView();
        if (view == null) return;
        VerifyPasswordParameter parameter = new VerifyPasswordParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        String payPwd = view.getPayPwd();
        // An empty password ends the call here. No request is sent and requestVerifyPasswordFinish
        // is never called, so the view gets no reply.
        if (TextUtils.isEmpty(payPwd)) return;
        // The server receives the lowercase MD5 hex of the password. The wallet payment methods
        // below apply the same transform.
        parameter.password = Md5Utils.getMD5(payPwd).toLowerCase();
        mOrderSettlementDetailModel.requestVerifyPassword(parameter, new Callback.CommonCallback<String>() {
            // These fields live on the anonymous callback, so each verification call starts fresh:
            // not successful, no message, error_num 0.
            boolean mIsSuccess = false;
            String mMsg;
            int error_num = 0;

            @Override
            public void onSuccess(String s) {
                // The raw response text is normalised by phpJsonFormatArrType before fastjson
                // parses it. An empty result after that is treated like no response.
                String jsonData = PhpJsonFormatUtil.phpJsonFormatArrType(s);
                if (TextUtils.isEmpty(jsonData)) return;
                VerifyPasswordResult result = JSON.parseObject(jsonData, VerifyPasswordResult.class);
                // If nothing parses, the defaults stay, so the view gets (false, null, 0).
                if (result == null) return;
                if (result.isSuccess()) {
                    mIsSuccess = true;
                } else {
                    mMsg = result.message;
                    // error_num is -1 when a failed response has no data object. This separates it
                    // from the default 0 that is sent when no response was parsed at all.
                    error_num = result.data == null ? -1 : result.data.error_num;
                }
            }

            // Errors and cancellations are left empty, so those cases reach onFinished with the
            // default failure values.
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                // This callback is a plain CommonCallback with no base onFinished to call. It goes
                // straight to the view check.
                final PaymentContract.View view = getView();
                if (view == null) return;
                view.requestVerifyPasswordFinish(mIsSuccess, mMsg, error_num);
            }
        });
    }

    /**
     * Wallet payment using the pay order id and hashed password only. Unlike the other wallet
     * methods, it sends no pay amount.
     */
    @Override
    public void requestWalletPay() {
        final PaymentContract.View view = getView();
        if (view == null) return;
        WalletPayVo vo = new WalletPayVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        vo.password = view.getPayPwd();
        vo.payOrderId = view.getPayOrderId();
        // The emptiness check runs on the raw password before hashing. Without a password nothing
        // is sent and the view gets no finish call.
        if (TextUtils.isEmpty(vo.password)) return;
        vo.password = Md5Utils.getMD5(vo.password).toLowerCase();
        mModel.requestWalletPay(vo, new OnRequestCallBack<WalletPayPo>() {
            @Override
            public void onSuccess(String url, WalletPayPo resultData) {
                if (resultData == null) return;
                try {
                    if (resultData.isSuccess()) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.message;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                final PaymentContract.View view = getView();
                if (view == null) return;
                view.requestWalletPayFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }


    /**
     * Asks for the status of the view's current pay order. getRelation is always sent as 0 from
     * here.
     */
    @Override
    public void requestPayStatus() {
        final PaymentContract.View view = getView();
        if (view == null) return;
        PayStatusVo vo = new PayStatusVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        vo.payOrderId = view.getPayOrderId();
        vo.getRelation = 0;
        mModel.requestPayStatus(vo, new OnRequestCallBack<PayStatusPo>() {
            @Override
            public void onSuccess(String url, PayStatusPo resultData) {
                if (resultData == null) return;
                // This callback has no try/catch. An exception while reading the response is not
                // caught here.
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                Log.e("requestPayStatus", "--------------------onFinished: ");
                final PaymentContract.View view = getView();
                if (view == null) return;
                // Called after each status request finishes, so a caller that polls gets one
                // requestPayStatusFinish per request.
                view.requestPayStatusFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * Wallet payment combined with WeChat. It adds the view's pay amount to the wallet request,
     * alongside the hashed password and pay order id.
     */
    @Override
    public void requestWalletWechatPay() {
        final PaymentContract.View view = getView();
        if (view == null) return;
        WalletPayVo vo = new WalletPayVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        vo.password = view.getPayPwd();
        vo.payOrderId = view.getPayOrderId();
        vo.payAmount = view.getPayAmount();
        // The password is read into vo first and only then checked. An empty password skips the
        // request and leaves the view without a finish call.
        if (TextUtils.isEmpty(vo.password)) return;
        vo.password = Md5Utils.getMD5(vo.password).toLowerCase();
        mModel.requestWalletWechatPay(vo, new OnRequestCallBack<WalletWechatPayResp>() {
            @Override
            public void onSuccess(String url, WalletWechatPayResp resultData) {
                if (resultData == null) return;
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                final PaymentContract.View view = getView();
                if (view == null) return;
                view.requestWalletWechatPayFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
    /**
     * Same wallet request as requestWalletWechatPay, sent to the model's requestWalletAliPay. The
     * result goes to requestWalletAliPayFinish.
     */
    @Override
    public void requestWalletAliPay() {
        final PaymentContract.View view = getView();
        if (view == null) return;
        WalletPayVo vo = new WalletPayVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        vo.password = view.getPayPwd();
        vo.payOrderId = view.getPayOrderId();
        vo.payAmount = view.getPayAmount();
        if (TextUtils.isEmpty(vo.password)) return;
        vo.password = Md5Utils.getMD5(vo.password).toLowerCase();
        mModel.requestWalletAliPay(vo, new OnRequestCallBack<WalletAliPayResp>() {
            @Override
            public void onSuccess(String url, WalletAliPayResp resultData) {
                if (resultData == null) return;
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                final PaymentContract.View view = getView();
                if (view == null) return;
                view.requestWalletAliPayFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * type is not put into the request. The callback captures it and hands it back unchanged in
     * requestWalletPartPayFinish.
     */
    @Override
    public void requestWalletPartPay(String type) {
        final PaymentContract.View view = getView();
        if (view == null) return;
        WalletPayVo vo = new WalletPayVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        vo.password = view.getPayPwd();
        vo.payOrderId = view.getPayOrderId();
        vo.payAmount = view.getPayAmount();
        if (TextUtils.isEmpty(vo.password)) return;
        vo.password = Md5Utils.getMD5(vo.password).toLowerCase();
        mModel.requestWalletPartPay(vo, new OnRequestCallBack<WalletPartPayResp>() {
            @Override
            public void onSuccess(String url, WalletPartPayResp resultData) {
                if (resultData == null) return;
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                final PaymentContract.View view = getView();
                if (view == null) return;
                // The caller's type is echoed back here, so one view callback can handle part
                // payments started with different type values.
                view.requestWalletPartPayFinish(isSuccess, type, resultData == null ? null : resultData.data);
            }
        });
    }
    /**
     * Same wallet request fields as the other wallet methods. The result is passed to
     * requestWalletBankPayFinish.
     */
    @Override
    public void requestWalletBankPay() {
        final PaymentContract.View view = getView();
        if (view == null) return;
        WalletPayVo vo = new WalletPayVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        vo.password = view.getPayPwd();
        vo.payOrderId = view.getPayOrderId();
        vo.payAmount = view.getPayAmount();
        if (TextUtils.isEmpty(vo.password)) return;
        vo.password = Md5Utils.getMD5(vo.password).toLowerCase();
        mModel.requestWalletBankPay(vo, new OnRequestCallBack<WalletBankPayResp>() {
            @Override
            public void onSuccess(String url, WalletBankPayResp resultData) {
                if (resultData == null) return;
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                final PaymentContract.View view = getView();
                if (view == null) return;
                view.requestWalletBankPayFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
    /**
     * Uses the same WalletBankPayResp response type as requestWalletBankPay. Only the model call
     * and the view's finish method differ.
     */
    @Override
    public void requestWalletBankTransferPay() {
        final PaymentContract.View view = getView();
        if (view == null) return;
        WalletPayVo vo = new WalletPayVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        vo.password = view.getPayPwd();
        vo.payOrderId = view.getPayOrderId();
        vo.payAmount = view.getPayAmount();
        if (TextUtils.isEmpty(vo.password)) return;
        vo.password = Md5Utils.getMD5(vo.password).toLowerCase();
        mModel.requestWalletBankTransferPay(vo, new OnRequestCallBack<WalletBankPayResp>() {
            @Override
            public void onSuccess(String url, WalletBankPayResp resultData) {
                if (resultData == null) return;
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                final PaymentContract.View view = getView();
                if (view == null) return;
                view.requestWalletBankTransferPayFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
