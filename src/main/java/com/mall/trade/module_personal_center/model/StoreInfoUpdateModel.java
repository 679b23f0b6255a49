/*
 * Builds and sends the store-information requests: setStoreInfo posts a multipart form of store
 * data and reports the outcome through an OnResultCallback, while requestGetStoreInfo fetches
 * store data either by application id or by store id. setStoreInfo's callback records the server's
 * verdict in onSuccess and acts on it only in onFinished, so the caller hears one of onSuccess or
 * onFail from that single place. The read path hands the caller's own OnRequestCallBack straight
 * to EPNetUtils, so parsing and error handling there belong to the caller.
 */
package com.mall.trade.module_personal_center.model;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.mod_user_register.vo.SetStoreInfoVo;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.vo.GetStoreInfoRqParam;
import com.mall.trade.module_user_login.po.StoreInfoPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.mvp_base.listener.OnResultCallback;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import org.xutils.http.RequestParams;

public class StoreInfoUpdateModel {

    /**
     * Sends storeInfo as one multipart form: the fields added without a check go out on every
     * call, and the optional ones only when set. identity_type, type, business_type and
     * validation_type pass through String.valueOf, so they are sent as text whatever their type.
     */
    public void setStoreInfo(SetStoreInfoVo storeInfo, final OnResultCallback<Object> callback){
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.STORE_APPLY_UPDATE_ANY_DATA);
        // Multipart is switched on before any body parameter is added, so every field below
        // travels as a part of the same form body.
        requestParams.setMultipart(true);

        requestParams.addBodyParameter("contactor",storeInfo.contactor);
        requestParams.addBodyParameter("store_name",storeInfo.store_name);
        requestParams.addBodyParameter("province",storeInfo.province);
        requestParams.addBodyParameter("city",storeInfo.city);
        requestParams.addBodyParameter("dist",storeInfo.dist);
        requestParams.addBodyParameter("detail",storeInfo.detail);
        requestParams.addBodyParameter("identity_type",String.valueOf(storeInfo.identity_type));
        requestParams.addBodyParameter("type",String.valueOf(storeInfo.type));
        requestParams.addBodyParameter("business_type",String.valueOf(storeInfo.business_type));
        requestParams.addBodyParameter("validation_type",String.valueOf(storeInfo.validation_type));
        // A null consignee field is left out rather than sent as the text "null".
        if (storeInfo.consignee_province != null){
            requestParams.addBodyParameter("consignee_province",String.valueOf(storeInfo.consignee_province));
        }
        if (storeInfo.consignee_city != null){
            requestParams.addBodyParameter("consignee_city",String.valueOf(storeInfo.consignee_city));
        }
        if (storeInfo.consignee_dist != null){
            requestParams.addBodyParameter("consignee_dist",String.valueOf(storeInfo.consignee_dist));
        }
        if (storeInfo.consignee_detail != null){
            requestParams.addBodyParameter("consignee_detail",String.valueOf(storeInfo.consignee_detail));
        }

        // For these string fields TextUtils.isEmpty skips both null and "", so an empty text box
        // sends nothing rather than an empty value. business_license, store_video and online_url
        // below are checked only for null, so an empty string for them is still sent.
        if (!TextUtils.isEmpty(storeInfo.web_id)) {
            requestParams.addBodyParameter("web_id",storeInfo.web_id);
        }
        if (!TextUtils.isEmpty(storeInfo.wangwang_id)){
            requestParams.addBodyParameter("wangwang_id",storeInfo.wangwang_id);
        }
        if (!TextUtils.isEmpty(storeInfo.web_name)){
            requestParams.addBodyParameter("web_name",storeInfo.web_name);
        }
        if (!TextUtils.isEmpty(storeInfo.id_card_facade)){
            requestParams.addBodyParameter("id_card_facade",storeInfo.id_card_facade);
        }
        if (!TextUtils.isEmpty(storeInfo.id_card_obverse)){
            requestParams.addBodyParameter("id_card_obverse",storeInfo.id_card_obverse);
        }
        if (storeInfo.business_license != null){
            requestParams.addBodyParameter("business_license",storeInfo.business_license);
        }
        if (!TextUtils.isEmpty(storeInfo.web_frontend_img)){
            requestParams.addBodyParameter("web_frontend_img",storeInfo.web_frontend_img);
        }
        if (!TextUtils.isEmpty(storeInfo.web_backend_img)){
            requestParams.addBodyParameter("web_backend_img",storeInfo.web_backend_img);
        }
        if (!TextUtils.isEmpty(storeInfo.register_license)){
            requestParams.addBodyParameter("register_license",storeInfo.register_license);
        }
        if (!TextUtils.isEmpty(storeInfo.medical_license_img)){
            requestParams.addBodyParameter("medical_license_img",storeInfo.medical_license_img);
        }

        if (storeInfo.store_video != null){
            requestParams.addBodyParameter("store_video",storeInfo.store_video);
        }
        if (storeInfo.online_url != null){
            requestParams.addBodyParameter("online_url",storeInfo.online_url);
        }

        // ocr_info is added with no check, unlike the optional fields above.
        requestParams.addBodyParameter("ocr_info",storeInfo.ocr_info);
        Logger.v("setStoreInfo"," == " + requestParams.toString());

        // onSuccess only records the result; the decision is made in onFinished so success and
        // failure are reported from one place after the request ends.
        EPNetUtils.post(requestParams, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String s, BaseResult result) {
                // Only status_code 200 counts as success; any other code keeps the server's
                // message for the toast. For example, a result with status_code 422 leaves
                // isSuccess untouched, stores its message, and onFinished then toasts that message
                // and calls onFail().
                if (result.status_code == 200){
                    isSuccess = true;
                }else {
                    msg = result.message;
                }
            }

            @Override
            public void onFinished() {
                // The caller receives onSuccess(null) with no payload; the parsed BaseResult is
                // not passed on.
                if (isSuccess){
                    callback.onSuccess(null);
                }else {
                    ToastUtils.showToastShortError(msg);
                    callback.onFail();
                }
            }
        });
    }

    /**
     * A non-empty apply_id takes priority: the request goes to the application-info endpoint and
     * storeId is ignored. Only when apply_id is null or "" is the store looked up by store_id, for
     * example apply_id "" with a store id set sends a GET to GET_STORE_INFO carrying that
     * store_id.
     */
    public void requestGetStoreInfo(final GetStoreInfoRqParam param, final OnRequestCallBack<StoreInfoPo> callBack){

        if (!TextUtils.isEmpty(param.apply_id)){
            getApplyInfo(param.apply_id,callBack);
            return;
        }

        // NetParams is given the endpoint constant alone, without NETADDRESS prepended as the
        // RequestParams calls in this file do.
        NetParams netParams = new NetParams(NetConfigDefine.GET_STORE_INFO);
        Logger.v("requestGetStoreInfo"," == " + netParams.toString());
        netParams.addParameter("store_id",param.storeId);
        EPNetUtils.get(netParams, callBack);
    }

    /**
     * Looks up a store application by id: the id is added with addBodyParameter, the request goes
     * through EPNetUtils.get, and the caller's callback receives the StoreInfoPo result directly.
     */
    public void getApplyInfo(String applyId,OnRequestCallBack<StoreInfoPo> callBack){
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.STORE_APPLY_INFO);
        requestParams.addBodyParameter("apply_id",applyId);
        Logger.v("getApplyInfo"," == " + requestParams.toString());
        EPNetUtils.get(requestParams,callBack);
    }
}
