/*
 * Sets up a com.tencent.smtt.sdk WebView the same way in every constructor and reports scroll
 * position to a single listener. init turns on JavaScript, DOM storage, app cache and geolocation,
 * fixes font size and layout, and consumes long presses. onScrollChanged compares the scaled
 * content height with the bottom of the visible area. It calls one of the listener's three
 * methods: page end within offSetY pixels, page top at scroll 0, otherwise a plain scroll.
 */
package com.mall.trade.widget.webview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class TaPinWebView extends WebView {

    /**
     * Tolerance in pixels between content bottom and visible bottom that still counts as the page
     * end.
     */
    private int offSetY = 10;//距离底部的位移

    public TaPinWebView(Context context) {
        super(context);
        init();
    }

    public TaPinWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public TaPinWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    public TaPinWebView(Context context, AttributeSet attributeSet, int i, Map<String, Object> map, boolean b) {
        super(context, attributeSet, i, map, b);
        init();
    }

    public TaPinWebView(Context context, boolean b) {
        super(context, b);
        init();
    }

    private void init() {
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);// 打开js支持
        settings.setJavaScriptCanOpenWindowsAutomatically(false);// 不允许通过js自动打开新窗口
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(false);// 不支持缩放
        settings.setBuiltInZoomControls(false);// 设置是否出现缩放工具
        settings.setUseWideViewPort(true);// 扩大比例的缩放
        settings.setLoadWithOverviewMode(true);// 自适应屏幕
        settings.setSupportMultipleWindows(true);// 新建窗口
        settings.setAppCacheEnabled(true);// 应用缓存
        settings.setDomStorageEnabled(true);// 选择开启本地存储
        settings.setGeolocationEnabled(true);// 允许地理定位
        settings.setAppCacheMaxSize(Long.MAX_VALUE);// 设置可应用缓存内容的最大尺寸
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);// 支持插件
        // These repeat the earlier app cache calls; the later size, 1024 * 1024 * 128 =
        // 134,217,728 bytes, replaces Long.MAX_VALUE.
        settings.setAppCacheEnabled(true);
        settings.setAppCacheMaxSize(1024 * 1024 * 128);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The default font size is scaled by screen density: at density 2.0 it becomes 32.
        settings.setDefaultFontSize((int) (getResources().getDisplayMetrics().density * 16));
        int currentapiVersion = Build.VERSION.SDK_INT;
        // The mixed content setting exists on the platform WebSettings only from API 21, hence the
        // version check.
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Returning true consumes each long press, so the web view's default long-press handling
        // does not run.
        setOnLongClickListener(v -> true);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Content height times scale gives view pixels that can be compared with height plus
        // scroll: content 1000 at scale 2.0 is 2000, and a view 800 high scrolled to 1195 reaches
        // 1995, within the default 10, so onPageEnd fires.
        final float webContent = getContentHeight() * getScale();//webview的内容高度
        final float webNow = getHeight() + getWebScrollY();//当前可见区域底部位置

        Log.d("TaPinWebView", "webContent = " + webContent);
        Log.d("TaPinWebView", "webNow = " + webNow);

        // The logging above runs for every scroll event, even when no listener is set.
        if (mOnScrollChangeListener == null)
            return;

        //滑动到底部
        if (Math.abs(webContent - webNow) <= offSetY) {
            mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (getWebScrollY() == 0) {
            mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else {
            mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }

    }

    /**
     * Larger values make onPageEnd fire farther from the true bottom of the content.
     */
    public void setOffSetY(int offSetY) {
        this.offSetY = offSetY;
    }

    private OnScrollChangeListener mOnScrollChangeListener;

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.mOnScrollChangeListener = listener;
    }


    /**
     * Each method receives the same four scroll values the view got in onScrollChanged, and only
     * one of them is called per scroll event.
     */
    public interface OnScrollChangeListener {

        /**
         * 滑动到底部
         *
         * @param l
         * @param t
         * @param oldl
         * @param oldt
         */
        void onPageEnd(int l, int t, int oldl, int oldt);

        //滑动到顶部
        void onPageTop(int l, int t, int oldl, int oldt);

        //正在滑动
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }


}
