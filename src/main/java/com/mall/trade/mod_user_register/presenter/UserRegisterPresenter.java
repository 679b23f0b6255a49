/*
 * Presenter for the registration screens. It loads the store type list, example pictures and
 * current store info, and sends a logout request. Each request uses one anonymous
 * OnRequestCallBack: onSuccess records success, the parsed result or the server message in that
 * callback's own fields, and onFinished reads those fields and reports to the view from getView().
 * On failure the list, picture and store-info paths show a toast and give the view null data.
 * Logout reports only the success flag.
 */
package com.mall.trade.mod_user_register.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.mod_user_register.contract.UserRegisterContract;
import com.mall.trade.mod_user_register.vo.StoreExamplePicResult;
import com.mall.trade.mod_user_register.vo.StoreTypeListResult;
import com.mall.trade.module_user_login.po.StoreInfoPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class UserRegisterPresenter extends UserRegisterContract.IPresenter {

    /**
     * 请求店铺类型列表
     */
    @Override
    public void requestStoreTypeList() {
        RequestParams params = new RequestParams(
                NetConfigDefine.NETADDRESS + NetConfigDefine.API_STORE_GET_TYPE_LIST);
        Logger.v("requestStoreTypeList", " == " + params.toString());
        // The type parameter is fixed at "2". It is added after the log call, so the logged params
        // do not include it.
        params.addParameter("type", "2");
        EPNetUtils.get(params, new OnRequestCallBack<StoreTypeListResult>() {
            @Override
            public void onSuccess(String requestTag, StoreTypeListResult resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    // this.resultData is the callback's own field, not the parameter. onFinished
                    // reads it later, so it stays null unless the status was 200.
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // msg is set only for a non-200 response, so any other failure shows whatever msg
                // the callback already held.
                if (!isSuccess) {
                    ToastUtils.showToastShort(msg);
                }
                // The view is always called, with null data when no successful result was stored,
                // so it must handle a null list.
                getView().requestStoreTypeList(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * 请求示例图片
     */
    @Override
    public void requestExamPic() {
        RequestParams params = new RequestParams(
                NetConfigDefine.NETADDRESS + NetConfigDefine.API_EXAMPLE_PIC);
        Logger.v("requestExamPic", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<StoreExamplePicResult>() {
            @Override
            public void onSuccess(String requestTag, StoreExamplePicResult resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    // The result is stored only on status 200, and onFinished gives the view its
                    // data field or null.
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShort(msg);
                }
                getView().requestExamPic(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestStoreInfo() {
        RequestParams body = new RequestParams(
                NetConfigDefine.NETADDRESS + NetConfigDefine.LOGIN_REGISTER_STORE_INFO);
        Logger.v("requestStoreInfo", " == " + body.toString());
        // A POST with no body parameters; the request is the endpoint URL alone.
        EPNetUtils.post(body, new OnRequestCallBack<StoreInfoPo>() {
            @Override
            public void onSuccess(String requestTag, StoreInfoPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // The view learns of failure through the false flag and null data, after the error
                // toast has already appeared.
                getView().requestStoreInfoFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            // The empty overrides replace the base callback's handling of cancel and error, so
            // those outcomes leave isSuccess false and nothing else happens here.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    @Override
    public void logout() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.USER_LOGOUT);
        Logger.v("logout", " == " + params.toString());
        // StoreInfoPo is used only for status_code and message, and its data is ignored on logout.
        EPNetUtils.get(params, new OnRequestCallBack<StoreInfoPo>() {
            @Override
            public void onSuccess(String requestTag, StoreInfoPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // Only the flag reaches the view. No toast is shown, so the msg recorded for a
                // non-200 response is never displayed here.
                getView().logoutFinish(isSuccess);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }
}
