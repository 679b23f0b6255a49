/*
 * Declares the view and presenter pair for a paged list of market goods filtered by a brand id;
 * the presenter fetches one page and reports the resulting list to the view.
 */
package com.mall.trade.module_kp.contract;

import com.mall.trade.module_kp.po.MarketGoodsList;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface ActivityMaterielContract {

    interface View extends IBaseView {

        /**
         * Receives the rows of the requested page, or a failure flag, after requestMarketGoodsList
         * finishes.
         */
        void requestMarketGoodsListFinish(boolean isSuccess, List<MarketGoodsList.DataBean> data);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestMarketGoodsList(String brandId, int page,int row);

    }
}
