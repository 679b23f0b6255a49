/*
 * Holds the new store's details as one request object, with a plain getter and setter per field;
 * its fields match the values StoreInformationActivity's view getters return.
 */
package com.mall.trade.module_register.vo;

/**
 * The fields of the new store information request (StoreInformationModel).
 */
public class StoreInformationRqParam {
    private String storeName;
    private String contactor;
    /**
     * Region ids are Integer, so a level that was never picked stays null, as
     * StoreInformationActivity's getters return for a missing pick.
     */
    private Integer province;
    private Integer city;
    private Integer dist;
    private String detail;
    /**
     * The recommend code as typed, which may be an empty string.
     */
    private String recommendCode;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getContactor() {
        return contactor;
    }

    public void setContactor(String contactor) {
        this.contactor = contactor;
    }

    public Integer getProvince() {
        return province;
    }

    public void setProvince(Integer province) {
        this.province = province;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public Integer getDist() {
        return dist;
    }

    public void setDist(Integer dist) {
        this.dist = dist;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }
}
