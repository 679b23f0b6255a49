/*
 * Fetches a page of the user's coupons, filtered by the status string it is given, and reports the
 * outcome via requestCouponListFinish. Here success means status_code 200 rather than a status of
 * 1, and the result is stored only in that case.
 */
package com.mall.trade.mod_coupon.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.mod_coupon.contract.UserCouponListContract;
import com.mall.trade.mod_coupon.po.UserCouponListResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

public class UserCouponPresenter extends UserCouponListContract.IPresenter {
    @Override
    public void requestCouponList(String couponType, int page) {
        NetParams params = new NetParams(NetConfigDefine.SALER_COUPONS_LIST);
        params.addParameter("status", couponType);
        params.addParameter("page", String.valueOf(page));

        Logger.v("requestCouponList", " == " + params.toString());

        // This request is sent with GET, while the other coupon requests here use post.
        EPNetUtils.get(params, new OnRequestCallBack<UserCouponListResult>() {
            @Override
            public void onSuccess(String url, UserCouponListResult resultData) {
                // A reply other than 200 keeps only its message, so nothing from it is stored in
                // resultData and the view receives null data.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                getView().requestCouponListFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
