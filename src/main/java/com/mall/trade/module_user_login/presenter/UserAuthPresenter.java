/*
 * Implements UserAuthContract.Presenter with xUtils HTTP calls for loading the online store types
 * and the store types, loading and submitting store information, and logging out. Each method
 * builds its RequestParams, in most cases with the access token from LoginCacheUtil, and sends a
 * GET or POST request. Each callback is an OnRequestCallBack. Its onSuccess records isSuccess, msg
 * and, for the loaders, resultData on the callback object itself, and onFinished then reads those
 * fields and calls the matching view method. Nothing is shared between requests except the view,
 * so calls can run in any order.
 */
package com.mall.trade.module_user_login.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_register.result.OnlineTypeRqResult;
import com.mall.trade.module_register.result.StoreTypeSelectResult;
import com.mall.trade.module_user_login.contract.UserAuthContract;
import com.mall.trade.module_user_login.po.StoreInfoPo;
import com.mall.trade.module_user_login.vo.UserAuthInfoVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.RequestParamsUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UserAuthPresenter extends UserAuthContract.Presenter {

    @Override
    public void requestGetStoreType() {

        // The URL and shared parameters come from RequestParamsUtil, not from an explicit
        // access_token query parameter as in requestStoreInfo.
        RequestParams requestParams = RequestParamsUtil.getCommonParams(NetConfigDefine.getCompleteUrl2(NetConfigDefine.GET_STORE_TYPE), false);
        Log.e("requestGetStoreType", " == " + requestParams.toString());
        x.http().get(requestParams, new OnRequestCallBack<StoreTypeSelectResult>() {
            @Override
            public void onSuccess(String s, StoreTypeSelectResult result) {
                // A null result is stored in resultData first, and then reading statusCode throws;
                // the catch swallows that, so isSuccess is not set here.
                try {
                    // resultData is kept even for a non-200 reply, so the view can get the data
                    // list together with success=false.
                    this.resultData = result;
                    if (result.statusCode == 200) {
                        this.isSuccess = true;
                    } else {
                        this.msg = result.message;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors and cancellation record nothing; onFinished still runs afterwards and reports
            // from whatever fields onSuccess did or did not set.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onFinished() {

                UserAuthContract.View mView = getView();
                // Only a non-200 reply fills msg, so after a transport error the toast shows
                // whatever msg the callback already held.
                if (!isSuccess) {
                    mView.showToast(this.msg);
                }
                mView.requestGetStoreTypeFinish(isSuccess, resultData == null ? null : resultData.data);

            }
        });
    }

    @Override
    public void requestOnlineType() {

        RequestParams requestParams = RequestParamsUtil.getCommonParams(NetConfigDefine.getCompleteUrl2(NetConfigDefine.GET_ONLINE_TYPE), false);
        x.http().get(requestParams, new OnRequestCallBack<OnlineTypeRqResult>() {
            @Override
            public void onSuccess(String s, OnlineTypeRqResult result) {
                // This null guard returns before any field is touched, which leaves resultData and
                // isSuccess as they were for onFinished.
                if (result == null) {
                    return;
                }
                this.resultData = result;
                if (result.statusCode == 200) {
                    this.isSuccess = true;
                } else {
                    this.msg = result.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    // Failure here is shown through ToastUtils, not through the view's showToast
                    // as in requestGetStoreType.
                    ToastUtils.showToast(this.msg);
                }
                getView().requestOnlineType(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestStoreInfo() {

        // The token goes in as a query parameter on the store-info endpoint built from NETADDRESS.
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.LOGIN_REGISTER_STORE_INFO);
        requestParams.addQueryStringParameter("access_token", LoginCacheUtil.getToken());
        Log.e("requestStoreInfo", " == " + requestParams.getUri());
        x.http().get(requestParams, new OnRequestCallBack<StoreInfoPo>() {
            @Override
            public void onSuccess(String s, StoreInfoPo result) {
                if (result.status_code == 200) {
                    this.isSuccess = true;
                    // resultData is only kept on a 200 reply, so the view gets null data for any
                    // failure, unlike requestGetStoreType.
                    this.resultData = result;
                } else {
                    this.msg = result.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(this.msg);
                }
                getView().requestStoreInfoFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void setStoreInfo(UserAuthInfoVo vo) {
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.LOGIN_REGISTER_SET_STORE_INFO);
        // The request is sent as multipart form data, and every field below, the token included,
        // goes in the body.
        requestParams.setMultipart(true);
        requestParams.addBodyParameter("access_token", LoginCacheUtil.getToken());
        requestParams.addBodyParameter("ac_id", vo.ac_id);
        requestParams.addBodyParameter("contactor", vo.contactor);
        requestParams.addBodyParameter("store_name", vo.store_name);
        requestParams.addBodyParameter("province", vo.province);
        requestParams.addBodyParameter("city", vo.city);
        requestParams.addBodyParameter("dist", vo.dist);
        requestParams.addBodyParameter("detail", vo.detail);
        // type is always sent because String.valueOf turns even a default numeric value into text.
        requestParams.addBodyParameter("type", String.valueOf(vo.type));
        // 只有填写了线上店铺地址才上传线上店铺类型
        if (!TextUtils.isEmpty(vo.online_url)) {
            requestParams.addBodyParameter("online_type", String.valueOf(vo.online_type));
            requestParams.addBodyParameter("online_url", vo.online_url);
        }
        // Each optional image field is only added when it is non-empty, so blank values never
        // reach the server as empty keys.
        if (!TextUtils.isEmpty(vo.id_card_facade)) {
            requestParams.addBodyParameter("id_card_facade", vo.id_card_facade);
        }
        if (!TextUtils.isEmpty(vo.id_card_obverse)) {
            requestParams.addBodyParameter("id_card_obverse", vo.id_card_obverse);
        }
        // business_license is only tested for null, not with TextUtils.isEmpty like the fields
        // around it.
        if (vo.business_license != null) {
            requestParams.addBodyParameter("business_license", vo.business_license);
        }
        if (!TextUtils.isEmpty(vo.store_head_img)) {
            requestParams.addBodyParameter("store_head_img", vo.store_head_img);
        }
        if (!TextUtils.isEmpty(vo.store_img)) {
            requestParams.addBodyParameter("store_img", vo.store_img);
        }
        if (!TextUtils.isEmpty(vo.web_frontend_img)) {
            requestParams.addBodyParameter("web_frontend_img", vo.web_frontend_img);
        }
        if (!TextUtils.isEmpty(vo.web_backend_img)) {
            requestParams.addBodyParameter("web_backend_img", vo.web_backend_img);
        }
        if (!TextUtils.isEmpty(vo.register_license)) {
            requestParams.addBodyParameter("register_license", vo.register_license);
        }
        if (!TextUtils.isEmpty(vo.medical_license_img)) {
            requestParams.addBodyParameter("medical_license_img", vo.medical_license_img);
        }
        if (!TextUtils.isEmpty(vo.medical_license_img)) {
            requestParams.addBodyParameter("medical_license_img", vo.medical_license_img);
        }
        if (!TextUtils.isEmpty(vo.studio_doorway_img)) {
            requestParams.addBodyParameter("studio_doorway_img", vo.studio_doorway_img);
        }
        if (!TextUtils.isEmpty(vo.commondity_display_img)) {
            requestParams.addBodyParameter("commondity_display_img", vo.commondity_display_img);
        }
        // Each OCR group is sent only when its object is non-null; within a group, every sub-field
        // is added as it is, and the bracketed names such as ocr_info[face][name] express the
        // nesting in flat form keys.
        if (vo.ocrFace != null) {
            requestParams.addBodyParameter("ocr_info[face][address]", vo.ocrFace.address);
            requestParams.addBodyParameter("ocr_info[face][birth]", vo.ocrFace.birth);
            requestParams.addBodyParameter("ocr_info[face][name]", vo.ocrFace.name);
            requestParams.addBodyParameter("ocr_info[face][nationality]", vo.ocrFace.nationality);
            requestParams.addBodyParameter("ocr_info[face][num]", vo.ocrFace.num);
            requestParams.addBodyParameter("ocr_info[face][sex]", vo.ocrFace.sex);
        }
        if (vo.ocrBack != null) {
            requestParams.addBodyParameter("ocr_info[back][issue]", vo.ocrBack.issue);
            requestParams.addBodyParameter("ocr_info[back][start_date]", vo.ocrBack.start_date);
            requestParams.addBodyParameter("ocr_info[back][end_date]", vo.ocrBack.end_date);
        }
        if (vo.ocrBusiness != null) {
            requestParams.addBodyParameter("ocr_info[business][address]", vo.ocrBusiness.address);
            requestParams.addBodyParameter("ocr_info[business][business]", vo.ocrBusiness.business);
            requestParams.addBodyParameter("ocr_info[business][establish_date]", vo.ocrBusiness.establish_date);
            requestParams.addBodyParameter("ocr_info[business][name]", vo.ocrBusiness.name);
            requestParams.addBodyParameter("ocr_info[business][person]", vo.ocrBusiness.person);
            requestParams.addBodyParameter("ocr_info[business][reg_num]", vo.ocrBusiness.reg_num);
        }
        Log.e("setStoreInfo", " == " + requestParams.getUri());
        x.http().post(requestParams, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String s, BaseResult result) {

                // Only status_code and message are read from BaseResult; no payload is passed on.
                if (result.status_code == 200) {
                    this.isSuccess = true;
                } else {
                    this.msg = result.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(this.msg);
                }
                // The view gets just the success flag; the failure message has already been shown
                // as an error toast.
                getView().setStoreInfo(isSuccess);
            }

        });
    }

    @Override
    public void logout() {

        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.USER_LOGOUT);
        requestParams.addQueryStringParameter("access_token", LoginCacheUtil.getToken());
        Log.e("logout", " == " + requestParams.getUri());
        // The logout reply is parsed as StoreInfoPo only to read its status_code and message.
        x.http().get(requestParams, new OnRequestCallBack<StoreInfoPo>() {
            @Override
            public void onSuccess(String s, StoreInfoPo result) {
                if (result.status_code == 200) {
                    this.isSuccess = true;
                } else {
                    this.msg = result.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onFinished() {
                // Unlike the other callbacks, logout shows no toast, and it leaves the cached
                // token untouched; the view decides what to do with the flag.
                getView().logoutFinish(isSuccess);
            }
        });
    }
}
