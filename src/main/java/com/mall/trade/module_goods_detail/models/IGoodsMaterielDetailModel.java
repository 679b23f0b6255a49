/*
 * Declares the network calls behind the materiel goods detail screen, each handing its raw string
 * response to an xUtils CommonCallback. GoodsMaterielDetailModel implements them as GET requests
 * with query-string fields. Browsing history takes a bare token instead of a parameter object.
 */
package com.mall.trade.module_goods_detail.models;

import com.mall.trade.module_goods_detail.vos.AddCartParameter;
import com.mall.trade.module_goods_detail.vos.ArrivalReminderParameter;
import com.mall.trade.module_goods_detail.vos.CollectionParameter;
import com.mall.trade.module_goods_detail.vos.GoodsMaterielDetailParameter;

import org.xutils.common.Callback;

public interface IGoodsMaterielDetailModel {
    //获取材料商品详情的相关接口
    void requestGoodsMaterielDetail(GoodsMaterielDetailParameter parameter, Callback.CommonCallback<String> callback);
    //添加收藏接口
    void requestAddFav(CollectionParameter parameter, Callback.CommonCallback<String> callback);
    //取消收藏接口
    void requestCancelFav(CollectionParameter parameter, Callback.CommonCallback<String> callback);
    //添加购物车
    void requestAddCart(AddCartParameter parameter,Callback.CommonCallback<String> callback);
    //浏览历史
    void requestBrowsingHistory(String accessToken,Callback.CommonCallback<String> callback);
    //到货提醒-请求接口
    void requestGetGoodsListNotice(ArrivalReminderParameter parameter, Callback.CommonCallback<String> callback);
}
