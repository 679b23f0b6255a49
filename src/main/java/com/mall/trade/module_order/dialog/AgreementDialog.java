/*
 * Shows a non-cancelable dialog that loads an agreement page into a WebView, with cancel and
 * confirm buttons. The root view is inflated once and reused on later onCreateView calls. Both
 * buttons dismiss the dialog first, then forward the click to an optional listener set by the
 * caller, who can tell the buttons apart by comparing the view id with ID_CANCEL or ID_SURE. When
 * the fragment is destroyed, the WebView is emptied, detached and destroyed.
 */
package com.mall.trade.module_order.dialog;

import android.os.Bundle;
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

public class AgreementDialog extends BaseDialogFragment {

    /**
     * Kept across onCreateView calls, so initView and initClick run only the first time.
     */
    private View mRootView;
    private TextView mCancelTv;

    /**
     * These are instance fields holding R.id values, compared against v.getId() in the click
     * handler and exposed for the caller's listener.
     */
    public final int ID_CANCEL = R.id.tv_cancel;
    private TextView mSureTv;
    public final int ID_SURE = R.id.tv_sure;
    private WebView mAgreementWv;
    /**
     * Set via setOnClickListener; it may be null, in which case the buttons only dismiss.
     */
    private View.OnClickListener mClickListener;

    /**
     * Left empty, so no back handling is added beyond what the base class does.
     */
    @Override
    public void onBack() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        removeTitleBar();
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.dialog_agreement, container, false);

            initView();

            initClick();
        } else {
            ViewParent parent = mRootView.getParent();
            if (null != parent && parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(mRootView);
            }
        }
        // Back presses and outside taps do not close the dialog, so the two buttons are the only
        // way out.
        setCancelable(false);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        destroyWebView();
        super.onDestroy();
    }

    /**
     * The cast is unchecked; a wrong target type fails at the assignment with a
     * ClassCastException.
     */
    private <T extends View> T find(int viewId){
        return (T) mRootView.findViewById(viewId);
    }

    private void initClick() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches currently do the same thing; dismissing before forwarding means
                // the listener runs after the dismiss has been requested.
                int id = v.getId();
                if (id == ID_CANCEL) {
                    AgreementDialog.this.dismiss();
                    if (null != mClickListener) {
                        mClickListener.onClick(v);
                    }
                } else if (id == ID_SURE) {
                    AgreementDialog.this.dismiss();
                    if (null != mClickListener) {
                        mClickListener.onClick(v);
                    }
                }
            // Analytics tracking runs for every click, including ids that match neither button.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        mCancelTv.setOnClickListener(clickListener);
        mSureTv.setOnClickListener(clickListener);
    }

    private void initView() {
        mAgreementWv = find(R.id.wv_agreement);
        mCancelTv = find(R.id.tv_cancel);
        mSureTv = find(R.id.tv_sure);

        // Settings are applied before loadUrl so that the first load already uses them.
        initWebViewConfig();
        // An H5 page of the site, loaded as the others are: under LOCAL_IP_ADRESS, without ".html".
        mAgreementWv.loadUrl(NetConfigDefine.LOCAL_IP_ADRESS + "/personcenter/presellAgreement");
    }

    private void initWebViewConfig() {
        WebSettings s = mAgreementWv.getSettings();

        s.setSupportZoom(false);                            //关闭放大缩小功能
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);                    //改变分辩率，防止页面挤到一起

        s.setDefaultTextEncodingName("utf-8");              //设置编码格式
        s.setLoadsImagesAutomatically(true);                //支持自动加载图片
        s.supportMultipleWindows();

        mAgreementWv.requestFocusFromTouch();               //获得焦点
        s.setAllowFileAccess(true);                         //允许访问文件
        s.setJavaScriptEnabled(true);                       //开启JS支持
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setRenderPriority(WebSettings.RenderPriority.HIGH);
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // A cached copy is used even if it has expired, and the network is used only when nothing
        // is cached.
        s.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存

        mAgreementWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the same view and returning true keeps link navigation inside
                // the dialog instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void destroyWebView() {
        if (null != mAgreementWv) {
            try {
                // Replacing the content with an empty page stops the current page before the view
                // is torn down.
                mAgreementWv.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                mAgreementWv.clearHistory();
                ((ViewGroup)mAgreementWv.getParent()).removeView(mAgreementWv);
                mAgreementWv.destroy();
                mAgreementWv = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        // Replaces any earlier listener; passing null leaves the buttons with dismiss only.
        mClickListener = clickListener;
    }
}
