package com.mall.trade.module_goods_detail.vos;

/**
 * One address of the detail page's "send to" dialog; oldData is the answer's entry it was made of.
 */
public class AddressVo<T> {
    private String addressId;
    private String address;
    /**
     * The source entry kept whole, so a choice can reach fields that are not copied here.
     */
    private T oldData;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public T getOldData() {
        return oldData;
    }

    public void setOldData(T oldData) {
        this.oldData = oldData;
    }
}
