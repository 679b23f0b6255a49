/*
 * Declares the requests behind the first goods detail page: extra goods info, warehouse choice,
 * adding and cancelling a gift, and the user's address list. Each one hands its raw string
 * response to an xUtils CommonCallback.
 */
package com.mall.trade.module_goods_detail.models;

import com.mall.trade.module_goods_detail.vos.ChooseDistributionWarehouseParameter;
import com.mall.trade.module_goods_detail.vos.ReceiveGiftsParameter;

import org.xutils.common.Callback;

public interface IGoodsDetailMaterielFirstModel {
    void requestGoodsMore(String goodsId, String accessToken, Callback.CommonCallback<String> callback);

    void requestChooseDistributionWarehouse(ChooseDistributionWarehouseParameter parameter, Callback.CommonCallback<String> callback);

    void requestAddPresent(ReceiveGiftsParameter parameter, Callback.CommonCallback<String> callback);

    void requestCancelPresent(ReceiveGiftsParameter parameter, Callback.CommonCallback<String> callback);

    void requestUserAddressList(String accessToken, Callback.CommonCallback<String> callback);
}
