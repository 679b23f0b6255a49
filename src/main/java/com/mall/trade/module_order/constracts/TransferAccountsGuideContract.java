/*
 * Defines the transfer-guide screen's view, presenter and model. The presenter's bank-account and
 * guide requests take no arguments, whereas the model's requestGuideInfo needs an orderId and the
 * model's requestIsAllowSelect needs goodsIds. The model mostly replies through xUtils string
 * callbacks, but requestIsAllowSelect uses a typed OnRequestCallBack. The view also supplies
 * getRemitCode, and its IBaseView is taken from the goods-detail module.
 */
package com.mall.trade.module_order.constracts;

import com.mall.trade.module_goods_detail.views.IBaseView;
import com.mall.trade.module_order.beans.BankAccountResult;
import com.mall.trade.module_order.beans.ExpressExplainResult;
import com.mall.trade.module_order.beans.TransferAccountsGuideResult;
import com.mall.trade.module_order.vos.VerifyPasswordParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import org.xutils.common.Callback;

public interface TransferAccountsGuideContract {

    interface IView extends IBaseView {

        String getRemitCode();

        /**
         * Receives the whole BankAccountResult rather than an inner data bean.
         */
        void requestBankAccountInfo(boolean isRefresh, BankAccountResult result);

        /**
         * 指引信息
         * @param bean
         */
        void requestGuideInfoFinish(boolean isRefresh, TransferAccountsGuideResult bean);

        /**
         * 设置注册码
         * @param isRefresh
         * @param data
         */
        void requestIsAllowSelect(boolean isRefresh, ExpressExplainResult.DataBean data);
    }

    interface ITransferAccountsGuidePresenter {

        void requestBankAccountInfo();

        void requestGuideInfo();

        void requestIsAllowSelect(String orderId);
    }

    interface ITransferAccountsGuideModel {

        void requestBankAccountInfo(Callback.CommonCallback<String> callback);

        void requestGuideInfo(String orderId, Callback.CommonCallback<String> callback);

        /**
         * No presenter method in this contract corresponds to this model call.
         */
        void requestVerifyPassword(VerifyPasswordParameter paramter, Callback.CommonCallback<String> callback);

        void requestIsAllowSelect(String goodsIds, OnRequestCallBack<ExpressExplainResult> callBack);
    }

}
