/*
 * Posts the store name, owner name, region codes, street address and recommend code from the
 * store-information form, together with the login token, and hands the response to the callback.
 */
package com.mall.trade.module_register.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_register.contract.StoreInformationContract;
import com.mall.trade.module_register.result.StoreInformationRqResult;
import com.mall.trade.module_register.vo.StoreInformationRqParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 《输入门店信息》示例的IModel实现
 */

public class StoreInformationModel implements StoreInformationContract.IModel {
    @Override
    public void requestAddInfo(StoreInformationRqParam param, OnRequestCallBack<StoreInformationRqResult> onRequestCallBack) {
        // A null parameter returns silently, so the callback is never invoked.
        if(param == null) return;

        String url = NetConfigDefine.GET_STORE_ADD_INFO;
        url = NetConfigDefine.getCompleteUrl2(url);
        RequestParams params = new RequestParams(url);
        // Parameters are built directly here rather than through RequestParamsUtil, so the token
        // from LoginCacheUtil is added by hand.
        params.addBodyParameter("access_token", LoginCacheUtil.getToken());
        params.addBodyParameter("contactor", param.getContactor());
        params.addBodyParameter("store_name", param.getStoreName());
        // Region codes are Integer objects, and +"" turns 12 into "12"; the presenter rejects null
        // codes before this point.
        params.addBodyParameter("province", param.getProvince() + "");
        params.addBodyParameter("city", param.getCity() + "");
        params.addBodyParameter("dist", param.getDist() + "");
        params.addBodyParameter("detail", param.getDetail());
        params.addBodyParameter("recommend_code", param.getRecommendCode());

        x.http().post(params, onRequestCallBack);
    }
}
