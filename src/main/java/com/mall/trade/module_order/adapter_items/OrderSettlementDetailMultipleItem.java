/*
 * One row of the order settlement list. The row type is set by the constructor, can be changed by
 * setItemType, and is returned by getItemType, which the library's multi-type adapter reads to
 * choose a layout. The other fields hold whichever payload that row type needs, such as an
 * address, an order, a select-or-input entry or product attributes, and are filled through setters
 * after construction. Fields that are never set stay null, or 0 for the int ones.
 */
package com.mall.trade.module_order.adapter_items;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_order.beans.OrderSettleDetailResult;
import com.mall.trade.module_order.vos.OrderSettlementDetailSelectInfoVo;
import com.mall.trade.module_order.vos.OrderSettlementProductAttrVo;

import java.util.List;

/**
 * 订单结算页
 */
public class OrderSettlementDetailMultipleItem implements MultiItemEntity {

    /**
     * Row type reported to the adapter through getItemType; set by the constructor and by
     * setItemType.
     */
    private int itemType;

    private OrderSettleDetailResult.OrderSettleAddress addressBean;

    private OrderSettleDetailResult.OrderBean orderListBean;

    private OrderSettlementDetailSelectInfoVo selectOrInputInfo;

    private List<OrderSettlementProductAttrVo> productAttrVoList;

    private String presentGoodsIds;

    private String warehouseId;

    /**
     * Store type code read by isPhysicalStores; defaults to 0, which that method treats as false.
     */
    private int storeType;

    public OrderSettlementDetailMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public OrderSettleDetailResult.OrderSettleAddress getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(OrderSettleDetailResult.OrderSettleAddress addressBean) {
        this.addressBean = addressBean;
    }

    public OrderSettleDetailResult.OrderBean getOrderListBean() {
        return orderListBean;
    }

    public void setOrderListBean(OrderSettleDetailResult.OrderBean orderListBean) {
        this.orderListBean = orderListBean;
    }

    public OrderSettlementDetailSelectInfoVo getSelectOrInputInfo() {
        return selectOrInputInfo;
    }

    public void setSelectOrInputInfo(OrderSettlementDetailSelectInfoVo selectOrInputInfo) {
        this.selectOrInputInfo = selectOrInputInfo;
    }

    public List<OrderSettlementProductAttrVo> getProductAttrVoList() {
        return productAttrVoList;
    }

    public void setProductAttrVoList(List<OrderSettlementProductAttrVo> productAttrVoList) {
        this.productAttrVoList = productAttrVoList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPresentGoodsIds() {
        return presentGoodsIds;
    }

    public void setPresentGoodsIds(String presentGoodsIds) {
        this.presentGoodsIds = presentGoodsIds;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    /**
     * True only for storeType 1 or 7; for example 7 gives true, while 0 (the default) or 2 gives
     * false.
     */
    public boolean isPhysicalStores() {
        return this.storeType == 1 || this.storeType == 7;
    }
}
