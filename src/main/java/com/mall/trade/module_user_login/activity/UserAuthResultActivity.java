/*
 * Shows the review-pending page for a store whose papers are submitted, with two ways out: tourist
 * browsing, which leaves this page open beneath it, or logout. Logout sends the server request
 * under a loading view. Once that request ends in any way, it clears the stored session and the
 * push alias, then opens the login.
 */
package com.mall.trade.module_user_login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.databinding.ActivityUserAuthResultBinding;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.activity.TouristBrowsingActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.MsgPushUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

/**
 * 审核结果: the store's papers are submitted and under review (store_status 6). The user may
 * browse as a tourist meanwhile, or log out and back to the login.
 */
public class UserAuthResultActivity extends BaseActivity {
    private ActivityUserAuthResultBinding binding;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, UserAuthResultActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        binding = ActivityUserAuthResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tv1.setText("资料审核中");
        binding.tvTips.setText("您的店铺资料已提交，审核结果将以短信通知您");
        binding.tvTouristBrowsing.setText("先去逛逛");
        binding.logoutButton.setText("退出登录");
        // Passes TouristBrowsingActivity.RegisterSource as the launch source; this page is not
        // finished.
        binding.tvTouristBrowsing.setOnClickListener(v ->
                TouristBrowsingActivity.launch(this, TouristBrowsingActivity.RegisterSource));
        binding.logoutButton.setOnClickListener(v -> logout());
    }

    /**
     * Logs out on the server, then, whatever it answers, clears the session as the registration
     * does and opens the login.
     */
    private void logout() {
        showLoadingView();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.USER_LOGOUT);
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            // Success needs no handling here, because onFinished does all the work for both
            // outcomes.
            @Override
            public void onSuccess(String result, BaseResult resultData) {
            }

            @Override
            public void onFinished() {
                logoutFinish();
            }
        });
    }

    private void logoutFinish() {
        // Dismisses the loading view that logout showed.
        dismissLoadingView();
        String salerId = SharePrefenceUtil.defaultCenter().getValueForKey("saler_id");
        // The alias is unregistered with the stored saler_id before that key is blanked; a missing
        // id is sent as an empty string.
        MsgPushUtil.unregisterPushAlias(getApplicationContext(), salerId == null ? "" : salerId);
        // Session keys are overwritten with empty strings rather than removed.
        SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", "");
        SharePrefenceUtil.defaultCenter().putKeyForValue("mydatas", "");
        SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", "");
        UrlHandler.removeCookie(getApplicationContext());
        // Opens the login, then finishes this page so back does not return to it.
        NewLoginActivity.launch(this);
        finish();
    }
}
