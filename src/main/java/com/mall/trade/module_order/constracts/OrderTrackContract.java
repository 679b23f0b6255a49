/*
 * Defines the order-tracking screen, which makes two independent requests. One fetches package
 * base data by orderId and orderNumber, the other fetches express tracking by orderGroupId, and
 * each reports to its own view callback with an isRefresh flag.
 */
package com.mall.trade.module_order.constracts;

import com.mall.trade.module_main_page.po.OrderExpressPo;
import com.mall.trade.module_order.beans.OrderPackageInfoResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface OrderTrackContract {

    // View
    interface IView extends IBaseView{

        void requestOrderPackageBase(boolean isRefresh, OrderPackageInfoResult.DataBean bean);

        /**
         * The bean type comes from the main-page module's po package, not from this module's
         * beans.
         */
        void requestOrderExpressFinish(boolean isRefresh, OrderExpressPo.DataBean dataBean);
    }

    // Presenter
    abstract class IOrderTrackPresenter extends BasePresenter<IView>{

        /**
         * 加载快递基础数据
         * @param orderId
         * @param orderNumber
         */
        public abstract void requestOrderPackageBase(String orderId, String orderNumber);

        /**
         * 物流动态
         * @param orderGroupId
         */
        public abstract void requestOrderExpress(String orderGroupId);
    }
}
