package com.mall.trade.entity;

/**
 * The province part of an address.
 */
public class PreAddressEntity {
    /**
     * Only field. The getter and setter pass it through unchanged, null included.
     */
    private String province;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
