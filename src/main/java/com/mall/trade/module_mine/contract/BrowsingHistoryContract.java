/*
 * Declares the view, model and presenter roles for loading and deleting browsing-history records.
 * The View supplies request inputs through getters (page number, warehouse id, goods id) and
 * receives completion callbacks. The Model runs each request from a parameter object and reports
 * back through an OnRequestCallBack. The Presenter, bound to the View through BasePresenter,
 * exposes two request methods that take no arguments.
 */
package com.mall.trade.module_mine.contract;

import com.mall.trade.module_mine.po.BrowsingHistoryRqResult;
import com.mall.trade.module_mine.po.DelGoodsViewLogRqResult;
import com.mall.trade.module_mine.vo.BrowsingHistoryRqParameter;
import com.mall.trade.module_mine.vo.DelGoodsViewLogRqParameter;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

/**
 * Mvp契约类
 */
public interface BrowsingHistoryContract {

    /**
     * Besides the getters, the View has two completion callbacks, one for the list load and one
     * for delete.
     */
    interface View extends IBaseView {

        /**
         * 请求页码
         *
         * @return
         */
        int getPageNo();

        /**
         * 获取仓库id
         *
         * @return
         */
        String getWarehouseId();

        /**
         * 获取商品ID
         *
         * @return
         */
        String getGoodsId();

        /**
         * 浏览记录数据请求完成
         *
         * @param isSuccess
         * @param data
         */
        void requestGetGoodsViewLogFinish(boolean isSuccess, BrowsingHistoryRqResult.DataBean data);

        /**
         * Delete completion reports only a success flag, with no returned data.
         */
        void requestDelGoodsViewLogFinish(boolean isSuccess);
    }

    /**
     * Each request takes a ready-built parameter object and delivers its result asynchronously
     * through the callback.
     */
    interface Model {
        /**
         * 请求接口:浏览记录
         *
         * @param parameter
         * @param callBack
         */
        void requestGetGoodsViewLog(BrowsingHistoryRqParameter parameter, OnRequestCallBack<BrowsingHistoryRqResult> callBack);

        /**
         * 请求接口:删除浏览记录
         *
         * @param parameter
         * @param callBack
         */
        void requestDelGoodsViewLog(DelGoodsViewLogRqParameter parameter, OnRequestCallBack<DelGoodsViewLogRqResult> callBack);
    }

    /**
     * Its request methods take no arguments, so request inputs must come from elsewhere, such as
     * the View's getters.
     */
    abstract class Presenter extends BasePresenter<BrowsingHistoryContract.View> {
        /**
         * 加载页面数据
         */
        public abstract void requestGetGoodsViewLog();

        /**
         * 请求删除浏览记录
         */
        public abstract void requestDelGoodsViewLog();
    }
}
