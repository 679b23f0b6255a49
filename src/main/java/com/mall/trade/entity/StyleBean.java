/*
 * Layout spacing for a view described by the server: four integer margins that default to 0 when
 * absent, plus a gravity string.
 */
package com.mall.trade.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class StyleBean {
    @JSONField(name = "margin_top")
    public int marginTop;

    @JSONField(name = "margin_right")
    public int marginRight;

    @JSONField(name = "margin_left")
    public int marginLeft;

    /**
     * The server key is spelled margin_botton, and this mapping must match it exactly.
     */
    @JSONField(name = "margin_botton")
    public int marginBotton;

    @JSONField(name = "gravity")
    public String gravity;
}
