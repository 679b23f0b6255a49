/*
 * Defines the settlement-detail screen's view, model and presenter. The view exposes its current
 * selections as String getters, while the presenter's settle-detail and order-generate requests
 * take no such values as arguments. Most model methods take a parameter object and an xUtils
 * CommonCallback<String>. requestExpressExplain instead uses a typed
 * OnRequestCallBack<ExpressExplainResult>. Note that IBaseView here is imported from the
 * goods-detail module, not from mvp_base.
 */
package com.mall.trade.module_order.constracts;

import com.mall.trade.module_goods_detail.views.IBaseView;
import com.mall.trade.module_order.beans.ExpressExplainResult;
import com.mall.trade.module_order.beans.OrderSettleDetailResult;
import com.mall.trade.module_order.beans.OrderStatusResult;
import com.mall.trade.module_order.vos.OrderGenerateParameter;
import com.mall.trade.module_order.vos.SettleDetailParameter;
import com.mall.trade.module_order.vos.VerifyPasswordParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import org.xutils.common.Callback;

public interface OrderSettlementDetailContract {
    interface IOrderSettlementDetailView extends IBaseView {
        String getGoodsIds();

        /**
         * Check选中的关联订单
         * @return
         */
        String getCheckedFollowOrderIds();

        /**
         * 获取购物车ids(传给后台生成订单)
         */
        String getGids();

        /**
         * 获取积分数
         */
        String getUseTaCoinNum();

        /**
         * This getter sits beside getUseTaCoinNum, which returns the amount.
         */
        String getUseTaCoin();

        /**
         * 获取备注信息
         */
        String getRemarks();

        /**
         * 获取优惠券ID
         */
        String getCouponId();

        /**
         * 获取塔菲币和优惠券互斥优惠券的ID
         */
        String getCouponIdWithMutexCoupon();


        String getPackageIds();

        String getAdId();

        String getPaymentType();
        String getIsSecret();

        /**
         * 获取order/SettleDetail接口需要的数据
         * @return
         */
        String getSelectExpressIds();

        /**
         * 获取order/SettleDetail接口需要的数据
         * @return
         */
        String getSelectCardIds();

        String getTapinCouponId();

        String getAllowDeleteGifts();

        String getUnSelectGiftIds();

        String getPresentGoodsIds();

        void requestSettleDetailFinish(boolean isRefresh, OrderSettleDetailResult result);

        /**
         * Along with the result, the callback receives orderIds and workNo as separate strings.
         */
        void requestOrderGenerateFinish(boolean isRefresh, OrderStatusResult result, String orderIds, String workNo);

        void requestExpressExplain(boolean isRefresh, ExpressExplainResult.DataBean bean);
    }

    interface IOrderSettlementDetailModel {
        void requestSettleDetail(SettleDetailParameter paramter, Callback.CommonCallback<String> callback);

        /**
         * requestVerifyPassword has no presenter counterpart in this contract.
         */
        void requestOrderGenerate(OrderGenerateParameter paramter, Callback.CommonCallback<String> callback);

        void requestVerifyPassword(VerifyPasswordParameter paramter, Callback.CommonCallback<String> callback);

        void requestExpressExplain(String goodsIds, String addressId, String addressType, OnRequestCallBack<ExpressExplainResult> callBack);
    }

    interface IOrderSettlementDetailPresenter {
        /**
         * isClick is the only input this method takes; every other value it needs must come from
         * outside this signature.
         */
        void requestSettleDetail(boolean isClick);

        void requestOrderGenerate();

        void requestExpressExplain(String goodsIds, String addressId, String addressType);
    }
}
