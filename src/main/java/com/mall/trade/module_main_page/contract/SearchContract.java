/*
 * Contract between a search screen and its presenter for hot-search terms, suggestions for typed
 * text and click statistics. Each request is answered by one View callback with a success flag.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.SearchResultPo;
import com.mall.trade.module_main_page.po.SearchSuggestPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

/**
 * 热搜、搜索提示接口
 */
public interface SearchContract {
    /**
     * requestClickCountFinish carries only the flag, because the click statistic hands no data
     * back to the view.
     */
    interface View extends IBaseView {
        /**
         * 获取热搜回调
         */
        void requestHotSearchFinish(boolean isSuccess, List<SearchResultPo.DataBean> data);

        /**
         * 获取搜索提示结果
         */
        void requestSuggestListFinish(boolean isSuccess, List<SearchSuggestPo.ListBean> data);

        /**
         * 点击统计结果
         */
        void requestClickCountFinish(boolean isSuccess);
    }

    /**
     * requestSuggestList takes the typed query as param, and requestClickCount takes the id of the
     * clicked search entry.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取热搜
         */
        public abstract void requestHotSearch();

        /**
         * 获取搜索提示
         */
        public abstract void requestSuggestList(String param);

        /**
         * 搜索点击统计
         * @param searchId id
         */
        public abstract void requestClickCount(String searchId);
    }
}
