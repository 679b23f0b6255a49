/*
 * Contract for managing child accounts. The presenter lists them and unbinds one by its account id
 * string. The view has callbacks with the same names that take a boolean flag, and the list
 * callback also takes the ChildAccountResult bean.
 */
package com.mall.trade.module_personal_center.contract;

import com.mall.trade.module_personal_center.rq_result.ChildAccountResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface StaffManageContract {

    interface IView extends IBaseView {

        void requestUserAccountList(boolean finish, ChildAccountResult.DataBean dataBean);

        void onDeleteAccount(boolean finish);
    }

    abstract class IPresenter extends BasePresenter<IView> {

        /** 请求子账号列表 */
        public abstract void requestUserAccountList();

        /** 解除绑定 */
        public abstract void onDeleteAccount(String accountId);
    }
}
