/*
 * A tappable button described by server JSON. It keeps the inherited text styling and adds
 * background colour, corner radius, action type, an optional nested icon image and a raw params
 * string.
 */
package com.mall.trade.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class ButtonBean extends TextBean{
    @JSONField(name = "bg_color")
    public String bg_color;
    @JSONField(name = "border_radius")
    public int borderRadius;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "icon")
    public ImageBean icon;
    @JSONField(name = "params")
    public String params;

}
