/*
 * Callbacks a coupon-center screen receives: two default no-op hooks for when its fragment is
 * selected or unselected, and result methods for loading categories, loading coupons by category,
 * setting a reminder, a mobile hot-promotion string, coupon info and a received coupon. The
 * failure callbacks take no arguments.
 */
package com.mall.trade.mod_coupon.view;

import com.mall.trade.mod_coupon.model.CouponCategoryEntity;
import com.mall.trade.mod_coupon.model.CouponCenterModel;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface ICouponCenterView extends IBaseView {

    default void onFragmentSelected() {}

    default void onFragmentUnselected() {}

    void requestCouponCategoryFail();

    void requestCouponCategorySuccess(List<CouponCategoryEntity> categoryEntities);

    void requestCouponByCategoryFail();

    void requestCouponByCategorySuccess(CouponCenterModel couponCenterModels);

    void requestSetCouponRemind();

    void requestCouponMobile(String hotPromotion);

    void requestCouponInfoSuccess(CouponCenterModel.CouponCenter couponCenter);

    void requestCouponReceived(CouponCenterModel.CouponCenter couponCenter);
}
