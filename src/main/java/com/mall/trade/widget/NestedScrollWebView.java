package com.mall.trade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A web view that takes part in nested scrolling, so it scrolls together with its parent. */
public class NestedScrollWebView extends WebView {

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        // Passes the theme's web view style, as inflation would, rather than 0.
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this, drags are not reported to a nested scrolling parent.
        setNestedScrollingEnabled(true);
    }
}
