/*
 * Pairs a merge-order view with a presenter that is a plain abstract class, not a BasePresenter.
 * Its view is supplied only through registerViewComponent.
 */
package com.mall.trade.module_order.constracts;

import com.mall.trade.module_order.beans.MergeOrderListPo;

public interface MergeOrderContract {

    // View
    interface IView {
        void requestMergeListFinish(boolean isRefresh, MergeOrderListPo.DataBean data);
    }

    // Presenter
    abstract class IOrderMergePresenter{
        /**
         * 绑定view
         * @param view
         */
        public abstract void registerViewComponent(IView view);

        /**
         * 获取积分购数据
         * @param orderIds
         */
        public abstract void requestMergeList(String orderIds);
    }
}
