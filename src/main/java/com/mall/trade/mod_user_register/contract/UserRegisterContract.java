/*
 * MVP contract for the register screen. The abstract presenter, built on BasePresenter bound to
 * IView, declares four requests: store types, example pictures, store info and logout. The view
 * declares four matching result callbacks, each carrying a success flag, three of them with data.
 */
package com.mall.trade.mod_user_register.contract;

import com.mall.trade.mod_user_register.vo.StoreExamplePicResult;
import com.mall.trade.mod_user_register.vo.StoreTypeListResult;
import com.mall.trade.module_user_login.po.StoreInfoPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface UserRegisterContract {

    interface IView extends IBaseView {

        void requestStoreTypeList(boolean isSuccess, StoreTypeListResult.StoreTypeListDataBean data);

        void requestExamPic(boolean isSuccess, List<StoreExamplePicResult.ExamplePicBean> datas);

        void requestStoreInfoFinish(boolean isSuccess, StoreInfoPo.DataBean data);

        void logoutFinish(boolean isSuccess);

    }

    abstract class IPresenter extends BasePresenter<IView> {

        public abstract void requestStoreTypeList();

        public abstract void requestExamPic();

        public abstract void requestStoreInfo();

        public abstract void logout();
    }

}
