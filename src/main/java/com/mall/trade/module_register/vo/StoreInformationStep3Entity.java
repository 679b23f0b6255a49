/*
 * Deprecated list entry for a multi-type adapter: the view type is fixed at construction and
 * returned by getItemType. It carries a shop-type value and a picture-layout value, both null
 * until their setters run.
 */
package com.mall.trade.module_register.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Deprecated
public class StoreInformationStep3Entity implements MultiItemEntity {

    /**
     * No setter exists, so an entry keeps its view type for its whole life.
     */
    private int itemType;

    private StoreInfoShopTypeVo storeInfoShopTypeVo;

    private StoreInfoPicLayoutVo storeInfoPicLayoutVo;

    public StoreInformationStep3Entity(int itemType) {
        this.itemType = itemType;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    public StoreInfoShopTypeVo getStoreInfoShopTypeVo() {
        return storeInfoShopTypeVo;
    }

    public void setStoreInfoShopTypeVo(StoreInfoShopTypeVo storeInfoShopTypeVo) {
        this.storeInfoShopTypeVo = storeInfoShopTypeVo;
    }

    public StoreInfoPicLayoutVo getStoreInfoPicLayoutVo() {
        return storeInfoPicLayoutVo;
    }

    public void setStoreInfoPicLayoutVo(StoreInfoPicLayoutVo storeInfoPicLayoutVo) {
        this.storeInfoPicLayoutVo = storeInfoPicLayoutVo;
    }
}
