/*
 * Builds requests for the goods detail screen: each method joins the base address with an endpoint
 * constant, adds query parameters, and issues a GET through EPNetUtils, which delivers the reply
 * to the given callback. Address, goods-more, warehouse and gift methods use a raw string
 * callback, while the two coupon methods take a typed OnRequestCallBack. Every method that takes a
 * parameter object returns at once when it is null, and in that case the callback is never
 * invoked.
 */
package com.mall.trade.module_goods_detail.models;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.contract.GoodsDetailFirstContract;
import com.mall.trade.module_goods_detail.po.GetCouponListByGoodsRqResult;
import com.mall.trade.module_goods_detail.po.ReceivedCouponRqResult;
import com.mall.trade.module_goods_detail.vos.ChooseDistributionWarehouseParameter;
import com.mall.trade.module_goods_detail.vos.GetCouponListByGoodsRqParameter;
import com.mall.trade.module_goods_detail.vos.ReceiveGiftsParameter;
import com.mall.trade.module_goods_detail.vos.ReceivedCouponRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 商品详情页信息片段M层实现
 */
public class GoodsDetailMaterielFirstModel implements GoodsDetailFirstContract.IModel {

    @Override
    public void requestUserAddressList(String flag, Callback.CommonCallback<String> back) {
        // Sends no query parameters at all, so the request carries only whatever EPNetUtils adds
        // on its own.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.USER_ADDRESS_LISTS);
        EPNetUtils.get(params, back);
        Logger.v("requestUserAddressList", "==" + params.toString());
    }

    @Override
    public void requestGoodsMore(String goods_id, String flag, Callback.CommonCallback<String> back) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_GOODS_MORE);
        params.addQueryStringParameter("goods_id", goods_id);
        // The log line is written before the request is sent, whereas the address list logs after
        // it.
        Logger.v("requestGoodsMore == " + params.toString());
        EPNetUtils.get(params, back);
    }

    @Override
    public void requestChooseDistributionWarehouse(ChooseDistributionWarehouseParameter parameter, Callback.CommonCallback<String> back) {
        // When parameter is null the method returns without any request, so the caller gets no
        // callback and must not wait for one.
        if (parameter == null)
            return;

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CHOOSE_DISTRIBUTION_WAREHOUSE);
        params.addQueryStringParameter("province_id", parameter.getProvince_id());
        params.addQueryStringParameter("city_id", parameter.getCity_id());
        params.addQueryStringParameter("dist_id", parameter.getDist_id());
        // address_id is optional: it is added only when it is non-null and non-empty, while
        // province, city and district ids are always sent.
        if (!TextUtils.isEmpty(parameter.getAddress_id())) {
            params.addQueryStringParameter("address_id", parameter.getAddress_id());
        }
        Logger.v("requestChoose", " == " + params.toString());

        EPNetUtils.get(params, back);
    }

    /**
     * Cancelling and adding a gift send the same condition_id and activity_id pair and differ only
     * in the endpoint constant.
     */
    @Override
    public void requestCancelPresent(ReceiveGiftsParameter parameter, Callback.CommonCallback<String> back) {
        if (parameter == null)
            return;

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CANCEL_PRESENT);
        params.addQueryStringParameter("condition_id", parameter.conditionId);
        params.addQueryStringParameter("activity_id", parameter.activityId);
        EPNetUtils.get(params, back);
    }

    @Override
    public void requestAddPresent(ReceiveGiftsParameter parameter, Callback.CommonCallback<String> back) {
        if (parameter == null)
            return;

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ADD_PRESENT);
        params.addQueryStringParameter("condition_id", parameter.conditionId);
        params.addQueryStringParameter("activity_id", parameter.activityId);
        EPNetUtils.get(params, back);
    }

    /**
     * 请求商品优惠券接口信息
     *
     * @param parameter 请求参数
     * @param back      回调
     */
    @Override
    public void requestGetCouponListByGoods(GetCouponListByGoodsRqParameter parameter, OnRequestCallBack<GetCouponListByGoodsRqResult> back) {
        if (parameter == null)
            return;

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_COUPON_LIST_BY_GOODS);
        params.addQueryStringParameter("goods_id", parameter.goodsId);
        params.addQueryStringParameter("activity_id", parameter.activityId);
        EPNetUtils.get(params, back);
    }

    @Override
    public void requestReceivedCoupon(ReceivedCouponRqParameter parameter, OnRequestCallBack<ReceivedCouponRqResult> back) {
        if (parameter == null)
            return;

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.RECEIVED_COUPON);
        params.addQueryStringParameter("bat_id", parameter.batId);
        // fromType is turned into text by string concatenation, so a number such as 1 is sent as
        // "1".
        params.addQueryStringParameter("from_type", parameter.fromType + "");
        params.addQueryStringParameter("activity_id", parameter.activityId);
        EPNetUtils.get(params, back);
    }
}
