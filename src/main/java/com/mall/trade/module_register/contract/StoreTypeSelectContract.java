package com.mall.trade.module_register.contract;

import com.mall.trade.module_register.result.StoreTypeSelectResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

/**
 * 商铺类型选择
 */
public interface StoreTypeSelectContract {

    /**Model*/
    interface IModel{
        /**
         * 获取商铺类型
         */
        void requestGetStoreType(OnRequestCallBack<StoreTypeSelectResult> callback);
    }

    /**View*/
    interface IView extends IBaseView{
        /**获取商铺类型结束*/
        void requestGetStoreTypeFinish(boolean isSuc, StoreTypeSelectResult result);
    }

    /**Presenter*/
    abstract class IPresenter extends BasePresenter<StoreTypeSelectContract.IView>{
        /**获取商铺类型*/
        public abstract void requestGetStoreType();
    }
}
