/*
 * Defines the MVP contract for a user's coupon list: the presenter takes the coupon code and page
 * number directly, and the view receives one DataBean result with a success flag.
 */
package com.mall.trade.mod_coupon.contract;

import com.mall.trade.mod_coupon.po.UserCouponListResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface UserCouponListContract {

    /**
     * P层：读写（请求）
     */
    abstract class IPresenter extends BasePresenter<IView> {

        /**
         * 请求优惠券列表
         */
        public abstract void requestCouponList(String couponCode, int pageNo);

    }

    /**
     * V层：只能读（传输数据）/写(UI)
     */
    interface IView extends IBaseView {
        void requestCouponListFinish(boolean success, UserCouponListResult.DataBean data);

    }

}
