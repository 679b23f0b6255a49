/*
 * Fetches brand-member data for the brand member authorisation screens and posts the member's
 * confirmation. Each method builds an xUtils RequestParams from NetConfigDefine.NETADDRESS plus
 * one endpoint path and hands it to EPNetUtils with its own anonymous OnRequestCallBack. That
 * callback keeps the parsed result, a success flag and the server message as its own state between
 * onSuccess and onFinished. Success means status_code 200; any other code stores the message
 * instead. onFinished reports to the view from getView() with the flag and the result's data, or
 * null when no result was stored. The presenter declares no fields, so the requests share no state
 * with each other.
 */
package com.mall.trade.module_personal_center.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.contract.BrandMemberAuthContract;
import com.mall.trade.module_personal_center.rq_result.BrandAuthExplainResult;
import com.mall.trade.module_personal_center.rq_result.BrandGoalListResult;
import com.mall.trade.module_personal_center.rq_result.BrandLevelGoalRateResult;
import com.mall.trade.module_personal_center.rq_result.BrandMemberResult;
import com.mall.trade.module_personal_center.rq_result.BrandUserInfoResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * description：获取品牌会员信息
 */
public class BrandMemberPresenter extends BrandMemberAuthContract.IPresenter {
    /**
     * Loads the brand list with no query parameters beyond the endpoint, and hands the list data
     * to the view's requestBrandListFinish.
     */
    @Override
    public void requestBrandList() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_USER_BRAND_LIST);
        Logger.v("requestBrandList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BrandMemberResult>() {
            @Override
            public void onSuccess(String content, BrandMemberResult resultData) {
                // Kept on the callback so the later onFinished can reach the data, since onSuccess
                // itself never calls the view.
                this.resultData = resultData;
                // Only status 200 sets isSuccess; a parsed body with any other code leaves the
                // flag as it was and records the server message.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // The null check covers a finish where onSuccess never stored a result, so the
                // view then receives null data together with the flag.
                getView().requestBrandListFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable throwable, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }

    /**
     * Sends acId as the branduser_id query parameter, so acId "12" gives a request ending in
     * ?branduser_id=12, and hands the explanation data to requestBrandAuthExplainFinish.
     */
    @Override
    public void requestBrandAuthExplain(String acId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_USER_AUTH_EXPLAIN);
        params.addQueryStringParameter("branduser_id", acId);
        Logger.v("requestBrandAuthExplain", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BrandAuthExplainResult>() {
            @Override
            public void onSuccess(String content, BrandAuthExplainResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // Same null guard as the other finishes: without a stored result the view gets
                // null instead of data.
                getView().requestBrandAuthExplainFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable throwable, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }

    /**
     * Same GET pattern as the explain request but on the user-info endpoint, with the data going
     * to requestBrandUserInfoFinish.
     */
    @Override
    public void requestBrandUserInfo(String acId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_USER_USER_INFO);
        params.addQueryStringParameter("branduser_id", acId);
        Logger.v("requestBrandUserInfo", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BrandUserInfoResult>() {
            @Override
            public void onSuccess(String content, BrandUserInfoResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                getView().requestBrandUserInfoFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable throwable, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }

    /**
     * Lists one brand user's goals page by page, with page and pageSize sent as the page and
     * perpage parameters.
     */
    @Override
    public void requestBrandGoalList(String acId, int goalType, int status, int page, int pageSize) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_USER_GOAL_LIST);
        params.addQueryStringParameter("branduser_id", acId);
        // status and goal_type never go out together: a positive status filters by status and
        // drops goalType, while status 0 or below sends goal_type instead. For example status 2
        // with goalType 1 sends only status=2, and status 0 with goalType 1 sends only
        // goal_type=1.
        if (status > 0) {
            params.addQueryStringParameter("status", String.valueOf(status));
        } else {
            params.addQueryStringParameter("goal_type", String.valueOf(goalType));
        }
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(pageSize));
        Logger.v("requestBrandGoalList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BrandGoalListResult>() {
            @Override
            public void onSuccess(String content, BrandGoalListResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                getView().requestBrandGoalListFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable throwable, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }

    /**
     * Requests the level goal rates for acId and passes the data to requestLevelGoalRateFinish.
     */
    @Override
    public void requestLevelGoalRate(String acId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_USER_LEVEL_GOAL_RATES);
        params.addQueryStringParameter("branduser_id", acId);
        Logger.v("requestLevelGoalRate", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BrandLevelGoalRateResult>() {
            @Override
            public void onSuccess(String content, BrandLevelGoalRateResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                getView().requestLevelGoalRateFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable throwable, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }

    /**
     * Confirms the brand user by POST, with branduser_id placed in the form body rather than in
     * the query string that the GET requests here use.
     */
    @Override
    public void requestBrandAuth(String acId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_USER_USER_CONFIRM);
        params.addBodyParameter("branduser_id", acId);
        Logger.v("requestBrandAuth", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String content, BaseResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // Unlike the GET requests in this class, a failed confirmation shows the stored
                // message as a short error toast before the view is told. The view learns only the
                // flag and receives no data.
                if (!isSuccess) ToastUtils.showToastShortError(msg);
                getView().requestBrandAuthFinish(isSuccess);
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
