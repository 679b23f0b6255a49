package com.mall.trade.config;

/**
 * App-wide settings. APP_ID is the WeChat app id of the payment under way: the pay screens set it
 * from the server's pay data before they call WeChat.
 */
public class Constants {
    /**
     * Not final: each payment overwrites it before WeChat is called.
     */
    public static String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Where the analytics SDK reports; empty: nowhere.
     */
    public static final String SA_SERVER_URL = "";
}
