/*
 * Builds GET requests for the goods category endpoints and hands them, with the caller's callback,
 * to EPNetUtils. Both methods only assemble the URL from NetConfigDefine and return, so results
 * arrive later through the callback.
 */
package com.mall.trade.module_main_page.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.GlobalGoodGoodsContract;
import com.mall.trade.module_main_page.po.GetCargoCategoryPo;
import com.mall.trade.module_main_page.po.GetCargoMenuOneResult;
import com.mall.trade.module_main_page.vo.GetCargoMenuOneRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class GlobalGoodGoodsModel implements GlobalGoodGoodsContract.Model {

    // 获取全球购商品分类
    @Override
    public void requestGetCargoMenu(OnRequestCallBack<GetCargoCategoryPo> callBack) {
        // The channel list takes no query parameters, and the full request is logged before it is
        // sent.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_CHANNEL_LIST);
        Logger.v("gl-requestGetCargoMenu", " == " + params.toString());
        EPNetUtils.get(params, callBack);
    }

    // 根据父分类ID获取商品列表
    @Override
    public void requestGetCargoMenuOne(GetCargoMenuOneRqParameter parameter, OnRequestCallBack<GetCargoMenuOneResult> callBack) {
        // A null parameter sends nothing and never reaches the callback, so the caller's
        // onFinished does not run.
        if (parameter == null) {
            return;
        }

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_CHANNEL_DATA);
        params.addQueryStringParameter("id", parameter.labelId);
        Logger.v("gl-requestGetCargoMenuOne", " == " + params.toString());
        EPNetUtils.get(params, callBack);
    }

}
