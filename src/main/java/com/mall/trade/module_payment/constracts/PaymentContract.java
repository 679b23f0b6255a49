/*
 * Declares the MVP contract for paying an order through many channels: WeChat, Alipay, bank card,
 * bank transfer, separate YS Alipay and WeChat routes, a wallet balance with its variants, and
 * part payment. The Presenter subclasses BasePresenter bound to View and exposes one request
 * method per channel. Most take no order data, so the View supplies the order id, amount and
 * password through getters. The Model takes a Vo or a URL and returns a Po through an
 * OnRequestCallBack. The Presenter reports each result back through the matching View callback.
 */
package com.mall.trade.module_payment.constracts;

import com.mall.trade.module_order.beans.TransferAccountsPayResult;
import com.mall.trade.module_payment.po.AliPayPo;
import com.mall.trade.module_payment.po.BalancePasswordTimesPo;
import com.mall.trade.module_payment.po.BankPayCheckPo;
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
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

public interface PaymentContract {


    /**
     * Getters feed inputs to the presenter, and each ...Finish callback ends one request with a
     * success flag plus a message or payload.
     */
    interface View extends IBaseView {
        String getPayOrderId();

        String getPayAmount();

        /**
         * In the WeChat and Alipay callbacks, and the wallet and YS ones like them, only a message
         * string comes back, not a data object.
         */
        void requestWxPayFinish(boolean isSuccess, String message);

        void requestAliPayFinish(boolean isSuccess, String message);

        /**
         * Bank card and status results hand over the Po's nested data object rather than the full
         * response.
         */
        void requestBankPayFinish(boolean isSuccess, BankPayPo.Data data);

        void requestPayStatusFinish(boolean isSuccess, PayStatusPo.DataBean data);

        void requestBankTransferPayFinish(boolean isSuccess, TransferAccountsPayResult data);

        void requestYsAliPayFinish(boolean isSuccess, String message);

        void requestYsWechatFinish(boolean isSuccess, String message);

        void requestWalletPayFinish(boolean isSuccess, WalletPayPo.DataBean data);

        void requestBalancePasswordTimesFinish(boolean isSuccess, BalancePasswordTimesPo.DataBean data);

        void requestWalletAliPayFinish(boolean isSuccess, String message);

        void requestWalletWechatPayFinish(boolean isSuccess, String message);

        void requestWalletBankPayFinish(boolean isSuccess, String message);

        void requestWalletBankTransferPayFinish(boolean isSuccess, String message);

        /**
         * Part payment returns both a message and data, so a failed call can still carry a message
         * to show.
         */
        void requestWalletPartPayFinish(boolean isSuccess, String message, WalletPartPayResp.DataBean data);

        String getPayPwd();

        /**
         * The flag's meaning is set by the implementation; this contract gives it no values.
         */
        void requestVerifyPasswordFinish(boolean isSuccess, String message, int flag);

        void dismissLoading();
    }

    /**
     * Each abstract method starts one request; the result comes back through the matching View
     * callback.
     */
    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestWxPay();

        public abstract void requestAliPay();

        public abstract void requestBankPay();

        public abstract void requestPayStatus();

        /**
         * Bank transfer is the only Presenter payment method that takes a caller-supplied
         * reference.
         */
        public abstract void requestBankTransferPay(String orderRefer);

        public abstract void requestYsAliPay();

        public abstract void requestYsWechat();

        public abstract void requestWalletPay();

        /**
         * The usage string is passed straight through to the request for remaining password
         * attempts.
         */
        public abstract void requestBalancePasswordTimes(String usage);

        public abstract void requestWalletAliPay();

        public abstract void requestWalletWechatPay();

        public abstract void requestWalletBankPay();

        public abstract void requestWalletBankTransferPay();

        public abstract void requestVerifyPassword();

        /**
         * The source string tells the request where the part payment started.
         */
        public abstract void requestWalletPartPay(String source);

    }

    /**
     * Every call is asynchronous: the result goes to the callback, not to a return value.
     */
    interface Model {
        void requestWxPay(AliPayVo vo, OnRequestCallBack<WxPayPo> callBack);

        void requestAliPay(AliPayVo vo, OnRequestCallBack<AliPayPo> callBack);

        void requestBankPay(AliPayVo vo, OnRequestCallBack<BankPayPo> callBack);

        /**
         * Bank card check is addressed by a URL rather than a Vo, unlike the other calls.
         */
        void requestBankPayCheck(String url, OnRequestCallBack<BankPayCheckPo> callBack);

        void requestPayStatus(PayStatusVo vo, OnRequestCallBack<PayStatusPo> callBack);

        void requestYsAliPay(AliPayVo vo, OnRequestCallBack<AliPayPo> callBack);

        void requestYsWechat(AliPayVo vo, OnRequestCallBack<WxPayPo> callBack);

        /**
         * Wallet methods share WalletPayVo but each returns its own response type.
         */
        void requestWalletPay(WalletPayVo vo, OnRequestCallBack<WalletPayPo> callBack);

        void requestBalancePasswordTimes(BalancePasswordTimesVo vo, OnRequestCallBack<BalancePasswordTimesPo> callBack);

        void requestWalletAliPay(WalletPayVo vo, OnRequestCallBack<WalletAliPayResp> callBack);

        void requestWalletWechatPay(WalletPayVo vo, OnRequestCallBack<WalletWechatPayResp> callBack);

        void requestWalletBankPay(WalletPayVo vo, OnRequestCallBack<WalletBankPayResp> callBack);

        void requestWalletBankTransferPay(WalletPayVo vo, OnRequestCallBack<WalletBankPayResp> callBack);

        void requestWalletPartPay(WalletPayVo vo, OnRequestCallBack<WalletPartPayResp> callBack);
    }


}
