/*
 * Defines the view and presenter for a package list. The presenter loads by orderId and a String
 * type, and the view gets the outcome as a flag plus a list of beans.
 */
package com.mall.trade.module_order.constracts;

import com.mall.trade.module_order.beans.OrderPackageListResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface OrderPackageListContract {

    // View
    interface IView extends IBaseView{
        /**
         * The whole list arrives in one call, because no page number or size is passed anywhere in
         * this contract.
         */
        void requestOrderPackageListFinish(boolean isRefresh, List<OrderPackageListResult.DataBean> data);
    }

    // Presenter
    abstract class IOrderPackageListPresenter extends BasePresenter<IView>{
        /**
         * 加载包裹列表数据
         * @param orderId
         * @param type
         */
        public abstract void requestOrderPackageList(String orderId, String type);
    }
}
