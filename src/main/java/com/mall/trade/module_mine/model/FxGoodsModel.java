/*
 * Sends the favourites requests through xUtils: a paged GET of the user's favourite goods, and a
 * POST that clears favourites by goods id. Both build RequestParams from the same base address,
 * copy the access token from the parameter object, and pass the caller's callback unchanged to
 * x.http(), which parses the reply and drives it.
 */
package com.mall.trade.module_mine.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_mine.contract.FxGoodsContract;
import com.mall.trade.module_mine.po.UserFavRqResult;
import com.mall.trade.module_mine.vo.FavCancelRqParameter;
import com.mall.trade.module_mine.vo.UserFavRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class FxGoodsModel implements FxGoodsContract.Model {


    @Override
    public void requestUserFav(UserFavRqParameter parameter, OnRequestCallBack<UserFavRqResult> requestCallBack) {
        // A null parameter means no request and no callback at all.
        if (parameter == null)return;
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GOODS_FAV_LOG_LIST);
        params.addQueryStringParameter("access_token", parameter.getAccess_token());
        params.addQueryStringParameter("page",""+parameter.pageNo);
        x.http().get(params,requestCallBack);
    }

    @Override
    public void requestFavCancel(FavCancelRqParameter parameter, OnRequestCallBack<BaseResult> requestCallBack) {
        if (parameter == null)return;
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GOODS_FAV_CLEAR);
        params.addQueryStringParameter("access_token", parameter.getAccess_token());
        // The ids go into the query string even though the call is a POST.
        params.addQueryStringParameter("gids", parameter.goodsIds);
        x.http().post(params,requestCallBack);
    }
}
