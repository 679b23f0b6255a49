/*
 * Builds xUtils request parameters for a URL, attaching the cached login token as access_token in
 * either the body or the query string.
 */
package com.mall.trade.util.net_util;

import com.mall.trade.util.LoginCacheUtil;

import org.xutils.http.RequestParams;

public class RequestParamsUtil {

    public static RequestParams getCommonParams(String url, boolean isBody) {
        RequestParams requestParams = new RequestParams(url);
        // When true the token goes in the request body; otherwise it is appended to the URL query.
        if (isBody) {
            requestParams.addBodyParameter("access_token", LoginCacheUtil.getToken());
        } else {
            requestParams.addQueryStringParameter("access_token", LoginCacheUtil.getToken());
        }
        return requestParams;
    }
}
