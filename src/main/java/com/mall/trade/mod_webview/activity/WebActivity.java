/*
 * Sets up the com.tencent.smtt WebView with JavaScript and DOM storage, registers a NativePlugin
 * bridge bound to this activity, and loads the Intent's URL after buildUrl appends any extra
 * parameters. The WebViewClient sends link loads through UrlFilterPlugin and toggles the loading
 * and error layers. The WebChromeClient forwards page titles and hands file picking to
 * FileChooserPlugin. The IWebview methods are what the bridge calls back into: they run the page's
 * callback script, toggle loading, title, navigation bar and keyboard, close the screen, report or
 * clear the cache, and route the next activity result. Back walks the page history before leaving
 * the screen.
 */
package com.mall.trade.mod_webview.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.mod_webview.jsplugin.FileChooserPlugin;
import com.mall.trade.mod_webview.jsplugin.IWebview;
import com.mall.trade.mod_webview.jsplugin.NativePlugin;
import com.mall.trade.mod_webview.jsplugin.UrlFilterPlugin;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;

/**
 * Hosts the H5 pages (NetConfigDefine.LOCAL_IP_ADRESS + page) and any http(s) link. The page
 * reaches the app through NativePlugin, registered as window.NativePlugin: each call passes a
 * JSON text {name, callBack, option} and is answered by calling the page's callBack function.
 */
public class WebActivity extends BaseActivity implements IWebview {
    /**
     * Used both to add the bridge and to remove it in onDestroy, so both calls must use this same
     * string.
     */
    public static final String JS_INTERFACE_NAME = "NativePlugin";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_REQ_PARAMS = "reqParams";
    private static final String EXTRA_FROM_SOURCE = "EXTRA_FROM_SOURCE_KEY";

    private WebView webView;
    private View loadingLayout;
    private View errorPage;
    private View navigationBar;
    /**
     * Holds at most one pending listener. addActivityResultListener sets it, and the next result
     * clears it.
     */
    private IActivityResultCallback activityResultCallback;

    public static void pushLocalWeb(Context context, String url, String reqParams) {
        pushLocalWeb(context, url, reqParams, null);
    }

    /**
     * Opens url, with reqParams ("a=1&b=2") added to its query.
     */
    public static void pushLocalWeb(Context context, String url, String reqParams, String eventFromSource) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_REQ_PARAMS, reqParams);
        intent.putExtra(EXTRA_FROM_SOURCE, eventFromSource);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Package-visible helper with no Android state. "p/a" with "x=1" gives "p/a?x=1"; "p/a?y=2"
     * with "&x=1" gives "p/a?y=2&x=1"; a null url or empty params return url unchanged.
     */
    static String buildUrl(String url, String reqParams) {
        if (url == null || TextUtils.isEmpty(reqParams)) {
            return url;
        }
        // Only one leading ? or & is dropped, so the joiner chosen below is not doubled.
        String params = reqParams.startsWith("?") || reqParams.startsWith("&") ? reqParams.substring(1) : reqParams;
        return url + (url.contains("?") ? "&" : "?") + params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webView);
        loadingLayout = findViewById(R.id.loadingLayout);
        errorPage = findViewById(R.id.errorPage);
        navigationBar = findViewById(R.id.fl_navigation_bar);
        View.OnClickListener back = v -> onBackPressed();
        findViewById(R.id.iv_back).setOnClickListener(back);
        findViewById(R.id.backBtn).setOnClickListener(back);
        errorPage.setOnClickListener(v -> {
            errorPage.setVisibility(View.GONE);
            webView.reload();
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Added before the first loadUrl, so the bridge is in place when the first page loads.
        webView.addJavascriptInterface(new NativePlugin(this, this), JS_INTERFACE_NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the app handled the URL and the WebView does not load it;
                // false lets the WebView navigate.
                return UrlFilterPlugin.shouldInterceptUrl(WebActivity.this, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                dismissLoading();
                showError(description);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Reuses the IWebview title method to set the activity title.
                getPageTitle(title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                FileChooserPlugin.run(WebActivity.this, filePathCallback, fileChooserParams);
                // Returning true commits this side to answering filePathCallback, which
                // FileChooserPlugin receives to do.
                return true;
            }
        });
        String url = buildUrl(getIntent().getStringExtra(EXTRA_URL), getIntent().getStringExtra(EXTRA_REQ_PARAMS));
        // A missing url extra stays null after buildUrl, so the error page is shown with no
        // description and nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            showError(null);
            return;
        }
        webView.loadUrl(url);
    }

    private void showError(String description) {
        errorPage.setVisibility(View.VISIBLE);
        TextView desc = findViewById(R.id.txErrorDesc);
        // Without a description, the layout's own error text stays.
        if (desc != null && description != null) {
            desc.setText(description);
        }
    }

    @Override
    public void onBackPressed() {
        // Each back press first steps back through the page history; only with no history left
        // does it leave the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The listener is taken and cleared before it is called, so each one runs at most once and
        // one it registers during the callback is kept. Any result, whatever its request code,
        // goes to the pending listener.
        IActivityResultCallback callback = activityResultCallback;
        activityResultCallback = null;
        if (callback != null) {
            callback.callback(data);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The bridge is removed before the WebView is destroyed.
            webView.removeJavascriptInterface(JS_INTERFACE_NAME);
            webView.destroy();
        }
        super.onDestroy();
    }

    // IWebview: what NativePlugin asks of the page's host

    @Override
    public void execScriptCallback(String callbackParam, String json) {
        // Without a callback name there is no function to call, so nothing runs.
        if (TextUtils.isEmpty(callbackParam)) {
            return;
        }
        // Builds a call such as cb({"ok":1}); a null json passes JavaScript null. json is inserted
        // as-is, so it must already be a valid JavaScript expression.
        String script = callbackParam + "(" + (json == null ? "null" : json) + ")";
        // The bridge may call this off the main thread, so the script is posted to the UI thread,
        // where WebView calls must run.
        runOnUiThread(() -> {
            if (webView != null) {
                webView.evaluateJavascript(script, null);
            }
        });
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void getPageTitle(String title) {
        if (title != null) {
            setTitle(title);
        }
    }

    @Override
    public void hiddenNavigationBar() {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    public void keyboardWillShow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The WebView takes focus first because showSoftInput only acts on a focused view.
        webView.requestFocus();
        imm.showSoftInput(webView, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void keyboardWillHide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void clearCache() {
        // true also deletes the disk cache files, not only the memory cache.
        webView.clearCache(true);
    }

    /**
     * Bytes the WebView's cache holds on disk.
     */
    @Override
    public int getWebViewCacheSize() {
        // Adds the sizes of the two cache folders and caps the sum at Integer.MAX_VALUE; for
        // example, 3 GB reports 2147483647 instead of wrapping to a negative int.
        return (int) Math.min(Integer.MAX_VALUE, sizeOf(new File(getCacheDir(), "WebView"))
                + sizeOf(new File(getCacheDir(), "org.chromium.android_webview")));
    }

    /**
     * Recursive byte count: a missing path counts 0, a file counts its length, and a folder counts
     * the sum of its children. A folder whose listing returns null counts 0.
     */
    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * The next activity result (its Intent, possibly null) goes to this listener, once.
     */
    @Override
    public void addActivityResultListener(IActivityResultCallback listener) {
        // Replaces any listener still pending, so only the latest one registered is called.
        activityResultCallback = listener;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
