/*
 * Defines the QR-scan screen's roles. Its Model declares no methods, its Presenter fetches coupon
 * info using the View's coupon id, and the View receives that coupon info and a customer-binding
 * result.
 */
package com.mall.trade.module_intersea_alliance.contract;

import com.mall.trade.module_intersea_alliance.po.LeagueCouponInfoPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

/**
 * 扫码contract
 */
public interface QrCodeScanContract {
    interface Model {
    }

    abstract class Presenter extends BasePresenter<QrCodeScanContract.View> {

        public abstract void requestLeagueCouponInfo();

    }

    interface View extends IBaseView {
        void requestLeagueCouponInfoFinish(boolean success, LeagueCouponInfoPo.DataBean dataBean);
        /**
         * No presenter method in this contract triggers the customer-binding result, so msg
         * carries whatever text the caller supplies.
         */
        void bindCustomerFinish(boolean success, String msg);
        String getCouponId();
    }
}
