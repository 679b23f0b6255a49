/*
 * Builds a styled input control for a native header from the project's SearchView widget in
 * com.mall.trade.widget. The widget is either made fresh or taken from a given view. It is passed
 * through the base class's createView and then tagged with the transition name "input".
 */
package com.mall.trade.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

public class InputStyles extends BaseStyles {

    public com.mall.trade.widget.SearchView et;
    public String textColor;
    public String textStyle;
    public String text;
    public int textSize;
    public String hint;


    public InputStyles(Context ct, JSONObject style) {
        super(ct, style);
        this.setStyle(style);
    }

    public void setStyle(JSONObject style) {

        // Missing keys fall back to defaults. textSize uses 16 both when the key is absent and
        // when it is 0, since getIntValue yields 0 in both cases.
        this.textColor = style.getString("textColor") == null ? "WHITE" : style.getString("textColor");
        this.textStyle = style.getString("textStyle") == null ? "" : style.getString("textStyle");
        this.text = style.getString("text") == null ? "" : style.getString("text");
        this.textSize = style.getIntValue("textSize") == 0 ? 16 : style.getIntValue("textSize");
        this.hint = style.getString("hint") == null ? "" : style.getString("hint");
    }

    @Override
    public JSONObject getStyle() {
        return this.style;
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseStyles createInput() {

        try {
            et = (com.mall.trade.widget.SearchView) super.createView(new com.mall.trade.widget.SearchView(context));
            et._setTransitionName("input");

            this.ViewObj = et;

        }catch (Exception e){
            // A failure is only logged and leaves ViewObj as it was. stylesObj is still set and
            // this is returned either way.
            Log.e("haiji", e.getMessage());
        }

        this.stylesObj = this;

        return this;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseStyles createInput(View v) {

        try {

            et = (com.mall.trade.widget.SearchView)super.createView(v);
            et._setTransitionName("input");

            // A max width is applied only when it is positive.
            if(this.layout_maxwidth > 0) {
                et.setMaxWidth(layout_maxwidth);
            }

            this.ViewObj = et;

        }catch (Exception e){
            Log.e("haiji", e.getMessage());
        }

        this.stylesObj = this;

        return this;
    }

}
