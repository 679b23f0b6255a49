/*
 * Plain holder of three strings (avatar, name and brand name), each read and written through its
 * own getter and setter; all start null.
 */
package com.mall.trade.entity;

/**
 * User shown at the top of a material account's page.
 */
public class AccountDetail_UserEntity {
    private String avatar;
    private String name;
    private String brand_name;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }
}
