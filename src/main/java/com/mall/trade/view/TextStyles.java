/*
 * Builds a styled text label for a native header from a JSON style: colour, text, size, gravity,
 * optional bold, an optional search icon on the left and an optional arrow on the right.
 * createText() makes a new TextView and applies every option, while createText(View v) restyles an
 * existing view with fewer options. The inherited context, gravity, max width, getColor and dip2px
 * supply the values used here.
 */
package com.mall.trade.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.R;
import com.mall.trade.widget.TextView;

public class TextStyles extends BaseStyles {

    public TextView tv;
    public String textColor;
    public String textStyle;
    public String text;
    public String visibility;
    public int textSize;
    public Boolean searchBg = false;
    public boolean arrowBg = false;

    public TextStyles(Context ct, JSONObject style) {
        super(ct, style);
        this.setStyle(style);
    }

    public void setStyle(JSONObject style) {

        // Missing keys fall back to defaults: colour WHITE, empty style and text, size 16 (also
        // when the key is 0), and both background flags false.
        this.textColor = style.getString("textColor") == null ? "WHITE" : style.getString("textColor");
        this.textStyle = style.getString("textStyle") == null ? "" : style.getString("textStyle");
        this.text = style.getString("text") == null ? "" : style.getString("text");
        this.textSize = style.getIntValue("textSize") == 0 ? 16 : style.getIntValue("textSize");

        this.searchBg = (Boolean)(style.getBoolean("searchBg") == null ? false : style.getBoolean("searchBg"));

        this.arrowBg = style.getBoolean("arrowBg") == null ? false : style.getBoolean("arrowBg");


    }

    @Override
    public JSONObject getStyle() {
        return this.style;
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseStyles createText(){

        try {

            Log.d("haiji", "context2 " + context.toString());
            tv = (TextView)super.createView(new TextView(context));

             tv.setTextColor(super.getColor(this.textColor));
             tv.setText(this.text);
             tv.setTextSize(this.textSize);
             tv.setGravity(getGravity(gravity));

             TextPaint tp = tv.getPaint();
             // Only the exact value "bold" sets fake bold on the paint. Any other textStyle leaves
             // normal weight.
             if("bold".equals(this.textStyle)){
                 tp.setFakeBoldText(true);
             }
        Log.d("searchBg", "createText " + this.searchBg);
             if(this.searchBg){
                 Drawable drawable = context.getDrawable(R.drawable.search_icon);
                 // setCompoundDrawables uses bounds as given, so they are set first. They run from
                 // 10 to 24 dp across and 0 to 14 dp down, a 14 dp square shifted 10 dp right,
                 // with 16 dp between icon and text.
                 drawable.setBounds(dip2px(10f),0 ,dip2px(24f),dip2px(14f));
                 tv.setCompoundDrawables(drawable, null, null, null);
                 tv.setCompoundDrawablePadding(super.dip2px(16f));
             }
            tv.setSingleLine(true);
             // This call passes null for the left slot, so with both searchBg and arrowBg set only
             // the arrow remains. The right padding of 10 and the top bound of 2 are raw pixels,
             // while the other bounds are dp.
             if (this.arrowBg) {
                tv.setPadding(0, 0, 10, 0);
                Drawable drawable = context.getDrawable(R.drawable.homearrow);
                drawable.setBounds(dip2px(2f),2,dip2px(10f),dip2px(10f));
                tv.setCompoundDrawables(null, null, drawable, null);
                // Width wraps the text and height fills the parent, given as RelativeLayout
                // parameters.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.FILL_PARENT);
                tv.setLayoutParams(lp);
             }
             tv._setTransitionName("text");
             // A max width is applied only when it is positive.
             if(this.layout_maxwidth > 0) {
                 tv.setMaxWidth(layout_maxwidth);
             }
             this.ViewObj = tv;

             Log.d("haiji", "context3 " + context.toString());

        }catch (Exception e){
            // Any failure is only logged and leaves ViewObj unchanged.
            Log.e("haiji", e.getMessage());
        }

        this.stylesObj = this;

        return this;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseStyles createText(View v){
        // Unlike createText(), this skips single-line, the arrow and max width, and does not set
        // stylesObj.
        try {

            Log.d("haiji", "context2 " + context.toString());
            tv = (TextView)super.createView(v);
            tv.setTextColor(super.getColor(this.textColor));
            tv.setText(this.text);
            tv.setTextSize(this.textSize);
            tv.setGravity(getGravity(gravity));
            TextPaint tp = tv.getPaint();
            if("bold".equals(this.textStyle)){
                tp.setFakeBoldText(true);
            }
            if(this.searchBg){
                Drawable drawable = context.getDrawable(R.drawable.search_icon);
                drawable.setBounds(dip2px(10f),0 ,dip2px(24f),dip2px(14f));
                tv.setCompoundDrawables(drawable, null, null, null);
                tv.setCompoundDrawablePadding(super.dip2px(16f));
            }
            tv._setTransitionName("text");
            this.ViewObj = tv;

            Log.d("haiji", "context3 " + context.toString());

        }catch (Exception e){
            Log.e("haiji", e.getMessage());
        }

        return this;
    }

}
