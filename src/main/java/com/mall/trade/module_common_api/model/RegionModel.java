/*
 * Turns the two region calls into GET requests and hands each to EPNetUtils with the presenter's
 * callback. The province list needs no parameters. The next-level list adds the place id from the
 * parameter object as place_id.
 */
package com.mall.trade.module_common_api.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_common_api.contract.RegionContract;
import com.mall.trade.module_common_api.po.GetNextPlaceResult;
import com.mall.trade.module_common_api.po.ProvinceRqResult;
import com.mall.trade.module_common_api.vo.GetNextPlaceRqParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class RegionModel implements RegionContract.IModel {

    @Override
    public void requestProvince(OnRequestCallBack<ProvinceRqResult> callBack) {
        RequestParams req = new RequestParams(NetConfigDefine.getCompleteUrl2(NetConfigDefine.GET_PROVINCE));
        EPNetUtils.get(req, callBack);
    }

    @Override
    public void requestGetNextPlace(GetNextPlaceRqParam rqParam, OnRequestCallBack<GetNextPlaceResult> callBack) {
        RequestParams req = new RequestParams(NetConfigDefine.getCompleteUrl2(NetConfigDefine.GET_NEXT_PLACE));
        // rqParam must be non-null because placeId is read with no check; RegionPresenter builds a
        // fresh parameter object on each call.
        req.addQueryStringParameter("place_id", rqParam.placeId);
        EPNetUtils.get(req, callBack);
    }
}
