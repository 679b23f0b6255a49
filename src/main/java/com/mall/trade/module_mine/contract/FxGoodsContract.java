/*
 * Declares the view, model and presenter roles for the paged list of favourited goods. The View
 * gives the current page number and is told when a page request finishes. The Model can both load
 * favourites and cancel a favourite, each through a callback. The Presenter, bound to View through
 * BasePresenter, declares only the load request.
 */
package com.mall.trade.module_mine.contract;

import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_mine.po.UserFavRqResult;
import com.mall.trade.module_mine.vo.FavCancelRqParameter;
import com.mall.trade.module_mine.vo.UserFavRqParameter;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

/**
 * Mvp契约类
 *
 */
public interface FxGoodsContract {

    /**
     * getPageNo supplies the page to request, and requestUserFavFinish reports the result with its
     * data.
     */
    interface View extends IBaseView {
        int getPageNo();

        void requestUserFavFinish(boolean isSuccess, UserFavRqResult.DataBean data);

    }

    /**
     * Each call takes a parameter object and returns its result through the callback.
     */
    interface Model {

        void requestUserFav(UserFavRqParameter parameter, OnRequestCallBack<UserFavRqResult> callBack);
        /**
         * Cancelling a favourite reports a plain BaseResult rather than a typed data result.
         */
        void requestFavCancel(FavCancelRqParameter parameter, OnRequestCallBack<BaseResult> callBack);

    }

    /**
     * requestUserFav takes no arguments, so the page number has to come from the View.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestUserFav();
    }
}
