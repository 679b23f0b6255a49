/*
 * Sends the goods detail screen's HTTP requests through xUtils. Each method builds RequestParams
 * from the base address plus an endpoint constant, adds query-string fields read from a parameter
 * object, and issues an asynchronous GET whose raw string response goes to the caller's
 * CommonCallback. Nothing is parsed here; the caller decides how to read the body. Every method
 * that takes a parameter object returns without sending a request when that object is null, so the
 * callback is then never called.
 */
package com.mall.trade.module_goods_detail.models;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.vos.AddCartParameter;
import com.mall.trade.module_goods_detail.vos.ArrivalReminderParameter;
import com.mall.trade.module_goods_detail.vos.CollectionParameter;
import com.mall.trade.module_goods_detail.vos.GoodsMaterielDetailParameter;
import com.mall.trade.util.Logger;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 描述：商品材料实现类
 */
public class GoodsMaterielDetailModel implements IGoodsMaterielDetailModel {
    @Override
    public void requestGoodsMaterielDetail(GoodsMaterielDetailParameter parameter, Callback.CommonCallback<String> callback) {
        try{
            // Building and sending sit in one try, so a null parameter or any exception before the
            // GET is only printed, and no callback method is reached from here.
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_GOODS_MATERIEL_DETAIL);
            String art = parameter.getAct();
            String access_token = parameter.getAccess_token();
            // act and access_token are left out of the query when null or empty, while goods_id is
            // added without that check.
            if (!TextUtils.isEmpty(art)) {
                params.addQueryStringParameter("act", art);
            }
            if (!TextUtils.isEmpty(access_token)) {
                params.addQueryStringParameter("access_token", access_token);
            }
            params.addQueryStringParameter("goods_id", parameter.getGoods_id());
            // Logs the requested goods id at error level on every call.
            Logger.e("goods_detail == " + parameter.getGoods_id());
            x.http().get(params, callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //请求添加收藏接口
    @Override
    public void requestAddFav(CollectionParameter parameter, Callback.CommonCallback<String> callback) {
        if(parameter != null){
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SHOOPCART_fav_add);
            params.addQueryStringParameter("goods_ids",parameter.getGoodsIds());
            params.addQueryStringParameter("origin",parameter.getOrigin());
            params.addQueryStringParameter("access_token",parameter.getAccessToken());

            x.http().get(params,callback);
        }
    }

    //取消收藏请求接口
    @Override
    public void requestCancelFav(CollectionParameter parameter, Callback.CommonCallback<String> callback) {
        if(parameter != null){
            // Cancelling sends only goods_ids and access_token; origin is sent only when adding.
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CANCEL_FAV);
            params.addQueryStringParameter("goods_ids",parameter.getGoodsIds());
            params.addQueryStringParameter("access_token",parameter.getAccessToken());

            x.http().get(params,callback);
        }
    }

    @Override
    public void requestAddCart(AddCartParameter parameter, Callback.CommonCallback<String> callback) {
        if(parameter != null){
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ADD_CART);
            params.addQueryStringParameter("goods_id",parameter.getGoods_id());
            // The count becomes text through string concatenation, so 3 is sent as "3".
            params.addQueryStringParameter("num",""+parameter.getNum());
            params.addQueryStringParameter("access_token",parameter.getAccess_token());
            params.addQueryStringParameter("adv_id",parameter.getAdv_id());

            x.http().get(params,callback);
        }
    }

    @Override
    public void requestBrowsingHistory(String token, Callback.CommonCallback<String> callback) {
        // Takes the token directly instead of a parameter object and adds it to the query as
        // given, with no null check before sending.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS  + NetConfigDefine.GOODS_VIEW_LOG_LIST);
        params.addQueryStringParameter("access_token", token);
        x.http().get(params, callback);
    }
    //到货提醒-请求接口
    @Override
    public void requestGetGoodsListNotice(ArrivalReminderParameter parameter, Callback.CommonCallback<String> callback) {
        if(parameter != null){

            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_GOODSLIST_notice);
            params.addQueryStringParameter("saler_id", parameter.getSaler_id());
            params.addQueryStringParameter("goods_id",parameter.getGoods_id());
            params.addQueryStringParameter("mobile",parameter.getMobile());
            params.addQueryStringParameter("access_token",parameter.getAccess_token());

            x.http().get(params,callback);
        }

    }
}
