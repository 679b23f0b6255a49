/*
 * Defines how a sales screen and its presenter talk. The presenter issues three list requests:
 * brands, categories, and goods filtered by a SaleParamVo. Each outcome goes to the view through a
 * matching finish callback that carries a success flag and a list of data beans. The presenter is
 * typed on IView through BasePresenter, so the two halves must change together.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.SaleBrandPo;
import com.mall.trade.module_main_page.po.SaleCategoryPo;
import com.mall.trade.module_main_page.po.SaleGoodPo;
import com.mall.trade.module_main_page.vo.SaleParamVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

/**
 * 联动畅销接口
 */
public interface SalesContract {
    /**
     * Each callback pairs with one presenter request of the same stem; for example,
     * requestGoodList is answered through requestGoodListFinish.
     */
    interface IView extends IBaseView {

        /**
         * 请求品牌列表
         */
        void requestBrandListFinish(boolean isSuccess, List<SaleBrandPo.DataBean> data);

        /**
         * 请求pp相近品牌列表
         */
        void requestCategoryListFinish(boolean isSuccess, List<SaleCategoryPo.DataBean> data);

        /**
         * 请求销售商品列表
         */
        void requestGoodListFinish(boolean isSuccess, List<SaleGoodPo.DataBean> result);
    }

    /**
     * A concrete presenter must implement all three requests and deliver their results to the
     * IView bound through BasePresenter.
     */
    abstract class Presenter extends BasePresenter<IView> {

        /**
         * 请求品牌列表
         */
        public abstract void requestBrandList();



        /**
         * 请求pp相近品牌列表
         */
        public abstract void requestCategoryList();


        /**
         * 请求销售商品列表
         * @param saleParamVo 请求参数
         */
        public abstract void requestGoodList(SaleParamVo saleParamVo);
    }


}
