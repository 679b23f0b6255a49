/*
 * Loads a brand member's info, goal list and level goal rates for the view. Each method puts
 * branduser_id and any paging or filter values in the query string of a GET, and its callback
 * stores the result and a success flag in onSuccess, then in onFinished passes the flag and the
 * result data, or null, to the matching view method. None of these callbacks shows a toast; the
 * view gets only the flag and data.
 */
package com.mall.trade.module_personal_center.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_personal_center.contract.BrandMemberInfoContract;
import com.mall.trade.module_personal_center.rq_result.BrandGoalListResult;
import com.mall.trade.module_personal_center.rq_result.BrandLevelGoalRateResult;
import com.mall.trade.module_personal_center.rq_result.BrandUserInfoResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class BrandMemberInfoPresenter extends BrandMemberInfoContract.IPresenter {

    @Override
    public void requestBrandUserInfo(String brandUserId) {
        // The member info is looked up by branduser_id alone.
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_USER_USER_INFO);
        requestParams.addQueryStringParameter("branduser_id",brandUserId);

        Logger.v("requestBrandUserInfo"," == " + requestParams.toString());

        EPNetUtils.get(requestParams,new OnRequestCallBack<BrandUserInfoResult>(){
            @Override
            public void onSuccess(String s, BrandUserInfoResult result) {
                resultData = result;
                if (resultData.status_code == 200){
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // The null check covers a request that ended without a parsed result, in which
                // case the view gets null data with the flag.
                getView().requestBrandUserInfoFinish(isSuccess,resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    @Override
    public void requestBrandGoalList(String brandUserId, int goalType , int status, int page, int perPage) {

        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_USER_GOAL_LIST);
        requestParams.addQueryStringParameter("branduser_id",brandUserId);
        if (status > 0 ){
            requestParams.addQueryStringParameter("status",String.valueOf(status));
        }else{
            requestParams.addQueryStringParameter("goal_type",String.valueOf(goalType));
        }
        requestParams.addQueryStringParameter("page",String.valueOf(page));
        requestParams.addQueryStringParameter("perpage",String.valueOf(perPage));
        Logger.v("requestBrandGoalList"," == " + requestParams.toString());

        EPNetUtils.get(requestParams, new OnRequestCallBack<BrandGoalListResult>() {
            @Override
            public void onSuccess(String s, BrandGoalListResult result) {
                resultData = result;
                // Only status_code 200 sets the flag; on other codes the data is still handed to
                // the view, alongside a false flag.
                if (resultData.status_code == 200){
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                getView().requestBrandGoalListFinish(isSuccess,resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    @Override
    public void requestLevelGoalRate(String brandUserId) {
        // Only branduser_id is sent; the rate data reaches the view through
        // requestLevelGoalRateFinish.
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_USER_LEVEL_GOAL_RATES);
        requestParams.addQueryStringParameter("branduser_id",brandUserId);
        Logger.v("requestLevelGoalRate"," == " + requestParams.toString());

        EPNetUtils.get(requestParams, new OnRequestCallBack<BrandLevelGoalRateResult>() {
            @Override
            public void onSuccess(String s, BrandLevelGoalRateResult result) {
                resultData = result;
                if (resultData.status_code == 200){
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                getView().requestLevelGoalRateFinish(isSuccess,resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }
}
