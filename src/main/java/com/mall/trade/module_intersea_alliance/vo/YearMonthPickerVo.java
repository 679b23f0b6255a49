package com.mall.trade.module_intersea_alliance.vo;

/**
 * One picker entry: key is the text shown, value what is sent (a year, a month or a sort type).
 */
public class YearMonthPickerVo {
    public String key;
    /**
     * value is text even when it holds a year or a month number.
     */
    public String value;
}
