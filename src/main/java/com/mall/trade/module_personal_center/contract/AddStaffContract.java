/*
 * Pairs a view and an abstract presenter for adding a staff account. The view receives each
 * outcome as a boolean flag, and the lookup callbacks also receive the result bean or list. The
 * presenter is bound to that view type through BasePresenter and declares the position, authority,
 * mobile-check, add and permission-update requests.
 */
package com.mall.trade.module_personal_center.contract;

import com.mall.trade.module_personal_center.rq_result.AuthorityListResult;
import com.mall.trade.module_personal_center.rq_result.CheckMobileResult;
import com.mall.trade.module_personal_center.rq_result.PositionListResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface AddStaffContract {

    interface IView extends IBaseView {

        void checkMobileFinish(boolean finish, CheckMobileResult.DataBean dataBean);
        void updatePermissionFinish(boolean finish);
        void addAccountFinish(boolean finish);
        void requestPositionListFinish(boolean finish, List<PositionListResult.DataBean> data);
        void requestAuthorityListFinish(boolean finish, List<AuthorityListResult.DataBean> data);
    }

    abstract class IPresenter extends BasePresenter<IView> {

        public abstract void requestPositionList();
        public abstract void requestAuthorityList();
        public abstract void checkMobile(String mobile);
        /**
         * permitIds is a single String, so a caller with several selected ids must combine them
         * into that one value before calling.
         */
        public abstract void addAccount(String mobile, String name, String position, String permitIds);
        /** 修改权限 */
        public abstract void updatePermission(String accountId, String permitIds);
    }
}
