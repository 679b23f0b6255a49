package com.mall.trade.module_order.constracts;

import com.mall.trade.module_order.beans.ConfirmReceiptResult;
import com.mall.trade.module_order.beans.OrderBean;
import com.mall.trade.module_order.beans.OrderGoodsQuotation;
import com.mall.trade.module_order.beans.OrderLockGoodPo;
import com.mall.trade.module_order.beans.OrderMergeInfoResult;
import com.mall.trade.module_order.vos.OrderType;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

import java.util.List;

/**
 * Contract for the order list screen; isRefresh on each view callback reports whether the request
 * succeeded.
 */
public interface NewOrderListContract {
  
    // View
    interface IView extends IBaseView{
        /**
         * 请求订单列表
         * @param isRefresh
         * @param result
         */
        void requestOrderListFinish(boolean isRefresh, List<OrderBean> result);

        /**
         * 取消订单完成
         * @param isRefresh
         */
        void requestOrderCancelFinish(boolean isRefresh);

        /**
         * 取消部分等待延迟支付订单
         * @param isRefresh
         * @param orderEntity
         */
        void requestOrderCancelDelay(boolean isRefresh, OrderBean orderEntity);

        /**
         * 延迟其他等待支付订单
         * @param isRefresh
         * @param orderEntity
         */
        void requestOrderDelay(boolean isRefresh, OrderBean orderEntity);

        /**
         * 确认收货
         * @param isRefresh
         * @param dataBean
         */
        void requestConfirmReceive(boolean isRefresh, ConfirmReceiptResult.DataBean dataBean);

        /**
         * 订单付款
         * @param isRefresh
         * @param dataBean
         */
        void requestOrderPayFinish(boolean isRefresh, OrderMergeInfoResult.DataBean dataBean, String msg);

        /**
         * 再次购买
         * @param isRefresh
         * @param dataBean
         */
        void requestBuyAgain(boolean isRefresh, OrderLockGoodPo.DataBean dataBean);

        /**
         * 查看已付金
         * @param orderGoodsQuotation
         */
        void requestOrderGoodsQuotation(OrderGoodsQuotation orderGoodsQuotation);
    }

    //Presenter
    abstract class IOrderListPresenter extends BasePresenter<IView>{
        /**
         * 拉取订单列表
         * @param type
         * @param keyword
         * @param pageNum
         * @param pageSize
         */
        public abstract void requestOrderList(OrderType type, String keyword, int pageNum, int pageSize);

        /**
         * 订单取消
         * @param orderId
         * @param reason
         * @param remark
         */
        public abstract void requestOrderCancel(String orderId, String reason, String remark);

        /**
         * 积分购请求延迟取消
         * @param orderEntity
         */
        public abstract void requestOrderCancelDelay(OrderBean orderEntity);

        /**
         * 积分购延迟支付订单
         * @param orderEntity
         */
        public abstract void requestOrderDelay(OrderBean orderEntity);

        /**
         * 确认收货
         * @param orderId
         */
        public abstract void requestConfirmReceive(String orderId);

        /**
         * 订单支付
         * @param orderId
         */
        public abstract void requestOrderPay(String orderId);

        /**
         * 再次购买
         * @param orderNumber
         * @param type
         */
        public abstract void requestBuyAgain(String orderNumber, String type);

        /**
         * 查看已付金
         * @param orderEntity
         */
        public abstract void requestOrderGoodsQuotation(OrderBean orderEntity);
    }
}
