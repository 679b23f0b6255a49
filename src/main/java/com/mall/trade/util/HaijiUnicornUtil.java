/*
 * Connects the app's account data and UI preferences to the Unicorn customer-service SDK.
 * setUnicornUserInfo reads the cached account JSON, maps the store id and name into a YSFUserInfo,
 * and sends it through Unicorn.setUserInfo. It returns early if the cache is empty or unparsable
 * into data. options builds the YSFOptions passed to the SDK. Its event factory routes event type
 * 0 to a handler that forces human agents and type 1 to a no-op handler.
 */
package com.mall.trade.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.mall.trade.module_personal_center.rq_result.UserAccountResult;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.customization.title_bar.TitleBarConfig;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.EventProcessFactory;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry;
import com.qiyukf.unicorn.api.event.entry.RequestStaffEntry;

/**
 * 七鱼工具类
 */
public class HaijiUnicornUtil {

    /**
     * 设置用户信息(通用流程)
     */
    public static void setUnicornUserInfo() {
        // The profile response is expected to be cached as a JSON string under this key.
        String mydatas = SharePrefenceUtil.defaultCenter().getValueForKey("mydatas");
        if (TextUtils.isEmpty(mydatas)) {
            return;
        }
        // 解析个人资料接口反馈信息
        UserAccountResult userAccountResult = JSON.parseObject(mydatas, UserAccountResult.class);
        // Past this check, userId becomes store_id and real_name becomes the JSON-quoted text
        // "store_id+store_name". For example, id 12 and name Shop give "12+Shop", and a null name
        // gives "12+null".
        if (userAccountResult == null || userAccountResult.data == null) {
            return;
        }
        // 构建用户信息
        YSFUserInfo userInfo = new YSFUserInfo();

        // 业务系统里用户的 userId
        userInfo.userId = userAccountResult.data.store_id;

        // real_name 展示的真实姓名
        userInfo.data = "[{\"key\":\"real_name\", \"value\":"
                + JSON.toJSONString(userAccountResult.data.store_id + "+" + userAccountResult.data.store_name) + "}]";

        // 设置用户信息，SDK 会将该信息上传至七鱼服务器，修改七鱼系统中存储的该用户信息
        boolean result = Unicorn.setUserInfo(userInfo);
        // The SDK's boolean result is only logged; a failure does not stop the caller.
        Log.e("HaijiUnicornUtil", "setUnicornUserInfo result:" + result);
    }

    public static YSFOptions options() {
        YSFOptions options = new YSFOptions();
        options.titleBarConfig = new TitleBarConfig();
        options.sdkEvents = new SDKEvents();

        // 客服接诊前监听: 0 为请求人工客服事件, 1 为客服接待结果事件
        options.sdkEvents.eventProcessFactory = new EventProcessFactory() {
            @Override
            public UnicornEventBase eventOf(int eventType) {
                // Any event type other than 0 or 1 gets null, meaning no custom handler.
                if (eventType == 0) {
                    return new DemoRequestStaffEvent();
                } else if (eventType == 1) {
                    return new DemoConnectionResultEvent();
                }
                return null;
            }
        };
        options.uiCustomization = new UICustomization();
        options.uiCustomization.hideKeyboardOnEnterConsult = true;
        options.uiCustomization.titleBarStyle = 1;
        // Loads the left avatar from the app's assets folder rather than from the network.
        options.uiCustomization.leftAvatar = "file:///android_asset/logo.png";

        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.isDefaultLoadMsg = false;
        options.autoTrackUser = false;

        return options;
    }

    /**
     * 处理请求人工客服事件
     */
    static class DemoRequestStaffEvent implements UnicornEventBase<RequestStaffEntry> {
        /**
         * Forces the request to human agents and reports success synchronously, so the SDK
         * continues right away with the modified entry.
         */
        @Override
        public void onEvent(RequestStaffEntry entry, Context context, EventCallback<RequestStaffEntry> callback) {
            // 只接入人工客服
            entry.setHumanOnly(true);
            callback.onProcessEventSuccess(entry);
        }
    }

    /**
     * 处理客服接待事件(不做处理)
     */
    static class DemoConnectionResultEvent implements UnicornEventBase<ConnectionStaffResultEntry> {
        @Override
        public void onEvent(ConnectionStaffResultEntry entry, Context context, EventCallback<ConnectionStaffResultEntry> callback) {
        }
    }
}
