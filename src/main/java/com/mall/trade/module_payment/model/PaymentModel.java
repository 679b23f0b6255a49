/*
 * Builds and sends the payment module's HTTP requests. Each method joins
 * NetConfigDefine.NETADDRESS with one endpoint path, fills in order id, amount or password
 * parameters from a value object, and hands the request and the caller's callback to EPNetUtils.
 * The wallet methods put the password in the request body and the order id and amount in the query
 * string. Most methods return silently on a null value object; requestWalletBankTransferPay and
 * requestBankPayCheck have no such guard. No fields are kept between calls.
 */
package com.mall.trade.module_payment.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_payment.constracts.PaymentContract;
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
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class PaymentModel implements PaymentContract.Model {

    /**
     * 余额支付
     *
     * @param walletPayVo
     * @param onRequestCallBack
     */
    @Override
    public void requestWalletPay(WalletPayVo walletPayVo, OnRequestCallBack<WalletPayPo> onRequestCallBack) {
        // Returning early sends nothing and never invokes onRequestCallBack, so a caller passing
        // null gets no success or failure reply.
        if (walletPayVo == null) return;
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.WALLET_PAY);
        requestParams.addBodyParameter("password", walletPayVo.password);//支付密码
        // Per the field note, pay_order_id may hold several order numbers joined together; it is
        // passed through unchanged.
        requestParams.addQueryStringParameter("pay_order_id", walletPayVo.payOrderId);//订单编号拼接
        Logger.v("requestWalletPay", " == " + requestParams.getUri());
        EPNetUtils.post(requestParams, onRequestCallBack);

    }

    @Override
    public void requestPayStatus(PayStatusVo payStatusVo, OnRequestCallBack<PayStatusPo> onRequestCallBack) {
        if (payStatusVo == null) return;
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.GET_PAY_SITUATION);
        // String concatenation turns getRelation into text for the query. This status lookup is a
        // GET, unlike the POST payment calls around it.
        requestParams.addQueryStringParameter("get_relation", payStatusVo.getRelation + "");
        requestParams.addQueryStringParameter("pay_order_id", payStatusVo.payOrderId);//订单编号拼接
        EPNetUtils.get(requestParams, onRequestCallBack);

    }

    /**
     * 余额支付微信支付
     *
     * @param walletPayVo
     * @param onRequestCallBack
     */
    @Override
    public void requestWalletWechatPay(WalletPayVo walletPayVo, OnRequestCallBack<WalletWechatPayResp> onRequestCallBack) {
        if (walletPayVo == null) return;
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.API_PAY_WALLET_WECHAT_PAY);
        requestParams.addBodyParameter("password", walletPayVo.password);//支付密码
        requestParams.addQueryStringParameter("pay_order_id", walletPayVo.payOrderId);//订单编号拼接
        // Unlike requestWalletPay, this call also sends pay_amount, the balance share of the
        // payment. The wallet Alipay, part-pay and bank-card calls below send the same three
        // parameters and differ only in endpoint and response type.
        requestParams.addQueryStringParameter("pay_amount", walletPayVo.payAmount);//余额支付金额
        Logger.v("requestWalletWechatPay", " == " + requestParams.getUri());
        EPNetUtils.post(requestParams, onRequestCallBack);
    }

    /**
     * 余额支付支付宝支付
     *
     * @param walletPayVo
     * @param onRequestCallBack
     */
    @Override
    public void requestWalletAliPay(WalletPayVo walletPayVo, OnRequestCallBack<WalletAliPayResp> onRequestCallBack) {
        if (walletPayVo == null) return;
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.API_PAY_WALLET_ALI_PAY);
        requestParams.addBodyParameter("password", walletPayVo.password);//支付密码
        requestParams.addQueryStringParameter("pay_order_id", walletPayVo.payOrderId);//订单编号拼接
        requestParams.addQueryStringParameter("pay_amount", walletPayVo.payAmount);//余额支付金额
        EPNetUtils.post(requestParams, onRequestCallBack);
    }

    /**
     * 部分余额支付
     *
     * @param walletPayVo
     * @param onRequestCallBack
     */
    @Override
    public void requestWalletPartPay(WalletPayVo walletPayVo, OnRequestCallBack<WalletPartPayResp> onRequestCallBack) {
        if (walletPayVo == null) return;
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.API_PAY_WALLET_PART_PAY);
        requestParams.addBodyParameter("password", walletPayVo.password);//支付密码
        requestParams.addQueryStringParameter("pay_order_id", walletPayVo.payOrderId);//订单编号拼接
        requestParams.addQueryStringParameter("pay_amount", walletPayVo.payAmount);//余额支付金额
        EPNetUtils.post(requestParams, onRequestCallBack);
    }

    /**
     * 余额支付银行卡支付
     *
     * @param walletPayVo
     * @param onRequestCallBack
     */
    @Override
    public void requestWalletBankPay(WalletPayVo walletPayVo, OnRequestCallBack<WalletBankPayResp> onRequestCallBack) {
        if (walletPayVo == null) return;
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.API_PAY_WALLET_BANK_PAY);
        requestParams.addBodyParameter("password", walletPayVo.password);//支付密码
        requestParams.addQueryStringParameter("pay_order_id", walletPayVo.payOrderId);//订单编号拼接
        requestParams.addQueryStringParameter("pay_amount", walletPayVo.payAmount);//余额支付金额
        EPNetUtils.post(requestParams, onRequestCallBack);
    }

    /**
     * 余额网银支付
     *
     * @param walletPayVo
     * @param onRequestCallBack
     */
    @Override
    public void requestWalletBankTransferPay(WalletPayVo walletPayVo, OnRequestCallBack<WalletBankPayResp> onRequestCallBack) {
        // There is no null check here, so walletPayVo must be non-null or the first field access
        // throws NullPointerException. It sends the same three parameters as the other wallet
        // calls, only added in a different order.
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.API_WALLET_BANK_TRANSFER_PAY);
        requestParams.addQueryStringParameter("pay_order_id", walletPayVo.payOrderId);
        requestParams.addBodyParameter("password", walletPayVo.password);
        requestParams.addQueryStringParameter("pay_amount", walletPayVo.payAmount);
        EPNetUtils.post(requestParams, onRequestCallBack);
    }

    /**
     * 网银支付结果获取
     *
     * @param onRequestCallBack
     */
    @Override
    public void requestBankPayCheck(String outTradeNo, OnRequestCallBack<BankPayCheckPo> onRequestCallBack) {
        // Looks up a bank payment result by out_trade_no with a GET; outTradeNo is sent as given,
        // with no null or empty check.
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.API_PAY_BANK_CHECK);
        requestParams.addQueryStringParameter("out_trade_no", outTradeNo);
        EPNetUtils.get(requestParams, onRequestCallBack);
    }

    /**
     * 查询用户余额密码设置情况
     *
     * @param aliPayVo
     * @param onRequestCallBack
     */
    @Override
    public void requestBalancePasswordTimes(BalancePasswordTimesVo aliPayVo, OnRequestCallBack<BalancePasswordTimesPo> onRequestCallBack) {
        if (aliPayVo == null) return;
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.BALANCE_PASSWORD_TIMES);
        // The argument here is a BalancePasswordTimesVo; its order_id is sent as pay_order_id in
        // the query string of a POST that has no body parameters.
        requestParams.addQueryStringParameter("pay_order_id", aliPayVo.order_id);
        EPNetUtils.post(requestParams, onRequestCallBack);
    }

    /**
     * 支付宝支付
     *
     * @param aliPayVo
     * @param onRequestCallBack
     */
    @Override
    public void requestAliPay(AliPayVo aliPayVo, OnRequestCallBack<AliPayPo> onRequestCallBack) {
        if (aliPayVo == null) return;
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.ALI_PAY);
        // This call and the YS Alipay, YS WeChat, WeChat and bank-card calls below send only
        // pay_order_id from an AliPayVo. They differ in endpoint and in the response type the
        // callback receives.
        requestParams.addQueryStringParameter("pay_order_id", aliPayVo.payOrderId);
        EPNetUtils.post(requestParams, onRequestCallBack);
    }

    /**
     * 银盛支付宝支付
     *
     * @param aliPayVo
     * @param onRequestCallBack
     */
    @Override
    public void requestYsAliPay(AliPayVo aliPayVo, OnRequestCallBack<AliPayPo> onRequestCallBack) {
        if (aliPayVo == null) return;
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.YS_ALI_PAY);
        // Same request shape as requestAliPay, sent to the YS_ALI_PAY endpoint instead.
        requestParams.addQueryStringParameter("pay_order_id", aliPayVo.payOrderId);
        EPNetUtils.post(requestParams, onRequestCallBack);
    }

    /**
     * 银盛微信支付
     *
     * @param aliPayVo
     * @param onRequestCallBack
     */
    @Override
    public void requestYsWechat(AliPayVo aliPayVo, OnRequestCallBack<WxPayPo> onRequestCallBack) {
        if (aliPayVo == null) return;
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.YS_WECHAT_PAY);
        requestParams.addQueryStringParameter("pay_order_id", aliPayVo.payOrderId);
        // These log lines write the RequestParams object's toString, while the wallet calls above
        // log getUri.
        Logger.v("requestWxPay", " == " + requestParams.toString());
        EPNetUtils.post(requestParams, onRequestCallBack);
    }

    /**
     * 微信支付
     *
     * @param aliPayVo
     * @param onRequestCallBack
     */
    @Override
    public void requestWxPay(AliPayVo aliPayVo, OnRequestCallBack<WxPayPo> onRequestCallBack) {
        if (aliPayVo == null) return;
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.WX_PAY);
        requestParams.addQueryStringParameter("pay_order_id", aliPayVo.payOrderId);
        Logger.v("requestWxPay", " == " + requestParams.toString());
        EPNetUtils.post(requestParams, onRequestCallBack);
    }

    /**
     * 银行卡支付
     *
     * @param aliPayVo
     * @param onRequestCallBack
     */
    @Override
    public void requestBankPay(AliPayVo aliPayVo, OnRequestCallBack<BankPayPo> onRequestCallBack) {
        if (aliPayVo == null) return;
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS +
                NetConfigDefine.BANK_PAY);
        // The reply of this request is read as BankPayPo rather than the AliPayPo or WxPayPo of
        // the other single-id calls.
        requestParams.addQueryStringParameter("pay_order_id", aliPayVo.payOrderId);
        Logger.v("requestWxPay", " == " + requestParams.toString());
        EPNetUtils.post(requestParams, onRequestCallBack);
    }

}
