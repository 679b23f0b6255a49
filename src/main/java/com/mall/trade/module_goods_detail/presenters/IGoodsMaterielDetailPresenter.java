/*
 * Requests the materiel detail screen needs; GoodsMaterielDetailPresenter implements them, with
 * requestCollection choosing between adding and cancelling a favourite.
 */
package com.mall.trade.module_goods_detail.presenters;

/**
 * Function：商品物料详情相关接口
 */
public interface IGoodsMaterielDetailPresenter {

    void requestGoodsMaterielDetail();

    void requestAddFav();

    void requestCancelFav();

    /**
     * 请求收藏（根据isCollection，来添加还是取消收藏）
     * @param isCollection 根据收藏状态选择是添加还是取消收藏
     */
    void requestCollection(boolean isCollection);

    void requestAddCart();

    void requestBrowsingHistory();
}
