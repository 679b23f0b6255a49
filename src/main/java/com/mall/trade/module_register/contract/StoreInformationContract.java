/*
 * Declares the contract for adding shop information. The presenter's requestAddInfo is the entry
 * point, and the view supplies the region ids, detail address, contact, store name and recommend
 * code through getters. The model takes a StoreInformationRqParam and answers through an
 * OnRequestCallBack, and the view's requestAddInfoFinish then receives a success flag together
 * with the result.
 */
package com.mall.trade.module_register.contract;

import com.mall.trade.module_register.result.StoreInformationRqResult;
import com.mall.trade.module_register.vo.StoreInformationRqParam;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

public interface StoreInformationContract {

    /**Model*/
    interface IModel {
        /**
         * 添加商铺信息
         */
        void requestAddInfo(StoreInformationRqParam param, OnRequestCallBack<StoreInformationRqResult> callback);
    }

    /**View*/
    interface IView extends IBaseView {
        /**
         * 获取参数
         */
        public Integer getProvince();

        /**
         * Province, city and district ids are boxed Integer values, so an implementation may
         * return null.
         */
        public Integer getCity();

        public Integer getDist();

        public String getDetail();

        public String getContactor();

        public String getStoreName();

        public String getRecommendCode();

        /**添加商铺信息结束*/
        public void requestAddInfoFinish(boolean isSuc, StoreInformationRqResult result);
    }

    /**Presenter*/
    abstract class IPresenter extends BasePresenter<StoreInformationContract.IView> {
        /**添加商铺信息*/
        public abstract void requestAddInfo();
    }
}
