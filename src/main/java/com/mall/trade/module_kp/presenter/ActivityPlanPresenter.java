/*
 * Loads one page of a brand's marketing activities for the activity-plan screen. EPNetUtils.get
 * sends the request. OnRequestCallBack's onSuccess records the parsed result, and onFinished
 * passes the outcome and the list to the view.
 */
package com.mall.trade.module_kp.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_kp.contract.ActivityPlanContract;
import com.mall.trade.module_kp.po.MarketActivityList;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class ActivityPlanPresenter extends ActivityPlanContract.Presenter {

    @Override
    public void requestMarketActivityList(String brand_id, int page, int perpage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MARKETING_ACTIVITY_LIST);
        params.addQueryStringParameter("brand_id", brand_id);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perpage));
        Logger.v("requestMarketActivityList", " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<MarketActivityList>() {
            @Override
            public void onSuccess(String result, MarketActivityList resultData) {
                this.resultData = resultData;
                // Only status_code 200 counts as success; other codes leave isSuccess false and
                // store the server message in msg.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // resultData is null when no body was parsed, so the view then receives false with
                // a null list.
                getView().requestMarketActivityListFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
