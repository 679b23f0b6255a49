/*
 * Defines the MVP contract for comparing discounts while choosing a coupon. The presenter's single
 * request takes no arguments; the view supplies the chosen coupon code and the getOpt choice flag.
 * The model call takes a UserCouponCashRqParameter, and the result returns to the view through
 * requestUserCouponCashFinish with a success flag.
 */
package com.mall.trade.mod_coupon.contract;

import com.mall.trade.mod_coupon.po.UserCouponCashRqResult;
import com.mall.trade.mod_coupon.vo.UserCouponCashRqParameter;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

public interface SelectCouponContract {

    /**
     * P层：读写（请求）
     */
    abstract class IPresenter extends BasePresenter<SelectCouponContract.IView> {

        /**
         * 查看优惠和可以使用的优惠券(用作比较)
         */
        public abstract void requestUserCouponCash();

    }

    /**
     * V层：只能读（传输数据）/写(UI)
     */
    interface IView extends IBaseView {

        // 用户选中的Code
        String getCouponCode();

        /**
         * ==1选择的是最后使用的 2选择的是没有选择的
         */
        int getOpt();

        void requestUserCouponCashFinish(boolean success, UserCouponCashRqResult.DataBean data);

    }

    /**
     * M层：只读（处理数据）
     */
    interface IModel {

        void requestUserCouponCash(UserCouponCashRqParameter parameter, OnRequestCallBack<UserCouponCashRqResult> call);

    }

}
