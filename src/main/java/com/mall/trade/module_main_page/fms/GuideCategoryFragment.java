/*
 * Shows an HTML snippet passed in as a fragment argument inside a WebView and records a page view
 * tagged with a brand name and a label. newInstance packs the three strings into the arguments.
 * onViewCreated finds the WebView and configures it. onActivityCreated then reads the arguments,
 * sends the tracking event and loads the HTML, so the load always happens after the view is set
 * up. scroll2Point runs a page-side scrollToId function once content is loaded. The lifecycle
 * overrides forward show, hide and resume changes to the Sensors auto-track helper.
 */
package com.mall.trade.module_main_page.fms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mall.trade.R;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.widget.NestedScrollWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GuideCategoryFragment extends Fragment {

    /**
     * Assigned in onViewCreated and null before that, which is why scroll2Point checks it.
     */
    private NestedScrollWebView webView;

    /**
     * The keys used here must match the ones read back in onActivityCreated. Fragment arguments
     * are restored by the framework when the fragment is recreated.
     */
    public static GuideCategoryFragment newInstance(String html, String brandName, String label) {
        GuideCategoryFragment fragment = new GuideCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("html", html);
        bundle.putString("brand_name", brandName);
        bundle.putString("label", label);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide_category, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.webView);
        // Returning true consumes every long press, so the WebView's own long-press handling such
        // as text selection never starts.
        webView.setOnLongClickListener(v -> true);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Each JavaScript console line is logged with its level. Returning the super
                // result keeps the default console handling.
                Logger.v("onConsoleMessage", consoleMessage.message() + " == " + consoleMessage.messageLevel().toString());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        // With a WebViewClient set, links that are followed load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        // JavaScript has to stay on for the javascript: URL in scroll2Point to run.
        webSettings.setJavaScriptEnabled(true); //JS
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false); //js弹窗
        webSettings.setAllowUniversalAccessFromFileURLs(false); //js无限跨域
        webSettings.setAllowFileAccess(true); //设置文件权限  本地读写html文件
        webSettings.setAllowFileAccessFromFileURLs(false); //设置文件权限  本地读写html文件
        webSettings.setAllowContentAccess(true); //设置从contentProvider进行访问
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false); //zoomcontrols
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true); //设置webview缓存开启
        webSettings.setDomStorageEnabled(true); //设置运用webvie自带的本地存储
        webSettings.setGeolocationEnabled(true); //运用webkit定位
        // This limit does not stay, because the later call with 1024*1024*128, which is
        // 134,217,728 bytes or 128 MB, replaces it and the last call wins.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE); //最大存储Size
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND); //把WebPlugin安排到requested state from the web options
        webSettings.setTextSize(WebSettings.TextSize.NORMAL); //显示的文字大小
        webSettings.setAppCacheEnabled(true); //可以被缓存
        webSettings.setAppCacheMaxSize(1024*1024*128); //最大缓存128M
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //表明web资源将会使用在缓存中已经存在了，！页面是一旦过期，会使用网络创建

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments == null){
            return;
        }
        // The property joins brand name and label with a full-width semicolon, so "A" and "B" give
        // "A；B". A missing key is concatenated as the text "null".
        SensorsDataUtils.trackPageView("导购话术",
                arguments.getString("brand_name") + "；" + arguments.getString("label"));
        String html = arguments.getString("html");
        if(TextUtils.isEmpty(html)){
            return;
        }
        // Every "<img" gets a width attribute inserted right after the tag name, so <img
        // src="a.png"> becomes <img width="100%" src="a.png">.
        html = html.replace("<img", "<img width=\"100%\"");
        // Loading the html needs the activity, so this runs here rather than in onViewCreated, where
        // webView has already been assigned.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public void scroll2Point(String store_price_name){
        if(webView == null){
            return;
        }
        // escape the id so it stays inside the JS string literal
        String elementId = store_price_name == null ? null : store_price_name.replace("\\", "\\\\").replace("\"", "\\\"");
        // A null argument is concatenated as the text null, giving scrollToId("null"). An id
        // written as a"b is sent as a\"b.
        webView.loadUrl("javascript:scrollToId(\"" + elementId + "\");");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports hide and show changes so page-view tracking follows the fragment's actual
        // visibility.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers pager-hosted use, where visibility arrives through the user-visible hint instead
        // of onHiddenChanged.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
