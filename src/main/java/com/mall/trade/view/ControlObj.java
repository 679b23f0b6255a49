/*
 * Wraps one native header control for a web page frame. A create method builds a bitmap, text,
 * input or search view from a JSON style through the matching styles class and keeps it. The other
 * methods then act on that view. Clicks on the view are debounced and forwarded to the frame's
 * webview as a header-click event that names the control. A create method must run first, because
 * getView, show, hide, isVisible and addEventListener all read the stored styles object.
 */
package com.mall.trade.view;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.interfacepack.WebviewFrame;
import com.mall.trade.plugin.PGPluginUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.dcloud.common.DHInterface.IWebview;

public class ControlObj implements ViewObj{


    public JSONObject style;

    public String event;

    public BaseStyles obj;

    public WebviewFrame webviewFrame;

    /**
     * Clicks that come sooner than this many milliseconds after the last accepted click are
     * dropped.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔

    /**
     * Time of the last click that was forwarded. Only accepted clicks update it, so a stream of
     * fast taps is measured against the first of them.
     */
    private long lastClickTime = 0;


    @Override
    public View getViewById(String n) {
        return null;
    }

    /**
     * Stores the event name and attaches a click listener to the current view, so it must follow a
     * create call. Calling it again replaces the listener.
     */
    @Override
    public void addEventListener(final String event,String n) {

        View v = getView();

        this.event = event;

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Debounce example: with the last accepted click at 1000 ms, a tap at 1400 gives
                // 400 < 500 and is only tracked for analytics. A tap at 1500 gives 500 and goes
                // through.
                if ( System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME ) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                lastClickTime = System.currentTimeMillis();

                // Fetched before the close below, so the event still goes to the webview that held
                // this control.
                IWebview currentW = webviewFrame.getWebview();

                // 动态详情页点击左侧按钮时关闭当前页面
                if (event.equals("left") && webviewFrame.getWebviewId().contains("dynamicDetail")) {
                      webviewFrame.closeFrame();
                }

                // The payload names the control, so event "left" gives {"type":"left"}. The name
                // is inserted as is.
                String data = "{\"type\":\"" + event + "\"}";
                PGPluginUtils.triggerWebviewEvent(currentW, PGPluginUtils.NATIVEHEADERCLICK, data);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Each create method records the style and frame, then builds the view through a styles object
     * on the frame activity's base context. The result is kept in obj, replacing any control made
     * earlier.
     */
    @Override
    public BaseStyles createBitmap(WebviewFrame webview, JSONObject style) {

        setStyle(style);
        this.webviewFrame = webview;
        Activity a = webview.getFrameActivity();

        BitmapStyles bitmap = new BitmapStyles(a.getBaseContext(),style);
        this.obj = bitmap.createBitmap();

        return this.obj;
    }

    @Override
    public BaseStyles createText(WebviewFrame webview, JSONObject style) {

        this.setStyle(style);
        this.webviewFrame = webview;
        Activity a = webview.getFrameActivity();

        TextStyles text = new TextStyles(a.getBaseContext(),style);
        this.obj = text.createText();

        return this.obj;
    }

    @Override
    public void updateBitmap(View v, JSONObject style) {

    }

    @Override
    public void updateText(View v, JSONObject style) {

    }

    @Override
    public BaseStyles createInput(WebviewFrame webview, JSONObject style) {

        this.setStyle(style);
        this.webviewFrame = webview;
        Activity a = webview.getFrameActivity();

        InputStyles input = new InputStyles(a.getBaseContext(),style);
        this.obj = input.createInput();

        return this.obj;
    }

    @Override
    public void updateInput(View v, JSONObject style) {

    }

    @Override
    public BaseStyles createSearch(WebviewFrame webview, JSONObject style) {
        this.setStyle(style);
        this.webviewFrame = webview;
        Activity a = webview.getFrameActivity();

        SearchBoxStyles search = new SearchBoxStyles(a.getBaseContext(),style, webview);
        this.obj = search.createSearch();

        return this.obj;
    }

    @Override
    public void setStyle(JSONObject style) {
        this.style = style;
    }

    @Override
    public View getView() {
        return this.obj.getViewObj();
    }

    @Override
    public void hide() {
        View v = this.getView();
        v.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        View v = this.getView();
        v.setVisibility(View.VISIBLE);
    }

    @Override
    public Boolean isVisible() {
        View v = this.getView();
        // Only GONE counts as hidden, so an INVISIBLE view reports true.
        return v.getVisibility() == View.GONE ? false :true ;
    }

}
