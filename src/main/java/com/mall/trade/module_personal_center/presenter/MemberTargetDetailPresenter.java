/*
 * Fetches a single goal's detail by sending goalId as goal_id on a GET through EPNetUtils. The
 * callback keeps the parsed result and a success flag, where only status_code 200 counts as
 * success, until onFinished reports both to the view.
 */
package com.mall.trade.module_personal_center.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_personal_center.contract.MemberTargetDetailContract;
import com.mall.trade.module_personal_center.rq_result.BrandGoalInfoResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * description：获取会员目标信息
 */
public class MemberTargetDetailPresenter extends MemberTargetDetailContract.IPresenter {
    @Override
    public void requestBrandGoalInfo(String goalId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_USER_GOAL_INFO);
        params.addQueryStringParameter("goal_id", goalId);
        Logger.v("requestBrandGoalInfo", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BrandGoalInfoResult>() {
            @Override
            public void onSuccess(String content, BrandGoalInfoResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // Returns without reporting when no view is attached at finish time, so a response
                // that arrives after the view is gone is dropped rather than delivered.
                if (getView() == null) {
                    return;
                }
                // When no result was stored, the view receives null data alongside the flag.
                getView().requestBrandGoalInfoFinish(isSuccess, resultData == null ? null : resultData.data);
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
