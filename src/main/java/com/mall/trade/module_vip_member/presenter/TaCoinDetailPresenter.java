/*
 * Loads one page of the coin flow list and the detail of a single flow record, each with an HTTP
 * GET, and passes the result to the view. Both methods build RequestParams from
 * NetConfigDefine.NETADDRESS plus an endpoint constant, log them, and hand an anonymous
 * OnRequestCallBack to EPNetUtils.get. In each callback, onSuccess keeps the response and sets
 * isSuccess only when status_code is 200; otherwise it keeps the server message. onFinished then
 * shows that message as an error toast on failure and calls the matching view method with the
 * response's data or null. onError and onCancelled do nothing, so a failure reaches the view only
 * through onFinished.
 */
package com.mall.trade.module_vip_member.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_vip_member.contact.TaCoinDetailContract;
import com.mall.trade.module_vip_member.resp.TaCoinDetailResp;
import com.mall.trade.module_vip_member.resp.TaCoinListResp;
import com.mall.trade.module_vip_member.vo.TaCoinListReq;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 功能：塔币明细
 **/
public class TaCoinDetailPresenter extends TaCoinDetailContract.ITaCoinPresenter {
    /**
     * Sends all four fields of req as query parameters, each converted with String.valueOf, so
     * none is left out even when it is empty or zero.
     */
    @Override
    public void requestTaCoinList(TaCoinListReq req) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_TA_COIN_MY);
        params.addQueryStringParameter("money_type", String.valueOf(req.money_type));
        params.addQueryStringParameter("change_time", String.valueOf(req.changeTime));
        params.addQueryStringParameter("page", String.valueOf(req.page));
        params.addQueryStringParameter("perpage", String.valueOf(req.perpage));
        Logger.v("requestTaCoinList", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<TaCoinListResp>() {
            @Override
            public void onSuccess(String responseText, TaCoinListResp resultData) {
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
                // resultData is stored only on status 200, so any other outcome hands null to the
                // view, which has to accept it.
                getView().requestTaCoinList(resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    @Override
    public void requestTaCoinDetail(String flowId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_TA_COIN_FLOW_DETAIL);
        // flowId is sent as given and picks the record whose detail the view receives through
        // requestTaCoinDetail.
        params.addQueryStringParameter("flow_id", flowId);
        Logger.v("requestTaCoinDetail", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<TaCoinDetailResp>() {
            @Override
            public void onSuccess(String responseText, TaCoinDetailResp resultData) {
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
                getView().requestTaCoinDetail(resultData == null ? null : resultData.data);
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
