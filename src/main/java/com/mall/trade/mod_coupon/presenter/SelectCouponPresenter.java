/*
 * Sends a use-coupon request, built from the view's coupon code and opt value, through
 * SelectCouponModel and reports the outcome through requestUserCouponCashFinish. The callback has
 * two steps: onSuccess records the result and flags status 1 as success, and onFinished passes the
 * flag and data to the view.
 */
package com.mall.trade.mod_coupon.presenter;

import android.util.Log;

import com.mall.trade.mod_coupon.contract.SelectCouponContract;
import com.mall.trade.mod_coupon.model.SelectCouponModel;
import com.mall.trade.mod_coupon.po.UserCouponCashRqResult;
import com.mall.trade.mod_coupon.vo.UserCouponCashRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

public class SelectCouponPresenter extends SelectCouponContract.IPresenter {
    private final SelectCouponContract.IModel mModel = new SelectCouponModel();

    @Override
    public void requestUserCouponCash() {
        SelectCouponContract.IView view = getView();
        // With no view there is nothing to read, so no request is sent.
        if (view == null) return;
        UserCouponCashRqParameter mRqParameter = new UserCouponCashRqParameter();
        mRqParameter.code = view.getCouponCode();
        // opt is copied as the view supplies it.
        mRqParameter.opt = view.getOpt();

        mModel.requestUserCouponCash(mRqParameter, new OnRequestCallBack<UserCouponCashRqResult>() {
            @Override
            public void onSuccess(String url, UserCouponCashRqResult resultData) {
                if (resultData == null) return;
                try {
                    this.resultData = resultData;
                    if (this.resultData.getStatus() == 1) {
                        isSuccess = true;
                    } else {
                        msg = this.resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("SelectCouponPresenter", "onSuccess: " + e);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                SelectCouponContract.IView view = getView();
                if (view == null) return;
                // The view is looked up again because it may have detached during the request.
                // Without one the outcome is dropped.
                view.requestUserCouponCashFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
