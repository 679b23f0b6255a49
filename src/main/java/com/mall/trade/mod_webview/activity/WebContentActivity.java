/*
 * Started through launch (a title with HTML) or launchWithUrl (a title with an address), both
 * going through start. onCreate sets the title and fills a WebView. A non-empty url extra takes
 * precedence; otherwise the content extra is loaded as HTML, and a null content shows an empty
 * page.
 */
package com.mall.trade.mod_webview.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows a titled text, such as an agreement: either HTML content given with it, or a web address.
 */
public class WebContentActivity extends BaseActivity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_CONTENT = "content";
    private static final String EXTRA_URL = "url";

    public static void launch(Context context, String title, String content) {
        start(context, new Intent(context, WebContentActivity.class)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_CONTENT, content));
    }

    public static void launchWithUrl(Context context, String title, String url) {
        start(context, new Intent(context, WebContentActivity.class)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url));
    }

    private static void start(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_web_content);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = findViewById(R.id.webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // The url extra is checked first, so an Intent carrying both extras shows the address.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            String content = getIntent().getStringExtra(EXTRA_CONTENT);
            // With a null base URL, relative links and images in the content have nothing to
            // resolve against; null content becomes an empty document.
            webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
        }
    }
}
