/*
 * Keeps one pending action to run after login and replays it once the login screen finishes.
 * registerLoginActionEvent stores the action. filterLoginAction takes it, clears it, and opens the
 * order detail or the monthly activity page depending on its type.
 */
package com.mall.trade.util;

import android.app.Activity;

import com.mall.trade.module_order.activitys.NewOrderDetailActivity;
import com.mall.trade.module_order.vos.OrderDetailVo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 需要保存登录回来后的action，在登录页面finish之后恢复可以使用的跳转
 */
public class LoginActionEventHandler {

    public static Action loginAction;

    public static void registerLoginActionEvent(Action action) {
        // A null action is ignored, so an earlier pending action stays in place; a non-null action
        // replaces it.
        if (action == null) {
            return;
        }
        loginAction = action;
    }

    /**
     * @return 如果没有处理， return false;否则 return true
     */
    public static boolean filterLoginAction(Activity activity) {
        if (loginAction == null) {
            return false;
        }
        Action tempAction = loginAction;
        // The action is cleared before dispatch, so it runs at most once, even when its type
        // matches neither case and false is returned.
        loginAction = null;
        String type = tempAction.type;
        if (type.equals("pay")) {
            toOrderDetail(activity, tempAction.data_extra_info);
            return true;
        } else if (type.equals("activity")) {
            toMonthActivity(activity, tempAction.data_extra_info);
            return true;
        }
        return false;
    }

    public static void toOrderDetail(Activity activity, String data_extra_info) {
        String oid = "";
        try {
            // On bad JSON or a missing "oid" key, the order detail opens with an empty order id.
            oid = (new JSONObject(data_extra_info)).getString("oid");
        } catch (JSONException e) {
        }
        OrderDetailVo orderDetailVo = new OrderDetailVo();
        orderDetailVo.setOrderId(oid);
        NewOrderDetailActivity.launchActivity(activity, orderDetailVo, null);
    }

    public static void toMonthActivity(Activity activity, String data_extra_info) {
        // Opens a fixed page; data_extra_info does not affect the target.
        UrlHandler.handleJumpUrl(activity, "/monthActivity/july", null);
    }

    /**
     * 保存登录回来后处理跳转的类型
     */
    public static class Action {
        public String type;
        public String data_extra_info;
    }
}
