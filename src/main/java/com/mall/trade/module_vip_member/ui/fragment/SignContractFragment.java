/*
 * Shows a membership contract's HTML in a WebView, lets the user accept it, submits the signing
 * and then hands off to the host SignContractActivity according to the server's check status. The
 * caller must call setContent after construction to supply the contract and the mode.
 * onViewCreated configures the WebView and hides the two buttons in read mode, and
 * onActivityCreated loads the contract HTML. Acceptance needs the check box turned on through
 * agreementClick. agreeClick then either asks the user to confirm a change from an earlier signed
 * contract or calls realAgree directly, and realAgree sends the sign request and routes the
 * result.
 */
package com.mall.trade.module_vip_member.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_order.dialog.ConfirmDialog;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.SignContractResp;
import com.mall.trade.module_vip_member.ui.SignContractActivity;
import com.mall.trade.module_vip_member.vo.BrandMemberSignVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.xutils.common.Callback;

public class SignContractFragment extends BaseFragment {
    private WebView webView;
    /**
     * Contract supplied by setContent. Its content, ids and titles feed the page load, the
     * change-confirmation dialog and the sign request.
     */
    private BrandMemberSignVo data;
    /**
     * Compared with SignContractActivity.MODE_READ. It stays 0 when setContent is never called.
     */
    private int mode;
    /**
     * A plain View whose selected state serves as the agreement flag. agreementClick toggles it
     * and agreeClick checks it.
     */
    private View check_box;

    /**
     * No arguments are attached, so the contract and mode exist only through setContent and are
     * not restored when the system recreates the fragment.
     */
    public static SignContractFragment newInstance() {
        return new SignContractFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_contract, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.webView);
        check_box = view.findViewById(R.id.check_box);

        // Settings and clients are installed here, before onActivityCreated loads the HTML, so the
        // first load already uses them.
        initWebView();
        // In read mode both buttons are gone. Their listeners are still attached below, but a GONE
        // view cannot be clicked.
        if(mode == SignContractActivity.MODE_READ){
            view.findViewById(R.id.agree_button).setVisibility(View.GONE);
            view.findViewById(R.id.agreement_button).setVisibility(View.GONE);
        }


        view.findViewById(R.id.agree_button).setOnClickListener(this::agreeClick);
        view.findViewById(R.id.agreement_button).setOnClickListener(this::agreementClick);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // data is null when setContent has not run, as after the system recreates the fragment,
        // and then nothing is loaded. The HTML string is loaded with no base URL, so relative
        // links in it have nothing to resolve against.
        if (data != null) {
            webView.loadDataWithBaseURL(null, data.content, "text/html", "utf-8", null);
        }
    }

    /**
     * Configures the Tencent X5 WebView that renders the contract HTML.
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 128);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The font size is scaled by screen density. For example, density 2.75 gives 14 * 2.75 =
        // 38.5, which is cast to 38.
        webSettings.setDefaultFontSize((int) (14 * getResources().getDisplayMetrics().density));
        // Fixes text zoom at 100 percent, so the page text is not scaled further.
        webSettings.setTextZoom(100);

        // 允许混合内容加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The constant comes from the platform's android.webkit.WebSettings, while the
            // settings object belongs to the Tencent SDK. The two share the same int value space
            // here.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //禁用长按
        webView.setOnLongClickListener(v -> true);

        // onLoadResource and shouldOverrideUrlLoading only defer to the SDK defaults.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts any load whose certificate check failed instead of proceeding.
                handler.cancel();
            }
        });

        // The console override only delegates to the default handling.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });
    }

    /**
     * Must run before the view is created for mode to affect the buttons, and before
     * onActivityCreated for the content to load.
     */
    public void setContent(BrandMemberSignVo data, int mode) {
        this.data = data;
        this.mode = mode;
    }

    private void agreementClick(View view) {
        // Each tap flips the flag, so two taps leave the contract unaccepted again.
        check_box.setSelected(!check_box.isSelected());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Three paths, each ending with a tracking call. If the box is not selected, it shows a prompt
     * and returns. If old_id is non-empty, it asks for confirmation first. Otherwise it signs
     * immediately.
     */
    private void agreeClick(View view) {
        if (!check_box.isSelected()) {
            ToastUtils.showToastShortError("请同意本协议条款");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // A non-empty old_id means a different contract is already signed. The dialog names the
        // old title and the new template title. Confirming runs realAgree, and closing does
        // nothing.
        if (!TextUtils.isEmpty(data.old_id)) {
            ConfirmDialog dialog = new ConfirmDialog(requireActivity());
            dialog.setTitle("协议变更确认");
            dialog.setMessage("你已经签约了《"+data.old_title+"》，是否要变更至《"+data.template_title+"》");
            dialog.setConfirmListener("同意变更", ()-> realAgree());
            dialog.setCancelListener("关闭窗口", ()-> {});
            dialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        realAgree();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the loading view and sends the sign request with the contract id and user id.
     * onFinished dismisses the loading view.
     */
    private void realAgree(){
        showLoadingView();
        new VipCardModel().brandMemberSign(data.id, data.userId, new OnRequestCallBack<SignContractResp>() {
            @Override
            public void onSuccess(String tag, SignContractResp resp) {
                if (resp.isSuccess()) {
                    // Only 0, 1, 2, 3 and 99 are handled. Any other status shows nothing beyond
                    // the loading view closing.
                    switch (resp.data.check_status) {
                        case 0:
                            ToastUtils.showToastShortError("未找到签约内容");
                            break;
                        case 1:
                            ToastUtils.showToastShortError("签约成功，待审核");
                            // getActivity is null once the fragment is detached, so a late
                            // response skips navigation. The cast assumes the host is
                            // SignContractActivity.
                            SignContractActivity activity = (SignContractActivity) getActivity();
                            if (activity != null) {
                                activity.toSignResultFragment(false, resp.data.check_desc);
                            }
                            break;
                        case 2:
                            activity = (SignContractActivity) getActivity();
                            if (activity != null) {
                                // Status 2 passes true and status 99 passes false as the first
                                // argument to toSignFailFragment. In SignFailFragment that flag
                                // shows the re-sign option.
                                activity.toSignFailFragment(true, resp.data.check_desc);
                            }
                            break;
                        case 3:
                            activity = (SignContractActivity) getActivity();
                            if (activity != null) {
                                activity.toSignResultFragment(true, resp.data.check_desc);
                            }
                            break;
                        case 99:    // 其他错误
                            activity = (SignContractActivity) getActivity();
                            if (activity != null) {
                                activity.toSignFailFragment(false, resp.data.check_desc);
                            }
                            break;
                    }
                } else {
                    // A response that is not successful shows the server message and navigates
                    // nowhere.
                    ToastUtils.showToastShort(resp.message);
                }
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

}
