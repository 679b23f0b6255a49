/*
 * Validates the store-information form held by the view, builds the request parameter from the
 * cleaned values, and submits it through StoreInformationModel. Checks run in field order: store
 * name, owner name, region, then address. A check whose error call throws a TipException ends
 * validation, and its message is shown as a toast. The response callback records isSuccess, msg
 * and resultData, and onFinished turns them into a toast and a requestAddInfoFinish call.
 */
package com.mall.trade.module_register.presenter;

import android.text.TextUtils;

import com.mall.trade.R;
import com.mall.trade.module_register.contract.StoreInformationContract;
import com.mall.trade.module_register.model.StoreInformationModel;
import com.mall.trade.module_register.result.StoreInformationRqResult;
import com.mall.trade.module_register.vo.StoreInformationRqParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.StringUtil;
import com.mall.trade.util.tip_excetion.TipException;
import com.mall.trade.util.tip_excetion.TipExceptionUtil;

import org.xutils.common.Callback;

/**
 * 《输入门店信息》示例的IPresenter层实现
 */

public class StoreInformationPresenter extends StoreInformationContract.IPresenter {

    private StoreInformationContract.IModel mModel;


    public StoreInformationPresenter() {
        mModel = new StoreInformationModel();
    }

    @Override
    public void requestAddInfo() {
        final StoreInformationContract.IView view = getView();
        // Without an attached view there is nothing to validate, so no request is made.
        if(view == null) return;

        // rqParam stays null unless every check passes; the null test after the try block is what
        // keeps a failed form from being sent.
        StoreInformationRqParam rqParam = null;
        try {
            String storeName = view.getStoreName();
            // A null name and a name that is empty after trimming give the same prompt. Trimming
            // first drops surrounding whitespace before the blank-space check runs.
            if (storeName == null) {
                TipExceptionUtil.error("请输入门店名称");
            } else {
                storeName = storeName.trim();
                if (StringUtil.isContainBlankSpace(storeName)) {
                    TipExceptionUtil.error("您输入的门店名称包含空格");
                } else if (TextUtils.isEmpty(storeName)) {
                    TipExceptionUtil.error("请输入门店名称");
                }
            }

            // The owner name goes through the same trim, blank-space and empty checks, in the same
            // order, as the store name.
            String contactor = view.getContactor();
            if (contactor == null) {
                TipExceptionUtil.error("请输入店主姓名");
            } else {
                contactor = contactor.trim();
                if (StringUtil.isContainBlankSpace(contactor)) {
                    TipExceptionUtil.error("您输入的店主姓名包含空格");
                } else if (TextUtils.isEmpty(contactor)) {
                    TipExceptionUtil.error("请输入店主姓名");
                }
            }

            Integer province = view.getProvince();
            Integer city = view.getCity();
            Integer dist = view.getDist();
            // All three region codes are required together, and any one missing gives a single
            // area prompt.
            if (province == null || city == null || dist == null) {
                TipExceptionUtil.error("请选择门店所在区域");
            }

            String detail = view.getDetail();
            if (detail == null) {
                TipExceptionUtil.error("请输入门店详细地址");
            } else {
                // Every space is removed, not just those at the ends: "  " becomes "" and fails,
                // while "No 5 Road" passes and is sent as "No5Road".
                detail = detail.replace(" ", "");
                if (TextUtils.isEmpty(detail)) {
                    TipExceptionUtil.error("请输入门店详细地址");
                }
            }

            rqParam = new StoreInformationRqParam();
            rqParam.setStoreName(storeName);
            rqParam.setContactor(contactor);
            rqParam.setProvince(province);
            rqParam.setCity(city);
            rqParam.setDist(dist);
            rqParam.setDetail(detail);
            // The recommend code is taken from the view without any check.
            rqParam.setRecommendCode(view.getRecommendCode());
        } catch (Exception e) {
            // Only TipException messages reach the user. Any other exception thrown before rqParam
            // is built is printed, and the request is dropped without a toast.
            if (e instanceof TipException) {
                view.showToast(e.getMessage());
            } else {
                e.printStackTrace();
            }
        }
        if (rqParam == null) return;

        mModel.requestAddInfo(rqParam, new OnRequestCallBack<StoreInformationRqResult>() {
            @Override
            public void onSuccess(String oldData, StoreInformationRqResult result) {
                if(result == null) return;
                try {
                    resultData = result;
                    if (result.statusCode == 200) {
                        isSuccess = true;
                    } else {
                        msg = result.message;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // The view is fetched again because it may have gone away during the request. A
                // non-200 status shows the server message, or R.string.request_error when that
                // message is empty.
                StoreInformationContract.IView view = getView();
                if (view == null) return;
                if (!isSuccess) {
                    if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        view.showToast(msg);
                    }
                }
                view.requestAddInfoFinish(isSuccess, resultData);
            }
        });
    }
}
