/*
 * Plain holder pairing a service contact's name with a mobile number; the setters store whatever
 * they are given, null included.
 */
package com.mall.trade.entity;

/**
 * The store's service contact.
 */
public class ServiceInfo {
    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
