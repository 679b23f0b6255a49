/*
 * Runs the staff-account screen's network calls and reports each result back to the view. Each
 * method builds one request and passes an anonymous OnRequestCallBack whose onSuccess stores the
 * parsed result, a success flag and the server message on that callback, and whose onFinished
 * shows any message as an error toast and calls the matching view method. Because this state lives
 * on the per-request callback, two calls do not share flags. onCancelled and onError are empty, so
 * those outcomes reach the view only through onFinished.
 */
package com.mall.trade.module_personal_center.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.contract.AddStaffContract;
import com.mall.trade.module_personal_center.rq_result.AuthorityListResult;
import com.mall.trade.module_personal_center.rq_result.CheckMobileResult;
import com.mall.trade.module_personal_center.rq_result.PositionListResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class AddStaffPresenter extends AddStaffContract.IPresenter {

    @Override
    public void checkMobile(String mobile) {
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ACCOUNT_MOBILE_CHECK);
        requestParams.addQueryStringParameter("mobile",mobile);
        Logger.v("checkMobile"," == " + requestParams.toString());

        EPNetUtils.post(requestParams, new OnRequestCallBack<CheckMobileResult>() {
            @Override
            public void onSuccess(String s, CheckMobileResult result) {
                // The whole result is kept so onFinished can pass its data to the view; a status
                // other than 200 keeps the server message for the toast.
                resultData = result;
                if (resultData.status_code == 200){
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // The toast shows only when msg is non-empty, so a failure with a blank server
                // message reaches the view with no toast; the view method is called either way.
                if (!TextUtils.isEmpty(msg)){
                    ToastUtils.showToastShortError(msg);
                }
                getView().checkMobileFinish(isSuccess,resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    //职务列表
    @Override
    public void requestPositionList() {
        // The position list needs no parameters and is fetched with GET.
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ACCOUNT_POSITION_LIST);
        Logger.v("requestPositionList"," == " + requestParams.toString());
        EPNetUtils.get(requestParams, new OnRequestCallBack<PositionListResult>() {
            @Override
            public void onSuccess(String s, PositionListResult result) {
                resultData = result;
                if (resultData.status_code == 200){
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!TextUtils.isEmpty(msg)){
                    ToastUtils.showToastShortError(msg);
                }
                // resultData stays null when onSuccess never ran, so the check keeps a failed
                // request from reading data off a null result.
                getView().requestPositionListFinish(isSuccess,resultData == null? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    //添加员工
    @Override
    public void addAccount(String name, String mobile, String roleIdStr, String positionId) {
        // roleIdStr is sent unchanged as roles and positionId as position; the view learns only
        // success or failure, since no data is read from the BaseResult.
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ACCOUNT_ADD);
        requestParams.addBodyParameter("name",name);
        requestParams.addBodyParameter("mobile",mobile);
        requestParams.addBodyParameter("roles",roleIdStr);
        requestParams.addBodyParameter("position",positionId);
        Logger.v("addAccount"," == " + requestParams.toString());

        EPNetUtils.post(requestParams, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String s, BaseResult result) {
                // For a plain BaseResult only status_code and message are read; no data is kept,
                // unlike the list requests.
                if (result.status_code == 200){
                    isSuccess = true;
                }else {
                    msg = result.message;
                }
            }

            @Override
            public void onFinished() {
                if (!TextUtils.isEmpty(msg)){
                    ToastUtils.showToastShortError(msg);
                }
                getView().addAccountFinish(isSuccess);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    //权限列表
    @Override
    public void requestAuthorityList() {
        // The authority list request has no parameters; its data goes to
        // requestAuthorityListFinish, or null if nothing was parsed.
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.AUTHORITY_LIST);
        Logger.v("addAccount"," == " + requestParams.toString());

        EPNetUtils.get(requestParams, new OnRequestCallBack<AuthorityListResult>() {
            @Override
            public void onSuccess(String s, AuthorityListResult result) {
                resultData = result;
                if (resultData.status_code == 200){
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!TextUtils.isEmpty(msg)){
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestAuthorityListFinish(isSuccess,resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    //更新权限
    @Override
    public void updatePermission(String acId, String roles) {
        // acId and roles are posted as ac_id and roles; the view gets only the success flag.
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ACCOUNT_AUTHORITY_MODIFY);
        requestParams.addBodyParameter("ac_id",acId);
        requestParams.addBodyParameter("roles",roles);
        Logger.v("updatePermission"," == " + requestParams.toString());

        EPNetUtils.post(requestParams, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String s, BaseResult result) {
                if (result.status_code == 200){
                    isSuccess = true;
                }else {
                    msg = result.message;
                }
            }

            @Override
            public void onFinished() {
                if (!TextUtils.isEmpty(msg)){
                    ToastUtils.showToastShortError(msg);
                }
                getView().updatePermissionFinish(isSuccess);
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
