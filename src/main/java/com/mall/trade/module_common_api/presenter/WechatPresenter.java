/*
 * Handles WeChat binding and unbinding for a WechatContract view. Each request method needs an
 * attached view, builds its parameter object, and gives WechatModel a callback. That callback
 * records the result, success flag and message in onSuccess and reports them in onFinished.
 * Success is judged by BaseResult's getStatus() returning 1, with the error text taken from
 * getErrormsg(), not from status_code and message as in the other presenters.
 */
package com.mall.trade.module_common_api.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.mall.trade.R;
import com.mall.trade.module_common_api.contract.WechatContract;
import com.mall.trade.module_common_api.model.WechatModel;
import com.mall.trade.module_common_api.po.BindWxRqResult;
import com.mall.trade.module_common_api.po.UnBindWxRqResult;
import com.mall.trade.module_common_api.vo.BindWxRqParam;
import com.mall.trade.module_common_api.vo.UnBindWxRqParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import org.xutils.common.Callback;

public class WechatPresenter extends WechatContract.IPresenter {

    private final WechatContract.IModel mModel;

    public WechatPresenter() {
        mModel = new WechatModel();
    }

    @Override
    public void requestBindWx() {
        final WechatContract.IView view = getView();
        // No view means no request is sent and no finish method is called.
        if (view == null) {
            return;
        }

        BindWxRqParam rqParam = new BindWxRqParam();
        // The code is copied into the parameter now; WechatModel sends it as the code query
        // parameter.
        rqParam.wxCode = view.getWxCode();

        mModel.requestBindWx(rqParam, new OnRequestCallBack<BindWxRqResult>() {

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String sourceResult, BindWxRqResult resultData) {
                if (resultData == null) {
                    return;
                }

                try {
                    this.resultData = resultData;
                    // Status 1 is success; any other status takes its text from
                    // getErrormsg().getErrmsg(). If getErrormsg() returns null, the exception
                    // lands in the catch below, msg is not assigned, and onFinished falls back to
                    // request_error.
                    if (resultData.getStatus() == 1) {
                        isSuccess = true;
                    } else {
                        msg = resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("WechatPresenter", "onSuccess: " + e);
                }
            }

            @Override
            public void onFinished() {
                WechatContract.IView view = WechatPresenter.this.getView();
                if (view == null) {
                    return;
                }
                // A failed bind shows msg, or the generic request_error text when msg is null or
                // empty; the finish call follows either way.
                if (!isSuccess) {
                    if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        view.showToast(msg);
                    }
                }
                // Because resultData is stored before the status check, the data string is passed
                // even when the bind failed.
                view.requestBindWxFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestUnBindWx() {
        final WechatContract.IView view = getView();
        if (view == null) {
            return;
        }

        // The unbind parameter is created empty; nothing from the view goes into it.
        UnBindWxRqParam rqParam = new UnBindWxRqParam();

        mModel.requestUnBindWx(rqParam, new OnRequestCallBack<UnBindWxRqResult>() {

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String sourceResult, UnBindWxRqResult resultData) {
                if (resultData == null) {
                    return;
                }

                try {
                    this.resultData = resultData;
                    // Same status and error-text rules as binding, including the fallback when
                    // getErrormsg() throws.
                    if (resultData.getStatus() == 1) {
                        isSuccess = true;
                    } else {
                        msg = resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("WechatPresenter", "onSuccess: " + e);
                }
            }

            @Override
            public void onFinished() {
                WechatContract.IView view = WechatPresenter.this.getView();
                if (view == null) {
                    return;
                }
                if (!isSuccess) {
                    if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        view.showToast(msg);
                    }
                }
                // Only the data string reaches the view, and it is null when onSuccess stored no
                // result.
                view.requestUnBindWxFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
