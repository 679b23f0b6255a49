/*
 * Requests a bank-card payment check and a payment status for a pay order through PaymentModel,
 * then reports each outcome to the attached view. Each request gets an OnRequestCallBack whose
 * onSuccess only records the outcome in the callback's own isSuccess, resultData and msg fields.
 * Its onFinished then reads those fields and calls the matching view method. The view is looked up
 * again inside onFinished, so a view that was detached while the request ran gets no call.
 */
package com.mall.trade.module_payment.presenter;

import com.mall.trade.module_payment.constracts.PaymentContract;
import com.mall.trade.module_payment.constracts.UnionPayContract;
import com.mall.trade.module_payment.model.PaymentModel;
import com.mall.trade.module_payment.po.BankPayCheckPo;
import com.mall.trade.module_payment.po.PayStatusPo;
import com.mall.trade.module_payment.vo.PayStatusVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;

import org.xutils.common.Callback;

public class UnionPayPresenter extends UnionPayContract.Presenter {
    /**
     * One model instance serves both requests for as long as the presenter exists.
     */
    private PaymentContract.Model mModel = new PaymentModel();

    @Override
    public void requestBankPayCheck(String payOrderId) {

        mModel.requestBankPayCheck(payOrderId, new OnRequestCallBack<BankPayCheckPo>() {

            @Override
            public void onSuccess(String requestTag, BankPayCheckPo resultData) {
                // A null body records nothing, so onFinished reports the fields as they already
                // stood.
                if (resultData == null) return;
                // Any exception while reading the result is printed and swallowed, and the outcome
                // fields keep whatever was set before it.
                try {
                    if (resultData.isSuccess()) {
                        this.isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        this.msg = resultData.message;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors and cancellation leave the outcome fields untouched, so only a successful
            // onSuccess changes what onFinished reports.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // The view is taken from the outer presenter at this point, not captured when the
                // request started.
                super.onFinished();
                UnionPayContract.View view = UnionPayPresenter.this.getView();
                if (view == null)   return;
                view.requestBankPayCheckFinish(isSuccess, this.resultData);
            }
        });
    }

    @Override
    public void requestPayStatus(String payOrderId) {
        // Unlike requestBankPayCheck, no request is sent at all when no view is attached.
        UnionPayContract.View view = getView();
        if (view == null) return;
        PayStatusVo payStatusVo = new PayStatusVo();
        // The request carries the cached login token together with the pay order id.
        payStatusVo.setAccess_token(LoginCacheUtil.getToken());
        payStatusVo.payOrderId = payOrderId;
        // The related-order flag is always sent as 0 from here.
        payStatusVo.getRelation = 0;
        mModel.requestPayStatus(payStatusVo, new OnRequestCallBack<PayStatusPo>() {
            @Override
            public void onSuccess(String requestTag, PayStatusPo resultData) {
                if (resultData == null) return;
                if (resultData.isSuccess()) {
                    this.isSuccess = true;
                    this.resultData = resultData;
                } else {
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                UnionPayContract.View view = UnionPayPresenter.this.getView();
                if (view == null)   return;
                // Only the data part of the status result reaches the view, or null when the
                // callback holds no result.
                view.requestPayStatusFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
