/*
 * Fetches OSS upload access parameters for one storage type with a GET request and passes the
 * typed OssAccessResult to the caller's callback. The string constants are store_type codes a
 * caller can pass, and IUploadFileListener reports an upload's URL or a failure message.
 */
package com.mall.trade.mod_user_register.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.mod_user_register.vo.OssAccessResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class OssModel {

    public static final String ACCOUNT_CANCEL_TYPE = "5";
    public static final String STORE_TYPE_IMG = "102";
    public static final String STORE_TYPE = "200";

    /**
     * 获取oss参数
     */
    public void getOssInfo(String storeType, OnRequestCallBack<OssAccessResult> onRequestCallBack) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + "/upload-server/v1/console/oss/sts");
        // The code goes in as a query parameter, so the request is the endpoint URL with
        // "?store_type=" and the code appended.
        params.addQueryStringParameter("store_type", storeType);
        Logger.v("requestExamPic", " == " + params.toString());
        EPNetUtils.get(params, onRequestCallBack);
    }

    public interface IUploadFileListener {

        void onSuccess(String url);

        void onFail(String message);

    }
}
