/*
 * Turns page views, clicks and account data into Sensors Analytics SDK calls, and posts cart and
 * order reports directly to the app's own server. The tracking overloads fill missing arguments
 * with null. The full forms put only non-empty values into a JSONObject, and the private track
 * method sends it under a fixed event name. SENSORS_SDK_OPEN is read on every tracking, login,
 * super-property and distinct-id call. registerSensorsData starts the SDK that those calls reach
 * through SensorsDataAPI.sharedInstance(). The report methods take their distinct_id from
 * getDistinctId, so it is empty when the flag is off.
 */
package com.mall.trade.util;

import android.content.Context;
import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.config.Constants;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 统计工具类
 */

public class SensorsDataUtils {

    /**
     * Public and mutable, and read at call time rather than cached, so turning it off later stops
     * tracking, login and super properties at once; the report methods do not read it and still
     * post, only with an empty distinct_id.
     */
    public static boolean SENSORS_SDK_OPEN = true;// 该参数用来控制神策统计是否开启
    public static final String INIT_SENSORS_SDK = "SensorsInit";

    /**
     * 页面浏览神策统计
     */

    public static void trackPageView(String tp_view_page_type) {
        // Each shorter overload fills its missing trailing arguments with null and delegates one
        // level down, ending in the four-argument form; null values are skipped there, so
        // trackPageView("home") sends a TpView event holding only tpview_page_type.
        trackPageView(tp_view_page_type, null);
    }

    public static void trackPageView(String tp_view_page_type, String tp_view_page_pam_2) {
        trackPageView(tp_view_page_type, tp_view_page_pam_2, null);
    }

    public static void trackPageView(String tp_view_page_type, String tp_view_page_pam_2, String tp_view_event_source_2) {
        trackPageView(tp_view_page_type, tp_view_page_pam_2, tp_view_event_source_2, null);
    }

    public static void trackPageView(String tp_view_page_type, String tp_view_page_pam_2, String tp_view_event_source_2, String tp_view_event_source_pam) {
        // Page type is the one required field: null or empty drops the event before any JSON is
        // built.
        if (TextUtils.isEmpty(tp_view_page_type)) {
            return;
        }
        try {
            // 构造传入的参数
            JSONObject data = new JSONObject();
            if (!TextUtils.isEmpty(tp_view_page_type)) {
                data.put("tpview_page_type", tp_view_page_type); // 事件基础类型
            }
            if (!TextUtils.isEmpty(tp_view_page_pam_2)) {
                data.put("tpview_page_pam_2", tp_view_page_pam_2); // 页面类型参数
            }
            if (!TextUtils.isEmpty(tp_view_event_source_2)) {
                data.put("tpview_event_source_2", tp_view_event_source_2); // 事件起源类型
            }
            if (!TextUtils.isEmpty(tp_view_event_source_pam)) {
                data.put("tpview_event_source_pam", tp_view_event_source_pam); // 事件起源类型参数
            }
            // Logs the payload even when SENSORS_SDK_OPEN is false, because the flag is only
            // checked inside track.
            Logger.v("trackPageView", " == " + data.toString());
            // All three page-view builders send under the TpView event name and share the
            // tpview_page_type, tpview_page_pam_2 and event-source keys, so they differ only in
            // the extra origin keys they add.
            track("TpView", data);
        } catch (JSONException e) {
            Logger.v("trackPageView", " == " + e.getMessage());
        }
    }

    // 统计列表页面
    public static void trackListPageView(String tp_view_page_type, String tp_view_page_pam, String tp_view_listpage_type, String tp_view_listpage_pam, String tp_view_event_source_2, String tp_view_event_source_pam) {
        // Same required page type and same skipping of empty values as trackPageView.
        if (TextUtils.isEmpty(tp_view_page_type)) {
            return;
        }
        try {
            // 构造传入的参数
            JSONObject data = new JSONObject();
            if (!TextUtils.isEmpty(tp_view_page_type)) {
                data.put("tpview_page_type", tp_view_page_type); // 事件基础类型
            }
            if (!TextUtils.isEmpty(tp_view_page_pam)) {
                // The page parameter goes under the tpview_page_pam_2 key, the same key
                // trackPageView fills from its second argument.
                data.put("tpview_page_pam_2", tp_view_page_pam); // 页面类型参数
            }
            // The two listpage keys describe the list page the view came from and are sent only by
            // this method.
            if (!TextUtils.isEmpty(tp_view_listpage_type)) {
                data.put("tpview_listpage_type", tp_view_listpage_type); // 起源列表页面类型
            }
            if (!TextUtils.isEmpty(tp_view_listpage_pam)) {
                data.put("tpview_listpage_pam", tp_view_listpage_pam); // 起源列表页面类型参数
            }

            if (!TextUtils.isEmpty(tp_view_event_source_2)) {
                data.put("tpview_event_source_2", tp_view_event_source_2); // 事件起源类型
            }
            if (!TextUtils.isEmpty(tp_view_event_source_pam)) {
                data.put("tpview_event_source_pam", tp_view_event_source_pam); // 事件起源类型参数
            }
            Logger.v("trackPageView", " == " + data.toString());
            track("TpView", data);
        } catch (JSONException e) {
            Logger.v("trackPageView", " == " + e.getMessage());
        }
    }

    // 统计商品详情页面
    public static void trackDetailPageView(String tp_view_page_type, String tp_view_page_pam, String tp_view_goodpage_type, String tp_view_goodpage_pam, String tp_view_event_source_2, String tp_view_event_source_pam) {
        if (TextUtils.isEmpty(tp_view_page_type)) {
            return;
        }
        try {
            // 构造传入的参数
            JSONObject data = new JSONObject();
            if (!TextUtils.isEmpty(tp_view_page_type)) {
                data.put("tpview_page_type", tp_view_page_type); // 事件基础类型
            }
            if (!TextUtils.isEmpty(tp_view_page_pam)) {
                data.put("tpview_page_pam_2", tp_view_page_pam); // 页面类型参数
            }
            // In place of the listpage keys this method adds the goodpage keys for the goods page
            // the view came from; all other keys match trackListPageView.
            if (!TextUtils.isEmpty(tp_view_goodpage_type)) {
                data.put("tpview_goodpage_type", tp_view_goodpage_type); // 起源商品页面类型
            }
            if (!TextUtils.isEmpty(tp_view_goodpage_pam)) {
                data.put("tpview_goodpage_pam", tp_view_goodpage_pam); // 起源商品页面类型参数
            }

            if (!TextUtils.isEmpty(tp_view_event_source_2)) {
                data.put("tpview_event_source_2", tp_view_event_source_2); // 事件起源类型
            }
            if (!TextUtils.isEmpty(tp_view_event_source_pam)) {
                data.put("tpview_event_source_pam", tp_view_event_source_pam); // 事件起源类型参数
            }
            Logger.v("trackPageView", " == " + data.toString());
            track("TpView", data);
        } catch (JSONException e) {
            Logger.v("trackPageView", " == " + e.getMessage());
        }
    }

    /**
     * 点击神策统计
     */

    public static void trackPageClick(String tp_click_button_type) {
        // These overloads fill in null the same way the page-view ones do, so
        // trackPageClick("buy", "now") sends only button type and name.
        trackPageClick(tp_click_button_type, null);
    }

    public static void trackPageClick(String tp_click_button_type, String tp_click_button_name) {
        trackPageClick(tp_click_button_type, tp_click_button_name, null);
    }

    public static void trackPageClick(String tp_click_button_type, String tp_click_button_name, String tp_click_event_source) {
        trackPageClick(tp_click_button_type, tp_click_button_name, tp_click_event_source, null);
    }

    /**
     * Unlike the page-view methods there is no required field: with all four arguments empty a
     * TpClick event is still sent, carrying an empty property object.
     */
    public static void trackPageClick(String tp_click_button_type, String tp_click_button_name, String tp_click_event_source, String tp_click_event_source_pam) {
        try {
            // 构造传入的参数
            JSONObject data = new JSONObject();
            if (!TextUtils.isEmpty(tp_click_button_type)) {
                data.put("tpclick_button_type", tp_click_button_type); // 按钮类型
            }
            if (!TextUtils.isEmpty(tp_click_button_name)) {
                data.put("tpclick_button_name", tp_click_button_name); // 按钮名称
            }
            if (!TextUtils.isEmpty(tp_click_event_source)) {
                data.put("tpclick_event_source", tp_click_event_source); // 事件起源类型
            }
            if (!TextUtils.isEmpty(tp_click_event_source_pam)) {
                data.put("tpclick_event_source_pam", tp_click_event_source_pam); // 事件起源类型参数
            }
            Logger.v("trackPageClick", " == " + data.toString());
            track("TpClick", data);
        } catch (JSONException e) {
            Logger.v("trackPageClick", " == " + e.getMessage());
        }
    }

    /**
     * 注册神策统计
     */
    public static void registerSensorsData(Context context) {

        // With the flag off the SDK is not started here; otherwise it is configured with the
        // server address from Constants, automatic tracking of the four event types OR-ed into one
        // bitmask, and SDK logging on when NetConfigDefine.DebugServer() returns true, then
        // started with the given context.
        if (!SENSORS_SDK_OPEN){
            return;
        }
        // 配置神策分析 SDK
        final SAConfigOptions saConfigOptions =
                new SAConfigOptions(Constants.SA_SERVER_URL)
                        .setAutoTrackEventType(
                                SensorsAnalyticsAutoTrackEventType.APP_CLICK |
                                SensorsAnalyticsAutoTrackEventType.APP_START |
                                        SensorsAnalyticsAutoTrackEventType.APP_END |
                                        SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN).enableLog(NetConfigDefine.DebugServer());
        // 初始化神策分析 SDK
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
    }

    /**
     * The single path to the SDK for the tracking methods; an empty event name or a closed flag
     * drops the event without any log.
     */
    private static void track(String eventName, JSONObject properties) {
        if (TextUtils.isEmpty(eventName) || !SENSORS_SDK_OPEN) {
            return;
        }
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }


    /**
     * 用户登录后的唯一标识id
     *
     * @param loginId
     */
    public static void login(String loginId) {
        // An empty login id is ignored, leaving the SDK's login state as it was; otherwise the id
        // is handed to the SDK as the user's login identity.
        if (TextUtils.isEmpty(loginId) || !SENSORS_SDK_OPEN) {
            return;
        }
        SensorsDataAPI.sharedInstance().login(loginId);
    }

    /**
     * No null or empty check here; the object goes to the SDK as given whenever the flag is on.
     */
    public static void registerSuperProperties(JSONObject superProperties) {
        if (!SENSORS_SDK_OPEN) {
            return;
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
    }

    public static String getDistinctId() {
        if (!SENSORS_SDK_OPEN) {
            // An empty string rather than null when the flag is off, so the report methods can add
            // it to a request body without a check.
            return "";
        }
       return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * 添加购物车上报
     */
    public static void reportCartAdd(String goods_id, String event_source, String event_source_pam) {
        // 事件起源类型必传
        if (TextUtils.isEmpty(event_source)) {
            return;
        }
        // Builds the endpoint from the base address and a path constant in NetConfigDefine; the
        // request is a form-body POST sent through EPNetUtils.
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.POINT_TP_CART_ADD;
        RequestParams params = new RequestParams(url);
        // goods_id is added without a check, unlike event_source, which must be non-empty to reach
        // this point.
        params.addBodyParameter("goods_id", goods_id);
        params.addBodyParameter("order_fromway", "它品");
        params.addBodyParameter("event_source", event_source != null ? event_source : "");
        params.addBodyParameter("event_source_pam", event_source_pam != null ? event_source_pam : "");
        // platform_type, project_type, distinct_id and application_version carry the same values
        // in all three report methods; the version is a string literal, so changing it means
        // editing each of the three places.
        params.addBodyParameter("platform_type", "Android");
        params.addBodyParameter("project_type", "它品");
        params.addBodyParameter("distinct_id", getDistinctId());
        params.addBodyParameter("application_version", "6.0.29");
        Logger.v("reportCartAdd", " == " + params.toString());
        // Only onSuccess is overridden and its body is empty, so the server reply is not read and
        // the caller gets no result.
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String url,BaseResult result) {

            }
        });
    }

    /**
     * 订单支付上报
     */
    public static void reportPayOrder(String order_id) {
        // 订单一定不能为空
        if (TextUtils.isEmpty(order_id)) {
            return;
        }
        // Sends the same common fields as reportCartAdd, with order_id in place of the goods and
        // event-source fields.
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.POINT_TP_PAY_ORDER;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("order_id", order_id);
        params.addBodyParameter("platform_type", "Android");
        params.addBodyParameter("project_type", "它品");
        params.addBodyParameter("distinct_id", getDistinctId());
        params.addBodyParameter("application_version", "6.0.29");
        Logger.v("reportPayOrder", " == " + params.toString());
        // The reply is ignored here as well.
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String url,BaseResult result) {

            }
        });
    }

    /**
     * 提交订单上报
     */
    public static void reportSubmitOrder(String order_id) {
        // 订单一定不能为空
        if (TextUtils.isEmpty(order_id)) {
            return;
        }
        // Differs from reportPayOrder only in the endpoint constant and log tag; the body fields
        // are identical.
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.POINT_TP_SUBMIT_ORDER;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("order_id", order_id);
        params.addBodyParameter("platform_type", "Android");
        params.addBodyParameter("project_type", "它品");
        params.addBodyParameter("distinct_id", getDistinctId());
        params.addBodyParameter("application_version", "6.0.29");
        Logger.v("reportSubmitOrder", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String url,BaseResult result) {

            }
        });
    }
}
