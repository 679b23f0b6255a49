/*
 * Carries the fields of a store information request: the store type, an online type and URL, one
 * String for each identity card side, store, web page, license and display picture, and an OCR
 * text field. Plain getters and setters expose each field with no checks. Unset int fields stay 0
 * and unset String fields stay null.
 */
package com.mall.trade.module_register.vo;

public class PerfectStoreInfoRqParam {
    /**
     * Stays 0 until setType is called.
     */
    private int type;
    /**
     * Int code for the online store type, 0 when never set.
     */
    private int online_type;
    /**
     * URL text for an online store; null unless set.
     */
    private String online_url;
    /**
     * This field and id_card_obverse hold the two sides of an identity card, each as a String.
     */
    private String id_card_facade;
    private String id_card_obverse;
    private String store_head_img;
    private String store_img;
    private String web_frontend_img;
    private String web_backend_img;
    private String register_license;
    private String medical_license_img;
    private String commondity_display_img;
    private String studio_doorway_img;
    private String business_license;
    /**
     * OCR result kept as a plain String.
     */
    private String ocr_info;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOnline_type() {
        return online_type;
    }

    public void setOnline_type(int online_type) {
        this.online_type = online_type;
    }

    public String getOnline_url() {
        return online_url;
    }

    public void setOnline_url(String online_url) {
        this.online_url = online_url;
    }

    public String getId_card_facade() {
        return id_card_facade;
    }

    public void setId_card_facade(String id_card_facade) {
        this.id_card_facade = id_card_facade;
    }

    public String getId_card_obverse() {
        return id_card_obverse;
    }

    public void setId_card_obverse(String id_card_obverse) {
        this.id_card_obverse = id_card_obverse;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public String getStore_head_img() {
        return store_head_img;
    }

    public void setStore_head_img(String store_head_img) {
        this.store_head_img = store_head_img;
    }

    public String getStore_img() {
        return store_img;
    }

    public void setStore_img(String store_img) {
        this.store_img = store_img;
    }

    public String getWeb_frontend_img() {
        return web_frontend_img;
    }

    public void setWeb_frontend_img(String web_frontend_img) {
        this.web_frontend_img = web_frontend_img;
    }

    public String getWeb_backend_img() {
        return web_backend_img;
    }

    public void setWeb_backend_img(String web_backend_img) {
        this.web_backend_img = web_backend_img;
    }

    public String getRegister_license() {
        return register_license;
    }

    public void setRegister_license(String register_license) {
        this.register_license = register_license;
    }

    public String getMedical_license_img() {
        return medical_license_img;
    }

    public void setMedical_license_img(String medical_license_img) {
        this.medical_license_img = medical_license_img;
    }

    public String getCommondity_display_img() {
        return commondity_display_img;
    }

    public void setCommondity_display_img(String commondity_display_img) {
        this.commondity_display_img = commondity_display_img;
    }

    public String getStudio_doorway_img() {
        return studio_doorway_img;
    }

    public void setStudio_doorway_img(String studio_doorway_img) {
        this.studio_doorway_img = studio_doorway_img;
    }

    /**
     * Returns the String field typed as Object, so callers need a cast to treat it as text.
     */
    public Object getOcr_info() {
        return ocr_info;
    }

    /**
     * Takes a String even though the getter returns Object.
     */
    public void setOcr_info(String ocr_info) {
        this.ocr_info = ocr_info;
    }
}
