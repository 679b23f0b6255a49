package com.mall.trade.module_register.contract;

import com.mall.trade.module_register.result.PerfectStoreInfoResult;
import com.mall.trade.module_register.vo.PerfectStoreInfoRqParam;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

/**
 * 完善商铺信息
 */
public interface PerfectStoreInfoContract {

    /**Model*/
    interface IModel {
        /**
         * 完善商铺信息
         */
        void requestPerfectStoreInfo(PerfectStoreInfoRqParam param, OnRequestCallBack<PerfectStoreInfoResult> callback);
    }

    /**View*/
    interface IView extends IBaseView {
        /**
         * 获取 参数
         */
        PerfectStoreInfoRqParam getPerfectStoreInfoRqParam();

        /**
         * 完善商铺信息结束
         */
        void requestPerfectStoreInfoFinish(boolean isSuc, PerfectStoreInfoResult result);
    }

    /**Presenter*/
    abstract class IPresenter extends BasePresenter<IView> {
        /**
         * 完善商铺信息
         */
        public abstract void requestPerfectStoreInfo();
    }
}
