/*
 * Holds a duration split into separate day, hour, minute and second counts as longs.
 */
package com.mall.trade.module_goods_list.vo;

public class DateTimeVo {

    /**
     * 天
     */
    public long day;

    /**
     * 时
     */
    public long hour;

    /**
     * 分
     */
    public long minute;

    /**
     * 秒
     */
    public long second;

}
