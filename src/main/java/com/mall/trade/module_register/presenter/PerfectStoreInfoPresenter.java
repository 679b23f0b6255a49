/*
 * Runs the store-profile submission by reading the parameter object from the view, handing it to
 * PerfectStoreInfoModel, and turning the outcome into a toast and a requestPerfectStoreInfoFinish
 * call on the view. onSuccess only records state in isSuccess, msg and resultData, and onFinished
 * acts on that state afterwards, so the UI is updated in one place whichever path the request
 * took.
 */
package com.mall.trade.module_register.presenter;

import android.text.TextUtils;

import com.mall.trade.R;
import com.mall.trade.module_register.contract.PerfectStoreInfoContract;
import com.mall.trade.module_register.model.PerfectStoreInfoModel;
import com.mall.trade.module_register.result.PerfectStoreInfoResult;
import com.mall.trade.module_register.vo.PerfectStoreInfoRqParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import org.xutils.common.Callback;

/**
 * 《选择门店类型和联系方式》示例的IPresenter层实现
 */

public class PerfectStoreInfoPresenter extends PerfectStoreInfoContract.IPresenter {

    private PerfectStoreInfoContract.IModel mModel;


    public PerfectStoreInfoPresenter() {
        mModel = new PerfectStoreInfoModel();
    }

    @Override
    public void requestPerfectStoreInfo() {
        final PerfectStoreInfoContract.IView view = getView();
        // With no attached view nothing is sent, since the parameters come from the view.
        if(view == null) return;

        PerfectStoreInfoRqParam rqParam = view.getPerfectStoreInfoRqParam();

        mModel.requestPerfectStoreInfo(rqParam, new OnRequestCallBack<PerfectStoreInfoResult>() {
            @Override
            public void onSuccess(String oldData, PerfectStoreInfoResult result) {
                // A null result leaves the recorded state untouched. resultData is stored even for
                // codes other than 200, so the view still receives it.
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
                // The view is fetched again because it may have been detached while the request
                // was in flight; if it is gone, there is no toast and no finish call.
                PerfectStoreInfoContract.IView view = getView();
                if (view == null) return;
                // For example, status 403 with message "x" shows "x", while an empty message falls
                // back to R.string.request_error.
                if (!isSuccess) {
                    if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        view.showToast(msg);
                    }
                }
                view.requestPerfectStoreInfoFinish(isSuccess, resultData);
            }
        });
    }
}
