/*
 * Sends the shipping-fee payment and payment-result requests through PaymentShipFeesModel, using
 * parameter maps built by the caller. Each outcome is reported once, in onFinished, through
 * payShipFeesFinish or payResultFinish.
 */
package com.mall.trade.module_payment.presenter;

import com.mall.trade.module_payment.constracts.PaymentShipFeesContract;
import com.mall.trade.module_payment.model.PaymentShipFeesModel;
import com.mall.trade.module_payment.po.PayResultBean;
import com.mall.trade.module_payment.po.PaymentShipFeesBean;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import java.util.HashMap;

import org.xutils.common.Callback;

public class PaymentShipFeesPresenter extends PaymentShipFeesContract.AbaShipFeesPresenter {

    /**
     * The only collaborator. It is created in the constructor and reused for every request.
     */
    private PaymentShipFeesModel mPaymentShipFeesModel;

    public PaymentShipFeesPresenter() {
        mPaymentShipFeesModel = new PaymentShipFeesModel();
    }

    @Override
    public void payShipFees(HashMap<String, String> params) {
        // The caller's map is passed through as is; this presenter adds no token or other fields.
        mPaymentShipFeesModel.payShipFees(params, new OnRequestCallBack<PaymentShipFeesBean>() {
            @Override
            public void onSuccess(String message, PaymentShipFeesBean data) {
                if (data == null) return;
                // Success means status_code 200 in the response body. Any other code takes the
                // message from the nested error object.
                if (data.status_code == 200) {
                    this.isSuccess = true;
                    resultData = data;
                } else {
                    msg = data.getErrormsg().getErrmsg();
                }
            }

            // Error and cancel are left empty. Those cases reach onFinished with isSuccess not set
            // to true and resultData null.
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // The view is dropped if it was detached. Otherwise it gets the success flag and
                // the full bean, not just a data field.
                if (getView() == null) return;
                getView().payShipFeesFinish(isSuccess, resultData);
            }
        });

    }

    @Override
    public void payResult(HashMap<String, String> params) {
        // Same callback flow as payShipFees, but with PayResultBean. The result is reported
        // through payResultFinish.
        mPaymentShipFeesModel.payResult(params, new OnRequestCallBack<PayResultBean>() {
            @Override
            public void onSuccess(String message, PayResultBean data) {
                if (data == null) return;
                if (data.status_code == 200) {
                    this.isSuccess = true;
                    resultData = data;
                } else {
                    msg = data.getErrormsg().getErrmsg();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
                getView().payResultFinish(isSuccess, resultData);
            }
        });
    }
}
