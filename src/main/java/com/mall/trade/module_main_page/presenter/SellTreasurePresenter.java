/*
 * Loads the data for a brand-based selling screen. There are two brand lists that take no
 * parameters, plus two paged lists, one of activities and one of goods, filtered by brand. Every
 * method builds a RequestParams from the base address plus an endpoint constant, logs it, and
 * sends a GET through EPNetUtils. Its OnRequestCallBack records the parsed response, a success
 * flag and any server message on the callback itself in onSuccess. The matching onFinished then
 * toasts that message if one was set and hands the flag and the response's data, or null, to the
 * view. The presenter keeps no state of its own between calls.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_kp.po.MarketActivityList;
import com.mall.trade.module_kp.po.MarketGoodsList;
import com.mall.trade.module_main_page.contract.SellTreasureContract;
import com.mall.trade.module_main_page.po.SellBrandPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SellTreasurePresenter extends SellTreasureContract.Presenter {
    @Override
    public void requestPlanBrandList() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MARKET_ACTIVITY_BRAND_LIST);
        Logger.v("requestPlanBrandList",  " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<SellBrandPo>() {
            @Override
            public void onSuccess(String result, SellBrandPo resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
            @Override
            public void onCancelled(Callback.CancelledException cex) {}
            @Override
            public void onFinished() {
                // msg is only filled when status_code is not 200, so a successful reply shows no
                // toast.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestPlanBrandList(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
    @Override
    public void requestGoodBrandList() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MARKET_GOOD_BRAND_LIST);
        Logger.v("requestGoodBrandList",  " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<SellBrandPo>() {
            @Override
            public void onSuccess(String result, SellBrandPo resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
            @Override
            public void onCancelled(Callback.CancelledException cex) {}
            @Override
            public void onFinished() {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestGoodBrandList(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
    @Override
    public void requestMarketActivityList(String brandId, int page, int perpage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MARKETING_ACTIVITY_LIST);
        params.addQueryStringParameter("brand_id", brandId);
        params.addQueryStringParameter("page",String.valueOf(page));
        params.addQueryStringParameter("perpage",String.valueOf(perpage));
        Logger.v("requestMarketActivityList",  " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<MarketActivityList>() {

            @Override
            public void onSuccess(String result, MarketActivityList resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
            @Override
            public void onCancelled(Callback.CancelledException cex) {}
            @Override
            public void onFinished() {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToastShortError(msg);
                }
                // The view gets data even when isSuccess is false, because resultData was stored
                // before the status check, so it is the flag, not the null check, that tells
                // success apart.
                getView().requestMarketActivityListFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestMarketGoodsList(String brandId, int page, int perpage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MARKETING_GOOD_LIST);
        params.addQueryStringParameter("brand_id", brandId);
        params.addQueryStringParameter("page",String.valueOf(page));
        params.addQueryStringParameter("perpage",String.valueOf(perpage));
        Logger.v("requestMarketGoodsList",  " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<MarketGoodsList>() {

            @Override
            public void onSuccess(String result, MarketGoodsList resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
            @Override
            public void onCancelled(Callback.CancelledException cex) {}
            @Override
            public void onFinished() {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestMarketGoodsListFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });

    }

}
