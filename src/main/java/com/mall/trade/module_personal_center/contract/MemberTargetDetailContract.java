/*
 * Contract for a single brand goal's detail: the presenter fetches it by a goal id string, and the
 * view receives a boolean flag with the BrandGoalInfoResult bean.
 */
package com.mall.trade.module_personal_center.contract;

import com.mall.trade.module_personal_center.rq_result.BrandGoalInfoResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface MemberTargetDetailContract {

    interface IView extends IBaseView {
        void requestBrandGoalInfoFinish(boolean finish, BrandGoalInfoResult.DataBean dataBean);
    }

    abstract class IPresenter extends BasePresenter<IView> {

        public abstract void requestBrandGoalInfo(String goalId);
    }
}
