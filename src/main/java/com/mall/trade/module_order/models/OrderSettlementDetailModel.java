/*
 * Builds the HTTP requests behind order settlement. Each method maps getters of its parameter
 * object onto server keys and joins NETADDRESS with an endpoint constant. It logs the request
 * through Logger.v, except for the password check, and passes the caller's callback to EPNetUtils.
 * No fields are kept, so calls share no state.
 */
package com.mall.trade.module_order.models;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_order.beans.ExpressExplainResult;
import com.mall.trade.module_order.constracts.OrderSettlementDetailContract;
import com.mall.trade.module_order.vos.OrderGenerateParameter;
import com.mall.trade.module_order.vos.SettleDetailParameter;
import com.mall.trade.module_order.vos.VerifyPasswordParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 结算相关接口
 */

public class OrderSettlementDetailModel implements OrderSettlementDetailContract.IOrderSettlementDetailModel {

    @Override
    public void requestSettleDetail(SettleDetailParameter paramter, Callback.CommonCallback<String> callback) {

        // A null paramter returns before any request is built, so the callback is never called and
        // a caller waiting on it gets no reply.
        if (paramter == null) {
            return;
        }
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_SETTLE_INDEX);
        // Server keys differ from getter names: goods ids go out as buy_ids, the coupon id as
        // coupon_ids, the tapin coupon id as selected_tapincoupon_ids and order ids as
        // checked_follow_order_ids.
        params.addQueryStringParameter("buy_ids", paramter.getGoods_ids());
        params.addQueryStringParameter("present_goods_ids", paramter.getPresent_goods_ids());
        params.addQueryStringParameter("coupon_ids", paramter.getCoupon_id());
        params.addQueryStringParameter("selected_tapincoupon_ids", paramter.getTapin_coupon_id());
        params.addQueryStringParameter("checked_follow_order_ids", paramter.getOrder_ids());
        params.addQueryStringParameter("unselect_follow_order_ids", paramter.getUnselect_follow_order_ids());
        params.addQueryStringParameter("use_ta_coin", paramter.getUseTaCoin());
        // The boolean becomes a 1/0 string: isBestSelected() true sends 1, and false sends 0.
        params.addQueryStringParameter("is_best_selected", paramter.isBestSelected() ? "1" : "0");
        params.addQueryStringParameter("package_ids", paramter.getPackage_ids());
        params.addQueryStringParameter("version", "3");//添加版本号
        // These three keys are added only when non-null, so a null leaves the key out of the
        // query. The keys above are added whatever their value.
        if (paramter.getUseVipCardIds() != null)
            params.addQueryStringParameter("vip_card_ids", paramter.getUseVipCardIds());
        if (paramter.getAllowDeleteGifts() != null)
            params.addQueryStringParameter("allow_delete_gifts", paramter.getAllowDeleteGifts());
        if (paramter.getSelectExpressIds() != null)
            params.addQueryStringParameter("choosed_express_ids", paramter.getSelectExpressIds());
        Logger.v("requestSettleDetail", " == " + params.toString());
        EPNetUtils.get(params, callback);
    }

    @Override
    public void requestOrderGenerate(OrderGenerateParameter paramter, Callback.CommonCallback<String> callback) {

        if (paramter == null) {
            return;
        }

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_ORDER_GENERATE);
        // A null or empty is_secret falls back to 1, while any other value, such as 0, is sent as
        // given.
        String is_secret = paramter.getIs_secret();
        if (TextUtils.isEmpty(is_secret))
            is_secret = "1";
        // Body keys are renamed here too: getAd_id goes out as address_id and getDesc as remark.
        params.addBodyParameter("address_id", paramter.getAd_id());
        params.addBodyParameter("goods_ids", paramter.getGoods_ids());
        params.addBodyParameter("buy_ids", paramter.getBuyIds());
        params.addBodyParameter("package_ids", paramter.getPackage_ids());
        params.addBodyParameter("is_secret", is_secret);
        // source is always the fixed value 1 in this method.
        params.addBodyParameter("source", "1");
        params.addBodyParameter("remark", paramter.getDesc());
        params.addBodyParameter("checked_follow_order_ids", paramter.getCheckedFollowOrderIds());
        params.addBodyParameter("coupon_ids", paramter.getCoupon_ids());
        params.addBodyParameter("selected_tapincoupon_ids", paramter.getTapin_coupon_ids());
        params.addBodyParameter("use_ta_coin", paramter.getUseTaCoin());
        params.addBodyParameter("use_ta_coin_num", paramter.getUseTaCoinNum());
        params.addBodyParameter("is_ignore", paramter.getIs_ignore());
        params.addBodyParameter("payment_type", paramter.getPayment_type());
        if (paramter.getSelect_express_id() != null)
            params.addBodyParameter("choosed_express_ids", paramter.getSelect_express_id());
        String card_ids = paramter.getCard_ids();
        // card_id is sent only for a real value. Null, empty or the literal none leaves it out,
        // while 12 is sent as card_id=12.
        if (!TextUtils.isEmpty(card_ids) && !card_ids.equals("none"))
            params.addBodyParameter("card_id", paramter.getCard_ids());
        // 40 * 1000 is 40000 milliseconds, which gives 40 seconds for both connecting and reading.
        // The other requests in this class set no timeout of their own.
        params.setConnectTimeout(40*1000);
        params.setReadTimeout(40*1000);
        Logger.v("requestOrderGenerate", " == " + params.toString());
        EPNetUtils.post(params, callback);

    }

    @Override
    public void requestVerifyPassword(VerifyPasswordParameter paramter, final Callback.CommonCallback<String> callback) {


        if (paramter == null) {
            return;
        }

        // Sent as a POST body parameter with no Logger.v call, so this method does not write the
        // password to the log.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.PASSWORD_VERIFY);
        params.addBodyParameter("password", paramter.password);

        EPNetUtils.post(params, callback);
    }

    /**
     * 获取快递收费说明
     */
    @Override
    public void requestExpressExplain(String express_id, String province_id, String city_id, OnRequestCallBack<ExpressExplainResult> callBack) {
        // The three ids go out as query strings, and the typed callback fixes the reply type as
        // ExpressExplainResult.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.EXPRESS_CHARGE_EXPLAIN);
        params.addQueryStringParameter("express_id", express_id);
        params.addQueryStringParameter("province_id", province_id);
        params.addQueryStringParameter("city_id",city_id);
        Logger.v("requestExpressExplain", " == " + params.toString());
        EPNetUtils.get(params, callBack);
    }
}
