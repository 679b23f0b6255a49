/*
 * Defines the order-detail screen's view and presenter. The presenter is typed to IView through
 * BasePresenter, and each presenter request has a matching view callback that receives an
 * isRefresh flag, sometimes with a result bean. Every presenter request is keyed by a String
 * orderId.
 */
package com.mall.trade.module_order.constracts;

import com.mall.trade.module_order.beans.ConfirmReceiptResult;
import com.mall.trade.module_order.beans.NewOrderDetailPo;
import com.mall.trade.module_order.beans.OrderLockGoodPo;
import com.mall.trade.module_order.beans.OrderMergeInfoResult;
import com.mall.trade.module_order.beans.OrderPromotionResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

public interface NewOrderDetailContract {

    // View
    interface IView extends IBaseView{
        /**
         * 请求订单详情
         * @param isRefresh
         */
        void requestOrderDetailFinish(boolean isRefresh, NewOrderDetailPo.DataBean bean);

        /**
         * The cancel, cancel-delay and delay callbacks pass only the flag, with no result object.
         */
        void requestOrderCancelFinish(boolean isRefresh);

        void requestOrderCancelDelayFinish(boolean isRefresh);

        void requestOrderDelayFinish(boolean isRefresh);

        void requestConfirmReceiveFinish(boolean isRefresh, ConfirmReceiptResult.DataBean bean);

        /**
         * This is the only callback in this view that also carries a message string, next to the
         * flag and the merge-info bean.
         */
        void requestOrderPayFinish(boolean isRefresh, OrderMergeInfoResult.DataBean bean, String msg);

        /**
         * It is named without "Finish" but still acts as the result callback for the presenter's
         * requestPromotionList, and it receives a list rather than a single bean.
         */
        void requestPromotionList(boolean isRefresh, List<OrderPromotionResult.DataBean> result);

        void requestBuyAgain(boolean isRefresh, OrderLockGoodPo.DataBean data);
    }

    // Presenter
    abstract class IOrderDetailPresenter extends BasePresenter<IView>{
        /**
         * 请求订单详情
         * @param orderId
         */
        public abstract void requestOrderDetail(String orderId);

        /**
         * 订单取消
         * @param orderId
         * @param reason
         * @param remark
         */
        public abstract void requestOrderCancel(String orderId, String reason, String remark);

        /**
         * (部分延迟支付)请求取消部分待支付列表
         * @param orderId
         */
        public abstract void requestOrderCancelDelay(String orderId);

        /**
         * (部分延迟支付)延迟其他待支付订单
         * @param orderId
         */
        public abstract void requestOrderDelay(String orderId);

        /**
         * 确认收货
         * @param orderId
         */
        public abstract void requestConfirmReceive(String orderId);

        /**
         * 单订单支付
         * @param orderId
         */
        public abstract void requestOrderPay(String orderId);

        /**
         * Its result reaches the view through IView.requestPromotionList.
         */
        public abstract void requestPromotionList(String orderId);

        /**
         * isAll is passed as a String, not a boolean, and the result arrives in the view's
         * requestBuyAgain as an OrderLockGoodPo.DataBean.
         */
        public abstract void requestBuyAgain(String orderId, String isAll);
    }

}
