/*
 * Inspects a server JSON reply for the codes that end a session and, on a match, logs the user out
 * and sends them to the login screen. filter requires a stored access token, normalizes the reply
 * with PhpJsonFormatUtil, then checks either a nested errormsg.errcode of 110004 or a top-level
 * status_code of 110001. logout clears the saved account keys and cookies, posts an event and asks
 * AppManager to finish all activities. filter then launches NewLoginActivity and pops every
 * activity except that one.
 */
package com.mall.trade.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.EpetTradeApp;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil;
import com.mall.trade.module_user_login.activity.NewLoginActivity;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;

public class TokenFileter {

    public static boolean filter(String json) {
        return filter(json, "");
    }

    /**
     * Returns true only when a session-ending code was found and the login screen was launched; a
     * missing token, an empty reply, a parse failure or any other code all give false.
     */
    public static boolean filter(String json, String className) {
        String token = SharePrefenceUtil.defaultCenter().getValueForKey("accessToken");
        if (token != null && token.length() > 0 && json != null && json.length() > 0) {
            try {
                json = PhpJsonFormatUtil.phpJsonFormatArrType(json);
                JSONObject errorObj = JSON.parseObject(json);
                // Because this is an else-if chain, a reply carrying errormsg is never checked for
                // status_code, even when both keys are present.
                if (errorObj.containsKey("errormsg")) {
                    errorObj = errorObj.getJSONObject("errormsg");
                    int errcode = errorObj.getIntValue("errcode");
                    if (errcode == 110004) {
                        //登录信息已失效
                        logout();
                        // The launching context falls back from the live MainActivity to the
                        // application instance; if both are null the user is still logged out but
                        // the method returns false.
                        if (MainActivity.instanse != null) {
                            ToastUtils.showToastShortError("您当前的登录信息已失效，请重新登录");
                            NewLoginActivity.launch(MainActivity.instanse);
                            AppManager.getInstance()
                                    .popAllActivityExceptOne(NewLoginActivity.class);
                            return true;
                        } else if (EpetTradeApp.instance != null) {
                            ToastUtils.showToastShortError("您当前的登录信息已失效，请重新登录");
                            NewLoginActivity.launch(EpetTradeApp.instance);
                            AppManager.getInstance()
                                    .popAllActivityExceptOne(NewLoginActivity.class);
                            return true;
                        }
                    }
                } else if (errorObj.containsKey("status_code")) {
                    int status_code = errorObj.getIntValue("status_code");
                    if (status_code == 110001) {
                        //登录信息已失效
                        logout();
                        if (MainActivity.instanse != null) {
                            ToastUtils.showToastShortError("您当前的登录信息已失效，请重新登录");
                            NewLoginActivity.launch(MainActivity.instanse);
                            AppManager.getInstance()
                                    .popAllActivityExceptOne(NewLoginActivity.class);
                            return true;
                        } else if (EpetTradeApp.instance != null) {
                            ToastUtils.showToastShortError("您当前的登录信息已失效，请重新登录");
                            NewLoginActivity.launch(EpetTradeApp.instance);
                            AppManager.getInstance()
                                    .popAllActivityExceptOne(NewLoginActivity.class);
                            return true;
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
        // Any exception from formatting or parsing ends in the empty catch and reaches this false.
        return false;
    }

    /**
     * Unbinds the push alias first because it reads saler_id, which is blanked right after; a
     * missing saler_id is passed as an empty string, and the unbind is skipped when no app
     * instance exists. The access token is blanked after the other keys, so any later filter call
     * sees an empty token and returns false at once.
     */
    public static void logout() {
        EpetTradeApp app = EpetTradeApp.instance;
        if (app != null) {
            //解绑推送别名
            String saler_id = SharePrefenceUtil.defaultCenter().getValueForKey("saler_id");
            if (saler_id == null) {
                saler_id = "";
            }
            MsgPushUtil.unregisterPushAlias(app, saler_id);
        }

        SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", "");
        SharePrefenceUtil.defaultCenter().putKeyForValue("mydatas", "");
        SharePrefenceUtil.defaultCenter().putKeyForValue("ac_id", "");
        SharePrefenceUtil.defaultCenter().putKeyForValue("salesman_ac_id", "");
        SharePrefenceUtil.defaultCenter().putKeyForValue("salesman_name", "");
        SharePrefenceUtil.defaultCenter().putKeyForValue("main_ac_id", "");
        UrlHandler.removeCookie(app);

        SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", "");

        EventBusData eventBusData = new EventBusData();
        // Posts event code 13 to event bus subscribers before AppManager finishes all activities.
        eventBusData.addCode(13);
        EventbusUtil.post(eventBusData);
        AppManager.getInstance().finishAllActivity();
    }
}
