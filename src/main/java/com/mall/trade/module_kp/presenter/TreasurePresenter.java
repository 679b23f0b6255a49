/*
 * Presenter that issues two GET requests through EPNetUtils and reports each outcome to the view.
 * Each request gets its own callback: onSuccess stores the parsed result and sets isSuccess only
 * when status_code is 200, otherwise keeping the server message in msg. onFinished then passes the
 * success flag and the result's data, or null, to the matching view method.
 */
package com.mall.trade.module_kp.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_kp.contract.TreasureBoxContract;
import com.mall.trade.module_kp.po.MarketCoinData;
import com.mall.trade.module_main_page.po.TrickBrandPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

/**
 * 业务处理
 */
public class TreasurePresenter extends TreasureBoxContract.Presenter {

    /**
     * 获取品牌列表
     */
    @Override
    public void requestTrickBrand() {
        // The URL is the base address joined to the brand-list path, with no query parameters.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MARKETING_TRICK_BRAND_LIST);
        Logger.v("requestTrickBrand", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<TrickBrandPo>() {
            @Override
            public void onSuccess(String response, TrickBrandPo resultData) {
                // The result is stored on the callback, not the presenter, so onFinished can read
                // it.
                this.resultData = resultData;
                // Any status code other than 200 leaves isSuccess unchanged.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // If resultData was never set, the view receives null data instead of a
                // dereference.
                getView().requestTrickBrandFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * 按品牌获取金币数据
     */
    @Override
    public void requestCoinData(String brand_id) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MARKETING_GET_COIN_DATA);
        // The brand id goes into the query string, so one presenter method serves any brand.
        params.addQueryStringParameter("brand_id", brand_id);
        Logger.v("requestCoinData", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<MarketCoinData>() {

            @Override
            public void onSuccess(String response, MarketCoinData resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }

            }

            @Override
            public void onFinished() {
                super.onFinished();
                // This uses the same reporting pattern as the brand list, here passing the coin
                // data to the view.
                getView().requestCoinDataFinish(isSuccess, resultData == null ? null : resultData.data);

            }
        });
    }
}
