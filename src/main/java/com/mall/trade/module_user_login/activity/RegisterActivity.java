/*
 * Drives a phone-number registration screen: the user enters a phone number, requests an SMS or
 * voice verification code, then submits the number and code to the presenter. Sending an SMS code
 * first asks the presenter whether a captcha check is needed; the answer arrives in needGee, which
 * either runs the GT3 captcha flow in GeetestListener (button click, data request, dialog result,
 * success) before the SMS request, or requests the SMS at once. RegisterHandler runs a one-second
 * countdown on the send button, sharing SMS_CODE_COUNT_TIMES with the activity. On success the
 * token is stored, login is announced, the store-information flow opens and this screen finishes.
 */
package com.mall.trade.module_user_login.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.mall.trade.R;
import com.mall.trade.module_register.ui.activity.StoreInformationActivity;
import com.mall.trade.module_register.vo.StoreInformationParam;
import com.mall.trade.module_user_login.entity.LoginVoiceParamter;
import com.mall.trade.module_user_login.entity.RegisterResp;
import com.mall.trade.module_user_login.presenter.RegisterPresenter;
import com.mall.trade.module_user_login.view.IRegisterView;
import com.mall.trade.plugin.PGPluginUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

/**
 * 注册页面
 */
public class RegisterActivity extends MyBaseActivity<IRegisterView, RegisterPresenter<IRegisterView>> implements IRegisterView, View.OnClickListener {
    EditText editText_phone;
    EditText editText_code;
    TextView textView_sendcode;
    TextView registerBtn;
    /**
     * Source tag sent with every SMS, voice-code and captcha-result request made from this screen.
     */
    String source = "1";
    private AlertDialog dialog;
    /**
     * Seconds left on the resend countdown; RegisterHandler decrements it and restores it to 60
     * when it reaches zero.
     */
    private int SMS_CODE_COUNT_TIMES = 60;
    RegisterHandler handler;
    //管控相关
    private GT3GeetestUtils gt3GeetestUtils;
    /**
     * Kept as a field because requestGeetestDataSuccess later writes the server's captcha data
     * into this same config object.
     */
    private GT3ConfigBean gt3ConfigBean;

    public static void launch(Activity context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        handler = new RegisterHandler();
        initView();
    }


    private void initView() {
        editText_phone = (EditText) findViewById(R.id.register_et_phone);
        editText_code = (EditText) findViewById(R.id.register_et_code);
        textView_sendcode = (TextView) findViewById(R.id.register_tv_sendcode);
        registerBtn = (TextView) findViewById(R.id.register_tv_login);
        // The button starts disabled and only VerifyCodeTextWatcher turns it back on, once the
        // phone has 11 characters and the code has exactly 6.
        registerBtn.setEnabled(false);
        editText_phone.addTextChangedListener(new PhoneTextWatcher());
        editText_code.addTextChangedListener(new VerifyCodeTextWatcher());
        registerBtn.setOnClickListener(this);
        textView_sendcode.setOnClickListener(this);
        findViewById(R.id.register_tv_nocode).setOnClickListener(this);
        findViewById(R.id.register_iv_back).setOnClickListener(this);
        findViewById(R.id.protocolBtn).setOnClickListener(this);
    }

    /**
     * Shared by the sending, failure, captcha-closed and countdown-finished paths to set the send
     * button's label and clickability together.
     */
    private void resetSendCodeStatus(String text, boolean isEnable) {
        textView_sendcode.setText(text);
        textView_sendcode.setEnabled(isEnable);
    }

    /**
     * Builds a new captcha helper and config on each call and starts its custom flow; the
     * GeetestListener callbacks then carry the flow on, and the fields must be set before
     * requestGeetestDataSuccess or the result callbacks run.
     */
    private void initGeetestBtn() {
        gt3GeetestUtils = new GT3GeetestUtils(RegisterActivity.this);
        gt3ConfigBean = new GT3ConfigBean();
        // 设置验证模式
        gt3ConfigBean.setPattern(1);
        // 设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        // 设置语言
        gt3ConfigBean.setLang(null);
        // 设置加载webview超时时间，单位毫秒
        gt3ConfigBean.setTimeout(10000);
        // 设置webview请求超时，单位毫秒
        gt3ConfigBean.setWebviewTimeout(10000);
        // 设置回调监听
        gt3ConfigBean.setListener(new GeetestListener());
        gt3GeetestUtils.init(gt3ConfigBean);
        gt3GeetestUtils.startCustomFlow();
    }

    /**
     * Null-checked so onDestroy can call it whether or not a captcha was ever started.
     */
    private void releaseGeetestBtn() {
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
            gt3GeetestUtils = null;
        }
        gt3ConfigBean = null;
    }

    /**
     * 语音验证码
     */
    private void sendVoiceCode() {
        // Only the length is checked, so any 11 characters pass; digits are not verified.
        if (editText_phone.getText().toString().length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        mShowDialog();
    }

    /**
     * 接听
     */
    private void receiveAudioCode() {
        if (editText_phone.getText().toString().length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        // The dialog is dismissed only after the number passes the check, so editing the number to
        // an invalid one leaves the dialog open with a toast.
        dialog.dismiss();
        LoginVoiceParamter loginVoiceParamter = new LoginVoiceParamter();
        loginVoiceParamter.setPhone( editText_phone.getText().toString());
        loginVoiceParamter.setSource(source);
        LoginGetVoiceCodeActivity.launch(this,loginVoiceParamter);
    }

    /**
     * Creates a new dialog on each call and stores it in the dialog field, which onClick and
     * receiveAudioCode later dismiss; both dialog buttons route back through this activity's
     * onClick.
     */
    public void mShowDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        dialog = new AlertDialog.Builder(this).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // The custom layout is placed on the window after show(), once the dialog's window has
        // been set up.
        dialog.getWindow().setContentView(view);
        dialog.setCancelable(false);
        ImageView iv_top = (ImageView) view.findViewById(R.id.dialog_iv_top);
        TextView tv_title = (TextView) view.findViewById(R.id.dialog_tips_text_bold);
        TextView tv_content = (TextView) view.findViewById(R.id.dialog_tips_text);
        TextView tv_close = (TextView) view.findViewById(R.id.dialog_tips_cancle);
        TextView tv_commit = (TextView) view.findViewById(R.id.dialog_tips_enter);
        iv_top.setBackgroundResource(R.drawable.icon_true);
        tv_title.setVisibility(View.GONE);
        tv_content.setText("我们将以语音的形式为您下发验证码，请注意接听来电");
        tv_commit.setText("接听");
        tv_close.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    private void sendVerifyCode() {
        String phoneNum = editText_phone.getText().toString();
        if (phoneNum.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        // The button stays disabled with the sending label until sendSMSCodeSuccess starts the
        // countdown, or a failure or closed captcha restores it.
        resetSendCodeStatus("发送中...", false);
        //判断是否启用管控
        mPresenter.needGee(phoneNum,source);
    }

    /**
     * Only emptiness is checked here; the 11-character and 6-character rule is enforced by the
     * button's enabled state instead.
     */
    private void userRegister() {

        String phoneNum = editText_phone.getText().toString();

        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        String verifyCode = editText_code.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast("请输入正确的验证码");
            return;
        }
        mPresenter.userRegister(getApplicationContext(),phoneNum, verifyCode);
    }

    @Override
    public void needGee(boolean isNeed) {
        if (isNeed) {
            initGeetestBtn();
        } else {
            realGetSmsCode();
        }
    }

    private void realGetSmsCode() {
        mPresenter.getSmsCode(getApplicationContext(),editText_phone.getText().toString(),source);
    }

    /**
     * Stores the access token, then sends both a broadcast and an event-bus login message so other
     * screens can react, before opening the next step.
     */
    @Override
    public void registerSuccess(RegisterResp result) {
        //登录成功
        PGPluginUtils.setAccessToken_Native(result.getAccess_token());
        sendBroadcast(new Intent("LOGINSUCCESS"));
        EventBusData eventBusData = new EventBusData();
        eventBusData.addCode(EventBusData.CODE_LOGIN_SUCCESS);
        EventbusUtil.post(eventBusData);

        StoreInformationParam storeInformationParam = new StoreInformationParam();
        storeInformationParam.setStep(1);
        storeInformationParam.setCanSkip(true);
        // Opens the store-information form at step 1 with skipping allowed; finish() afterwards
        // keeps Back from returning to this form.
        StoreInformationActivity.skip(this, storeInformationParam,null);

        finish();
    }

    @Override
    public void registerFail(int code) {
        // Only code 100001 is handled: the code field is cleared and focused, which also disables
        // the register button through VerifyCodeTextWatcher; other codes change nothing here.
        switch (code) {
            case 100001:
                editText_code.setText("");
                editText_code.requestFocus();
                break;

        }
    }

    @Override
    public void sendSMSCodeSuccess() {
        //开始倒计时
        handler.sendEmptyMessage(handler.MSG_SMS_COUNT);
    }

    @Override
    public void sendSMSCodeFail() {
        resetSendCodeStatus("发送验证码", true);
    }

    @Override
    public void requestGeetestDataSuccess(JSONObject geetestDataJson) {
        // Relies on initGeetestBtn having created the config and helper, since this is reached
        // only from the captcha button click.
        gt3ConfigBean.setApi1Json(geetestDataJson);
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
    public void onClick(View v) {
        // One listener serves the screen's views and the voice-code dialog's two buttons.
        switch (v.getId()) {
            case R.id.register_tv_sendcode:
                sendVerifyCode();
                break;
            case R.id.register_tv_nocode:
                sendVoiceCode();
                break;
            case R.id.register_tv_login:
                userRegister();
                break;
            case R.id.dialog_tips_cancle:
                dialog.dismiss();
                break;
            case R.id.dialog_tips_enter:
                receiveAudioCode();
                break;
            case R.id.register_iv_back:
                onBackPressed();
                break;
            case R.id.protocolBtn:
                UrlHandler.handleJumpUrl(this, "login/registerCommon.html", null);
                break;
        }
        // Tracking runs after every click, including IDs matched by no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseGeetestBtn();
        // Drops any pending countdown message so none is handled after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    protected RegisterPresenter create_mvp_presenter() {
        return new RegisterPresenter<>();
    }

    @Override
    protected IRegisterView get_mvp_view() {
        return this;
    }

    /**
     * Created in onCreate on the main thread, so its messages run there and may touch views.
     * Worked count: starting at 60, each message decrements and shows the value, 59s, 58s and so
     * on, rescheduling one second later; the message that reaches 0 shows 0s, then resets to 60
     * and re-enables the button, giving 60 messages across about 59 seconds.
     */
    class RegisterHandler extends Handler {
        private int MSG_SMS_COUNT = 101;

        public RegisterHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SMS_COUNT) {
                SMS_CODE_COUNT_TIMES--;
                textView_sendcode.setText(SMS_CODE_COUNT_TIMES + "s");
                if (SMS_CODE_COUNT_TIMES > 0) {
                    handler.sendEmptyMessageDelayed(MSG_SMS_COUNT, 1000);
                } else {
                    SMS_CODE_COUNT_TIMES = 60;
                    resetSendCodeStatus("发送验证码", true);
                }
            }
        }
    }

    /**
     * Captcha sequence: onButtonClick asks the presenter for challenge data, onDialogResult sends
     * the user's answer for checking, and onSuccess finally requests the SMS; onClosed and
     * onFailed restore the send button instead.
     */
    private class GeetestListener extends GT3Listener {
        @Override
        public void onReceiveCaptchaCode(int i) {

        }

        @Override
        public void onDialogResult(String s) {
            mPresenter.requestGeetestResult(s,source);
        }

        @Override
        public void onStatistics(String s) {

        }

        @Override
        public void onClosed(int i) {
            resetSendCodeStatus("发送验证码", true);
        }

        @Override
        public void onSuccess(String s) {
            realGetSmsCode();
        }

        @Override
        public void onFailed(GT3ErrorBean gt3ErrorBean) {
            // The SDK's error description is shown to the user as-is.
            ToastUtils.showToast(gt3ErrorBean.errorDesc);
            resetSendCodeStatus("发送验证码", true);
        }

        @Override
        public void onButtonClick() {
            mPresenter.requestGeetestData();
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
            // At exactly 11 characters the keyboard is hidden and focus leaves the phone field;
            // the register button is not updated here.
            if (s.length() == 11) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText_code.getWindowToken(), 0);
                editText_phone.clearFocus();
            }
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
            // The keyboard hides at 6 or more characters, but the button below is enabled only at
            // exactly 6, so a 7-character code keeps it disabled.
            if (s.length() >= 6) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText_code.getWindowToken(), 0);
                editText_code.clearFocus();

            }
            // Re-evaluated only when the code changes, so editing the phone number afterwards
            // leaves the button state as it was.
            registerBtn.setEnabled(editText_phone.length() == 11 && s.length() == 6);
        }
    }
}
