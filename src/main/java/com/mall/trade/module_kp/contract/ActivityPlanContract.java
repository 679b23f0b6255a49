/*
 * Declares the view and presenter pair for a paged list of marketing activities for a brand; the
 * presenter fetches a page by number and size, then reports success and the rows to the view.
 */
package com.mall.trade.module_kp.contract;

import com.mall.trade.module_kp.po.MarketActivityList;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface ActivityPlanContract {

    interface View extends IBaseView {

        /**
         * Called once per page request with the outcome; data holds only that page's rows, not the
         * whole list.
         */
        void requestMarketActivityListFinish(boolean isSuccess, List<MarketActivityList.DataBean> data);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestMarketActivityList(String brandId,int page,int row);

    }
}
