package com.mall.trade.module_goods_detail.presenters;

/**
 * Function：商品详情中购买更多、地址、分销选择仓库以及赠品或服务相关的请求接口.
 */
public interface IGoodsDetailFirstPresenter {


    /**
     * 购买更多接口请求
     */
    void requestGoodsMore();

    /**
     * 请求获取默认地址服务
     */
    void requestUserAddressList();

    /**
     * 请求分销中选择仓库的接口
     */
    void requestChooseDistributionWarehouse();


    /**
     * 请求添加赠品或者服务
     */
    void requestAddPresent();

    /**
     * 请求取消赠品或者服务
     */
    void requestCancelPresent();
}
