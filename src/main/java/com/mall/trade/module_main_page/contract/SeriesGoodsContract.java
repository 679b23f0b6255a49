/*
 * Two presenter and view pairs for a series page. One loads the series goods with paging, refresh
 * and load-more; the other loads the series tabs.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.SeriesGoodsList;
import com.mall.trade.module_main_page.po.SeriesTabs;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

/**
 * The goods presenter is bound to ISeriesGoodsView and the tabs presenter to ISeriesTabsView, so
 * each half can be attached to a different view.
 */
public interface SeriesGoodsContract {


    //网络请求
    abstract  class ISeriesGoodsPresenter extends BasePresenter<ISeriesGoodsView>{


        //请求系列商品促销商品
        public abstract  void getSeriesGoods(String brandid, String itemid, String seriesid, String orderby, int pageNum, String keyword, OnRequestCallBack requestCallBack);


        /**
         * 刷新
         */
        public abstract void refreshSeriesGoods();

        /**
         * 加载更多
         */
        public abstract void loadmoreSeriesGoods();


    }

    //IViews
    interface ISeriesGoodsView extends IBaseView {

        /**
         * isMore separates a load-more page from a first or refreshed page, so the view can tell
         * whether to add to its list or replace it.
         */
        void seriesGoods(SeriesGoodsList.Data data, boolean isMore);
    }

    /**
     * A separate presenter for tabs, bound to ISeriesTabsView rather than the goods view.
     */
    abstract class ISeriesTabsPresenter extends BasePresenter<ISeriesTabsView> {

        /**
         * getTabs takes no arguments, so it receives no brand or series id from the caller.
         */
        public abstract void getTabs();
    }

    interface ISeriesTabsView extends IBaseView {

        /**
         * Unlike most callbacks in this package, seriesTabs has no success flag, so it cannot
         * report a failed request.
         */
        void seriesTabs(SeriesTabs.Data data);

    }

}
