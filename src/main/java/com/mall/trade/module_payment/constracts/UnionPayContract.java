/*
 * Checks a bank card payment by URL and then polls the payment status by order id. The View
 * receives each result as a success flag plus data.
 */
package com.mall.trade.module_payment.constracts;

import com.mall.trade.module_payment.po.BankPayCheckPo;
import com.mall.trade.module_payment.po.PayStatusPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

/**
 * 功能描述: 银联支付Contract
 */

public class UnionPayContract {

    // Presenter
    public static abstract class Presenter extends BasePresenter<View> {
        /**
         * The URL is passed as is; building it is the caller's job.
         */
        public abstract void requestBankPayCheck(String url);
        public abstract void requestPayStatus(String orderId);
    }


    // View
    public interface View extends IBaseView {
        void requestBankPayCheckFinish(boolean success, BankPayCheckPo data);
        void requestPayStatusFinish(boolean success, PayStatusPo.DataBean returnInfo);
    }
}
