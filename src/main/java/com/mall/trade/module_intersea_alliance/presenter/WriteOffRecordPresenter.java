/*
 * Loads one page of coupon write-off records for the month the view has chosen and hands the
 * outcome back to that view. The request is built from the login token plus the view's page, page
 * size, year and month, and is sent through the model. The reply is handled in two steps:
 * onSuccess only records the outcome, and onFinished reports it. onFinished toasts an error when
 * the request failed, then calls requestCouponUsedLogListFinish whenever a view is attached.
 */
package com.mall.trade.module_intersea_alliance.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.contract.WriteOffRecordContract;
import com.mall.trade.module_intersea_alliance.model.WriteOffRecordModel;
import com.mall.trade.module_intersea_alliance.po.CouponUsedLogListPo;
import com.mall.trade.module_intersea_alliance.vo.CouponUsedLogListVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;

import org.xutils.common.Callback;

public class WriteOffRecordPresenter extends WriteOffRecordContract.Presenter {

    private final WriteOffRecordContract.Model mModel;

    public WriteOffRecordPresenter() {
        mModel = new WriteOffRecordModel();
    }

    /**
     * 查询核销记录
     */
    @Override
    public void requestCouponUsedLogList() {
        // Paging and date filters are read from the view at call time, so each request reflects
        // whatever page and month the view reports then.
        CouponUsedLogListVo vo = new CouponUsedLogListVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        vo.page = getView().getPage();
        vo.perPage = getView().getPerPage();
        vo.year = getView().getYear();
        vo.month = getView().getMonth();
        mModel.requestCouponUsedLogList(vo, new OnRequestCallBack<CouponUsedLogListPo>() {
            @Override
            public void onSuccess(String code, CouponUsedLogListPo result) {
                // A null reply leaves the request unmarked as successful, so onFinished falls
                // through to the generic error toast.
                if (result == null) {
                    return;
                }
                try {
                    // Status 1 means success. Any other status takes its text from the reply's
                    // error message. An exception while reading that message is logged, and the
                    // toast falls back to the generic string.
                    if (result.getStatus() == 1) {
                        isSuccess = true;
                        resultData = result;
                    } else {
                        msg = result.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("WriteOffRecordPresenter", "onSuccess: " + e);
                }
            }

            @Override
            public void onFinished() {
                // The view may be gone by the time the request ends; with no view, nothing is
                // shown or delivered.
                WriteOffRecordContract.View view = WriteOffRecordPresenter.this.getView();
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
                // When the request did not succeed, resultData may be unset, so null is passed
                // instead of the page data.
                view.requestCouponUsedLogListFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }

}
