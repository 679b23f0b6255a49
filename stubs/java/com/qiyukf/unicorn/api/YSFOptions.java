// Stand-in for the Qiyu (Unicorn) customer-service SDK's YSFOptions.
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.customization.title_bar.TitleBarConfig;
import com.qiyukf.unicorn.api.event.SDKEvents;

public class YSFOptions {
    public TitleBarConfig titleBarConfig;
    public SDKEvents sdkEvents;
    public UICustomization uiCustomization;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public boolean isDefaultLoadMsg;
    public boolean autoTrackUser;
}
