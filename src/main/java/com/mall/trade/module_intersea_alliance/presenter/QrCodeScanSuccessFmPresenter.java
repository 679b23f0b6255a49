/*
 * Sends the use-coupon request for a league coupon and reports the outcome to the view.
 * requestUseLeagueCoupon reads the coupon id from the view, adds the cached login token and calls
 * the model. The callback records success, the server's error text or the result in its own
 * fields. onFinished then toasts any failure before passing the outcome and data to the attached
 * view.
 */
package com.mall.trade.module_intersea_alliance.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.contract.QrCodeScanSuccessFmContract;
import com.mall.trade.module_intersea_alliance.model.QrCodeScanSuccessFmModel;
import com.mall.trade.module_intersea_alliance.po.UseLeagueCouponPo;
import com.mall.trade.module_intersea_alliance.vo.UseLeagueCouponVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;

import org.xutils.common.Callback;

/**
 * 二维码扫描成功后续 Presenter
 */
public class QrCodeScanSuccessFmPresenter extends QrCodeScanSuccessFmContract.Presenter {
    private final QrCodeScanSuccessFmContract.Model mModel;

    public QrCodeScanSuccessFmPresenter() {
        mModel = new QrCodeScanSuccessFmModel();
    }

    @Override
    public void requestUseLeagueCoupon() {
        UseLeagueCouponVo vo = new UseLeagueCouponVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        // The coupon id is read from the view at call time, so the view must hold it before this
        // is called.
        vo.couponId = getView().getCouponId();
        mModel.requestUseLeagueCoupon(vo, new OnRequestCallBack<UseLeagueCouponPo>() {
            @Override
            public void onSuccess(String message, UseLeagueCouponPo resultData) {
                // A null result skips both branches, so onFinished reports failure with the
                // generic request_error toast.
                if (resultData == null) {
                    return;
                }
                // A missing errormsg object throws here and is only logged, which leaves msg empty
                // so the generic toast appears.
                try {
                    // Status 1 keeps the result. For example, status 0 with errmsg "x" toasts "x"
                    // and reports false with null data.
                    if (resultData.getStatus() == 1) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("QrCodeScanSuccessFmPresenter", "onSuccess: " + e);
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
                QrCodeScanSuccessFmContract.View view = getView();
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
                // Data is null whenever the request did not succeed, and the view is still told
                // the outcome.
                view.requestUseLeagueCouponFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
