/*
 * Sends a coupon-by-amount request through OrderRequestModel and reports the outcome to a view
 * registered beforehand. The callback records success or the server's error message in onSuccess.
 * Then onFinished shows a toast on failure and passes only the boolean result to the view.
 */
package com.mall.trade.module_order.presenters;

import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_order.constracts.OrderCouponContract;
import com.mall.trade.module_order.models.OrderRequestModel;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;

import org.xutils.common.Callback;

public class OrderCouponPresenter extends OrderCouponContract.IOrderCouponPresenter {
    private OrderCouponContract.IView view;
    private OrderRequestModel model = new OrderRequestModel();

    @Override
    public void registerViewComponent(OrderCouponContract.IView view) {
        this.view = view;
    }

    @Override
    public void requestCouponByMoney(String coupon_id, String sub_oids, String order_ids) {
        model.requestCouponByMoney(coupon_id, sub_oids, order_ids, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String tag, BaseResult result) {
                if (result.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = result.getErrormsg().getErrmsg();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                view.requestCouponByMoney(isSuccess);
            }
        });
    }
}
