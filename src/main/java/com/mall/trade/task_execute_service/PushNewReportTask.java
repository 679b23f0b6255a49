/*
 * Reports a message click to the server. onProcess sends the stored channel type and message id to
 * the click-report endpoint and ignores the reply, since every callback is empty. The TYPE_
 * constants supply the channel values 1 to 4 for the type argument.
 */
package com.mall.trade.task_execute_service;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class PushNewReportTask implements ITaskHandler {
    public static final int TYPE_SMS = 1;
    public static final int TYPE_APP = 2;
    public static final int TYPE_MAIL = 3;
    public static final int TYPE_POPUP = 4;
    private int type;
    private String msgId = null;

    public PushNewReportTask(int type, String msgId) {
        this.type = type;
        this.msgId = msgId;
    }

    @Override
    public void onProcess() {
        // The request is asynchronous, so onProcess returns at once and no outcome, success or
        // error, reaches the caller.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MSG_CLICK_MSG);
        params.addBodyParameter("type", String.valueOf(type));
        params.addBodyParameter("mid", msgId);
        Logger.v("MSG_CLICK_MSG", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String result, BaseResult data) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
