/*
 * Public brand fields plus a check on the tastestore_open flag.
 */
package com.mall.trade.entity;

public class HomeBrand {

    public String activity;

    /**
     * 品牌品尝店是否开启 1：开启，-1：未开启
     */
    public int tastestore_open;

    /**
     * Only 1 means open; -1 or any other value gives false.
     */
    public boolean showTastestore() {
        return tastestore_open == 1;
    }

    public String brand_id;

    public String cover;
    public String name;

}
