/*
 * Pays shipping fees and then queries the payment result, following the usual model, view and
 * presenter split. Both steps pass a string-to-string parameter map through the presenter to the
 * model. The view receives each outcome as a success flag and the parsed bean.
 */
package com.mall.trade.module_payment.constracts;

import com.mall.trade.module_payment.po.PayResultBean;
import com.mall.trade.module_payment.po.PaymentShipFeesBean;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import java.util.HashMap;

public interface PaymentShipFeesContract {

    interface IShipFeesModel {
        /**
         * The map's keys are not fixed here, so callers and the model must agree on them.
         */
        void payShipFees(HashMap<String, String> paramsMap, OnRequestCallBack<PaymentShipFeesBean> callback);
        void payResult(HashMap<String, String> paramsMap, OnRequestCallBack<PayResultBean> callback);
    }

    interface IShipFeesView extends IBaseView {
        /**
         * The bean may be null when the flag is false, so check the flag first.
         */
        void payShipFeesFinish(boolean isSuccess, PaymentShipFeesBean po);
        void payResultFinish(boolean isSuccess, PayResultBean po);
    }

    abstract class AbaShipFeesPresenter extends BasePresenter<IShipFeesView>{
        public abstract void payShipFees(HashMap<String, String> paramsMap);
        public abstract void payResult(HashMap<String, String> paramsMap);
    }

}
