/*
 * Declares the operations a native header control offers: creating a bitmap, text, input or search
 * view from a frame and a JSON style, updating such views, attaching a click event, and reading,
 * showing or hiding the view.
 */
package com.mall.trade.view;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.interfacepack.WebviewFrame;

public interface ViewObj {

    public View getViewById(String n);

    public void addEventListener(String a,String b);

    public BaseStyles createBitmap(WebviewFrame webview, JSONObject style);

    public BaseStyles createInput(WebviewFrame webview, JSONObject style);

    public BaseStyles createSearch(WebviewFrame webview, JSONObject style);

    public void updateBitmap(View v, JSONObject style);

    public BaseStyles createText(WebviewFrame webview, JSONObject style);

    public void updateText(View v, JSONObject style);

    public void updateInput(View v, JSONObject style);

    public void setStyle(JSONObject style);

    public View getView();

    public void hide();

    public void show();

    public Boolean isVisible();

}
