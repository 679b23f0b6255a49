/*
 * Shows an agreement page in a WebView inside a dialog fragment with one confirm button. The
 * caller sets a URL and an optional click listener before showing it. onCreateView inflates and
 * configures the view once and keeps it in mRootView, then loads the URL on every call. A relative
 * URL is prefixed with the configured host, and ".html" is stripped before loading. Tapping
 * confirm runs the listener and then dismisses. onDestroy tears down the WebView.
 */
package com.mall.trade.module_intersea_alliance.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 跨境同盟协议Dialog
 */
public class InterseaAllianceAgreementDialog extends BaseDialogFragment {
    /**
     * Kept across onCreateView calls so the WebView and its settings are built only once per
     * fragment instance.
     */
    private View mRootView;
    private WebView mAgreementWv;// 协议
    private String mUrl;
    private View.OnClickListener mOnClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        removeTitleBar();
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_intersea_alliance_agreement, container, false);
            initView();
            initClick();
        } else {
            // A view can have only one parent, so the cached root is detached from its old
            // container before it is returned again; without this, attaching it would throw
            // IllegalStateException.
            final ViewParent viewParent = mRootView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(mRootView);
            }
        }
        // Runs on every creation, so a URL set later takes effect the next time the view is
        // created. A URL that was already rewritten starts with "http" and has no ".html", so
        // running this again does not change it.
        showInfo();
        return mRootView;
    }

    public final int ID_SURE = R.id.tv_sure;
    private TextView mSureTv;

    /**
     * Only valid after mRootView has been inflated; the result is cast to whatever view type the
     * caller assigns it to.
     */
    private <T extends View> T find(int resourceId) {
        return mRootView.findViewById(resourceId);
    }

    @Override
    public void onDestroy() {
        // Hides the WebView, removes its children and destroys it. The root view is still cached
        // afterwards, but onDestroy ends the fragment instance.
        if (mAgreementWv != null) {
            mAgreementWv.setVisibility(View.GONE);
            mAgreementWv.removeAllViews();
            mAgreementWv.destroy();
        }
        super.onDestroy();
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button closes the dialog. The caller's listener runs first,
                // while the dialog is still attached.
                if (v.getId() == ID_SURE) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(v);
                    }
                    dismiss();
                }
                // Reports every click to the analytics SDK, including clicks that are not on the
                // confirm button.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        mSureTv.setOnClickListener(onClickListener);
    }

    private void initView() {
        mAgreementWv = find(R.id.wv_agreement);
        mSureTv = find(R.id.tv_sure);

        initWebViewConfig();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewConfig() {
        WebSettings ws = mAgreementWv.getSettings();
        // 关闭缩放功能
        ws.setSupportZoom(false);
        // Together with overview mode, the wide viewport fits the page to the dialog's width.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDefaultTextEncodingName("utf-8");
        ws.setLoadsImagesAutomatically(true); // 加载网络图片

        // 启用支持 window.open 功能
        ws.supportMultipleWindows();
        // 保证输入框不被遮挡
        mAgreementWv.requestFocusFromTouch();

        ws.setAllowFileAccess(true);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 优先使用缓存
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Loads links inside this WebView and returns true, so navigation never leaves for an
        // external browser.
        mAgreementWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void showInfo() {
        // With a null or empty URL nothing is loaded and the WebView stays blank.
        if (TextUtils.isEmpty(mUrl))
            return;
        // For example, "rule/a.html" becomes "/rule/a.html", then LOCAL_IP_ADRESS +
        // "/rule/a.html", and the ".html" step below turns it into LOCAL_IP_ADRESS + "/rule/a".
        if (!mUrl.startsWith("http")) {
            if (!mUrl.startsWith("/")) {
                mUrl = "/" + mUrl;
            }
            mUrl = NetConfigDefine.LOCAL_IP_ADRESS + mUrl;
        }

        if (mUrl.contains(".html")) {
            // replace removes every occurrence of ".html", not just a trailing one.
            mUrl = mUrl.replace(".html", "");
        }
        mAgreementWv.loadUrl(mUrl);
    }

    @Override
    public void onBack() {

    }

    public void setOnClick(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Must be called before the view is created; otherwise it is only picked up on the next
     * onCreateView.
     */
    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
