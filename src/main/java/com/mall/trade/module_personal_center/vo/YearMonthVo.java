/*
 * One year-month pair with a flag telling whether that month has data.
 */
package com.mall.trade.module_personal_center.vo;

public class YearMonthVo {
    /* 年 */
    public int year;
    /* 月 */
    public int month;
    /* 是否有数据 */
    public boolean hasData;
}
