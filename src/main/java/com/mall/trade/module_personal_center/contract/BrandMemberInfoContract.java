/*
 * Contract for showing a member's brand details. The presenter declares user info, level goal rate
 * and paged goal list requests, each keyed by a brand id string. The view has a callback for each
 * that takes a boolean flag and the result bean.
 */
package com.mall.trade.module_personal_center.contract;

import com.mall.trade.module_personal_center.rq_result.BrandGoalListResult;
import com.mall.trade.module_personal_center.rq_result.BrandLevelGoalRateResult;
import com.mall.trade.module_personal_center.rq_result.BrandUserInfoResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface BrandMemberInfoContract {

    interface IView extends IBaseView {
        void requestBrandUserInfoFinish(boolean finish, BrandUserInfoResult.DataBean dataBean);
        void requestLevelGoalRateFinish(boolean finish, BrandLevelGoalRateResult.DataBean dataBean);
        void requestBrandGoalListFinish(boolean finish, BrandGoalListResult.DataBean dataBean);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        /**
         * Same parameter list as the goal list request in the brand member auth contract.
         */
        public abstract void requestBrandGoalList(String brandId, int shopId, int userId, int page, int pageSize);
        public abstract void requestLevelGoalRate(String brandId);
        public abstract void requestBrandUserInfo(String brandId);
    }
}
