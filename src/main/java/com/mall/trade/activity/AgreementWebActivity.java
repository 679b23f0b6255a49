/*
 * Loads a web page into a WebView: skip() starts this screen with the URL as an intent extra, and
 * onCreate reads the extra back and loads it, leaving the view blank when the extra is missing.
 */
package com.mall.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mall.trade.R;

/**
 * Shows an agreement page (user agreement, privacy policy) before or while the user signs in.
 */
public class AgreementWebActivity extends BaseActivity {
    private static final String EXTRA_URL = "url";

    public static void skip(Activity activity, String url) {
        activity.startActivity(new Intent(activity, AgreementWebActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_web);
        WebView webView = findViewById(R.id.forum_context);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes link clicks load inside this WebView instead of being handed
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
