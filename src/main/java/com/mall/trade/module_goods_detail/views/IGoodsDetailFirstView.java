/*
 * Declares what a goods detail screen must supply and accept. String getters hand over the goods,
 * distribution, province, city, condition and activity identifiers. Void callbacks take selection
 * data keyed by string, address lists, warehouse info and whether an add-present request
 * succeeded.
 */
package com.mall.trade.module_goods_detail.views;

import com.mall.trade.module_goods_detail.beans.AddressListResult;
import com.mall.trade.module_goods_detail.beans.ChooseDistributionWarehouseResult;
import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;

import java.util.LinkedHashMap;
import java.util.List;

public interface IGoodsDetailFirstView extends IBaseView {

    String getGoodsId();

    String getDistId();

    String getProvinceId();

    String getCityId();

    String getConditionId();

    void requestAddPresentFinish(boolean isSuccess);

    String getActivityId();

    void showJoinInfoData(LinkedHashMap<String, GoodsDetailSelectionResult.SelectInfoBean> joinInfoData);

    void showAddressList(List<AddressListResult.DataBean> addressList);

    void showChooseDistributionWarehouseInfo(ChooseDistributionWarehouseResult.DataBean chooseDistributionWarehouseInfo);

}
