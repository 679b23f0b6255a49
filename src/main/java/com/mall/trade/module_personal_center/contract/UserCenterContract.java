/*
 * Contract for the user center page. The presenter declares argument-free requests for user info,
 * order numbers, the brand member list, the authorized brand list and express info. Each request
 * has a view callback taking a boolean flag with its result, and the user info callback also takes
 * a name string alongside the account bean.
 */
package com.mall.trade.module_personal_center.contract;

import android.view.View;
import android.widget.LinearLayout;

import com.mall.trade.entity.UserExpress;
import com.mall.trade.module_personal_center.rq_result.BrandMemberListResp;
import com.mall.trade.module_personal_center.rq_result.BrandMemberResult;
import com.mall.trade.module_personal_center.rq_result.UserAccountResult;
import com.mall.trade.module_personal_center.rq_result.UserOrderNumResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface UserCenterContract {

    interface IView extends IBaseView {

        void requestUserInfoFinish(boolean finish, String name, UserAccountResult.DataBean data);

        void requestUserOrderNum(boolean finish, UserOrderNumResult.DataBean data);

        void requestBrandMemberListFinish(boolean finish, List<BrandMemberListResp.BrandBean> data);

        void requestAuthBrandListFinish(boolean finish, List<BrandMemberResult.DataBean> data);

        void requestExpressInfo(boolean finish, List<UserExpress> data);
    }

    abstract class IPresenter extends BasePresenter<IView> {

        public abstract void requestUserInfo();

        public abstract void requestUserOrderNum();

        public abstract void requestBrandMemberList();

        public abstract void requestAuthBrandList();

        public abstract void requestExpressInfo();

        /**
         * This is the only presenter method here that returns a value: an Android View, built from
         * a group type, a title and a LinearLayout container.
         */
        public abstract View addToolGroup(int groupType, String title, LinearLayout llContainer);
    }
}
