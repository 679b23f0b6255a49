/*
 * Builds and sends the two GET requests of the goods list screen through xUtils: one for the
 * filter parameters of the list page and one for the filtered goods list. Each method turns its
 * parameter object into query-string entries on the configured base address. It then passes the
 * caller's callback straight to the HTTP call, and that callback receives the outcome.
 */
package com.mall.trade.module_goods_list.model;

import android.text.TextUtils;
import android.util.Log;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_list.contract.GoodsListContract;
import com.mall.trade.module_goods_list.po.GetGoodsListParamsPo;
import com.mall.trade.module_goods_list.po.GetGoodsListPo;
import com.mall.trade.module_goods_list.vo.GetGoodsListParamsVo;
import com.mall.trade.module_goods_list.vo.GetGoodsListVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Describe:(根据关键字查询商品 Model)
 */

public class GoodsListModel implements GoodsListContract.Model {
    @Override
    public void requestGetGoodsListParams(GetGoodsListParamsVo parameter, OnRequestCallBack<GetGoodsListParamsPo> callBack) {
        // With a null parameter no request is sent and the callback is never called, so the caller
        // never gets a finish event.
        if (parameter != null) {
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.URL_GET_GOODS_LIST_PARAMS);
            params.addQueryStringParameter("access_token", parameter.getAccess_token());
            x.http().get(params, callBack);
        }
    }

    @Override
    public void requestGetGoodsList(GetGoodsListVo parameter, OnRequestCallBack<GetGoodsListPo> callBack) {
        if (parameter != null) {
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_GOODSLIST_goodslist);
            params.addQueryStringParameter("access_token",parameter.getAccess_token());
            params.addQueryStringParameter("sort",parameter.sort+"");
            // The keyword is sent only when it is non-empty. The other string filters are added as
            // they are, even when they are null or empty.
            if(!TextUtils.isEmpty(parameter.keyWord)){
                params.addQueryStringParameter("keyword",parameter.keyWord);
            }
            params.addQueryStringParameter("page",parameter.page+"");
            params.addQueryStringParameter("brand_id",parameter.brandId);
            params.addQueryStringParameter("category_id",parameter.categoryId);
            params.addQueryStringParameter("label_ids",parameter.labelIds);
            // Only a stock value of 1 is forwarded. Any other value goes out as an empty string.
            if(parameter.stock==1){
                params.addQueryStringParameter("stock",parameter.stock+"");
            }else{
                params.addQueryStringParameter("stock","");
            }
            // isBuy is the reverse case: 0 goes out empty, and any other value, such as 2, is sent
            // as "2".
            if(parameter.isBuy==0){
                params.addQueryStringParameter("is_buy","");
            }else{
                params.addQueryStringParameter("is_buy",parameter.isBuy+"");
            }
            // The price range is sent only when both bounds are positive. For example, min 50 with
            // max 200 goes out as "50.0" and "200.0", while min 0 with max 200 sends neither.
            if(parameter.minPrice>0 && parameter.maxPrice>0){
                params.addQueryStringParameter("min_price",parameter.minPrice+"");
                params.addQueryStringParameter("max_price",parameter.maxPrice+"");
            }
            params.addQueryStringParameter("country",parameter.country);
            Log.e("Hzhurl","url = "+params.toString());
            x.http().get(params, callBack);
        }
    }

}
