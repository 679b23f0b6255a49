/*
 * Sends cart-page requests: listing coupons, claiming coupons and checking for a notice. The first
 * two forward the parsed result straight to the caller's callback. checkNotice instead decides
 * what to show and reports it to the cart view. Results arrive asynchronously through the listener
 * passed to EPNetUtils.
 */
package com.mall.trade.module_main_page.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.contract.ShopCartContract;
import com.mall.trade.module_main_page.po.CartCouponListResp;
import com.mall.trade.module_main_page.po.HomePopOutResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class CartModel {


    /**
     * 请求优惠卷
     */
    public void requestCartCoupon(String coupon_checked_goods, String brand_id, OnRequestCallBack<CartCouponListResp> callback) {
        // Both values are sent as given. The caller supplies the checked-goods and brand
        // identifiers in whatever string form the endpoint expects.
        NetParams params = new NetParams(NetConfigDefine.API_CART_COUPON_LIST);
        params.addParameter("coupon_checked_goods", coupon_checked_goods);
        params.addParameter("brand_id", brand_id);
        EPNetUtils.get(params, callback);
    }


    /**
     * 领取优惠卷
     */
    public void requestReceiveCoupon(String bat_ids, OnRequestCallBack<BaseResult> callback) {
        // Claims coupons with POST, where the plural "bat_ids" parameter carries the batch
        // identifiers in a single string.
        NetParams params = new NetParams(NetConfigDefine.COUPON_RECEIVE);
        params.addParameter("bat_ids", bat_ids);
        EPNetUtils.post(params, callback);
    }

    /**
     * Builds the absolute URL by joining the base address and the message path, then asks the view
     * to show or skip a notice.
     */
    public void checkNotice(final ShopCartContract.View view) {
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.MSG_IDX_INFO;
        RequestParams params = new RequestParams(url);

        params.addQueryStringParameter("version", "1");
        params.addParameter("current_version_type", "6.0.29");
        params.addQueryStringParameter("utm_source", "settlement");

        Logger.v("HomeAdTask", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<HomePopOutResult>() {

            @Override
            public void onSuccess(String retrunDatas, HomePopOutResult result) {
                // Stores the parsed result so that onFinished, which runs last, can read it.
                resultData = result;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

                // The view gets the contents and buttons only when the result reports success and
                // has a non-empty contents list. In every other case it gets null, null, so the
                // view must handle nulls as "no notice".
                if (resultData.isSuccess() && resultData.data != null && resultData.data.contents != null && resultData.data.contents.size() > 0) {
                    view.checkNoticeFinish(resultData.data.contents, resultData.data.buttons);
                } else {
                    view.checkNoticeFinish(null, null);
                }
            }
        });
    }
}
