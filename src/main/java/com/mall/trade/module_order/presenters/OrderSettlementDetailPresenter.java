/*
 * Drives the order settlement screen. It reads the buyer's selections from the view, builds
 * parameter objects, and sends settlement-detail, order-generation and express-explanation
 * requests through OrderSettlementDetailModel. Each callback stores the outcome in onSuccess and
 * reports it to the view in onFinished. onDestroy clears the view so that later onFinished calls
 * skip reporting. The request-building methods read from the view, so they need it still attached.
 */
package com.mall.trade.module_order.presenters;

import com.mall.trade.module_goods_detail.presenters.BasePresenter;
import com.mall.trade.module_order.beans.ExpressExplainResult;
import com.mall.trade.module_order.beans.OrderSettleDetailResult;
import com.mall.trade.module_order.beans.OrderStatusResult;
import com.mall.trade.module_order.constracts.OrderSettlementDetailContract;
import com.mall.trade.module_order.models.OrderSettlementDetailModel;
import com.mall.trade.module_order.vos.OrderGenerateParameter;
import com.mall.trade.module_order.vos.SettleDetailParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.ToastUtils;

public class OrderSettlementDetailPresenter extends BasePresenter implements OrderSettlementDetailContract.IOrderSettlementDetailPresenter {

    /**
     * Not final because onDestroy sets it to null, and every onFinished here checks it before use.
     */
    private OrderSettlementDetailContract.IOrderSettlementDetailView mView;
    /**
     * Created once in the constructor and shared by all three requests.
     */
    private final OrderSettlementDetailContract.IOrderSettlementDetailModel mModel;

    public OrderSettlementDetailPresenter(OrderSettlementDetailContract.IOrderSettlementDetailView view) {
        mView = view;
        mModel = new OrderSettlementDetailModel();
    }

    @Override
    public void requestSettleDetail(boolean isBestSelected) {
        SettleDetailParameter parameter = new SettleDetailParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.setGoods_ids(mView.getGoodsIds());
        parameter.setPresent_goods_ids(mView.getPresentGoodsIds());
        parameter.setCoupon_id(mView.getCouponId());
        parameter.setTapin_coupon_id(mView.getTapinCouponId());
        parameter.setOrder_ids(mView.getCheckedFollowOrderIds());
        parameter.setUnselect_follow_order_ids(mView.getUnSelectGiftIds());
        parameter.setUseTaCoin(mView.getUseTaCoin());
        parameter.setBestSelected(isBestSelected);
        parameter.setPackage_ids(mView.getPackageIds());
        parameter.setAllowDeleteGifts(mView.getAllowDeleteGifts());
        parameter.setUseVipCardIds(mView.getSelectCardIds());
        parameter.setSelectExpressIds(mView.getSelectExpressIds());

        mModel.requestSettleDetail(parameter, new OnRequestCallBack<OrderSettleDetailResult>() {
            @Override
            public void onSuccess(String tag, OrderSettleDetailResult resultData) {
                // Kept before the success check, so the view also receives a failed result object
                // along with the false flag.
                this.resultData = resultData;
                if (resultData.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // A response that arrives after onDestroy is dropped.
                if (mView != null) {
                    mView.requestSettleDetailFinish(isSuccess, resultData);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void requestOrderGenerate() {
        OrderGenerateParameter parameter = new OrderGenerateParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.setGoods_ids(mView.getGids());
        parameter.setBuyIds(mView.getGoodsIds());
        parameter.setPackage_ids(mView.getPackageIds());
        parameter.setPresent_goods_ids(mView.getPresentGoodsIds());
        parameter.setCoupon_ids(mView.getCouponIdWithMutexCoupon());
        parameter.setTapin_coupon_ids(mView.getTapinCouponId());
        parameter.setIs_secret(mView.getIsSecret());
        parameter.setDesc(mView.getRemarks());
        parameter.setCheckedFollowOrderIds(mView.getCheckedFollowOrderIds());
        parameter.setUnSelectGiftIds(mView.getUnSelectGiftIds());
        parameter.setUseTaCoin(mView.getUseTaCoin());
        parameter.setUseTaCoinNum(mView.getUseTaCoinNum());
        parameter.setAd_id(mView.getAdId());
        parameter.setIs_ignore(mView.getAllowDeleteGifts());
        parameter.setCard_ids(mView.getSelectCardIds());
        parameter.setSelect_express_id(mView.getSelectExpressIds());
        parameter.setPayment_type(mView.getPaymentType());

        mModel.requestOrderGenerate(parameter, new OnRequestCallBack<OrderStatusResult>() {
            // Holds the tag from onSuccess so onFinished can pass it to the view; it stays null if
            // onSuccess never runs.
            private String mTag;

            @Override
            public void onSuccess(String tag, OrderStatusResult result) {
                // The result is kept here and the view is told in onFinished, so it also hears
                // about a network error or cancellation.
                this.resultData = result;
                mTag = tag;
                if (result.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = result.message;
                }
            }

            @Override
            public void onFinished() {
                if (mView != null) {
                    // Unlike the settlement callback, msg is passed to the view too, letting it
                    // show the server's failure text.
                    mView.requestOrderGenerateFinish(isSuccess, resultData, mTag, msg);
                }
            }
        });
    }

    @Override
    public void requestExpressExplain(String order_ids, String express_ids, String express_nos) {
        mModel.requestExpressExplain(order_ids, express_ids, express_nos, new OnRequestCallBack<ExpressExplainResult>() {
            @Override
            public void onSuccess(String tag, ExpressExplainResult resultData) {
                // On failure the message is toasted here instead of being kept in msg. resultData
                // stays unset, so the view gets null data.
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    ToastUtils.showToastShortError(resultData.message);
                }
            }

            @Override
            public void onFinished() {
                if (mView != null) {
                    mView.requestExpressExplain(isSuccess, resultData == null ? null : resultData.data);
                }
            }
        });
    }
}
