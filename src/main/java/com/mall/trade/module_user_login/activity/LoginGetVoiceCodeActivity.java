/*
 * Screen that requests a voice verification code for a phone number passed in through launch, then
 * registers or logs in with the typed code. Tapping send calls the presenter's needGee; when a
 * Geetest check is required, GeetestListener and the presenter pass challenge data back and forth
 * (requestGeetestData, requestGeetestDataSuccess, requestGeetestResult, then the success or failed
 * dialog), and only a passed check reaches realGetVoiceCode. A successful send starts a
 * once-per-second countdown in LoginVoiceHandler, and the send button stays disabled until it
 * ends. The source value, "1" for register and "2" for login, picks the titles and which presenter
 * call the login button makes.
 */
package com.mall.trade.module_user_login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_user_login.entity.LoginResp;
import com.mall.trade.module_user_login.entity.LoginVoiceParamter;
import com.mall.trade.module_user_login.entity.RegisterResp;
import com.mall.trade.module_user_login.presenter.LoginVoicePresenter;
import com.mall.trade.module_user_login.view.ILoginVoiceView;
import com.mall.trade.plugin.PGPluginUtils;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

/**
 * 获取语音验证码页面
 */


public class LoginGetVoiceCodeActivity extends MyBaseActivity<ILoginVoiceView, LoginVoicePresenter<ILoginVoiceView>>
        implements ILoginVoiceView, View.OnClickListener {

    /**
     * Seconds left in the resend countdown; LoginVoiceHandler decrements it and puts it back to 60
     * when it reaches zero, so each send starts from 60.
     */
    private int SMS_CODE_COUNT_TIMES = 60;
    /**
     * Phone and mode come only from the launch parameters; source "1" means register and "2"
     * login, as initView and userLogin test.
     */
    String phoneNum;
    String source;
    private TextView textView_title;
    private TextView textView_sendcode;
    private TextView textView_login;

    private TextView textView_tex;
    private EditText editText_code;
    LoginVoiceHandler handler;

    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;
    private TextView txPhone;

    /**
     * The parameter object goes under the "paramters" key, which initIntentParam reads back as a
     * Serializable, so the two key strings must match.
     */
    public static void launch(Activity activity, LoginVoiceParamter paramter) {
        Intent intent = new Intent(activity, LoginGetVoiceCodeActivity.class);
        intent.putExtra("paramters", paramter);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize mode shrinks the layout above the keyboard so the code field and button stay
        // reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_login_getvoicecode);
        handler = new LoginVoiceHandler();
        // Must run before initView, which reads source and phoneNum; the handler is created first
        // so it exists when sendVoiceCodeSuccess posts to it.
        initIntentParam();
        initView();
    }

    private void initIntentParam() {
        Intent intent = getIntent();
        if (intent == null)
            return;
        LoginVoiceParamter paramter = (LoginVoiceParamter) intent.getSerializableExtra("paramters");
        phoneNum = paramter.getPhone();
        source = paramter.getSource();
    }

    private void initView() {
        textView_title = (TextView) findViewById(R.id.getvoicecode_iv_title);
        textView_sendcode = (TextView) findViewById(R.id.getvoicecode_tv_sendcode);
        txPhone = (TextView) findViewById(R.id.txPhone);
        textView_login = (TextView) findViewById(R.id.getvoicecode_tv_login);
        editText_code = (EditText) findViewById(R.id.getvoicecode_et_code);
        textView_tex = (TextView) findViewById(R.id.getvoicecode_tv_tex);
        editText_code.addTextChangedListener(new VerifyCodeTextWatcher());

        textView_sendcode.setOnClickListener(this);
        textView_login.setOnClickListener(this);
        findViewById(R.id.getvoicecode_iv_back).setOnClickListener(this);

        // Login stays disabled until VerifyCodeTextWatcher sees exactly six characters.
        textView_login.setEnabled(false);
        if (source.equals("1")) {
            textView_title.setText("注册");
            textView_login.setText("注册");
        }

        txPhone.setText(phoneNum);
    }

    /**
     * Used by every path that ends a send attempt (closed or failed captcha, failed send,
     * countdown end) to restore the button text and clickability.
     */
    private void resetSendCodeStatus(String text, boolean enable) {
        textView_sendcode.setText(text);
        textView_sendcode.setEnabled(enable);
    }

    /*
     * 初始化按钮
     */
    private void initGeetestBtn() {
        //创建验证管理器
        gt3GeetestUtils = new GT3GeetestUtils(this);
        //配置bean文件
        gt3ConfigBean = new GT3ConfigBean();
        //设置式样
        gt3ConfigBean.setPattern(1);
        //设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        //设置语言
        gt3ConfigBean.setLang(null);
        //设置超时时长
        gt3ConfigBean.setTimeout(10000);
        //设置webview加载超时时长
        gt3ConfigBean.setWebviewTimeout(10000);
        //设置回调监听
        gt3ConfigBean.setListener(new GeetestListener());
        //创建验证码
        gt3GeetestUtils.init(gt3ConfigBean);
        // From here the flow runs through the listener: onButtonClick asks the presenter for
        // challenge data, which requestGeetestDataSuccess hands back to the SDK.
        gt3GeetestUtils.startCustomFlow();
    }

    /**
     * Called from onDestroy; nulling the fields makes the null check skip a second destroy.
     */
    private void releaseGeetestBtn() {
        //释放资源
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
            gt3GeetestUtils = null;
        }
        gt3ConfigBean = null;
    }

    private class GeetestListener extends GT3Listener {

        @Override
        public void onDialogResult(String result) {
            // Sends the user's captcha answer for server checking; the outcome returns through
            // requestGeetestResultSuccess or requestGeetestResultFail.
            mPresenter.requestGeetestResult(result, source);
        }

        @Override
        public void onClosed(int i) {
            // Closing the dialog abandons the send, so the button is re-enabled for another try.
            resetSendCodeStatus("发送语音验证码", true);
        }

        @Override
        public void onStatistics(String result) {
        }

        @Override
        public void onSuccess(String result) {
            // Only a passed check triggers the actual voice-code request.
            realGetVoiceCode();
        }

        @Override
        public void onFailed(GT3ErrorBean error) {
            ToastUtils.showToast(error.errorDesc);
            resetSendCodeStatus("发送语音验证码", true);
        }

        @Override
        public void onButtonClick() {
            mPresenter.requestGeetestData();
        }

        @Override
        public void onReceiveCaptchaCode(int i) {
        }
    }


    /**
     * 登陆
     */
    private void userLogin() {
        // The phone comes from the launch parameters, not an input field, so an empty value means
        // the caller passed none.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }

        String code = editText_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入正确的验证码");
            return;
        }

        // Source picks the presenter call and any other value sends nothing; results return
        // through registerSuccess/registerFail or userLoginSuccess/userLoginFail.
        if ("1".equals(source)) {
            mPresenter.userRegister(getApplicationContext(), phoneNum, code);//注册
        } else if ("2".equals(source)) {
            mPresenter.userLogin(getApplicationContext(), phoneNum, code);//登陆
        }


    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        // Disabled while the presenter decides through needGee whether a Geetest check must come
        // first, so repeated taps cannot start parallel requests.
        resetSendCodeStatus("发送中...", false);
        mPresenter.needGee(phoneNum, source);

    }

    @Override
    public void requestGeetestDataSuccess(JSONObject registerData) {
        // The presenter's challenge JSON must be set on the config before getGeetest, which shows
        // the captcha built from it.
        gt3ConfigBean.setApi1Json(registerData);
        gt3GeetestUtils.getGeetest();
    }

    @Override
    public void requestGeetestResultSuccess() {
        gt3GeetestUtils.showSuccessDialog();
    }

    @Override
    public void requestGeetestResultFail() {
        gt3GeetestUtils.showFailedDialog();
    }

    @Override
    public void needGee(boolean needGee) {
        if (needGee) {
            initGeetestBtn();
        } else
            realGetVoiceCode();
    }

    private void realGetVoiceCode() {
        mPresenter.getVoiceVerifyCode(getApplicationContext(), phoneNum, source);
    }

    /**
     * 注册成功
     */
    @Override
    public void registerSuccess(RegisterResp registerResp) {
        // Stores the new token, alerts every MyBaseActivity receiver through the LOGINSUCCESS
        // broadcast and posts a login event on the event bus before leaving.
        PGPluginUtils.setAccessToken_Native(registerResp.getAccess_token());
        sendBroadcast(new Intent("LOGINSUCCESS"));
        EventBusData eventBusData = new EventBusData();
        eventBusData.addCode(EventBusData.CODE_LOGIN_SUCCESS);
        EventbusUtil.post(eventBusData);
        onBackPressed();
    }

    @Override
    public void registerFail(int msgCode) {
        // Only code 100001 clears and refocuses the typed verification code for re-entry; other
        // codes leave the field as it is.
        if (msgCode == 100001)
        {
            editText_code.setText("");
            editText_code.requestFocus();
        }
    }

    /**
     * 获取验证码成功
     */
    @Override
    public void sendVoiceCodeSuccess() {
        textView_tex.setText("语音验证码已发送至" + phoneNum + "，请注意接听");
        // The first message is handled at once, so the button shows "59s" right away and counts
        // down from there.
        handler.sendEmptyMessage(handler.MSG_SMS_COUNT);
    }

    /**
     * 获取验证码失败
     */
    @Override
    public void sendVoiceCodeFail() {
        // Clears the hint and re-enables sending so the user can retry.
        textView_tex.setText("");
        resetSendCodeStatus("发送语音验证码", true);
    }

    /**
     * 登陆成功
     */
    @Override
    public void userLoginSuccess(LoginResp register) {
        PGPluginUtils.setTabBarBadgeValue_Native(register.getNum(), 3);
        PGPluginUtils.setAccessToken_Native(register.getAccess_token());
        // Stores whether the account id is non-empty, not the id itself.
        SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("account_id",
                register.getAccount_id().length() > 0);
        SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("checkOrder",
                register.getAccount_roles().isCheckOrder());
        sendBroadcast(new Intent("LOGINSUCCESS"));
        // Clears the activity stack down to MainActivity so back navigation does not return to the
        // login screens.
        AppManager.getInstance().popAllActivityExceptOne(MainActivity.class);
        finish();
    }

    /**
     * 登陆失败
     */
    @Override
    public void userLoginFail(int msgCode) {
        if (msgCode == 100001)//登录失败
        {
            editText_code.setText("");
            editText_code.requestFocus();

        }
    }

    @Override
    protected LoginVoicePresenter create_mvp_presenter() {
        return new LoginVoicePresenter();
    }

    @Override
    protected ILoginVoiceView get_mvp_view() {
        return this;
    }

    /**
     * 文本变化监听
     */
    class VerifyCodeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Six or more characters hide the keyboard, but login enables only at exactly six; for
            // example, seven characters hide the keyboard yet keep the button disabled.
            if (s.length() >= 6) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText_code.getWindowToken(), 0);
                editText_code.clearFocus();
            }
            textView_login.setEnabled(s.length() == 6);
        }
    }

    class LoginVoiceHandler extends Handler {
        private int MSG_SMS_COUNT = 101;

        @Override
        public void handleMessage(Message msg) {
            // Each message decrements once and schedules the next after 1000 ms, so from 60 the
            // button reads 59s down to 0s over about a minute; at zero the count resets to 60 and
            // sending is re-enabled.
            if (msg.what == MSG_SMS_COUNT) {
                SMS_CODE_COUNT_TIMES--;
                textView_sendcode.setText(SMS_CODE_COUNT_TIMES + "s");
                if (SMS_CODE_COUNT_TIMES > 0) {
                    sendEmptyMessageDelayed(MSG_SMS_COUNT, 1000);
                } else {
                    SMS_CODE_COUNT_TIMES = 60;
                    resetSendCodeStatus("发送语音验证码", true);
                    textView_tex.setText("");
                }

            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getvoicecode_iv_back:
                onBackPressed();
                break;
            case R.id.getvoicecode_tv_login:
                userLogin();
                break;
            case R.id.getvoicecode_tv_sendcode:
                sendCode();
                break;
        }
        // Reports every click to the analytics SDK, including views not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the Geetest manager if a check created one.
        releaseGeetestBtn();
    }
}
