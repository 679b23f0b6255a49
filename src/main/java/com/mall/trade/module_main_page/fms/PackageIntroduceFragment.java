/*
 * Shows a package's introduction as HTML in a WebView, or an empty layout when there is no
 * content. onViewCreated finds the views and configures the WebView once. updateData then rewrites
 * the HTML so images fit the width and loads it, so it must be called after onViewCreated.
 */
package com.mall.trade.module_main_page.fms;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 套装简介
 * A simple {@link Fragment} subclass.
 */
public class PackageIntroduceFragment extends Fragment {

    public PackageIntroduceFragment() {
        // Required empty public constructor
    }

    public static PackageIntroduceFragment newInstance() {
        PackageIntroduceFragment fragment = new PackageIntroduceFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_package_introduce, container, false);
    }
    private WebView webView;
    private View empty_layout;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView = view.findViewById(R.id.webView);
        empty_layout = view.findViewById(R.id.empty_layout);

        // 长按WebView时，UI变的非常“摩登”，关掉它的删除，复制等菜单
        webView.setOnLongClickListener(v -> true);
        // With a WebViewClient set, pages opened from links load inside this WebView instead of
        // being handed to another app.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        WebSettings settings = webView.getSettings();
        // The @SuppressLint on this method silences the lint warning that enabling JavaScript
        // triggers.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);// 是否允许JS打开新窗口
        settings.setAllowUniversalAccessFromFileURLs(false);// 不允许通过file url加载的Javascript访问其他的源，包括其他的文件和http，https等其他的源
        settings.setAllowFileAccess(false);// 不允许访问文件数据
        settings.setAllowFileAccessFromFileURLs(false);// 不允许通过file url加载的Javascript读取其他的本地文件
        settings.setAllowContentAccess(true);// 允许访问内容提供器
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 设置布局算法
        settings.setSupportZoom(false);// 用不着该功能 默认为true 所以需要设置该方法false，否则放大后无法恢复原样显示
        settings.setBuiltInZoomControls(false);// 同上
        settings.setUseWideViewPort(true);// 支持viewport meta标签
        settings.setLoadWithOverviewMode(true);// 内容缩放至屏幕宽度
        settings.setSupportMultipleWindows(true);// 支持多窗口

        // The app cache is switched on twice and its size is set twice. The later calls are the
        // ones in effect, so the final limit is 1024 * 1024 * 128 = 134,217,728 bytes rather than
        // Long.MAX_VALUE.
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);// 启用DOM SorageAPI
        settings.setGeolocationEnabled(true);// 关键的一行 启用地理定位
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);// 开启插件支持

        // Uses the largest preset text size for the loaded content.
        settings.setTextSize(WebSettings.TextSize.LARGEST);

        settings.setAppCacheEnabled(true);// 启用缓存
        settings.setAppCacheMaxSize(1024 * 1024 * 128);
        // LOAD_DEFAULT uses cached resources when their HTTP cache headers allow it, and the
        // network otherwise.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void updateData(String content) {

        // TextUtils.isEmpty is true for both null and "", and in that case the WebView keeps
        // whatever it last loaded under the empty layout.
        if (TextUtils.isEmpty(content)) {
            empty_layout.setVisibility(View.VISIBLE);
        } else {
            empty_layout.setVisibility(View.GONE);
            // Replacement is literal. "<p><img src=a.png></p>" becomes "<img width=\"100%\"
            // src=a.png>". A tag such as "<p class=x>" is left in place while every "</p>" is
            // removed, and text loses its paragraph breaks.
            String html = content.replace("<img", "<img width=\"100%\"").replace("<p>", "").replace("</p>", "");
            // With a null base URL, relative image or link paths in the content have no host to
            // resolve against.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
