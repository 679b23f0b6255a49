/*
 * A quick-navigation entry with title, icon, link and link type; onLined is true only for
 * go_online_status 2, so 0 and 1 both count as not online.
 */
package com.mall.trade.entity;

public class FastNav {
    /**
     * 标题
     */
    public String title;
    /**
     * 图标链接
     */
    public String icon;
    /**
     * 目标地址
     */
    public String link;
    /**
     * 链接类型
     */
    public String link_type;
    /*
     * 0,未上线,正在使用P1版本。无论何时，0状态都跳转到更多模块。
     * 1,未上线,正在使用P2版本。无论何时，待上线状态都跳转到H5，并取传入的link_type对应的跳链路径link
     * 2,已上线,正在使用P2版本
     */
    public int go_online_status;

    public boolean onLined(){
        return go_online_status == 2;
    }
}
