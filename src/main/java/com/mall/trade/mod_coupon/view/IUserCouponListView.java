/*
 * Result callbacks for a user's coupon list screen, covering loading the list and exchanging a
 * coupon, each with a success form and a failure form.
 */
package com.mall.trade.mod_coupon.view;

import com.mall.trade.mod_coupon.model.UserCouponModel;
import com.mall.trade.mvp_base.IBaseView;

public interface IUserCouponListView extends IBaseView {

    void requestUserCouponSuccess(UserCouponModel userCouponModel);
    void requestUserCouponFail();

    void requestExchangeCouponSuccess(boolean success, String msg);
    void requestExchangeCouponFail();
}
