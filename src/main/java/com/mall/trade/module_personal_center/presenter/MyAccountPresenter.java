/*
 * Loads the account info through MyAccountModel rather than building the request here, passing a
 * freshly constructed GetAccountInfoRqParam and a callback that keeps the result, flag and
 * message. Success means status_code 200. On finish, a failure is shown through the view's own
 * toast, using the server message or the request_error string, and then the view gets the flag and
 * data.
 */
package com.mall.trade.module_personal_center.presenter;

import android.text.TextUtils;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.contract.MyAccountContract;
import com.mall.trade.module_personal_center.model.MyAccountModel;
import com.mall.trade.module_personal_center.rq_result.GetAccountInfoRqResult;
import com.mall.trade.module_personal_center.vo.GetAccountInfoRqParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import org.xutils.common.Callback;

public class MyAccountPresenter extends MyAccountContract.IPresenter {

    /**
     * Created once in the constructor and reused for every account-info request.
     */
    private MyAccountContract.IModel mModel;

    public MyAccountPresenter() {
        mModel = new MyAccountModel();
    }

    @Override
    public void requestGetAccountInfo() {
        // No request is made while no view is attached, and onFinished checks the view again
        // before touching it.
        if (null == getView()) {
            return;
        }
        GetAccountInfoRqParam requestParm = new GetAccountInfoRqParam();
        mModel.requestGetAccountInfo(requestParm, new OnRequestCallBack<GetAccountInfoRqResult>() {
            @Override
            public void onSuccess(String content, GetAccountInfoRqResult resultData) {
                // A null result leaves the callback state as it was, so onFinished finds no stored
                // result and passes null data.
                if (null == resultData) {
                    return;
                }
                try {
                    this.resultData = resultData;
                    if (resultData.status_code == 200) {
                        isSuccess = true;
                    } else {
                        msg = resultData.message;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                MyAccountContract.IView view = getView();
                if (null == view) {
                    return;
                }
                if (!isSuccess) {
                    // An empty or null msg, such as when onSuccess stored no message, falls back
                    // to the request_error string resource.
                    if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        view.showToast(msg);
                    }
                }
                view.requestGetAccountInfoFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable throwable, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }
}
