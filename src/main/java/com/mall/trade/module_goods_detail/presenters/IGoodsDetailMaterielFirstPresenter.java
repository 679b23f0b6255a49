package com.mall.trade.module_goods_detail.presenters;

/**
 * Function：商品物料详情中购买更多、地址以及分销选择仓库相关的请求接口.
 */
public interface IGoodsDetailMaterielFirstPresenter {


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

}
