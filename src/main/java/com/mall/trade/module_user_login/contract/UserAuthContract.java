/*
 * Declares the store-authentication screen's MVP contract, binding an abstract Presenter to its
 * View through the BasePresenter generic. Each presenter request has one view callback for its
 * result: requestOnlineType answers to requestOnlineType, requestGetStoreType to
 * requestGetStoreTypeFinish, requestStoreInfo to requestStoreInfoFinish, setStoreInfo to
 * setStoreInfo and logout to logoutFinish.
 */
package com.mall.trade.module_user_login.contract;

import com.mall.trade.module_register.result.OnlineTypeRqResult;
import com.mall.trade.module_register.result.StoreTypeSelectResult;
import com.mall.trade.module_user_login.po.StoreInfoPo;
import com.mall.trade.module_user_login.vo.UserAuthInfoVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface UserAuthContract {

    /**
     * Subclasses send the requests and deliver results through the View that BasePresenter holds.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 获取线上店铺类型
         */
        public abstract void requestOnlineType();

        /**
         * 获取店铺类型
         */
        public abstract void requestGetStoreType();

        /**
         * 获取店铺信息
         */
        public abstract void requestStoreInfo();

        /**
         * 提交店铺资料
         */
        public abstract void setStoreInfo(UserAuthInfoVo vo);

        /**
         * 登出
         */
        public abstract void logout();
    }

    /**
     * Each callback gets a success flag first; UserAuthPresenter can pass null for the list or
     * data when no parsed result was kept.
     */
    interface View extends IBaseView {

        /**
         * 获取线上店铺类型回调
         */
        public void requestOnlineType(boolean success, List<OnlineTypeRqResult.DataBean> data);

        /**
         * 获取店铺类型回调
         */
        public void requestGetStoreTypeFinish(boolean success, List<StoreTypeSelectResult.DataBean> data);

        /**
         * 获取店铺信息回调
         */
        public void requestStoreInfoFinish(boolean success, StoreInfoPo.DataBean data);

        /**
         * 提交信息回调
         */
        public void setStoreInfo(boolean success);

        /**
         * 登出回调
         */
        public void logoutFinish(boolean isSuccess);

    }

}
