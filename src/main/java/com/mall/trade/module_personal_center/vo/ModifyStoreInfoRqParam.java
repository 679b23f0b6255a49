/*
 * Holds the edited store information as one request object: name, contact person, region ids,
 * street address and a note about the change, each with a plain getter and setter.
 */
package com.mall.trade.module_personal_center.vo;

/**
 * The fields of the store information change request (StoreInfoEditModel).
 */
public class ModifyStoreInfoRqParam {
    private String store_name;
    private String contactor;
    /**
     * Province, city and district are Integer rather than int, so a level the user never chose
     * stays null instead of reading as 0.
     */
    private Integer province;
    private Integer city;
    private Integer dist;
    private String detail;
    /**
     * Free-text reason sent with the change; nothing here checks it for empty or null.
     */
    private String modify_notes;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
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

    public String getModify_notes() {
        return modify_notes;
    }

    public void setModify_notes(String modify_notes) {
        this.modify_notes = modify_notes;
    }
}
