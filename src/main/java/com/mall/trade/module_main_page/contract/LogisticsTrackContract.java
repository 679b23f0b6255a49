/*
 * Binds a presenter that requests express tracking data for an order id to a view that receives a
 * success flag and the OrderExpressPo data.
 */
package com.mall.trade.module_main_page.contract;

import com.mall.trade.module_main_page.po.OrderExpressPo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface LogisticsTrackContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestOrderExpress(String orderId);
    }

    interface View extends IBaseView {

        void requestOrderExpressFinish(boolean success, OrderExpressPo.DataBean data);
    }
}
