/*
 * Drives the example-picture request: it checks for an attached view, asks ExamplePictureModel to
 * send the request, and relays the outcome through a callback. onSuccess records the parsed
 * result, a success flag and an error message in fields of the callback. onFinished then reads
 * them, shows a toast on failure and hands the picture list to the view.
 */
package com.mall.trade.module_common_api.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.mall.trade.R;
import com.mall.trade.module_common_api.contract.ExamplePictureContract;
import com.mall.trade.module_common_api.model.ExamplePictureModel;
import com.mall.trade.module_common_api.po.GetExamplePicRqResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import org.xutils.common.Callback;

public class ExamplePicturePresenter extends ExamplePictureContract.IPresenter {

    private final ExamplePictureContract.IModel mModel;

    public ExamplePicturePresenter() {
        mModel = new ExamplePictureModel();
    }

    @Override
    public void requestGetExamplePic() {
        ExamplePictureContract.IView view = getView();
        // With no attached view, no request is sent, so nothing is shown or reported.
        if (view == null) {
            return;
        }

        mModel.requestGetExamplePic(new OnRequestCallBack<GetExamplePicRqResult>() {

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String sourceResult, GetExamplePicRqResult resultData) {
                if (resultData == null) {
                    return;
                }

                try {
                    // The result is kept even when status_code is not 200, so the view may receive
                    // a list alongside isSuccess false.
                    this.resultData = resultData;
                    // Only status_code 200 counts as success; any other code stores the server
                    // message as the toast text.
                    if (resultData.status_code == 200) {
                        isSuccess = true;
                    } else {
                        msg = resultData.message;
                    }
                } catch (Exception e) {
                    Log.e("ExamplePicturePresenter", "onSuccess: " + e.getMessage());
                }
            }

            @Override
            public void onFinished() {
                // The view is looked up again because it can be gone by the time the request
                // finishes; without one, nothing is shown.
                ExamplePictureContract.IView view = ExamplePicturePresenter.this.getView();
                if (view == null) {
                    return;
                }
                if (!isSuccess) {
                    // An empty or null message falls back to the generic text; for example,
                    // status_code 500 with message "" shows request_error.
                    if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        view.showToast(msg);
                    }
                }
                view.requestGetExamplePicFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
