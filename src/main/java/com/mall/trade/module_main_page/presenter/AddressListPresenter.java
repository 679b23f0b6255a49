/*
 * Drives the address screen: it loads the full address list or only the resident address, deletes
 * or selects an address, and fetches the user's account data. Every request builds its parameters,
 * logs them and runs through an anonymous callback that marks success on status_code 200 and
 * otherwise keeps the message. onFinished shows a toast on failure and calls the view. Both list
 * loads end in the same view method, so the view cannot tell which one was requested. The
 * user-info call differs: it passes along the raw response text, shows no toast and may skip the
 * view altogether.
 */
package com.mall.trade.module_main_page.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.contract.AddressManageContract;
import com.mall.trade.module_main_page.po.AddressListPo;
import com.mall.trade.module_personal_center.rq_result.UserAccountResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class AddressListPresenter extends AddressManageContract.Presenter {

    /**
     * 功能 获取收货地址
     */
    public void requestAddressList() {
        // No filter parameters are added, so the full list is requested.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ADDRESS_GET_LIST);

        Logger.v("requestAddressList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<AddressListPo>() {
            @Override
            public void onSuccess(String result, AddressListPo rs) {
                if(rs.status_code == 200) {
                    isSuccess = true;
                    resultData = rs;
                }else{
                    msg = rs.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) ToastUtils.showToastShortError(msg);
                // data is null whenever the request failed, because resultData is set only on
                // status 200.
                getView().requestAddressListFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {}

            @Override
            public void onError(Throwable e, boolean isOnCallback) {}
        });
    }


    /**
     * 功能 删除地址
     */
    public void deleteAddress(String adId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ADDRESS_DEL);
        // The store id is read from shared preferences under "store_id" and sent together with the
        // address id.
        params.addQueryStringParameter("ad_id", adId);
        params.addQueryStringParameter("store_id", SharePrefenceUtil.defaultCenter().getValueForKey("store_id"));

        Logger.v("deleteAddress", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult rs) {
                if(rs.status_code == 200){
                    isSuccess = true;
                    resultData = rs;
                }else {
                    msg = rs.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) ToastUtils.showToastShortError(msg);
                // Only the success flag reaches the view. The stored BaseResult body is not passed
                // on.
                getView().deleteAddressFinish(isSuccess);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {}

            @Override
            public void onError(Throwable e, boolean isOnCallback) {}
        });
    }


    /**
     * 功能 选择地址
     */
    public void chooseAddress(String adId) {
        // Marks the given address as the chosen one. As with delete, the view learns only whether
        // the request worked.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ADDRESS_CHOOSE);
        params.addBodyParameter("ad_id", adId);

        Logger.v("chooseAddress", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult rs) {
                if(rs.status_code == 200){
                    isSuccess = true;
                    resultData = rs;
                }else {
                    msg = rs.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) ToastUtils.showToastShortError(msg);
                getView().chooseAddressFinish(isSuccess);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {}

            @Override
            public void onError(Throwable e, boolean isOnCallback) {}
        });
    }

    /**
     * 功能 获取居住地址
     */
    public void requestResidentAddress() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ADDRESS_GET_LIST);
        // Uses the same endpoint as requestAddressList, narrowed by is_resident=1. The result goes
        // to requestAddressListFinish as well.
        params.addQueryStringParameter("is_resident", "1");

        Logger.v("requestResidentAddress", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<AddressListPo>() {
            @Override
            public void onSuccess(String result, AddressListPo rs) {
                if(rs.status_code == 200) {
                    isSuccess = true;
                    resultData = rs;
                }else{
                    msg = rs.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) ToastUtils.showToastShortError(msg);
                getView().requestAddressListFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {}

            @Override
            public void onError(Throwable e, boolean isOnCallback) {}
        });
    }


    /**
     * 功能 获取用户信息
     */
    public void requestUserInfo() {
        // Fetches the account-centre data with a POST that carries no parameters.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ACCOUNT_CENTER);

        Logger.v("requestUserInfo", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<UserAccountResult>() {
            // Holds the raw response text so onFinished can hand it to the view alongside the
            // parsed object.
            private String apiResult = null;

            @Override
            public void onSuccess(String result, UserAccountResult rs) {
                // resultData and the raw text are kept even when status_code is not 200. On
                // failure the view therefore still receives whatever data object the server
                // returned.
                resultData = rs;
                apiResult  = result;
                if(rs.status_code == 200){
                    isSuccess = true;
                }else {
                    msg = rs.message;
                }
            }

            @Override
            public void onFinished() {
                // When interrupt() returns true, the view is not called at all. Otherwise it gets
                // the flag, the raw text and the data, and no toast is shown on failure.
                if(interrupt()) return;
                getView().requestUserInfo(isSuccess, apiResult, resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {}

            @Override
            public void onError(Throwable e, boolean isOnCallback) {}
        });
    }

}
