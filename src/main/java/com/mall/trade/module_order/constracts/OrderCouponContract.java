/*
 * Declares a coupon contract whose presenter is a plain abstract class. Its view is set through
 * registerViewComponent, and results come back through requestCouponByMoney(boolean).
 */
package com.mall.trade.module_order.constracts;

public interface OrderCouponContract {

    // View
    interface IView {
        void requestCouponByMoney(boolean isRefresh);
    }

    // Presenter
    abstract class IOrderCouponPresenter {
        /**
         * 绑定view
         * @param view
         */
        public abstract void registerViewComponent(IView view);

        public abstract void requestCouponByMoney(String goodsPrice, String id, String type);
    }
}
