/*
 * Holds a banner's cover image and the id of the activity it points to; both are plain strings,
 * null until set.
 */
package com.mall.trade.entity;

/**
 * A banner of the discover page.
 */
public class FX_BannerEntity {
    private String detection_activity_id;
    private String cover_img;

    public String getDetection_activity_id() {
        return detection_activity_id;
    }

    public void setDetection_activity_id(String detection_activity_id) {
        this.detection_activity_id = detection_activity_id;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }
}
