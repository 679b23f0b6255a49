package com.mall.trade.entity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * Styled text entry with an optional jump target. ButtonBean builds on it.
 */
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
     * getInteger returns an Integer, and it is unboxed into the int fields. If font_size or
     * margin_right is missing, that unboxing throws. A null jsonObject throws at once.
     */
    public void analysis(JSONObject jsonObject) {
        text = jsonObject.getString("text");
        fontSize = jsonObject.getInteger("font_size");
        fontStyle = jsonObject.getString("font_style");
        marginRight = jsonObject.getInteger("margin_right");
        fontColor = jsonObject.getString("font_color");
        jump_type = jsonObject.getString("jump_type");
        jumpData = jsonObject.getString("jump_data");
    }
}
