/*
 * Declares the view callbacks and presenter requests for brand member authorization: the brand
 * list, the auth explanation, submitting an auth, user info, level goal rate and the paged goal
 * list. Every view callback takes a boolean flag first. All but the auth-submit callback also
 * carry the returned bean or list.
 */
package com.mall.trade.module_personal_center.contract;

import com.mall.trade.module_personal_center.rq_result.BrandAuthExplainResult;
import com.mall.trade.module_personal_center.rq_result.BrandGoalListResult;
import com.mall.trade.module_personal_center.rq_result.BrandLevelGoalRateResult;
import com.mall.trade.module_personal_center.rq_result.BrandMemberResult;
import com.mall.trade.module_personal_center.rq_result.BrandUserInfoResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface BrandMemberAuthContract {
    interface IView extends IBaseView {
        void requestBrandAuthExplainFinish(boolean finish, BrandAuthExplainResult.DataBean dataBean);

        void requestBrandAuthFinish(boolean finish);

        void requestBrandUserInfoFinish(boolean finish, BrandUserInfoResult.DataBean dataBean);

        void requestBrandListFinish(boolean finish, List<BrandMemberResult.DataBean> data);

        void requestLevelGoalRateFinish(boolean finish, BrandLevelGoalRateResult.DataBean dataBean);

        void requestBrandGoalListFinish(boolean finish, BrandGoalListResult.DataBean dataBean);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        /**
         * brandId is a String while shopId and userId are ints, and page with pageSize lets the
         * goal list be fetched one page at a time.
         */
        public abstract void requestBrandGoalList(String brandId, int shopId, int userId, int page, int pageSize);
        public abstract void requestLevelGoalRate(String brandId);
        public abstract void requestBrandUserInfo(String brandId);
        public abstract void requestBrandAuth(String authBrand);
        public abstract void requestBrandAuthExplain(String brandId);
        public abstract void requestBrandList();
    }
}
