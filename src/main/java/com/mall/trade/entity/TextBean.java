/*
 * Text element styled from server JSON with size, style, colour, right margin and jump target;
 * ButtonBean extends it with button fields.
 */
package com.mall.trade.entity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class TextBean  extends  BaseBean{
    @JSONField(name = "text")
    public String text;
    @JSONField(name = "font_size")
    public int fontSize;
    @JSONField(name = "font_style")
    public String fontStyle;
    @JSONField(name = "margin_right")
    public int marginRight;
    @JSONField(name = "font_color")
    public String fontColor;
    @JSONField(name = "jump_type")
    public String jump_type;
    @JSONField(name = "jump_data")
    public String jumpData;


    /**
     * getIntValue reads font_size and margin_right into the int fields, giving 0 when
     * either is missing. A null jsonObject throws at once.
     */
    public void analysis(JSONObject jsonObject) {
        // Fills only the fields declared in this class. ButtonBean's fields and BaseBean's are not
        // read here, and any missing string key stays null.
        text = jsonObject.getString("text");
        fontSize = jsonObject.getIntValue("font_size");
        fontStyle = jsonObject.getString("font_style");
        marginRight = jsonObject.getIntValue("margin_right");
        fontColor = jsonObject.getString("font_color");
        jump_type = jsonObject.getString("jump_type");
        jumpData = jsonObject.getString("jump_data");
    }
}
