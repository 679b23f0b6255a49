/*
 * Shows the rights of one member grade. The grade_id held in the arguments is sent as a request
 * parameter, and the reply drives the page. Its base64 intro is decoded and rendered as HTML in
 * the web view, and its has_sign flag chooses between the opened layout and the not-opened layout
 * with its open button. Views are looked up in onViewCreated before initWebView, initEvent and
 * initData use them. The three click handlers read mMemberRightsAndInterestResp, which is set only
 * after a successful response has been handled.
 */
package com.mall.trade.module_vip_member.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_vip_member.dialog.MemberCycleDialog;
import com.mall.trade.module_vip_member.resp.MemberRightsAndInterestResp;
import com.mall.trade.module_vip_member.ui.BrandMemberActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.common.Base64Utils;
import com.mall.trade.util.common.ParamUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.widget.webview.TaPinWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MemberRightsAndInterestsFragment extends BaseFragment {
    /**
     * Each map entry becomes a string argument under the same key. A null or empty map sets no
     * arguments at all.
     */
    public static MemberRightsAndInterestsFragment newInstance(HashMap<String, String> argsMap) {
        MemberRightsAndInterestsFragment fragment = new MemberRightsAndInterestsFragment();
        if (argsMap != null && !argsMap.isEmpty()) {
            Bundle bundle = new Bundle();
            for (String key : argsMap.keySet()) {
                bundle.putString(key, argsMap.get(key));
            }
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private View mNotOpenedLayout;
    private TextView mOpenSignBtn;

    private View mOpenedLayout;
    private View mCheckTaPinBtn;
    private View mCheckTaZhiBtn;


    private TaPinWebView mWebView;

    /**
     * Null until a successful response reaches handlerData. The click handlers read their ids and
     * links from it.
     */
    private MemberRightsAndInterestResp mMemberRightsAndInterestResp;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fg_member_rights_and_interests_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNotOpenedLayout = view.findViewById(R.id.member_rights_and_interests_not_opened_layout);
        mOpenSignBtn = view.findViewById(R.id.member_rights_and_interests_open_btn);

        mOpenedLayout = view.findViewById(R.id.member_rights_and_interests_opened_layout);
        mCheckTaPinBtn = view.findViewById(R.id.member_rights_and_interests_check_rights_and_interests);
        mCheckTaZhiBtn = view.findViewById(R.id.member_rights_and_interests_check_ta_zhi_rights_and_interests);
        mWebView = view.findViewById(R.id.member_rights_and_interests_webView);
        // Must follow the findViewById calls above, because these methods use the fields they set.
        initWebView();
        initEvent();

        initData();
    }

    private void initWebView() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // The loading view follows the page load. It appears when loadDataWithBaseURL in
                // handlerData starts a page and hides when the page finishes.
                showLoadingView();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                dismissLoadingView();
            }
        });
    }

    private void initEvent() {
        mOpenSignBtn.setOnClickListener(this::openSignBtnEvent);
        mCheckTaPinBtn.setOnClickListener(this::taPinBtnEvent);
        mCheckTaZhiBtn.setOnClickListener(this::taZhiBtnEvent);
    }

    private void initData() {
        // Turns the arguments back into a map so they can go out as request parameters, for
        // example {grade_id=12}.
        HashMap<String, String> argsMap = ParamUtils.parseBundleParam(getArguments());
        getCustomPage(argsMap);

    }

    public void getCustomPage(HashMap<String, String> argsMap) {
        // Without arguments no request is made, and both layouts keep the visibility set by the
        // inflated layout.
        if (argsMap == null || argsMap.isEmpty()) {
            return;
        }

        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SIGN_GRADE_INFO);

        ParamUtils.addRequestParam(argsMap, requestParams);

        EPNetUtils.get(requestParams, new OnRequestCallBack<MemberRightsAndInterestResp>() {
            @Override
            public void onSuccess(String result, MemberRightsAndInterestResp baseRespData) {
                // An unsuccessful reply changes no views and leaves the stored response as it was.
                if (!baseRespData.isSuccess()) {
                    return;

                }
                handlerData(baseRespData);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void handlerData(MemberRightsAndInterestResp memberRightsAndInterestResp) {

        // The intro arrives base64 encoded. It is decoded and loaded as UTF-8 HTML with no base
        // URL and no history URL.
        mWebView.loadDataWithBaseURL(null, Base64Utils.decode64(memberRightsAndInterestResp.data.sign_right_intro_base64), "text/html", "utf-8", null);
        // Stored after the page load starts, so the click handlers below can read the grade data.
        mMemberRightsAndInterestResp = memberRightsAndInterestResp;
        if (memberRightsAndInterestResp.data.has_sign) {
            mNotOpenedLayout.setVisibility(View.GONE);
            mOpenedLayout.setVisibility(View.VISIBLE);
        } else {
            mOpenedLayout.setVisibility(View.GONE);
            mNotOpenedLayout.setVisibility(View.VISIBLE);

            // The label is built from the grade name. For example, "VIP" gives "开通VIP会员".
            mOpenSignBtn.setText(String.format("开通%s会员", memberRightsAndInterestResp.data.grade_name));
        }
    }


    private void openSignBtnEvent(View v) {
        HashMap<String, String> hashMap = new HashMap<>(2);
        // The dialog receives brandmember_id from the response and grade_id from this fragment's
        // arguments.
        hashMap.put("brandmember_id", mMemberRightsAndInterestResp.data.brandmember_id);
        hashMap.put("grade_id", getArguments().getString("grade_id"));
        MemberCycleDialog.newInstance(hashMap)
                .show(getChildFragmentManager(), "member_cycle_dialog");
        // Reports the click to SensorsData after the action has been started. The other two
        // handlers do the same.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void taPinBtnEvent(View v) {
        // Only the grade id from the response is passed; the other three arguments are null.
        BrandMemberActivity.launchWithBrand(getActivity(), null, null, null, mMemberRightsAndInterestResp.data.grade_id);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void taZhiBtnEvent(View v) {
        // Hands the Android link from the response to SystemUtil, which opens the other app.
        SystemUtil.openTaZhiApp(v.getContext(), mMemberRightsAndInterestResp.data.tazhi_link_android);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
