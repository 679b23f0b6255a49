/*
 * Sends a GET request to the application-step endpoint with the stored access token and hands the
 * response to the caller's callback, which parses it into NewRetailInfo.
 */
package com.mall.trade.module_main_page.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.po.NewRetailInfo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.SharePrefenceUtil;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class NewRetailModel {

    public void requestNewRetailUrl(OnRequestCallBack<NewRetailInfo> onRequestCallBack) {

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_APPLICATION_STEP);
        // The token is read from shared preferences at call time, so a token saved before the call
        // is the one sent.
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        x.http().get(params, onRequestCallBack);
    }
}
