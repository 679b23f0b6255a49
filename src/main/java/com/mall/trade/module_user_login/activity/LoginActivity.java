/*
 * Runs phone-number login with an SMS code. The user enters an 11-digit number, asks for a code,
 * types the 6-character code and logs in; a second route sends a voice code through a confirm
 * dialog and LoginGetVoiceCodeActivity. Asking for a code goes from sendVerifyCode to the
 * presenter's needGee, then back to needGee(boolean), which either asks for the SMS at once or
 * first runs the Geetest slide check; GeetestListener and the presenter callbacks pass data
 * between SDK and server until realGetSmsCode is reached. A sent code starts a 60-second countdown
 * on the send button, run by LoginHandler, while failures or a closed check reset the button. A
 * successful login stores the token and account flags, notifies listeners and returns to
 * MainActivity.
 */
package com.mall.trade.module_user_login.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drew.netlib.NetConfigDefine;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_test_setting.activity.TestSettingActivity;
import com.mall.trade.module_test_setting.constant.TestSettingConfig;
import com.mall.trade.module_user_login.entity.LoginResp;
import com.mall.trade.module_user_login.entity.LoginVoiceParamter;
import com.mall.trade.module_user_login.presenter.LoginPresenter;
import com.mall.trade.module_user_login.view.ILoginView;
import com.mall.trade.plugin.PGPluginUtils;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The activity is both the MVP view given to LoginPresenter by get_mvp_view and the one click
 * listener for its own buttons and for the voice dialog's buttons; onClick routes clicks by view
 * id.
 */
public class LoginActivity extends MyBaseActivity<ILoginView, LoginPresenter<ILoginView>> implements ILoginView, View.OnClickListener {

    /**
     * Source value sent unchanged with every slide-check result, SMS code request and voice code
     * request.
     */
    private final String PARAM_SOURCE = "2";

    /**
     * Created in onCreate, then cleared of messages and nulled in onDestroy; it drives the
     * send-button countdown.
     */
    private LoginHandler handler;

    /**
     * Seconds left in the countdown; put back to 60 when it reaches zero so the next send starts
     * over.
     */
    private int SMS_CODE_COUNT_TIMES = 60;

    private EditText editText_phone;
    EditText editText_code;

    private TextView textView_sendcode;
    private TextView textView_nocode;
    private TextView loginBtn;

    /**
     * Built anew by initGeetestBtn for each check and released in onDestroy; the requestGeetest
     * callbacks use these without null checks, so they must only arrive after initGeetestBtn has
     * run.
     */
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;

    /**
     * Voice-code prompt built by mShowDialog; onClick and receiveAudioCode dismiss it, so they
     * rely on it having been shown first.
     */
    private AlertDialog dialog;

    /**
     * 页面跳转
     *
     * @param activity
     */
    public static void launch(Activity activity) {
        // Opens NewLoginActivity, not this class.
        Intent intent = new Intent(activity, NewLoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 页面跳转
     *
     * @param fragment
     * @param requestCode
     */
    public static void launch(Fragment fragment, Integer requestCode) {
        Intent intent = new Intent(fragment.getActivity(), NewLoginActivity.class);
        // Started for a result so the fragment gets its own request code back when the login
        // screen closes.
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resizes the window when the keyboard opens so the fields and login button can stay in
        // view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setContentView(R.layout.activity_login);
        // Created on the main thread, so countdown messages are handled on the UI thread and may
        // touch views.
        handler = new LoginHandler();

        initView();

        initTestSettingConfig();

        //测试版本可初始化验证码
        fillSmsCode();
    }

    private void initView() {
        textView_sendcode = findViewById(R.id.login_tv_sendcode);
        textView_nocode = findViewById(R.id.login_tv_nocode);
        editText_phone = findViewById(R.id.login_et_phone);
        editText_code = findViewById(R.id.login_et_code);
        loginBtn = findViewById(R.id.login_tv_login);
        loginBtn.setEnabled(false);

        findViewById(R.id.login_tv_register).setOnClickListener(this);
        findViewById(R.id.login_iv_back).setOnClickListener(this);

        editText_phone.addTextChangedListener(new PhoneTextWatcher());
        editText_code.addTextChangedListener(new VerifyCodeTextWatcher());

        textView_sendcode.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        textView_nocode.setOnClickListener(this);
    }

    /**
     * On debug servers only, shows a helper button that fetches the current code for the typed
     * phone from a console tool and writes it into the code field. That setText fires
     * VerifyCodeTextWatcher, so a 6-character code with an 11-digit phone enables login. Errors
     * and cancellations do nothing.
     */
    private void fillSmsCode() {
        if (!NetConfigDefine.DebugServer()) {
            return;
        }

        View smsButton = findViewById(R.id.smsCodeBtn);
        smsButton.setVisibility(View.VISIBLE);
        smsButton.setOnClickListener(v -> {
            String phone = editText_phone.getText().toString();
            if (phone.length() < 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RequestParams params = new RequestParams("http://api.console.example/v1/tools/get_code");
            params.addBodyParameter("mobile", phone);
            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // The response must hold data.code; if parsing fails the code field keeps
                        // its text.
                        JSONObject object =  new JSONObject(result);
                        JSONObject data = object.getJSONObject("data");
                        String code = data.getString("code");
                        editText_code.setText(code);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
            // Analytics click tracking, sent after the request is queued.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 重置发送验证码状态
     *
     * @param text
     * @param enabled
     */
    private void resetSendCodeStatus(String text, boolean enabled) {
        // Used both to lock the button while a send is in flight and to restore it after a failure
        // or a closed check.
        textView_sendcode.setText(text);
        textView_sendcode.setEnabled(enabled);
    }

    /**
     * 开始滑动验证
     */
    private void initGeetestBtn() {
        gt3GeetestUtils = new GT3GeetestUtils(this);

        // 配置bean文件
        gt3ConfigBean = new GT3ConfigBean();
        // 设置验证模式
        gt3ConfigBean.setPattern(1);
        // 设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        // 设置语言
        gt3ConfigBean.setLang(null);
        // 设置超时时间，单位毫秒
        gt3ConfigBean.setTimeout(10000);
        // 设置webview请求超时
        gt3ConfigBean.setWebviewTimeout(10000);

        // GeetestListener ties SDK events to the presenter: the button click fetches check data,
        // the dialog result goes to the server, and success asks for the SMS code.
        gt3ConfigBean.setListener(new GeetestListener());

        gt3GeetestUtils.init(gt3ConfigBean);
        // Starts the custom flow; the SDK then calls onButtonClick, which begins the data request.
        gt3GeetestUtils.startCustomFlow();
    }

    /**
     * 释放滑动验证的数据
     */
    private void releaseGeetestBtn() {
        // The null check lets this run when no check was ever started.
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
            gt3GeetestUtils = null;
        }
        gt3ConfigBean = null;
    }

    /**
     * 点击获取验证码弹框
     */
    public void mShowDialog() {
        View root = LayoutInflater.from(LoginActivity.this).inflate(R.layout.dialog_tips, null);
        //初始化控件
        dialog = new AlertDialog.Builder(LoginActivity.this).create();
        // A transparent background lets the custom layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // The custom view is set on the window after show(), so it replaces the layout the alert
        // dialog puts in place when shown.
        dialog.getWindow().setContentView(root);
        // Not cancelable, so the user must press one of the two buttons.
        dialog.setCancelable(false);
        ImageView imageView = root.findViewById(R.id.dialog_iv_top);
        TextView text_bold = root.findViewById(R.id.dialog_tips_text_bold);
        TextView text = root.findViewById(R.id.dialog_tips_text);
        TextView cancel = root.findViewById(R.id.dialog_tips_cancle);
        TextView enter = root.findViewById(R.id.dialog_tips_enter);
        imageView.setBackgroundResource(R.drawable.icon_true);
        text_bold.setVisibility(View.GONE);
        text.setText("我们将以语音的形式为您下发验证码，请注意接听来电");
        enter.setText("确定");
        // Both buttons go to the activity's onClick, which tells them apart by id.
        cancel.setOnClickListener(this);
        enter.setOnClickListener(this);
    }

    /**
     * 初始化配置
     */
    private void initTestSettingConfig() {
        // Runs only when the test-setting switch is on; otherwise the update entry stays hidden.
        if (!TestSettingConfig.isOpenTestSettting) {
            return;
        }
        // Shows the current domain names as a toast when a listener is registered and the text is
        // not empty.
        if (TestSettingActivity.mTestSettingConfigListener != null) {
            String domainNames = TestSettingActivity.mTestSettingConfigListener.getCurrentDomainNames();
            if (!TextUtils.isEmpty(domainNames)) {
                Toast.makeText(this, domainNames, Toast.LENGTH_SHORT).show();
            }
        }
        TextView updateTv = (TextView) findViewById(R.id.tv_update_url);
        updateTv.setVisibility(View.VISIBLE);
        updateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent testSettingIntent = new Intent(LoginActivity.this, TestSettingActivity.class);
                startActivity(testSettingIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 获取验证码
     */
    private void sendVerifyCode() {
        String phone = editText_phone.getText().toString();
        // Only exactly 11 characters pass; e.g. 10 digits shows the toast and nothing is sent.
        if (phone.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }

        // Locks the send button until the countdown starts or a failure path resets it, so
        // repeated taps send nothing more.
        resetSendCodeStatus("发送中...", false);

        // The presenter answers through needGee(boolean).
        mPresenter.needGee(phone, PARAM_SOURCE);
    }

    /**
     * 发送验证码成功，开始倒计时
     */
    @Override
    public void sendSMSCodeSuccess() {
        // The first tick runs at once: the counter goes from 60 to 59 and the button shows 59s.
        handler.sendEmptyMessage(handler.MSG_SMS_COUNT);
    }

    /**
     * 发送验证码失败，重置发送验证码状态
     */
    @Override
    public void sendSMSCodeFail() {
        resetSendCodeStatus("发送验证码", true);
    }

    /**
     * 登录
     */
    private void login() {
        // The button only enables with an 11-digit phone and a 6-character code, but the phone is
        // checked again here; the code check only rejects empty input.
        String phone = editText_phone.getText().toString();
        if (phone.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        String code = editText_code.getText().toString();
        if (code.length() <= 0) {
            ToastUtils.showToast("请输入正确的验证码");
            return;
        }

        // The result comes back through userLoginSuccess or userLoginFail.
        mPresenter.userLogin(getApplicationContext(), phone, code);
    }

    /**
     * 登录成功
     *
     * @param loginResp
     */
    @Override
    public void userLoginSuccess(LoginResp loginResp) {
        // Sets the badge on tab 3 to the returned count and hands the access token to the plugin
        // layer.
        PGPluginUtils.setTabBarBadgeValue_Native(loginResp.getNum(), 3);
        PGPluginUtils.setAccessToken_Native(loginResp.getAccess_token());
        // Stores only whether account_id is non-empty, not the id itself.
        SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("account_id", loginResp.getAccount_id().length() > 0);
        SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("checkOrder", loginResp.getAccount_roles().isCheckOrder());
        SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", loginResp.getSaler_id());

        // Preferences are written before the broadcast and the event bus post, so listeners that
        // read them see the new values.
        sendBroadcast(new Intent("LOGINSUCCESS"));

        EventBusData data = new EventBusData();
        data.addCode(EventBusData.CODE_LOGIN_SUCCESS);
        EventbusUtil.post(data);

        // Closes every other activity but MainActivity before finishing, so going back lands on
        // the main screen.
        AppManager.getInstance().popAllActivityExceptOne(MainActivity.class);
        finish();
    }

    /**
     * 登录失败
     */
    @Override
    public void userLoginFail(int errorCode) {
        // Only for this error code is the code field cleared and refocused; clearing also runs the
        // watcher, which disables login. Other codes leave the input as it is.
        if (errorCode == 100001) {
            editText_code.setText("");
            editText_code.requestFocus();
        }
    }

    //==========语音验证码==================================

    /**
     * 语音验证码
     */
    private void audioVerifyCode() {
        // Only checks the phone and shows the prompt; the voice request starts from the dialog's
        // confirm button.
        String phone = editText_phone.getText().toString();
        if (phone.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        //弹框
        mShowDialog();
    }

    /**
     * 接受语音验证码
     */
    private void receiveAudioCode() {
        String phone = editText_phone.getText().toString();
        // On an invalid number the dialog stays open and nothing is launched.
        if (phone.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }

        dialog.dismiss();

        // Passes phone and source to LoginGetVoiceCodeActivity, which takes over the voice code
        // request.
        LoginVoiceParamter loginVoiceParamter = new LoginVoiceParamter();
        loginVoiceParamter.setPhone(editText_phone.getText().toString());
        loginVoiceParamter.setSource(PARAM_SOURCE);
        LoginGetVoiceCodeActivity.launch(this, loginVoiceParamter);
    }

    //==========滑动验证码==================================

    /**
     * 判断是否需要滑动验证码
     *
     * @param appMessage
     */
    @Override
    public void needGee(boolean appMessage) {
        // True means a slide check must pass before any SMS is sent; false asks for the code right
        // away.
        if (appMessage) {
            initGeetestBtn();
        } else {
            realGetSmsCode();
        }
    }

    /**
     * 真正获取验证码
     */
    private void realGetSmsCode() {
        // Reads the phone from the field again; the outcome returns as sendSMSCodeSuccess or
        // sendSMSCodeFail.
        mPresenter.getSmsCode(getApplicationContext(), editText_phone.getText().toString(), PARAM_SOURCE);
    }

    /**
     * 请求滑动验证码成功
     *
     * @param object
     */
    @Override
    public void requestGeetestDataSuccess(JSONObject object) {
        // Gives the server's check data to the SDK before getGeetest shows the challenge;
        // gt3ConfigBean must come from an earlier initGeetestBtn.
        gt3ConfigBean.setApi1Json(object);
        gt3GeetestUtils.getGeetest();
    }

    @Override
    public void requestGeetestResultSuccess() {
        // The server accepted the dialog result, so the SDK's success dialog is shown.
        gt3GeetestUtils.showSuccessDialog();
    }

    @Override
    public void requestGeetestResultFail() {
        gt3GeetestUtils.showFailedDialog();
    }

    //==========系统回调==================================

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_tips_cancle://关闭弹框
                dialog.dismiss();
                break;
            case R.id.dialog_tips_enter://语音验证码
                receiveAudioCode();
                break;
            case R.id.login_tv_register://注册
                RegisterActivity.launch(this);
                break;
            case R.id.login_iv_back://返回
                onBackPressed();
                break;
            case R.id.login_tv_sendcode://获取验证码
                sendVerifyCode();
                break;
            case R.id.login_tv_login://登录
                login();
                break;
            case R.id.login_tv_nocode://语音验证码
                audioVerifyCode();
                break;
        }

        // Tracks every click, including ids with no matching case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        // Pending countdown messages are removed so no delayed tick updates views of a destroyed
        // activity; the slide-check helper is released first.
        super.onDestroy();
        releaseGeetestBtn();
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    //==========内部类==================================

    /**
     * 滑动验证码回调
     */
    private class GeetestListener extends GT3Listener {
        @Override
        public void onButtonClick() {
            // The SDK's button click starts the request for check data, answered by
            // requestGeetestDataSuccess.
            mPresenter.requestGeetestData();
        }

        @Override
        public void onDialogResult(String result) {
            // Sends the user's slide result to the server; the answer comes back as
            // requestGeetestResultSuccess or requestGeetestResultFail.
            mPresenter.requestGeetestResult(result, PARAM_SOURCE);
        }

        @Override
        public void onSuccess(String result) {
            // A passed check continues the normal send path by asking for the SMS code.
            realGetSmsCode();
        }

        @Override
        public void onFailed(GT3ErrorBean gt3ErrorBean) {
            // Shows the SDK's error text and gives the send button back.
            ToastUtils.showToast(gt3ErrorBean.errorDesc);
            resetSendCodeStatus("发送验证码", true);
        }

        @Override
        public void onStatistics(String result) {

        }

        @Override
        public void onClosed(int i) {
            // Closing the check without passing also gives the send button back.
            resetSendCodeStatus("发送验证码", true);
        }

        @Override
        public void onReceiveCaptchaCode(int i) {

        }
    }

    private class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // At 11 characters the keyboard hides and focus leaves the phone field.
            if (s.length() == 11) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(editText_code.getWindowToken(), 0);
                editText_phone.clearFocus();
            }
            // Login enables only for exactly 11 phone characters and exactly 6 code characters;
            // e.g. 11 and 5 keep it disabled.
            loginBtn.setEnabled((s.length() == 11) && (editText_code.length() == 6));
        }
    }

    private class VerifyCodeTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // The keyboard hides at 6 or more, but the button below enables only at exactly 6, so
            // a 7th character disables login again.
            if (s.length() >= 6) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(editText_code.getWindowToken(), 0);
                editText_code.clearFocus();
            }
            loginBtn.setEnabled((editText_phone.length() == 11) && (s.length() == 6));
        }
    }

    /**
     * LoginHandler
     */
    private class LoginHandler extends Handler {
        /**
         * Message id for one countdown tick.
         */
        private int MSG_SMS_COUNT = 101;

        private WeakReference<Activity> reference;

        public LoginHandler() {
            super();
        }

        public LoginHandler(Activity activity) {
            super();
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each tick lowers the counter, shows the seconds and, while time remains, queues the
            // next tick one second later through the outer handler field. At zero, 0s is shown and
            // then replaced at once: the counter goes back to 60 and the button is enabled with
            // its send label.
            if (msg.what == MSG_SMS_COUNT) {
                SMS_CODE_COUNT_TIMES--;
                textView_sendcode.setText(SMS_CODE_COUNT_TIMES + "s");
                if (SMS_CODE_COUNT_TIMES > 0) {
                    handler.sendEmptyMessageDelayed(MSG_SMS_COUNT, 1000);
                } else {
                    SMS_CODE_COUNT_TIMES = 60;
                    textView_sendcode.setEnabled(true);
                    textView_sendcode.setText("发送验证码");
                }
            }
        }
    }

    @Override
    protected LoginPresenter create_mvp_presenter() {
        // Presenter whose callbacks arrive through the ILoginView methods of this activity.
        return new LoginPresenter();
    }

    @Override
    protected ILoginView get_mvp_view() {
        // The activity itself is the view the presenter reports to.
        return this;
    }

}
