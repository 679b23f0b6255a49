/*
 * Sends the example-picture request as a GET with no query parameters, handing the parsed result
 * to the caller's callback.
 */
package com.mall.trade.module_common_api.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_common_api.contract.ExamplePictureContract;
import com.mall.trade.module_common_api.po.GetExamplePicRqResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class ExamplePictureModel implements ExamplePictureContract.IModel {

    @Override
    public void requestGetExamplePic(OnRequestCallBack<GetExamplePicRqResult> callBack) {
        // The endpoint constant is expanded into a complete URL; EPNetUtils.get then carries out
        // the request and drives the given callback.
        RequestParams req = new RequestParams(NetConfigDefine.getCompleteUrl2(NetConfigDefine.GET_EXAMPLE_PIC));
        EPNetUtils.get(req, callBack);
    }
}
