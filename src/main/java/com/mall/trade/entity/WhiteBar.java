/*
 * Holds white-bar display fields. inWhiteList is true only when if_show is 1 and whitelist_status
 * is exactly the string "1"; a null status yields false.
 */
package com.mall.trade.entity;

public class WhiteBar {
    public int if_show;//0-不显示白条，1-显示白条
    public String whitelist_status;//0-没有相应的白名单，1-有相应的白名单
    public String white_bar_status;
    public String available_quota;
    public String desc;

    public boolean inWhiteList() {
        return if_show == 1 && "1".equals(whitelist_status);
    }

}
