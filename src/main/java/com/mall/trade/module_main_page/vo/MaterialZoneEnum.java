/*
 * Integer constants 1 to 3 naming the material zones, kept as plain ints instead of a Java enum.
 */
package com.mall.trade.module_main_page.vo;

public class MaterialZoneEnum {
    /**
     * 精选专区
     */
    public static final int JING_XUAN = 1;
    /**
     * 购进区
     */
    public static final int BUY = 2;
    /**
     * 分销区
     */
    public static final int SHARE = 3;


}
