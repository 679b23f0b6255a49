/*
 * Implements the FxGoodsContract model for a user's favourited goods: a paged GET of the
 * favourites list and a POST that removes favourites by goods id. Results reach the caller only
 * through the OnRequestCallBack passed in.
 */
package com.mall.trade.module_personal_center.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.contract.FxGoodsContract;
import com.mall.trade.module_personal_center.rq_result.UserFavRqResult;
import com.mall.trade.module_personal_center.vo.FavCancelRqParameter;
import com.mall.trade.module_personal_center.vo.UserFavRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

/**
 * 分销货源
 */

public class FxGoodsModel implements FxGoodsContract.Model {
    @Override
    public void requestUserFav (UserFavRqParameter param, OnRequestCallBack<UserFavRqResult> callback) {
        // A null parameter returns silently, so the callback is never invoked and the caller
        // receives no result.
        if(param ==null){
            return;
        }
        RequestParams ps = new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.GOODS_FAV_LOG_LIST);
        // pageNo is turned into text by appending an empty string.
        ps.addQueryStringParameter("page",param.pageNo+"");
        Logger.v("requestUserFav" ," == "+ps);
        EPNetUtils.get(ps,callback);
    }

    //取消收藏
    @Override
    public void requestFavCancel (FavCancelRqParameter param, OnRequestCallBack<BaseResult> callback) {
        if(param==null)return;
        RequestParams ps = new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.GOODS_FAV_CLEAR);
        // goodsIds is sent unchanged as the single gids value; this method does no splitting or
        // joining.
        ps.addQueryStringParameter("gids",param.goodsIds);
        Logger.v("requestFavCancel"," == "+ps);
        EPNetUtils.post(ps,callback);
    }

}
