/*
 * Defines the contract for a page container that hosts a DCloud IWebview inside an Android
 * Activity and tracks it by a string webview id. Besides loading a URL and showing or closing the
 * frame, implementers manage a native header bar, exposed as a RelativeLayout. The header as a
 * whole, and its left, centre and right parts, are each configured from a fastjson JSONObject.
 */
package com.mall.trade.interfacepack;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.common.DHInterface.IWebview;

public interface WebviewFrame {

    /**
     * 获取Web页面
     */
    public IWebview getWebview();

    /**
     * 设置当前WebviewId
     */
    public void setWebviewId(String webviewId);

    /**
     * 获取当前WebviewId
     */
    public String getWebviewId();

    /**
     * 加载Url页面
     * @param url 页面地址
     */
    public void loadUrl(String url);

    /**
     * 获取WebviewFrame
     */
    public WebviewFrame getFrame();

    /**
     * 获取所在的Activity
     */
    public Activity getFrameActivity();

    /**
     * 关闭当前WebviewFrame
     */
    public void closeFrame();

    /**
     * 显示当前WebviewFrame
     */
    public void showFrame();

    /**
     * 显示原生头部
     */
    public void showNviewHeader();

    /**
     * 隐藏原生头部
     */
    public void hideNviewHeader();

    /**
     * 设置原生头部
     */
    public void setNviewHeader(JSONObject headerObj);

    /**
     * 设置左边的原生头部
     */
    public void setNviewHeaderLeft(JSONObject headerLeftObj);

    /**
     * 设置中间的原生头部
     */
    public void setNviewHeaderCenter(JSONObject headerCenterObj);

    /**
     * 设置右边的原生头部
     */
    public void setNviewHeaderRight(JSONObject headerRightObj);

    /**
     * 获取原生头部
     */
    public RelativeLayout getNviewHeader();

    /**
     * Returns an int tag chosen by the implementation; this interface places no limits on its
     * value.
     */
    public int getItemTag();
}
