/*
 * Builds the GET requests for binding and unbinding WeChat and hands them, with the presenter's
 * callback, to EPNetUtils. Binding sends the authorization code as the code query parameter;
 * unbinding sends no query parameters.
 */
package com.mall.trade.module_common_api.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_common_api.contract.WechatContract;
import com.mall.trade.module_common_api.po.BindWxRqResult;
import com.mall.trade.module_common_api.po.UnBindWxRqResult;
import com.mall.trade.module_common_api.vo.BindWxRqParam;
import com.mall.trade.module_common_api.vo.UnBindWxRqParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class WechatModel implements WechatContract.IModel {

    @Override
    public void requestBindWx(BindWxRqParam rqParam, OnRequestCallBack<BindWxRqResult> callBack) {
        // A null parameter object ends the call before any request is built, so the callback gets
        // no events and the view's finish method is not reached.
        if (rqParam == null) {
            return;
        }
        final RequestParams req = new RequestParams(NetConfigDefine.getCompleteUrl2(NetConfigDefine.GET_BIND_WECHAT));
        req.addQueryStringParameter("code", rqParam.wxCode);

        EPNetUtils.get(req, callBack);
    }

    @Override
    public void requestUnBindWx(UnBindWxRqParam rqParam, OnRequestCallBack<UnBindWxRqResult> callBack) {
        // Same null guard as binding: a null parameter sends nothing and leaves the callback
        // silent.
        if (rqParam == null) {
            return;
        }
        final RequestParams req = new RequestParams(NetConfigDefine.getCompleteUrl2(NetConfigDefine.ACCOUNT_UN_BIND));

        EPNetUtils.get(req, callBack);
    }

}
