/*
 * Defines the MVP contract for the goods list screen. The View exposes the current paging and
 * filter values through getters and receives each request's outcome through a finish callback that
 * carries a success flag and the response data. The Model runs the goods-list and list-params
 * requests and reports each result through an OnRequestCallBack. The Presenter exposes four
 * argument-free requests on a BasePresenter bound to this View.
 */
package com.mall.trade.module_goods_list.contract;

import com.mall.trade.module_goods_list.po.GetGoodsListParamsPo;
import com.mall.trade.module_goods_list.po.GetGoodsListPo;
import com.mall.trade.module_goods_list.vo.GetGoodsListParamsVo;
import com.mall.trade.module_goods_list.vo.GetGoodsListVo;
import com.mall.trade.module_main_page.po.BrandCategoryPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

public interface GoodsListContract {
    /**
     * 此处写View(视图层)需要实现的方法
     */
    interface View extends IBaseView {
        int getPage();
        int getIsBuy();
        int getStock();
        int getSort();
        String getKeyWord();
        String getCategoryId();
        String getBrandId();
        String getCountry();
        String getLabelIds();
        double getMinPrice();
        double getMaxPrice();

        /**
         * Every finish callback pairs the success flag with the response's data bean, or with a
         * plain int for the cart number.
         */
        void requestGetGoodsListFinish(boolean isSuccess, GetGoodsListPo.DataBean data);
        void requestGetBrandCategoryFinish(boolean isSuccess, BrandCategoryPo.DataBean data);
        void requestGetGoodsListParamsFinish(boolean isSuccess, GetGoodsListParamsPo.DataBean data);
        /**
         * This is the result callback matching the Presenter's requestGetCartNum, not a request.
         */
        void requestGetCartNum(boolean isSuccess, int data);
    }

    /**
     * Model(数据处理层)
     */
    interface Model {
        void requestGetGoodsList(GetGoodsListVo vo, OnRequestCallBack<GetGoodsListPo> callBack);
        void requestGetGoodsListParams(GetGoodsListParamsVo vo, OnRequestCallBack<GetGoodsListParamsPo> callBack);
    }

    /**
     * Presenter(控制层)
     */
    abstract class Presenter extends BasePresenter<GoodsListContract.View> {
        /**
         * None of these take arguments, so the request inputs cannot be passed here.
         */
        public abstract void requestGetGoodsList();
        public abstract void requestGetBrandCategory();
        public abstract void requestGetGoodsListParams();
        public abstract void requestGetCartNum();
    }
}
