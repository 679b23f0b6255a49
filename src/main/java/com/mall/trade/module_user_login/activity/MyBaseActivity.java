/*
 * Base for login-module screens that closes itself when a LOGINSUCCESS broadcast arrives. Each
 * instance registers its receiver in onCreate and unregisters it in onDestroy. The static
 * welcometargetData, overwritten by each new screen's welcometarget extra, holds a JSON jump
 * target that the first receiver to see a login success consumes.
 */
package com.mall.trade.module_user_login.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.UrlHandler;

public class MyBaseActivity<V extends IBaseView, P extends BasePresenter<V>> extends MvpBaseActivity<V, P> {

    /**
     * Static, so every instance shares it; the most recent onCreate wins, and the receiver empties
     * it after use so only one screen performs the jump.
     */
    static String welcometargetData="";

    MyBaseActivity.LoginSuccessReceiver loginSuccessReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginSuccessReceiver = new LoginSuccessReceiver();
        IntentFilter intentFilter = new IntentFilter("LOGINSUCCESS");
        registerReceiver(loginSuccessReceiver, intentFilter);
        welcometargetData = getIntent().getStringExtra("welcometarget");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(loginSuccessReceiver);
    }


    @Override
    protected P create_mvp_presenter() {
        return null;
    }

    @Override
    protected V get_mvp_view() {
        return null;
    }

    class LoginSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // On success a saved target is parsed and its localPath opened, or the login screen
            // relaunched when no token is cached; the screen finishes either way.
            if (action.equals("LOGINSUCCESS")) {
                if (!TextUtils.isEmpty(welcometargetData)) {
                    JSONObject jsonObject = JSON.parseObject(welcometargetData);
                    // Cleared before the jump so other open screens receiving the same broadcast
                    // only finish.
                    welcometargetData = "";
                    String localPath = jsonObject.getString("localPath");
                    String token= LoginCacheUtil.getToken();
                    if(token==null||"".equals(token)){
                        LoginActivity.launch(MyBaseActivity.this);
                    }else
                    UrlHandler.handleJumpUrl(MyBaseActivity.this, localPath, null);
                }   finish();
            }
        }
    }
}
