/*
 * Fetches one page of a brand user's coin log. acId, page and pageSize become the branduser_id,
 * page and perpage query parameters of a GET sent through EPNetUtils. The callback keeps the
 * parsed result and marks success only for status_code 200, storing the server message otherwise.
 * onFinished hands the flag and the result's data, or null if nothing was stored, to the view's
 * requestCoinLogListFinish.
 */
package com.mall.trade.module_personal_center.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_personal_center.contract.MemberRebateDetailContract;
import com.mall.trade.module_personal_center.rq_result.MemberCoinLogResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * description：获取会员明细
 */
public class MemberRebateDetailPresenter extends MemberRebateDetailContract.IPresenter {
    @Override
    public void requestCoinLogList(String acId, int page, int pageSize) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_USER_COIN_LOG);
        params.addQueryStringParameter("branduser_id", acId);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(pageSize));
        Logger.v("requestCoinLogList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<MemberCoinLogResult>() {
            @Override
            public void onSuccess(String content, MemberCoinLogResult resultData) {
                this.resultData = resultData;
                // No toast is shown in this presenter: the view receives only the flag and the
                // data, and the stored message stays on the callback.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                getView().requestCoinLogListFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable throwable, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }
}
