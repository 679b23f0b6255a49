/*
 * Sends shipping-address requests for the store: create and edit POST the form fields, while the
 * place list and address recognition use GET. Each method builds RequestParams from the NETADDRESS
 * base and an endpoint constant, logs them, and hands an OnRequestCallBack to EPNetUtils. The
 * callback's onSuccess records isSuccess, resultData or msg from the parsed reply. onFinished runs
 * after the request ends, reads that state, toasts any failure and calls the matching view method.
 * The presenter keeps no state between calls, because each request has its own callback object.
 */
package com.mall.trade.module_main_page.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.contract.AddressCreateContract;
import com.mall.trade.module_main_page.po.AddressRecognizeResult;
import com.mall.trade.module_main_page.po.AreaListPo;
import com.mall.trade.module_main_page.vo.CreateAddressVo;
import com.mall.trade.module_main_page.vo.EditAddressVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class CreateAddressPresenter extends AddressCreateContract.Presenter {

    @Override
    public void createAddress(CreateAddressVo vo) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ADDRESS_CREATE);
        // The store_id is read from shared preferences rather than from the form object, so the
        // address is filed under whatever store is saved locally at call time.
        params.addBodyParameter("store_id", SharePrefenceUtil.defaultCenter().getValueForKey("store_id"));
        params.addBodyParameter("contactor", vo.contactor);
        params.addBodyParameter("mobile", vo.mobile);
        params.addBodyParameter("province", vo.province);
        params.addBodyParameter("city", vo.city);
        params.addBodyParameter("dist", vo.dist);
        params.addBodyParameter("detail", vo.detail);
        params.addBodyParameter("default", String.valueOf(vo._default));
        Logger.v("createAddress", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String json, BaseResult baseResult) {
                // Only status_code 200 counts as success; any other code leaves isSuccess as it
                // was and copies the server message so onFinished can toast it.
                if (baseResult.status_code == 200) {
                    isSuccess = true;
                    resultData = baseResult;
                } else {
                    msg = baseResult.message;
                }
            }

            @Override
            public void onFinished() {
                // onError and onCancelled are empty, so after a network failure this branch toasts
                // whatever msg holds. The view gets only the flag and the message, never
                // resultData.
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().createAddress(isSuccess, msg);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }
        });
    }

    @Override
    public void editAddress(EditAddressVo vo) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ADDRESS_EDIT);
        params.addBodyParameter("store_id", SharePrefenceUtil.defaultCenter().getValueForKey("store_id"));
        // Edit differs from create only by the ad_id that names the address to change and the
        // is_resident flag, which is turned into text by string concatenation.
        params.addBodyParameter("ad_id", vo.ad_id);
        params.addBodyParameter("contactor", vo.contactor);
        params.addBodyParameter("mobile", vo.mobile);
        params.addBodyParameter("province", vo.province);
        params.addBodyParameter("city", vo.city);
        params.addBodyParameter("dist", vo.dist);
        params.addBodyParameter("detail", vo.detail);
        params.addBodyParameter("is_resident", vo.isResident + "");
        params.addBodyParameter("default", String.valueOf(vo._default));
        Logger.v("editAddress", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String json, BaseResult baseResult) {
                if (baseResult.status_code == 200) {
                    isSuccess = true;
                    resultData = baseResult;
                } else {
                    msg = baseResult.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().editAddress(isSuccess, msg);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }
        });
    }

    @Override
    public void requestPlaces() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ADDRESS_GET_PLACE);
        Logger.v("requestPlaces", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<AreaListPo>() {
            @Override
            public void onSuccess(String json, AreaListPo arealistPo) {
                if (arealistPo.status_code == 200) {
                    isSuccess = true;
                    resultData = arealistPo;
                } else {
                    msg = arealistPo.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // The view receives the parsed area list, or null when no successful reply was
                // stored, so it must cope with a null list.
                getView().requestPlaces(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }
        });
    }

    @Override
    public void recognizeAddress(String address) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.DISTINGUISH_ADDRESS);
        // The free-form address text is the only parameter. The reply, parsed into
        // AddressRecognizeResult, carries the data handed to the view in onFinished, or null on
        // failure.
        params.addBodyParameter("address", address);
        Logger.v("recognizeAddress", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<AddressRecognizeResult>() {
            @Override
            public void onSuccess(String json, AddressRecognizeResult recognizeResult) {
                if (recognizeResult.status_code == 200) {
                    isSuccess = true;
                    resultData = recognizeResult;
                } else {
                    msg = recognizeResult.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().recognizeAddress(isSuccess, resultData == null ? null : resultData.data);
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
