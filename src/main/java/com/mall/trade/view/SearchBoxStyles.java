/*
 * Configures the header search box by reading text, hint, city-search and keyboard options from a
 * JSON style. It then builds a SearchView bound to the given frame, or restyles an existing view.
 * In city-search mode the field takes no input, and a tap is reported to the page as a centre
 * header click. Any exception during building is swallowed, leaving ViewObj as it was.
 */
package com.mall.trade.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.interfacepack.WebviewFrame;
import com.mall.trade.plugin.PGPluginUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchBoxStyles extends BaseStyles {

    public SearchView sv;
    public String textColor;
    public String textStyle;
    public String text;
    public String visibility;
    public int textSize;
    public String hint;
    public Boolean autoshowkeybord = false;
    public Boolean isCitySearch = false;
    public WebviewFrame wf;

    public SearchBoxStyles(Context ct, JSONObject style, WebviewFrame wf) {
        super(ct, style);
        this.wf = wf;
        this.setStyle(style);
    }

    public void setStyle(JSONObject style) {

        this.textColor = style.getString("textColor") == null ? "WHITE" : style.getString("textColor");
        this.textStyle = style.getString("textStyle") == null ? "" : style.getString("textStyle");
        this.text = style.getString("text") == null ? "" : style.getString("text");
        this.textSize = style.getIntValue("textSize") == 0 ? 16 : style.getIntValue("textSize");
        this.hint = style.getString("hint") == null ? "" : style.getString("hint");
        // The flag is read from the key "isCitySerach" and defaults to false.
        this.isCitySearch = style.getBoolean("isCitySerach") == null ? false : style.getBoolean("isCitySerach");

        // autoshowkeybord is only overwritten when the key is present. A missing key keeps the
        // current value, which starts as false.
        if(style.getBoolean("autoshowkeybord") != null){
            this.autoshowkeybord =style.getBoolean("autoshowkeybord");
        }
    }

    @Override
    public JSONObject getStyle() {
        return this.style;
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseStyles createSearch(){

        try {
            sv  = (SearchView)super.createView(new SearchView(context, null, this.wf, this.isCitySearch));

            // 城市搜索时输入框不可编辑，点击只通知页面
            if (this.isCitySearch) {
                // Focusability and current focus are removed here and in the parent below, so the
                // field does not take input focus and taps go to the click listener.
                sv.getEt_search().setFocusable(false);
                sv.getEt_search().clearFocus();
                sv.getEt_search().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        String data = "{\"type\":\"center\"}";
                        PGPluginUtils.triggerWebviewEvent(wf.getWebview(), PGPluginUtils.NATIVEHEADERCLICK, data);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                sv.getEt_search().getParent().clearChildFocus(sv.getEt_search());
            }

            // The flag has to be set before setHint. setHint calls showKeybord, which only acts
            // when the flag is on.
            sv.autoShowKeybord(autoshowkeybord);
            // The style's text, not its hint, is shown as the hint here. setStyle turns a missing
            // text into an empty string.
            if(this.text != null){
                sv.setHint(this.text);
            }
            sv._setTransitionName("searchView");

            this.ViewObj = sv;

        }catch (Exception e){

        }
        this.stylesObj = this;

        return this;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseStyles createSearch(View v){

        // Unlike createSearch(), this restyles a given view, sets both text and hint, and does not
        // set stylesObj. With the keyboard flag on, setText and setHint each schedule a delayed
        // keyboard.
        try {
            sv = (SearchView)super.createView(v);
            sv.autoShowKeybord(autoshowkeybord);
            sv.setTextColor(super.getColor(this.textColor));
            if(this.text != null){
                sv.setText(this.text);
            }
            if(this.text != null){
                sv.setHint(this.hint);
            }
            sv._setTransitionName("searchView");

            this.ViewObj = sv;

        }catch (Exception e){

        }

        return this;
    }
}
