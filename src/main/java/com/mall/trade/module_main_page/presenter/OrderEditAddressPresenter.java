/*
 * Loads an order's delivery address by its adid and posts an edited address back, reporting each
 * result to the view. The load is a GET with one query parameter, while the update is a POST whose
 * form body carries the order id, address id, contact and region fields of an EditOrderAddressVo.
 * Both callbacks collect the status in onSuccess and notify the view from onFinished. Their error
 * and cancel hooks are empty overrides.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.contract.OrderAddressEditContract;
import com.mall.trade.module_main_page.po.OrderAddressPo;
import com.mall.trade.module_main_page.vo.EditOrderAddressVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * <p>
 * 新接口请求修改订单地址
 */

public class OrderEditAddressPresenter extends OrderAddressEditContract.Presenter {
    @Override
    public void requestOrderAddress(String adid) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_ADDRESS_GET);
        params.addQueryStringParameter("adid", adid);
        Logger.v("requestOrderAddress", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<OrderAddressPo>() {
            @Override
            public void onSuccess(String result, OrderAddressPo resultData) {
                // resultData is kept only on status 200, so after a failure the view receives null
                // data.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // Always called, with isSuccess and the address data or null.
                getView().requestOrderAddressFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            // Overridden without calling super, so any handling OnRequestCallBack gives these
            // hooks is skipped for this request.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    @Override
    public void updateOrderAddress(EditOrderAddressVo vo) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_ADDRESS_EDIT);
        // Each field of the vo is sent as it is, including oid, which ties the new address to one
        // order.
        params.addBodyParameter("oid", vo.oid);
        params.addBodyParameter("adid", vo.adid);
        params.addBodyParameter("contactor", vo.contactor);
        params.addBodyParameter("mobile", vo.mobile);
        params.addBodyParameter("province", vo.province);
        params.addBodyParameter("city", vo.city);
        params.addBodyParameter("dist", vo.dist);
        params.addBodyParameter("detail", vo.detail);
        Logger.v("updateOrderAddress", " == " + params.toString());

        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // Decides by msg rather than isSuccess, so a failure with an empty message shows
                // no toast.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToastShortError(msg);
                }
                // The view only gets a boolean; the response body is not passed on.
                getView().updateOrderAddressFinish(isSuccess);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            // Empty like the cancel hook, so no super handling runs for errors of the update.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }
}
