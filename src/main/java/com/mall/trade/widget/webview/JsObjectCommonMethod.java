/*
 * Maps a page path requested from web content to a native screen, parsing the JSON param string
 * for the data that screen needs. The two payment paths open PaymentActivity with different page
 * types. The order-list path opens order detail, and the balance path opens settlement. Any other
 * path, or an empty one, does nothing.
 */
package com.mall.trade.widget.webview;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.mall.trade.module_order.activitys.NewOrderDetailActivity;
import com.mall.trade.module_order.activitys.OrderSettlementActivity;
import com.mall.trade.module_order.vos.OrderDetailVo;
import com.mall.trade.module_order.vos.SettleDetailParameter;
import com.mall.trade.module_payment.activity.PaymentActivity;
import com.mall.trade.module_payment.bean.PaymentActivityBean;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;

import java.util.HashMap;

public class JsObjectCommonMethod {

    public static void pushLocalWeb(String rel, String param, Activity activity) {
        if (rel == null || rel.length() <= 0) {
            return;
        }
        // Page type 2 is launched without a request code, unlike the page type 1 branch below,
        // which passes 2001.
        if ("payFor/indexWare.html".equals(rel)) {
            try {
                // A parse failure, or a null result that throws when payPageType is set, lands in
                // the catch, so a toast is shown and the payment screen is not opened.
                PaymentActivityBean paymentActivityBean = JSON.parseObject(param, PaymentActivityBean.class);
                paymentActivityBean.payPageType = 2;
                PaymentActivity.skip(activity, null, paymentActivityBean);
            } catch (Exception e) {
                Log.e("pay_for", e.getMessage() + " == ");
                ToastUtils.showToast("支付信息解析失败!");
            }
        } else if ("payFor/payFor.html".equals(rel)) {
            try {
                Logger.e("payFor == " + param);
                PaymentActivityBean paymentActivityBean = JSON.parseObject(param, PaymentActivityBean.class);
                paymentActivityBean.payPageType = 1;
                PaymentActivity.skip(activity, 2001, paymentActivityBean);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast("支付信息解析失败!");
            }
        } else if ("orderList/orderListMore.html".equals(rel)) {
            String orderId = null;
            try {
                // Parse errors are swallowed here, so the detail screen still opens, with a null
                // order id when param is bad or lacks order_id.
                HashMap map = JSON.parseObject(param, HashMap.class);
                if (null != map) {
                    Object order_id = map.get("order_id");
                    // toString turns numeric ids into strings; for example, {"order_id":123}
                    // yields "123".
                    orderId = null == order_id ? null : order_id.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            OrderDetailVo orderDetailVo = new OrderDetailVo();
            orderDetailVo.setOrderId(orderId);
            NewOrderDetailActivity.launchActivity(activity, orderDetailVo, null);
        } else if ("balance/balance.html".equals(rel)) {
            String goods_id = null;
            String order_id = null;
            String present_goods_ids = null;
            // Each of the three keys is optional; a missing key or an unparsable param leaves that
            // value null, and settlement still opens.
            try {
                HashMap map = JSON.parseObject(param, HashMap.class);
                if (null != map) {
                    Object goodsId = map.get("goods_id");
                    Object orderId = map.get("order_id");
                    Object presentGoodsIds = map.get("present_goods_ids");
                    goods_id = null == goodsId ? null : goodsId.toString();
                    order_id = null == orderId ? null : orderId.toString();
                    present_goods_ids = null == presentGoodsIds ? null : presentGoodsIds.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            SettleDetailParameter settleDetailParameter = new SettleDetailParameter();
            settleDetailParameter.setGoods_ids(goods_id);
            settleDetailParameter.setPresent_goods_ids(present_goods_ids);
            settleDetailParameter.setOrder_ids(order_id);
            OrderSettlementActivity.skip(activity, settleDetailParameter, null);
        }
    }

}
