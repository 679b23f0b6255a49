/*
 * Defines the screen shown after a successful scan. The presenter reads the coupon id from the
 * View, the Model sends a UseLeagueCouponVo and answers through the callback, and the View
 * receives the UseLeagueCouponPo data bean.
 */
package com.mall.trade.module_intersea_alliance.contract;

import com.mall.trade.module_intersea_alliance.po.UseLeagueCouponPo;
import com.mall.trade.module_intersea_alliance.vo.UseLeagueCouponVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

/**
 * 扫码成功contract
 */
public interface QrCodeScanSuccessFmContract {
    interface Model {
        void requestUseLeagueCoupon(UseLeagueCouponVo useLeagueCouponVo, OnRequestCallBack<UseLeagueCouponPo> callback);
    }

    abstract class Presenter extends BasePresenter<QrCodeScanSuccessFmContract.View> {

        public abstract void requestUseLeagueCoupon();
    }

    interface View extends IBaseView {
        void requestUseLeagueCouponFinish(boolean success, UseLeagueCouponPo.DataBean dataBean);
        /**
         * Supplies the coupon id to redeem, since requestUseLeagueCoupon takes no parameters.
         */
        String getCouponId();
    }
}
