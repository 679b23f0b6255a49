/*
 * Loads one application's details by record id, using the same endpoint as the apply form's
 * default-info call but sending only the id. A 200 status stores the whole ApplyInfo. Any other
 * status keeps the server message, which onFinished shows as an error toast before calling
 * applyInfoResult.
 */
package com.mall.trade.module_brand_authorize.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_brand_authorize.contract.ApplyAuthContract;
import com.mall.trade.module_brand_authorize.po.ApplyInfo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ApplyInfoPresenter extends ApplyAuthContract.IApplyInfoPresenter{

    @Override
    public void getApplyInfo(String id) {
        StringBuilder sb = new StringBuilder();
        sb.append(NetConfigDefine.NETADDRESS).append(NetConfigDefine.AUTH_BOOK_GET_APPLY_DEFAULT_INFO);
        RequestParams netParams = new RequestParams(sb.toString());
        // Only id is sent; the brand_id and ad_id that getDefaultInfo adds are left out.
        netParams.addQueryStringParameter("id", id);

        EPNetUtils.get(netParams, new OnRequestCallBack<ApplyInfo>() {
            @Override
            public void onSuccess(String result, ApplyInfo resultData) {
                if(resultData.status_code == 200){
                    this.isSuccess = true;
                    this.resultData = resultData;
                } else {
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                // The full response object goes to the view rather than just its data, and it was
                // stored only on a 200 status.
                getView().applyInfoResult(isSuccess, resultData);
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
