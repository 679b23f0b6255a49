/*
 * Sends the request that opens a distributor account for the logged-in user and reports the
 * outcome to the view. requestApplyLeagueSaler puts the cached login token into a value object and
 * hands it to the model. The callback stores success, the server's error text or the parsed result
 * in its own fields. onFinished then reads those fields, shows a toast on failure and passes the
 * outcome to the attached view.
 */
package com.mall.trade.module_intersea_alliance.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.contract.ApplyOpeningContract;
import com.mall.trade.module_intersea_alliance.model.ApplyOpeningModel;
import com.mall.trade.module_intersea_alliance.po.ApplyLeagueSalerPo;
import com.mall.trade.module_intersea_alliance.vo.ApplyLeagueSalerVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;

import org.xutils.common.Callback;

/**
 * 申请开通分销商 MVPPresenter
 */
public class ApplyOpeningPresenter extends ApplyOpeningContract.Presenter {
    private final ApplyOpeningContract.Model mModel;

    public ApplyOpeningPresenter() {
        mModel = new ApplyOpeningModel();
    }

    @Override
    public void requestApplyLeagueSaler() {
        ApplyLeagueSalerVo vo = new ApplyLeagueSalerVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        mModel.requestApplyLeagueSaler(vo, new OnRequestCallBack<ApplyLeagueSalerPo>() {
            @Override
            public void onSuccess(String message, ApplyLeagueSalerPo resultData) {
                // A null result leaves isSuccess false and msg empty, so onFinished falls through
                // to the generic request_error toast.
                if (resultData == null) {
                    return;
                }
                // A missing errormsg object, or any other exception while reading the result, is
                // only logged here; msg stays empty and the generic toast is shown.
                try {
                    // Only status 1 counts as success. For example, status 0 with errmsg "x"
                    // toasts "x" and then reports false with null data, because resultData is kept
                    // only on success.
                    if (resultData.getStatus() == 1) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("ApplyOpeningPresenter", "onSuccess: " + e);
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
                ApplyOpeningContract.View view = getView();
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
                // This runs on failure as well, with null data, so the view must accept both
                // outcomes.
                view.requestApplyLeagueSalerFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
