/*
 * Posts the signed-in user's device code, app version, device type and device version to the
 * server as form fields when the task runs through onProcess. The context is kept only to read the
 * device code.
 */
package com.mall.trade.task_execute_service;

import android.content.Context;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.config.SystemConfig;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

/**
 * Tells the server which app and device the signed-in user runs (UPDATE_USER_APP_INFO): device
 * code, app version, device type and system. Does nothing before login.
 */
public class UploadInfoTask implements ITaskHandler {
    private final Context context;

    public UploadInfoTask(Context context) {
        this.context = context;
    }

    @Override
    public void onProcess() {
        // Signed-out users return before any request is built.
        if (!LoginCacheUtil.logined()) {
            return;
        }
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.UPDATE_USER_APP_INFO);
        params.addBodyParameter("device_code", SystemUtil.getDeviceCode(context));
        params.addBodyParameter("app_ver", SystemConfig.version);
        params.addBodyParameter("device_type", SystemConfig.DEVICE_TYPE);
        params.addBodyParameter("device_ver", SystemConfig.DEVICE_VERSION);
        // The response is not read: onSuccess and onFinished do nothing.
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String oldData, BaseResult baseResult) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
