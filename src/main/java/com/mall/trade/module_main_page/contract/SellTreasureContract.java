/*
 * Contract for two parallel catalogues, goods and plans. Each has its own brand-list request and a
 * paged list request by brand id, answered through its own View callback. Brand lists for both
 * arrive as SellBrandPo.DataBean, while the goods and plan lists arrive as lists of
 * MarketGoodsList and MarketActivityList beans.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_kp.po.MarketActivityList;
import com.mall.trade.module_kp.po.MarketGoodsList;
import com.mall.trade.module_main_page.po.SellBrandPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

/**
 * 商品宝典、方案宝典
 */
public interface SellTreasureContract {
    /**
     * Both brand callbacks share a payload type, so wiring one request to the other's callback
     * would still compile but would show the wrong catalogue's brands.
     */
    interface View extends IBaseView {

        /**
         * 商品宝典品牌列表回调
         */
        void requestGoodBrandList(boolean isSuccess, SellBrandPo.DataBean data);

        /**
         * 方案宝典品牌列表回调
         * @param isSuccess
         * @param data
         */
        void requestPlanBrandList(boolean isSuccess, SellBrandPo.DataBean data);

        /**
         * 商品宝典列表回调
         */
        void requestMarketGoodsListFinish(boolean isSuccess, List<MarketGoodsList.DataBean> data);

        /**
         * 方案宝典列表回调
         */
        void requestMarketActivityListFinish(boolean isSuccess, List<MarketActivityList.DataBean> data);
    }

    /**
     * Both list requests take the same brandId, pageNum and pageSize triple.
     * requestMarketGoodsList is answered through requestMarketGoodsListFinish, and
     * requestMarketActivityList through requestMarketActivityListFinish.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 商品宝典品牌列表请求
         */
        public abstract void requestGoodBrandList();

        /**
         * 方案宝典品牌列表请求
         */
        public abstract void requestPlanBrandList();

        /**
         * 商品宝典列表请求
         * @param brandId
         * @param pageNum
         * @param pageSize
         */
        public abstract void requestMarketGoodsList(
                String brandId, int pageNum, int pageSize);

        /**
         * 方案宝典列表请求
         * @param brandId
         * @param pageNum
         * @param pageSize
         */
        public abstract void requestMarketActivityList(
                String brandId, int pageNum, int pageSize);

    }
}
