/*
 * Converts string key-value maps to and from Intent extras and Bundles, and fills xUtils
 * RequestParams for query-string or POST requests. The two parse methods return an empty map
 * rather than null when there is nothing to read. Both request helpers add the access token and
 * the api-system and api-version headers before looking at the caller's map, so those are sent
 * even when the map is null or empty.
 */
package com.mall.trade.util.common;

import android.content.Intent;
import android.os.Bundle;

import com.mall.trade.util.LoginCacheUtil;

import java.util.HashMap;
import java.util.Set;

import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class ParamUtils {

    /**
     * 解析意图中的参数
     */
    public static HashMap<String, String> parseIntentParam(Intent intent) {
        HashMap<String, String> param = new HashMap<String, String>();
        if (intent == null) {
            return param;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return param;
        }
        Set<String> keySet = bundle.keySet();
        for (String key : keySet) {
            // Bundle.getString returns null for a value that is not a String, so such extras
            // become null entries in the map.
            param.put(key, bundle.getString(key));
        }
        return param;
    }

    /**
     * 解析Bundle中的参数
     */
    public static HashMap<String, String> parseBundleParam(Bundle bundle) {
        HashMap<String, String> param = new HashMap<String, String>();
        if (bundle == null) {
            return param;
        }
        Set<String> keySet = bundle.keySet();
        for (String key : keySet) {
            param.put(key, bundle.getString(key));
        }
        return param;
    }

    /**
     * 根据参数获取bundle
     */
    public static Bundle getBundle(HashMap<String, String> param) {
        Bundle bundle = new Bundle();
        if (param == null || param.isEmpty()) {
            return bundle;
        }
        Set<String> keySet = param.keySet();
        for (String key : keySet) {
            // Null map values are stored as null strings in the Bundle.
            bundle.putString(key, param.get(key));
        }
        return bundle;
    }

    public static void addRequestParam(HashMap<String, String> param, RequestParams params) {
        // 添加access_token和请求头标识
        params.addQueryStringParameter("access_token", LoginCacheUtil.getToken());
        params.addHeader("api-system", "android");
        params.addHeader("api-version", "166");
        // 如果参数为空则不处理
        if (param == null || param.isEmpty()) {
            return;
        }
        Set<String> set = param.keySet();
        for (String key : set) {
            // Each caller entry is added as a query-string parameter after access_token.
            params.addQueryStringParameter(key, param.get(key));
        }
    }



    /**
     * 添加请求param(POST请求使用)
     */
    public static void addRequestParamPost(HashMap<String, String> param, RequestParams params) {

        // 添加请求方式、access_token、请求头标识
        params.setMethod(HttpMethod.POST);
        params.addHeader("api-system", "android");
        params.addHeader("api-version", "166");
        // Unlike addRequestParam, the token is added with addParameter rather than
        // addQueryStringParameter.
        params.addParameter("access_token", LoginCacheUtil.getToken());
        // 如果参数为空则不处理
        if (param == null || param.isEmpty()) {
            return;
        }
        Set<String> set = param.keySet();
        for (String key : set) {
            params.addParameter(key, param.get(key));
        }

    }
}
