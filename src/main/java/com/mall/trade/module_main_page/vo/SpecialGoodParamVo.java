/*
 * Bundles the parameters passed to the flash-sale page. It implements Serializable, so instances
 * can be written with Java serialization. Two index fields are public, while four ids are private
 * and reached through getters and setters.
 */
package com.mall.trade.module_main_page.vo;

import java.io.Serializable;

/**
 * 特价闪购传递的参数
 */
public class SpecialGoodParamVo implements Serializable {
    /**
     * These two index strings have no accessors, unlike the private ids below.
     */
    public String navigation_index;
    public String content_index;
    private String bannerId;// 区域ID
    private String adId;// 品牌ID
    private String subjectId;// 活动Id
    private String subjectTid;// 活动类型

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectTid() {
        return subjectTid;
    }

    public void setSubjectTid(String subjectTid) {
        this.subjectTid = subjectTid;
    }
}
