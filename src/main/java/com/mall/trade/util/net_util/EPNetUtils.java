/*
 * Sends HTTP requests through the xUtils x.http() client. Each asynchronous request gets fixed
 * api-system and api-version headers plus the access token, which is read from LoginCacheUtil at
 * call time. Callers either describe a request with NetParams, which initParams turns into a new
 * RequestParams and uses NetMode to place the pairs, or pass a ready RequestParams that these
 * methods change in place before sending. The sync variants forward params untouched and throw
 * whatever the client throws.
 */
package com.mall.trade.util.net_util;

import android.text.TextUtils;
import android.util.Log;

import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;

import org.xutils.common.Callback;
import org.xutils.common.task.Priority;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class EPNetUtils {

    /**
     * Logs the full URI (base address plus relative path), then sends the token and every
     * NetParams pair on the query string.
     */
    public static <T> Callback.Cancelable get(NetParams params, Callback.CommonCallback<T> callback) {
        Log.d("==========", "接口请求：" + params.getUri());
        return x.http().get(initParams(params, NetMode.GET), callback);
    }

    /**
     * Writes no log line; the token and every custom pair go into the request body instead of the
     * query string.
     */
    public static <T> Callback.Cancelable post(NetParams params, Callback.CommonCallback<T> callback) {
        return x.http().post(initParams(params, NetMode.POST), callback);
    }

    public static <T> Callback.Cancelable get(final RequestParams params, final Callback.CommonCallback<T> callback) {
        params.addHeader("api-system", "android");
        params.addHeader("api-version", "166");
        params.addParameter("access_token", LoginCacheUtil.getToken());
        params.setPriority(Priority.BG_TOP);
        // 只记录地址，避免把 access_token 写进日志
        Log.d("==========", "接口请求：" + params.getUri());
        return x.http().get(params, callback);
    }

    /**
     * Same steps as the CommonCallback overload, typed for callbacks whose results extend
     * BaseResult.
     */
    public static <T extends BaseResult> Callback.Cancelable get(final RequestParams params, final OnRequestCallBack<T> callback) {
        params.addHeader("api-system", "android");
        params.addHeader("api-version", "166");
        params.addParameter("access_token", LoginCacheUtil.getToken());
        params.setPriority(Priority.BG_TOP);
        // 只记录地址，避免把 access_token 写进日志
        Log.d("==========", "接口请求：" + params.getUri());
        return x.http().get(params, callback);
    }


    /**
     * The token goes on the query string even for this POST, and no priority is set here.
     */
    public static <T> Callback.Cancelable post(final RequestParams params, final Callback.CommonCallback<T> callback) {
        params.addHeader("api-system", "android");
        params.addHeader("api-version", "166");
        //token
        params.addQueryStringParameter("access_token", LoginCacheUtil.getToken());
        return x.http().post(params, callback);
    }

    /**
     * Blocks the calling thread; no headers or token are added, so any that the request needs have
     * to be on params already.
     */
    public static <T> T getSync(RequestParams params, Class<T> resultType) throws Throwable {
        return x.http().getSync(params, resultType);
    }

    public static <T> T postSync(RequestParams params, Class<T> resultType) throws Throwable {
        return x.http().postSync(params, resultType);
    }


    /**
     * The token is added before the caller's pairs. For a GET with one pair page=1, the query
     * therefore holds access_token first and then page=1.
     */
    private static RequestParams initParams(NetParams params, NetMode mode) {
        RequestParams requestParams = new RequestParams(params.getUri());
        // 加入请求头
        requestParams.addHeader("api-system", "android");
        requestParams.addHeader("api-version", "166");
        // A save path is set only when one was given, which marks the request as a file download;
        // null or empty leaves it unset.
        if (!TextUtils.isEmpty(params.getSaveFilePath()))//下载文件
            requestParams.setSaveFilePath(params.getSaveFilePath());

        if (mode == NetMode.POST) {
            requestParams.addBodyParameter("access_token", LoginCacheUtil.getToken());
        } else {
            requestParams.addQueryStringParameter("access_token", LoginCacheUtil.getToken());
        }

        for (NetKeyValue value : params.getParams()) {
            if (mode == NetMode.POST) {
                requestParams.addBodyParameter(value.key, value.value);
            } else {
                requestParams.addQueryStringParameter(value.key, value.value);
            }
        }
        return requestParams;
    }
}
