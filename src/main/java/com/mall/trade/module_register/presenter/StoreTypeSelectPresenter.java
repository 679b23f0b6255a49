/*
 * Loads the available store types through StoreTypeSelectModel and reports them to the view
 * through requestGetStoreTypeFinish, with a toast on failure. onSuccess only records isSuccess,
 * msg and resultData, and onFinished then acts on them.
 */
package com.mall.trade.module_register.presenter;

import android.text.TextUtils;

import com.mall.trade.R;
import com.mall.trade.module_register.contract.StoreTypeSelectContract;
import com.mall.trade.module_register.model.StoreTypeSelectModel;
import com.mall.trade.module_register.result.StoreTypeSelectResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import org.xutils.common.Callback;

/**
 * 《门店类型选择》示例的IPresenter层实现
 */

public class StoreTypeSelectPresenter extends StoreTypeSelectContract.IPresenter {

    private StoreTypeSelectContract.IModel mModel;


    public StoreTypeSelectPresenter() {
        mModel = new StoreTypeSelectModel();
    }

    @Override
    public void requestGetStoreType() {
        // Unlike the other register presenters, this one does not check for a view before sending.
        // The request goes out even when no view is attached, and only onFinished skips the UI in
        // that case.
        mModel.requestGetStoreType(new OnRequestCallBack<StoreTypeSelectResult>() {
            @Override
            public void onSuccess(String oldData, StoreTypeSelectResult result) {
                // resultData also keeps results with codes other than 200. For example, status 500
                // with message "busy" sets msg to "busy" and leaves isSuccess unchanged.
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
                // The view is fetched again at this point and may be null if it was detached
                // during the request, in which case nothing is shown.
                StoreTypeSelectContract.IView view = getView();
                if (view == null) return;
                if (!isSuccess) {
                    if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        view.showToast(msg);
                    }
                }
                view.requestGetStoreTypeFinish(isSuccess, resultData);
            }
        });
    }
}
