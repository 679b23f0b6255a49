/*
 * Contract for a goods detail presenter. Each method starts one request covering detail loading,
 * favourites, the cart, browsing history or the goods list notice.
 */
package com.mall.trade.module_goods_detail.presenters;

public interface IGoodsDetailPresenter {

    /**
     * 请求商品详情
     */
    void requestGoodsDetail();

    /**
     *  请求收藏
     */
    void requestAddFav();

    /**
     * 请求取消收藏
     */
    void requestCancelFav();

    /**
     * 请求收藏（根据isCollection，来添加还是取消收藏）
     * @param isCollection 根据收藏状态选择是添加还是取消收藏
     */
    void requestCollection(boolean isCollection);

    /**
     * 请求添加购物车
     */
    void requestAddCart();

    /**
     * 请求浏览记录
     */
    void requestBrowsingHistory();

    /**
     * 请求商品列表的通知
     */
    void requestGetGoodsListNotice();

}
