/*
 * Drives the coin exchange page: it queries the exchangeable goods and their filter conditions,
 * adds a good to the cart, reads the cart count and loads banners. Each is an asynchronous request
 * through EPNetUtils whose callback reports back to the view. Every callback follows one pattern:
 * onSuccess marks isSuccess and keeps the response only on success, otherwise it keeps the server
 * message, and onFinished turns that state into a single view call. The goods, condition and
 * cart-add requests show an error toast on failure, and the cart add also notifies other screens
 * over the event bus. The cart-count and banner requests leave the failure display to the view.
 */
package com.mall.trade.module_vip_member.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.po.CartNumResult;
import com.mall.trade.module_goods_detail.po.GoodAddCartResult;
import com.mall.trade.module_vip_member.contact.TaCoinExchangeContract;
import com.mall.trade.module_vip_member.resp.BannerListResp;
import com.mall.trade.module_vip_member.resp.TaCoinExchangeCondResp;
import com.mall.trade.module_vip_member.resp.TaCoinExchangeGoodsResp;
import com.mall.trade.module_vip_member.vo.TaCoinExchangeReq;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.StoreReportingNoticeDialog;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 功能：塔币兑换商品
 **/
public class TaCoinExchangePresenter extends TaCoinExchangeContract.IPresenter {
    /**
     * Brand, keyword and classify filters are added only when non-empty, since TextUtils.isEmpty
     * is true for both null and ""; sort, page and perpage are always sent. For example, a request
     * with only a keyword sends keyword, sort, page and perpage but no brand_id or classify_id.
     */
    @Override
    public void getExchangeGoodList(TaCoinExchangeReq req) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_TA_COIN_EXCHANGE_GOOD);
        if(!TextUtils.isEmpty(req.brandId)){params.addQueryStringParameter("brand_id", req.brandId);}
        if(!TextUtils.isEmpty(req.keyword)){params.addQueryStringParameter("keyword", req.keyword);}
        params.addQueryStringParameter("sort", String.valueOf(req.sort));
        if(!TextUtils.isEmpty(req.classifyId)){params.addQueryStringParameter("classify_id", req.classifyId);}
        params.addQueryStringParameter("page", String.valueOf(req.page));
        params.addQueryStringParameter("perpage", String.valueOf(req.perpage));
        // Logging runs before the request is handed to EPNetUtils, so the log shows the full
        // parameter set even when the call later fails.
        Logger.v("getExchangeGoodList", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<TaCoinExchangeGoodsResp>() {
            @Override
            public void onSuccess(String responseText, TaCoinExchangeGoodsResp resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                }else{
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){ToastUtils.showToastShortError(msg);}
                getView().getExchangeGoodList(resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * Sends no parameters; the view gets the condition data, or null when the status was not 200.
     */
    @Override
    public void getExchangeGoodCond() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_TA_COIN_EXCHANGE_COND);
        Logger.v("getExchangeGoodCond", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<TaCoinExchangeCondResp>() {
            @Override
            public void onSuccess(String responseText, TaCoinExchangeCondResp resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                }else{
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){ToastUtils.showToastShortError(msg);}
                getView().getExchangeGoodCond(resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * Posts goods_id with a fixed quantity of one; every other field is a fixed value, so the
     * caller controls only which good is added.
     */
    @Override
    public void addCartInExchange(String goods_id) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_ADD_CART);
        params.addParameter("goods_id", goods_id);
        params.addParameter("num",      "1");
        params.addParameter("add_type", "2"); // add_type = 2：塔币兑换加购
        params.addParameter("version",  "2");
        Logger.v("addCartInExchange", " == " + params.toString());

        EPNetUtils.post(params, new OnRequestCallBack<GoodAddCartResult>() {
            @Override
            public void onSuccess(String responseText, GoodAddCartResult resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;

                    // 发送加购成功通知
                    EventBusData data = new EventBusData();
                    // The event is posted only on status 200, and its parameter joins the good id
                    // and the add type, so goods_id "123" gives "123_2".
                    data.addCode(EventBusData.CODE_ADD_CART);
                    data.setParameter(goods_id + "_" + 2);
                    EventbusUtil.post(data);
                }else{
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // The store reporting notice appears only when a response with data was stored,
                // which in this callback happens only after status 200. It passes the unqualified
                // status_code, not resultData.status_code.
                if (resultData != null && resultData.data != null) {
                    StoreReportingNoticeDialog.showStoreReportingNotice(getView().getContext(), status_code, resultData.data.type, resultData.data.content);
                }

                if(!isSuccess){ToastUtils.showToastShortError(msg);}
                // A successful add whose data is null would throw here. When the add failed or no
                // response was stored, the count falls back to 1.
                getView().addCartInExchange(isSuccess, (!isSuccess || resultData == null) ? 1 : resultData.data.num);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * Unlike the other requests, this one tests resultData.isSuccess() instead of comparing
     * status_code, shows no toast, and reports 0 as the count whenever no response was stored.
     */
    @Override
    public void requestCartNum() {
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.CART_NUM;
        RequestParams requestParams = new RequestParams(url);
        EPNetUtils.get(requestParams, new OnRequestCallBack<CartNumResult>() {
            @Override
            public void onSuccess(String responseText, CartNumResult resultData) {
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                }else{
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                getView().requestGetCartNumFinish(isSuccess, resultData == null ? 0 : resultData.data.num);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * Requests banners with fixed status and position values. Nothing is toasted here; isSuccess
     * and msg go to the view so it can decide how to show a failure, and data is null unless
     * status was 200.
     */
    @Override
    public void requestBannerList() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_BANNER_LIST_EX);
        params.addQueryStringParameter("status", "1");
        params.addQueryStringParameter("position", "8");
        Logger.v("requestBannerList", " == " + params);

        EPNetUtils.get(params, new OnRequestCallBack<BannerListResp>() {
            @Override
            public void onSuccess(String responseText, BannerListResp resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                }else{
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                getView().requestBannerListFinish(isSuccess, msg, resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }
}
