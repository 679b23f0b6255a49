/*
 * Sends the confirmation for one brand member and tells the view whether it worked. The callback
 * keeps the server verdict from onSuccess, and in onFinished shows the stored message as an error
 * toast when the request did not succeed, then calls requestBrandAuthFinish with the flag.
 */
package com.mall.trade.module_personal_center.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.contract.BrandMemberConfirmContract;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class BrandMemberConfirmPresenter extends BrandMemberConfirmContract.IPresenter{

    @Override
    public void requestBrandAuth(String brandUserId) {
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_USER_USER_CONFIRM);
        // brandUserId goes in the form body as branduser_id.
        requestParams.addBodyParameter("branduser_id",brandUserId);

        Logger.v("requestBrandAuth"," == " + requestParams.toString());
        EPNetUtils.post(requestParams, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String s, BaseResult result) {
                resultData = result;
                if (resultData.status_code == 200){
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // The toast depends on the success flag, not on whether a message is present.
                if (!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestBrandAuthFinish(isSuccess);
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
