/*
 * Remembers two image addresses, the opening-page picture and the cooperation-guide picture,
 * through SharePrefenceUtil under one store named "CachePicUrlUtil". A single lazily created
 * instance is shared. Each setter writes under a fixed key and the matching getter reads that same
 * key back, so both sides must keep using the same store name and key.
 */
package com.mall.trade.module_intersea_alliance.util;

import com.mall.trade.util.SharePrefenceUtil;

/**
 * 缓存图片地址工具类
 */
public class CachePicUrlUtil {

    /**
     * volatile lets the double-checked creation in getInstance publish the instance without
     * locking on every read.
     */
    private volatile static CachePicUrlUtil singleton = null;

    //开屏图片KEY
    private final String KEY_OPENING_PAGE_PIC_URL = "opening_page_pic_url";
    //合作指南图片KEY
    private final String KEY_COOPERATION_GUIDE = "cooperation_guide";

    public static CachePicUrlUtil getInstance() {
        if (singleton == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (CachePicUrlUtil.class) {
                if (singleton == null) {
                    singleton = new CachePicUrlUtil();
                }
            }
        }
        return singleton;
    }

    private CachePicUrlUtil() {
    }


    /**
     * 设置开屏图片地址缓存
     *
     * @param url
     */
    public void setOpeningPagePicUrl(String url) {
        SharePrefenceUtil.defaultCenter("CachePicUrlUtil").putKeyForValue(KEY_OPENING_PAGE_PIC_URL, url);
    }

    /**
     * 获取开屏图地址
     *
     * @return
     */
    public String getOpeningPagePicUrl() {
        return SharePrefenceUtil.defaultCenter("CachePicUrlUtil").getValueForKey(KEY_OPENING_PAGE_PIC_URL);
    }

    /**
     * 设置合作指南图片地址缓存
     *
     * @param url
     */
    public void setCooperationGuideUrl(String url) {
        SharePrefenceUtil.defaultCenter("CachePicUrlUtil").putKeyForValue(KEY_COOPERATION_GUIDE, url);
    }

    /**
     * 获取合作指南图片地址
     *
     * @return
     */
    public String getCooperationGuideUrl() {
        return SharePrefenceUtil.defaultCenter("CachePicUrlUtil").getValueForKey(KEY_COOPERATION_GUIDE);
    }
}
