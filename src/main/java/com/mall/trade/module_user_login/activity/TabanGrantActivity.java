/*
 * Handles the second step of a mobile-code login. When the user confirms, the mobile, code and
 * device code from the launch intent are sent again with is_authorize set to 1; logout or back
 * asks for confirmation before closing the screen. After a successful request, store_status
 * decides where the user goes. A status of 9 or 10 shows a frozen-account notice and stays here. A
 * status of 0 stores session and account details, announces the login and returns to the main
 * screen. A status of 6 opens the auth result screen, and any other value stores the token and
 * opens registration.
 */
package com.mall.trade.module_user_login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.mod_user_register.ui.activity.UserRegisterActivity;
import com.mall.trade.module_order.dialog.ConfirmDialog;
import com.mall.trade.module_user_login.model.LoginRegisterModel;
import com.mall.trade.module_user_login.po.LoginRegisterPo;
import com.mall.trade.module_user_login.vo.LoginRegisterParams;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.LoginActionEventHandler;
import com.mall.trade.util.MsgPushUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.widget.ProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;

public class TabanGrantActivity extends BaseActivity {
    private String mobile;
    private String code;
    private String deviceCode;

    public static void launch(Activity context, String mobile, String code, String deviceCode) {
        Intent intent = new Intent(context, TabanGrantActivity.class);

        intent.putExtra("mobile", mobile);
        intent.putExtra("code", code);
        intent.putExtra("deviceCode", deviceCode);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_taban_grant);
        transparentStatusBar();
        switchStatusColor(true);
        // Extras are read before initView, so the fields are filled before any button can send
        // them.
        handleIntentData();
        initView();
    }

    private void handleIntentData() {
        Intent intent = getIntent();

        mobile = intent.getStringExtra("mobile");
        code = intent.getStringExtra("code");
        deviceCode = intent.getStringExtra("deviceCode");
    }

    private void initView() {
        initTitleBar("授权");
        findViewById(R.id.logout_button).setOnClickListener(this::logout);
        findViewById(R.id.confirm_button).setOnClickListener(this::confirm);
    }

    private void logout(View view) {
        askForLogout();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void askForLogout() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage("确定要退出登录？");
        // Confirming only finishes this screen; no stored login data is cleared here.
        dialog.setConfirmListener("确定", () -> {
            finish();
        });
        dialog.setCancelListener("取消", () -> {
            // nothing to do.
        });
        dialog.show();
    }

    private void confirm(View view) {
        ProgressDialog pd = new ProgressDialog(this);
        // The progress dialog is dismissed in onFinished below.
        pd.show();
        LoginRegisterModel model = new LoginRegisterModel();
        LoginRegisterParams params = new LoginRegisterParams();
        params.mobile = mobile;
        params.code = code;
        params.deviceCode = deviceCode;
        // is_authorize is the only request field not taken from the launch intent.
        params.is_authorize = 1;
        model.loginRegister(params, new OnRequestCallBack<LoginRegisterPo>() {
            @Override
            public void onSuccess(String requestTag, LoginRegisterPo resultPo) {
                // When the response reports failure, its server message is shown and the user
                // stays on this screen.
                if (resultPo.isSuccess()) {
                    loginSuccess(resultPo.data);
                } else {
                    ToastUtils.showToast(resultPo.message);
                }
            }

            @Override
            public void onFinished() {
                pd.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable exception, boolean isOnCallback) {

            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void loginSuccess(LoginRegisterPo.DataBean data) {
        // The status is saved under user_store_status before branching, so frozen and incomplete
        // accounts also leave it behind.
        SharePrefenceUtil.defaultCenter().putKeyForIntValue("user_store_status", data.store_status);
        if (data.store_status == 9 || data.store_status == 10) {
            // 账号被冻结
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setMessage("账号已冻结\n请联系业务经理");
            dialog.setConfirmListener("我知道了", () -> {
                // nothing to do.
            });
            dialog.show();
        } else if (data.store_status == 0) {//认证通过

            // Only whether account_id is non-empty is stored, as a boolean.
            SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("account_id", data.account_id.length() > 0);
            SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("checkOrder", data.account_roles.checkOrder);
            SharePrefenceUtil.defaultCenter().putKeyForValue("store_id", data.epet_store_id);
            SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", data.access_token);
            SharePrefenceUtil.defaultCenter().putKeyForValue("ac_id", data.ac_id);
            SharePrefenceUtil.defaultCenter().putKeyForValue("salesman_ac_id", data.salesman_ac_id);
            SharePrefenceUtil.defaultCenter().putKeyForValue("salesman_name", data.salesman_name);
            SharePrefenceUtil.defaultCenter().putKeyForValue("main_ac_id", data.main_ac_id);
            SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", data.saler_id);

            SharePrefenceUtil.defaultCenter().putKeyForValue("user_role", String.valueOf(data.role)); //身份

            // Login is announced twice: once as a broadcast with action LOGINSUCCESS and once as
            // an event bus code. Receivers of either kind are notified.
            sendBroadcast(new Intent("LOGINSUCCESS"));

            EventBusData eventBusData = new EventBusData();
            eventBusData.addCode(EventBusData.CODE_LOGIN_SUCCESS);
            EventbusUtil.post(eventBusData);

            // Every tracked activity except MainActivity is closed. MainActivity is started here
            // only when filterLoginAction returns false.
            AppManager.getInstance().popAllActivityExceptOne(MainActivity.class);
            if (!LoginActionEventHandler.filterLoginAction(this)) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            finish(); // finish self.
        } else {
            // Accounts that are neither approved nor frozen still have their token and saler id
            // saved and push info set up before the next screen opens.
            SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", data.access_token);
            SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", data.saler_id);
            MsgPushUtil.initPushInfo(this.getApplicationContext());
            if (data.store_status == 6) {
                UserAuthResultActivity.launch(this);
                finish();
            } else {
                // This branch also saves the status under store_status, a key separate from
                // user_store_status.
                SharePrefenceUtil.defaultCenter().putKeyForIntValue("store_status", data.store_status);
                UserRegisterActivity.launch(this);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the logout button, asking for confirmation instead of finishing at
        // once.
        askForLogout();
    }
}
