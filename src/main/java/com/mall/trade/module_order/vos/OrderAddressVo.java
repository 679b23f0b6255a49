/*
 * Plain holder of the receiver's name, phone and address, each a String that stays null until its
 * setter runs.
 */
package com.mall.trade.module_order.vos;

/**
 * The receiver block of the order detail: name, phone and address.
 */
public class OrderAddressVo {
    private String receiveName;
    private String receivePhone;
    private String address;

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
