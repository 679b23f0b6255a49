/*
 * Sends the GET requests behind the order list: fetching a page of orders, buying an order again,
 * confirming receipt and the urge-express request. Each method sends the access token with an
 * order id or page number to NetConfigDefine.NETADDRESS plus an endpoint constant, and hands the
 * response String to the caller's callback. The class holds no state.
 */
package com.mall.trade.module_order.models;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_order.vos.BuyAgainParameter;
import com.mall.trade.module_order.vos.ConfirmReceiptParameter;
import com.mall.trade.module_order.vos.OrderListParameter;
import com.mall.trade.module_order.vos.UrgeExpressParameter;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class OrderListModel implements IOrderListModel {

    //获取订单列表
    @Override
    public void requestOrderList(OrderListParameter parameter, Callback.CommonCallback<String> callback) {
        if (parameter != null) {
            int type = parameter.getType();
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_LIST);
            // The type picks a filter flag. A type of 1 adds non_pay=1, a type of 2 adds
            // non_recept=1, and any other value, such as 0, adds neither, so no flag is sent.
            if (type == 1) {
                params.addQueryStringParameter("non_pay", "1");
            } else if (type == 2) {
                params.addQueryStringParameter("non_recept", "1");
            }
            // The int page is turned into text by string concatenation, so page 3 is sent as "3".
            params.addQueryStringParameter("page", parameter.getPage() + "");
            params.addQueryStringParameter("access_token", parameter.getAccess_token());
            x.http().get(params, callback);
        }
    }

    //再次购买
    @Override
    public void requestBuyAgain(BuyAgainParameter parameter, Callback.CommonCallback<String> callback) {
        if (parameter != null) {
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BUY_AGAIN);
            params.addQueryStringParameter("order_id", parameter.getOrder_id());
            params.addQueryStringParameter("access_token", parameter.getAccess_token());
            x.http().get(params, callback);
        }
    }

    /**
     * Uses the same CONFIRM_RECEIPT endpoint as OrderDetailModel.requestConfirmReceipt, but reads
     * the order id from a ConfirmReceiptParameter.
     */
    @Override
    public void requestConfirmReceipt(ConfirmReceiptParameter parameter, Callback.CommonCallback<String> callback) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CONFIRM_RECEIPT);
        params.addQueryStringParameter("order_id", parameter.getOrderId());
        params.addQueryStringParameter("access_token", parameter.getAccess_token());
        x.http().get(params, callback);
    }

    @Override
    public void requestUrgeExpress(UrgeExpressParameter parameter, Callback.CommonCallback<String> callback) {
        if (parameter != null) {
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.URGE_EXPRESS);
            params.addQueryStringParameter("access_token", parameter.getAccess_token());
            // The order id is read from the orderId field directly rather than through a getter.
            params.addQueryStringParameter("order_id", parameter.orderId);
            x.http().get(params, callback);
        }
    }
}
