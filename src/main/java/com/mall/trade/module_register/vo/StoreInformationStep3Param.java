/*
 * Holds two int values, a store type and a type id, both 0 until set through their setters.
 */
package com.mall.trade.module_register.vo;

public class StoreInformationStep3Param {
    private int storeType;
    private int typeId;

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
