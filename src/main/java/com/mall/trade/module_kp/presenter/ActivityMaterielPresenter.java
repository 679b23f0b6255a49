/*
 * Fetches one page of a brand's marketing goods and hands the list to the view. EPNetUtils.get
 * sends the request. The anonymous OnRequestCallBack stores the parsed body in onSuccess and
 * reports to the view from onFinished.
 */
package com.mall.trade.module_kp.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_kp.contract.ActivityMaterielContract;
import com.mall.trade.module_kp.po.MarketGoodsList;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class ActivityMaterielPresenter extends ActivityMaterielContract.Presenter {

    @Override
    public void requestMarketGoodsList(String brand_id, int page, int perpage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MARKETING_GOOD_LIST);
        params.addQueryStringParameter("brand_id", brand_id);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perpage));
        Logger.v("requestMarketGoodsList", " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<MarketGoodsList>() {
            @Override
            public void onSuccess(String result, MarketGoodsList resultData) {
                this.resultData = resultData;
                // The body is kept whatever the status; only status_code 200 sets isSuccess, and
                // any other code keeps the server's message in msg.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // If onSuccess never ran, resultData stays null and the view gets false with a
                // null list.
                getView().requestMarketGoodsListFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
