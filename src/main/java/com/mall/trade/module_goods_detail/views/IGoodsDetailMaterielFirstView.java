/*
 * Declares a goods detail screen contract close to IGoodsDetailFirstView, but with no condition,
 * activity or add-present members. It adds a way to register a listener for attribute selections.
 */
package com.mall.trade.module_goods_detail.views;

import com.mall.trade.module_goods_detail.beans.AddressListResult;
import com.mall.trade.module_goods_detail.beans.ChooseDistributionWarehouseResult;
import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;
import com.mall.trade.module_goods_detail.listeners.OnSelectListener;
import com.mall.trade.module_goods_detail.vos.GoodsDetailSelectAttrVo;

import java.util.LinkedHashMap;
import java.util.List;

public interface IGoodsDetailMaterielFirstView extends IBaseView {

    String getGoodsId();

    String getDistId();

    String getProvinceId();

    String getCityId();

    void showJoinInfoData(LinkedHashMap<String, GoodsDetailSelectionResult.SelectInfoBean> joinInfoData);

    void showAddressList(List<AddressListResult.DataBean> addressList);

    void showChooseDistributionWarehouseInfo(ChooseDistributionWarehouseResult.DataBean chooseDistributionWarehouseInfo);

    /**
     * Takes a listener typed to GoodsDetailSelectAttrVo. The implementer decides when to invoke it
     * and whether a later call replaces an earlier listener.
     */
    void setOnAttrSelectListener(OnSelectListener<GoodsDetailSelectAttrVo> listener);

}
