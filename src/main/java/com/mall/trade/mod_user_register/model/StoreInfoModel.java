/*
 * Sends the shop details entered during registration as a multipart POST, and reads store or
 * application details back. setStoreInfo checks the status itself: onSuccess records the result,
 * and onFinished either stays quiet after a 200 or shows the server message and calls onFail.
 * requestGetStoreInfo sends the request to getApplyInfo when an apply id is present and otherwise
 * fetches by store id. Both fetch paths give the caller's callback straight to EPNetUtils, so
 * status checks are left to that caller.
 */
package com.mall.trade.mod_user_register.model;

import android.text.TextUtils;
import android.util.Log;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.mod_user_register.vo.SetStoreInfoVo;
import com.mall.trade.module_personal_center.vo.GetStoreInfoRqParam;
import com.mall.trade.module_user_login.po.StoreInfoPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.mvp_base.listener.OnResultCallback;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import org.xutils.http.RequestParams;

public class StoreInfoModel {

    /**
     * 提交店铺信息
     */
    public void setStoreInfo(SetStoreInfoVo params, OnResultCallback<RegisterInfoPo> callback) {
        RequestParams body = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.LOGIN_REGISTER_SET_STORE_INFO);
        // Multipart encoding sends every body parameter below as a separate form part.
        body.setMultipart(true);
        body.addBodyParameter("contactor", params.contactor);
        body.addBodyParameter("store_name", params.store_name);
        body.addBodyParameter("province", params.province);
        body.addBodyParameter("city", params.city);
        body.addBodyParameter("dist", params.dist);
        body.addBodyParameter("detail", params.detail);
        // Numeric choice fields pass through String.valueOf and are always present in the request.
        body.addBodyParameter("identity_type", String.valueOf(params.identity_type));
        body.addBodyParameter("type", String.valueOf(params.type));
        body.addBodyParameter("business_type", String.valueOf(params.business_type));
        body.addBodyParameter("validation_type", String.valueOf(params.validation_type));
        //收货地址
        body.addBodyParameter("consignee_province", String.valueOf(params.consignee_province));
        body.addBodyParameter("consignee_city", String.valueOf(params.consignee_city));
        body.addBodyParameter("consignee_dist", String.valueOf(params.consignee_dist));
        body.addBodyParameter("consignee_detail", String.valueOf(params.consignee_detail));

        // The optional text fields are added only when non-empty, so a null or "" value leaves
        // that part out entirely.
        if (!TextUtils.isEmpty(params.web_id)) {
            body.addBodyParameter("web_id", params.web_id);
        }
        if (!TextUtils.isEmpty(params.wangwang_id)) {
            body.addBodyParameter("wangwang_id", params.wangwang_id);
        }
        if (!TextUtils.isEmpty(params.web_name)) {
            body.addBodyParameter("web_name", params.web_name);
        }
        if (!TextUtils.isEmpty(params.id_card_facade)) {
            body.addBodyParameter("id_card_facade", params.id_card_facade);
        }
        if (!TextUtils.isEmpty(params.id_card_obverse)) {
            body.addBodyParameter("id_card_obverse", params.id_card_obverse);
        }
        // business_license, store_video and online_url are checked only for null, so an empty
        // value is still sent as a part.
        if (params.business_license != null) {
            body.addBodyParameter("business_license", params.business_license);
        }
        if (!TextUtils.isEmpty(params.web_frontend_img)) {
            body.addBodyParameter("web_frontend_img", params.web_frontend_img);
        }
        if (!TextUtils.isEmpty(params.web_backend_img)) {
            body.addBodyParameter("web_backend_img", params.web_backend_img);
        }
        if (!TextUtils.isEmpty(params.register_license)) {
            body.addBodyParameter("register_license", params.register_license);
        }
        if (!TextUtils.isEmpty(params.medical_license_img)) {
            body.addBodyParameter("medical_license_img", params.medical_license_img);
        }
        if (params.store_video != null) {
            body.addBodyParameter("store_video", params.store_video);
        }
        if (params.online_url != null) {
            body.addBodyParameter("online_url", params.online_url);
        }
        // ocr_info is added unconditionally, with no empty check.
        body.addBodyParameter("ocr_info", params.ocr_info);

        Logger.v("setStoreInfo", " == " + body.toString());
        // The anonymous callback keeps its state in its own isSuccess and msg fields; onSuccess
        // sets them and onFinished reads them afterwards.
        EPNetUtils.post(body, new OnRequestCallBack<RegisterInfoPo>() {

            @Override
            public void onSuccess(String requestTag, RegisterInfoPo resultData) {
                // Only status_code 200 counts as success. Any other code, for example 422, stores
                // the server's message for onFinished to show.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    callback.onSuccess(resultData);
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // isSuccess is set only by a 200 response in onSuccess. Any other outcome that
                // leaves it false shows msg as an error toast and calls onFail, and the caller's
                // onSuccess is never reached.
                if (isSuccess) {
                    Log.d("requestSetStoreInfo", "onFinished: ");
                } else {
                    ToastUtils.showToastShortError(msg);
                    callback.onFail();
                }
            }
        });
    }

    public void requestGetStoreInfo(GetStoreInfoRqParam params, OnRequestCallBack<StoreInfoPo> callBack) {
        // A non-empty apply_id takes priority. With apply_id "A1" and a store id also set, only
        // getApplyInfo runs and store_id is never sent.
        if (!TextUtils.isEmpty(params.apply_id)) {
            getApplyInfo(params.apply_id, callBack);
            return;
        }
        NetParams body = new NetParams(NetConfigDefine.GET_STORE_INFO);
        Logger.v("requestGetStoreInfo", " == " + body.toString());
        body.addParameter("store_id", params.storeId);
        EPNetUtils.get(body, callBack);
    }

    public void getApplyInfo(String applyId, OnRequestCallBack<StoreInfoPo> callBack) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.STORE_APPLY_INFO);
        // The response is not checked here; StoreInfoPo parsing and status handling happen in the
        // caller's callback.
        params.addBodyParameter("apply_id", applyId);
        Logger.v("getApplyInfo", " == " + params.toString());
        EPNetUtils.get(params, callBack);
    }
}
