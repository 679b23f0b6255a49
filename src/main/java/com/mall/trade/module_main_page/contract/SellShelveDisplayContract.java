/*
 * Contract for a shelf-display screen. The presenter loads brands and pages display entries
 * filtered by brand id, and each result returns through the View callback of the same name.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_kp.po.ShelveDisplayPo;
import com.mall.trade.module_main_page.po.SellBrandPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

/**
 * 货架陈列
 */
public interface SellShelveDisplayContract {
    /**
     * These callbacks share their names with the presenter's request methods and differ only in
     * their parameters.
     */
    interface View extends IBaseView {

        /**
         * 品牌列表回调
         */
        void requestBrandList(boolean isSuccess, SellBrandPo.DataBean data);

        /**
         * 陈列列表回调
         */
        void requestShelveDisplayList(boolean isSuccess, ShelveDisplayPo.DataBean data);
    }

    /**
     * requestShelveDisplayList takes brandId as a String, plus a page number and page size for
     * paging.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 品牌列表请求
         */
        public abstract void requestBrandList();

        /**
         * 陈列列表请求
         * @param brandId
         */
        public abstract void requestShelveDisplayList(String brandId, int pageNum, int pageSize);
    }
}
