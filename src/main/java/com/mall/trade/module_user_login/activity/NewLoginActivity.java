/*
 * Drives the phone-number login screen: it formats and validates the phone and code inputs, then
 * sends them to the presenter for login or registration. A code request passes through the
 * presenter's captcha check and then either a GT3GeetestUtils flow or a CaptchaDialog flow before
 * the SMS or voice code is fetched. The presenter answers through the LoginContract.View
 * callbacks. These read the shared fields requestSms, SMS_CODE_COUNT_TIMES and the Geetest
 * objects, and LoginHandler uses them to run a one-second countdown on the send button. One-tap
 * verification, WXLogin and guest browsing are also offered, and on success the returned account
 * fields are stored in shared preferences before the screen routes onward.
 */
package com.mall.trade.module_user_login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.drew.netlib.NetConfigDefine;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.mall.trade.R;
import com.mall.trade.activity.AgreementWebActivity;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.mod_user_register.ui.activity.ShopRegisterActivity;
import com.mall.trade.module_main_page.activity.TouristBrowsingActivity;
import com.mall.trade.module_order.dialog.ConfirmDialog;
import com.mall.trade.module_test_setting.activity.TestSettingActivity;
import com.mall.trade.module_user_login.JVerificationInterfaceUtils;
import com.mall.trade.module_user_login.contract.LoginContract;
import com.mall.trade.module_user_login.dialog.CaptchaDialog;
import com.mall.trade.module_user_login.po.DXInfo;
import com.mall.trade.module_user_login.po.LoginRegisterPo;
import com.mall.trade.module_user_login.po.MsgCodePo;
import com.mall.trade.module_user_login.presenter.NewLoginPresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginActionEventHandler;
import com.mall.trade.util.MsgPushUtil;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.wxapi.WXLogin;
import com.mall.trade.wxapi.WXLoginBroadcastReceiver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Acts as its own MVP view: create_mvp_presenter supplies a NewLoginPresenter and get_mvp_view
 * returns this, so the presenter's results arrive through the overridden *Finish callbacks below.
 */
public class NewLoginActivity extends MvpBaseActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {
    /**
     * Its fields are filled by findViewById in their initializers, so an instance may only be
     * created after setContentView has inflated the layout, as onCreate does.
     */
    class ViewHolder implements View.OnClickListener {
        EditText phone_edit = findViewById(R.id.phone_edit);
        EditText sms_edit = findViewById(R.id.sms_edit);
        TextView tv_phone_tip = findViewById(R.id.tv_phone_tip);

        View phone_clear_button = findViewById(R.id.phone_clear_button);
        View sms_clear_button = findViewById(R.id.sms_clear_button);
        TextView send_sms_button = findViewById(R.id.send_sms_button);
        View login_button = findViewById(R.id.login_button);
        View phone_divide_line = findViewById(R.id.phone_divide_line);
        View sms_divide_line = findViewById(R.id.sms_divide_line);
        View tv_phone_hint = findViewById(R.id.tv_phone_hint);
        View tv_sms_hint = findViewById(R.id.tv_sms_hint);

        View update_host_button = findViewById(R.id.update_host_button);
        View fill_sms_button = findViewById(R.id.fill_sms_button);

        TextView agreement_button = findViewById(R.id.agreement_button);
        ImageView ic_register_check_box = findViewById(R.id.ic_register_check_box);
        TextView tv_jverification = findViewById(R.id.tv_jverification);
        View tv_wx_login = findViewById(R.id.tv_wx_login);
        View tv_tourist_login = findViewById(R.id.tv_tourist_login);

        /**
         * Builds the agreement text and starts both submit buttons disabled. It then attaches
         * watchers and focus listeners and routes every clickable view to the single onClick
         * below.
         */
        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder() {
            String spanLabel = "若您输入的手机号码未注册，将为您直接注册，注册即视为同意《它品注册协议》和《隐私政策》";
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(spanLabel);
            ViewHolder.MyClickableSpan span1 = new MyClickableSpan("login/registerCommon.html");
            ViewHolder.MyClickableSpan span2 = new MyClickableSpan("login/privacyPolicy.html");
            // The leading margin indents only the first line by 32dp and leaves wrapped lines at
            // 0.
            spanBuilder.setSpan(new LeadingMarginSpan.Standard(DensityUtil.dipToPx(getApplicationContext(), 32), 0), 0, spanBuilder.length(), SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            // Span ranges come from the lengths of prefix strings, so the first link covers
            // exactly the first bracketed title and the second runs from after the connecting
            // character to the end; editing spanLabel requires editing these prefixes to match.
            spanBuilder.setSpan(span1, "若您输入的手机号码未注册，将为您直接注册，注册即视为同意".length(), "若您输入的手机号码未注册，将为您直接注册，注册即视为同意《它品注册协议》".length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanBuilder.setSpan(span2, "若您输入的手机号码未注册，将为您直接注册，注册即视为同意《它品注册协议》和".length(), spanBuilder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreement_button.setText(spanBuilder);
            agreement_button.setMovementMethod(LinkMovementMethod.getInstance());

            send_sms_button.setEnabled(false);
            login_button.setEnabled(false);
            // Inserts a space after the 3rd and 7th digits, so 11 digits become 13 characters, for
            // example "123 4567 8901".
            phone_edit.addTextChangedListener(new TextWatcher() {
                private int before;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Records the change position rather than the old length; typing at the end
                    // gives start equal to the old length, and deleting at the end gives start
                    // equal to the new length, which lets afterTextChanged tell insertion from
                    // deletion.
                    this.before = start;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Format the phone number as "xxx xxxx xxxx" while typing or deleting
                    boolean insert = editable.length() > before;
                    int len = editable.length();
                    // Typing "1234" reaches length 4, so a space goes in at index 3 to give "123
                    // 4"; at length 9 the same rule gives "123 4567 8". The nested edit re-enters
                    // this watcher at length 5 or 10, where neither branch fires, so there is no
                    // loop.
                    if (insert && (len == 4 || len == 9)) {
                        editable.insert(len - 1, " ");
                    } else if (!insert && (len == 4 || len == 9)) {
                        // Deleting from "123 4" leaves "123 " at length 4, so the trailing space
                        // is removed too and the user never ends on a bare separator.
                        editable.delete(len - 1, len);
                    }

                    tv_phone_hint.setVisibility(editable.length() > 0 ? View.GONE : View.VISIBLE);
                    phone_clear_button.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                    // Any edit clears the previous registration tip; the server check then refills
                    // it once the number is complete.
                    NewLoginActivity.this.viewHolder.tv_phone_tip.setText("");
                    // At 13 characters, which is 11 digits plus two spaces, the number is checked
                    // against the server and focus jumps to the code field.
                    if (editable.length() >= 13) {
                        NewLoginActivity.this.checkMobile();
                        phone_edit.clearFocus();
                        sms_edit.requestFocus();
                    }
                    // Both buttons are re-evaluated on every edit, so shortening the number
                    // disables them again.
                    checkSendSmsButton();
                    checkSubmitButton();
                }
            });
            sms_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    tv_sms_hint.setVisibility(editable.length() > 0 ? View.GONE : View.VISIBLE);
                    sms_clear_button.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                    // Six characters is treated as a complete code, so the keyboard is hidden to
                    // expose the login button.
                    if (editable.length() >= 6) {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(sms_edit.getWindowToken(), 0);
                    }
                    checkSubmitButton();
                }
            });
            // The divider darkens while its field is focused, and the clear button shows only when
            // the field is focused and non-empty.
            phone_edit.setOnFocusChangeListener((v, hasFocus) -> {
                switchLineFocus(phone_divide_line, hasFocus);
                phone_clear_button.setVisibility(hasFocus && phone_edit.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            });
            sms_edit.setOnFocusChangeListener((v, hasFocus) -> {
                switchLineFocus(sms_divide_line, hasFocus);
                sms_clear_button.setVisibility(hasFocus && sms_edit.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            });
            phone_clear_button.setOnClickListener(this);
            sms_clear_button.setOnClickListener(this);
            send_sms_button.setOnClickListener(this);
            login_button.setOnClickListener(this);
            update_host_button.setOnClickListener(this);
            fill_sms_button.setOnClickListener(this);
            ic_register_check_box.setOnClickListener(this);
            tv_jverification.setOnClickListener(this);
            tv_wx_login.setOnClickListener(this);
            tv_tourist_login.setOnClickListener(this);
        }

        /**
         * Link span for the agreement text that draws in grey without an underline.
         */
        private class MyClickableSpan extends ClickableSpan {

            private final String url;

            public MyClickableSpan(String url) {
                this.url = url;
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ACACAC"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Only absolute URLs open in AgreementWebActivity; relative paths such as the two
                // used above go through UrlHandler.handleJumpUrl.
                if (url.startsWith("http")) {
                    AgreementWebActivity.skip(NewLoginActivity.this, url);
                } else {
                    UrlHandler.handleJumpUrl(NewLoginActivity.this, url, null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }

        /**
         * Spaces are stripped before counting, so login needs at least 11 digits and a code of at
         * least 6 characters.
         */
        private void checkSubmitButton() {
            String phone = phone_edit.getText().toString().replaceAll(" ", "");
            String sms = sms_edit.getText().toString();
            if (phone.length() < 11 || sms.length() < 6) {
                login_button.setEnabled(false);
            } else {
                login_button.setEnabled(true);
            }
        }

        /**
         * Enabling depends only on digit count, so a number edited during a countdown can turn the
         * button back on.
         */
        private void checkSendSmsButton() {
            String phone = phone_edit.getText().toString().replaceAll(" ", "");
            send_sms_button.setEnabled(phone.length() >= 11);
        }

        /**
         * Grey tone for the divider of the focused field, lighter for an unfocused one.
         */
        private void switchLineFocus(View q_line, boolean q_has_focus) {
            q_line.setBackgroundColor(Color.parseColor(q_has_focus ? "#B8B8B8" : "#E7E7E7"));
        }

        @Override
        @SuppressLint("NonConstantResourceId")
        public void onClick(View v) {
            // Login, code sending and WXLogin require the agreement box to be selected, while the
            // one-tap and guest entries do not. Each early return makes its own trackViewOnClick
            // call because it skips the shared call at the end.
            switch (v.getId()) {
                case R.id.agreement_button:
                    UrlHandler.handleJumpUrl(NewLoginActivity.this, "login/registerCommon.html", null);
                    break;
                case R.id.login_button:
                    if (!ic_register_check_box.isSelected()) {
                        ToastUtils.showToastShortError("请勾选协议");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    String phone = phone_edit.getText().toString().replaceAll(" ", "");
                    // Login needs exactly 11 digits; a longer pasted value is ignored silently
                    // rather than sent.
                    if (phone.length() != 11) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    String sms = sms_edit.getText().toString();
                    showLoadingView();
                    mPresenter.loginRegister(phone, sms, SystemUtil.getDeviceCode(getApplicationContext()), null);
                    SensorsDataUtils.trackPageClick("登录", "登录", "登录注册页", "立即登录");
                    break;
                case R.id.send_sms_button:
                    if (!ic_register_check_box.isSelected()) {
                        ToastUtils.showToastShortError("请勾选协议");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    sendSmsCode();
                    break;
                case R.id.phone_clear_button:
                    phone_edit.setText("");
                    break;
                case R.id.sms_clear_button:
                    sms_edit.setText("");
                    break;
                case R.id.update_host_button:
                    Intent intent = new Intent(NewLoginActivity.this, TestSettingActivity.class);
                    startActivity(intent);
                    break;
                // Requests a test code from the presenter; the result is written into the code
                // field by requestTestCode.
                case R.id.fill_sms_button:
                    String phone1 = phone_edit.getText().toString().replaceAll(" ", "");
                    if (phone1.length() != 11) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    showLoadingView();
                    mPresenter.requestTestCode(phone1);
                    break;
                case R.id.ic_register_check_box:
                    // The check box keeps its state in the view's selected flag, which the guarded
                    // branches above read.
                    ic_register_check_box.setSelected(!ic_register_check_box.isSelected());
                    break;
                case R.id.tv_jverification:
                    JVerification(false);
                    SensorsDataUtils.trackPageClick("登录", "登录", "登录注册页", "本机登录");
                    break;
                case R.id.tv_wx_login:
                    if (!ic_register_check_box.isSelected()) {
                        ToastUtils.showToastShortError("请勾选协议");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    wxLogin();
                    SensorsDataUtils.trackPageClick("登录", "登录", "登录注册页", "微信登录");
                    break;
                case R.id.tv_tourist_login:
                    TouristBrowsingActivity.launch(NewLoginActivity.this, TouristBrowsingActivity.LoginSource);
                    break;
            }
            // Analytics tracking for every click path that reaches the end of the switch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Starts the screen inside the caller's existing task.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, NewLoginActivity.class));
    }

    /**
     * A non-Activity Context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is required to
     * start the activity from it.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, NewLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Seconds left in the resend countdown. It is decremented by LoginHandler and reset to 30 both
     * when the countdown ends and when a code is sent successfully.
     */
    private int SMS_CODE_COUNT_TIMES = 30;
    /**
     * Passed as the source argument to requestNeedGee and requestGeetestResult.
     */
    private final String PARAM_SOURCE = "2";
    private ViewHolder viewHolder;
    private LoginHandler mHandler;
    /**
     * Selects SMS versus voice delivery once a captcha passes or is skipped; sendSmsCode sets it
     * to true.
     */
    private boolean requestSms;
    private GT3ConfigBean gt3ConfigBean;
    private GT3GeetestUtils gt3GeetestUtils;
    private WXLoginBroadcastReceiver wxLoginBroadcastReceiver;

    /**
     * Runs the resend countdown on the main looper, one message per second.
     */
    private class LoginHandler extends Handler {
        private WeakReference<Activity> reference;
        private int MSG_SMS_COUNT = 101;

        public LoginHandler() {
        }

        public LoginHandler(Activity activity) {
            this.reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The first message arrives immediately and decrements 30 to 29. Later ones come every
            // 1000 ms, so the button reads "29 秒" down to "1 秒" and then switches to the resend
            // label. The counter is also reset to 30 here, so the next countdown starts full.
            if (msg.what == MSG_SMS_COUNT) {
                SMS_CODE_COUNT_TIMES--;
                viewHolder.send_sms_button.setText(SMS_CODE_COUNT_TIMES + " 秒");
                if (SMS_CODE_COUNT_TIMES > 0) {
                    sendEmptyMessageDelayed(MSG_SMS_COUNT, 1000);
                } else {
                    SMS_CODE_COUNT_TIMES = 30;
                    viewHolder.send_sms_button.setEnabled(true);
                    viewHolder.send_sms_button.setText("重发验证码");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        transparentNavigationBar();
        setContentView(R.layout.activity_new_login);

        // The handler and ViewHolder must be created after setContentView, because ViewHolder
        // looks up views when it is constructed.
        mHandler = new LoginHandler();
        viewHolder = new ViewHolder();

        // In debug-server builds, the host-switch and test-code buttons are shown and the phone
        // field is prefilled; that prefill runs the formatting watcher.
        if (NetConfigDefine.DebugServer()) {
            viewHolder.update_host_button.setVisibility(View.VISIBLE);
            viewHolder.fill_sms_button.setVisibility(View.VISIBLE);
            viewHolder.phone_edit.setText("13800000000");
        }

        // Offers one-tap verification automatically on entry, with the availability toast
        // suppressed.
        JVerification(true);
    }

    /**
     * isAutoCheck is true only for the call from onCreate; a user tap passes false, so the network
     * toast appears only after a tap.
     */
    private void JVerification(boolean isAutoCheck) {
        if (JVerificationInterfaceUtils.checkVerifyEnable(this)) {
            JVerificationInterfaceUtils.showJVerificationDialog(this,new VerifyListener() {
                @Override
                public void onResult(int code, String content, String operator) {
                    switch (code) {
                        // For result code 6000, the returned content and the device code go to the
                        // presenter for login; the other codes show only a toast or nothing.
                        case 6000:
                            mPresenter.jgAuthloginRegister(content, SystemUtil.getDeviceCode(getApplicationContext()));
                            break;
                        case 6002://用户取消授权
                            break;
                        case 1007://不支持一键登录（走普通授权流程）
                            ToastUtils.showToastShortError("请使用手动方式登录");
                            break;
                        case 1006://短时间调取接口过于频繁
                            ToastUtils.showToastShortError("登录过于频繁");
                            break;
                        default:
                            ToastUtils.showToastShortError("业务繁忙,请稍后再试");
                            break;
                    }
                }
            }, new AuthPageEventListener() {
                @Override
                public void onEvent(int cmd, String msg) {

                }
            });
        } else{
            if (!isAutoCheck) {
                ToastUtils.showToastShortError("请开启数据网络");
            }
        }
    }

    private void wxLogin() {
        // The receiver is created and registered only once per activity, so repeated taps do not
        // stack receivers; onDestroy unregisters it.
        if (wxLoginBroadcastReceiver == null) {
            wxLoginBroadcastReceiver = new WXLoginBroadcastReceiver(wxLoginCallBack);
            wxLoginBroadcastReceiver.register(this);
        }
        WXLogin.getInstance(this).wxLogin();
    }

    @Override
    public void wxRepeatBinDing() {

    }

    /**
     * Receives the code delivered through the broadcast receiver, shows loading, and hands the
     * code to the presenter with the device code.
     */
    private final WXLoginBroadcastReceiver.WXLoginCallBack wxLoginCallBack = code -> {
        showLoadingView();
        mPresenter.wxLogin(SystemUtil.getDeviceCode(getApplicationContext()), code);
    };

    /**
     * The CaptchaDialog flow. A returned token is verified by the presenter and answered in
     * dxVerifyFinish, while cancelling restores the send button that sendSmsCode disabled.
     */
    public void showDXDialog(DXInfo info) {
        CaptchaDialog dxDialog = new CaptchaDialog(this);
        dxDialog.setOnCancelListener(dialog -> {
            viewHolder.send_sms_button.setEnabled(true);
            viewHolder.send_sms_button.setText("发送验证码");
        });
        dxDialog.setListener((view, event, data) -> {
            switch (event) {
                case DXCAPTCHA_SUCCESS:
                    dxDialog.dismiss();
                    String token = data.get("token");
                    mPresenter.dxVerifyToken(token);
                    break;
                case DXCAPTCHA_FAIL:
                    ToastUtils.showToastShortError("验证失败");
                    break;
            }
        });
        dxDialog.init(info.data);
        dxDialog.show();
    }

    /**
     * Builds a new Geetest session for each code request. gt3ConfigBean and gt3GeetestUtils are
     * stored in fields because requestGeetestDataFinish and requestGeetestResultFinish use them
     * later, so those callbacks depend on this method having run first.
     */
    private void initGeetestBtn() {
        gt3GeetestUtils = new GT3GeetestUtils(this);
        gt3ConfigBean = new GT3ConfigBean();
        gt3ConfigBean.setPattern(1);
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        gt3ConfigBean.setLang(null);
        gt3ConfigBean.setTimeout(10000);
        gt3ConfigBean.setWebviewTimeout(10000);
        gt3ConfigBean.setListener(new GeetestListener());

        gt3GeetestUtils.init(gt3ConfigBean);
        // The custom flow calls GeetestListener.onButtonClick, which starts the presenter's data
        // request.
        gt3GeetestUtils.startCustomFlow();
    }

    /**
     * Only a full 11-digit number is checked; the answer arrives in checkMobileFinish.
     */
    private void checkMobile() {
        String phone = viewHolder.phone_edit.getText().toString().replaceAll(" ", "");
        if (phone.length() != 11) {
            return;
        }
        mPresenter.checkMobile(phone);
    }

    /**
     * Starts the code flow: the presenter first reports whether a captcha is needed, and
     * requestNeedGeeFinish chooses the next step.
     */
    private void sendSmsCode() {
        String phone = viewHolder.phone_edit.getText().toString().replaceAll(" ", "");
        if (phone.length() != 11) {
            return;
        }
        // The button stays disabled with a sending label until a failure path or the countdown
        // re-enables it.
        requestSms = true;
        viewHolder.send_sms_button.setText("发送中");
        viewHolder.send_sms_button.setEnabled(false);
        mPresenter.requestNeedGee(phone, PARAM_SOURCE);
    }

    /**
     * Re-reads the phone field rather than reusing the number from sendSmsCode, so it returns
     * without a request if the field has since changed to a different length.
     */
    private void realGetSmsCode() {
        String phone = viewHolder.phone_edit.getText().toString().replaceAll(" ", "");
        if (phone.length() != 11) {
            return;
        }
        mPresenter.requestSmsCode(phone, SystemUtil.getDeviceCode(getApplicationContext()));
    }

    private void realGetVoiceCode() {
        String phone = viewHolder.phone_edit.getText().toString().replaceAll(" ", "");
        if (phone.length() != 11) {
            return;
        }
        mPresenter.requestVoiceSmsCode(phone, SystemUtil.getDeviceCode(getApplicationContext()));
    }

    @Override
    public void requestNeedGeeFinish(boolean requestSuccess, int needGee) {
        // needGee of 1 selects Geetest, and any other value selects the CaptchaDialog path. If the
        // check request itself fails, the code is requested directly with no captcha.
        if (requestSuccess) {
            if (needGee == 1) {
                initGeetestBtn();
            } else {
                mPresenter.getDXAppId();
            }
        } else {
            if (requestSms) {
                realGetSmsCode();
            } else {
                realGetVoiceCode();
            }
        }
    }

    @Override
    public void getDXAppIdFinish(boolean requestSuccess, DXInfo info) {
        // Missing info or data restores the send button, since no dialog will be shown to do so.
        if (info == null || info.data == null) {
            ToastUtils.showToastShortError("获取验证信息失败");
            viewHolder.send_sms_button.setEnabled(true);
            viewHolder.send_sms_button.setText("发送验证码");
        } else {
            showDXDialog(info);
        }
    }

    @Override
    public void dxVerifyFinish(boolean verifySuccess) {
        // Passing verification continues straight to the SMS request regardless of requestSms.
        if (verifySuccess) {
            realGetSmsCode();
        } else {
            ToastUtils.showToastShortError("顶象验证失败");
            viewHolder.send_sms_button.setEnabled(true);
            viewHolder.send_sms_button.setText("发送验证码");
        }
    }

    @Override
    public void checkMobileFinish(boolean registered, String tipMsg) {
        // The tip text comes from the server and is shown only for unregistered numbers.
        if (!registered) {
            viewHolder.tv_phone_tip.setText(tipMsg);
        } else {
            viewHolder.tv_phone_tip.setText("");
        }
    }

    @Override
    public void requestTestCode(boolean requestSuccess, MsgCodePo.DataBean codeBean) {
        dismissLoadingView();
        // Setting the text triggers the code watcher, which may enable the login button and hide
        // the keyboard.
        if (requestSuccess && codeBean != null) {
            viewHolder.sms_edit.setText(codeBean.code);
        }
    }

    @Override
    public void requestGeetestResultFinish(boolean requestSuccess) {
        // Only a success or failure dialog is shown here; the code request itself follows from
        // GeetestListener.onSuccess.
        if (requestSuccess) {
            gt3GeetestUtils.showSuccessDialog();
        } else {
            gt3GeetestUtils.showFailedDialog();
        }
    }

    @Override
    public void requestGeetestDataFinish(boolean requestSuccess, JSONObject geeJson) {
        // The server's first-step JSON must be set on the config before getGeetest continues the
        // captcha.
        if (requestSuccess && geeJson != null) {
            gt3ConfigBean.setApi1Json(geeJson);
            gt3GeetestUtils.getGeetest();
        }
    }

    @Override
    public void requestSmsCodeFinish(boolean requestSuccess) {
        dismissLoadingView();
        if (requestSuccess) {
            // Any pending tick is removed first so a second success cannot run two countdowns at
            // once.
            SMS_CODE_COUNT_TIMES = 30;
            mHandler.removeMessages(mHandler.MSG_SMS_COUNT);
            mHandler.sendEmptyMessage(mHandler.MSG_SMS_COUNT);
        } else {
            viewHolder.send_sms_button.setText("发送验证码");
            viewHolder.send_sms_button.setEnabled(true);
        }
    }

    @Override
    public void requestVoiceSmsCodeFinish(boolean requestSuccess) {
        dismissLoadingView();
        if (requestSuccess) {
            ToastUtils.showToastShort("语音短信已发出，请留意您的电话");
            // Same countdown restart as the SMS path, with the button also explicitly disabled.
            SMS_CODE_COUNT_TIMES = 30;
            viewHolder.send_sms_button.setEnabled(false);
            mHandler.removeMessages(mHandler.MSG_SMS_COUNT);
            mHandler.sendEmptyMessage(mHandler.MSG_SMS_COUNT);
        } else {
            viewHolder.send_sms_button.setText("发送验证码");
            viewHolder.send_sms_button.setEnabled(true);
        }
    }

    @Override
    public void loginRegisterFinish(boolean requestSuccess, LoginRegisterPo.DataBean loginBean) {
        dismissLoadingView();
        // Nothing happens on failure or a null bean except hiding the loading view.
        if (requestSuccess && loginBean != null) {
            // A non-empty wx_key sends the user to phone binding and takes priority over every
            // status check.
            if (!TextUtils.isEmpty(loginBean.wx_key)) {
                WXMobileBinDingActivity.launch(this, loginBean.wx_key);
            } else if (loginBean.store_status == 9 || loginBean.store_status == 10) {
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setMessage("账号已冻结\n请联系业务经理");
                dialog.setConfirmListener("我知道了", () -> {
                });
                dialog.show();
            } else {
                // Every other status is stored under user_store_status. A value of 0 completes
                // login, and any other value goes to the authorization or registration steps.
                SharePrefenceUtil.defaultCenter().putKeyForIntValue("user_store_status", loginBean.store_status);
                if (loginBean.store_status == 0) {
                    if (loginBean.account_id != null) {
                        SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("account_id", !loginBean.account_id.isEmpty());
                    }
                    if (loginBean.account_roles != null) {
                        SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("checkOrder", loginBean.account_roles.checkOrder);
                    }
                    SharePrefenceUtil.defaultCenter().putKeyForValue("store_id", loginBean.epet_store_id);
                    SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", loginBean.access_token);
                    SharePrefenceUtil.defaultCenter().putKeyForValue("ac_id", loginBean.ac_id);
                    SharePrefenceUtil.defaultCenter().putKeyForValue("salesman_ac_id", loginBean.salesman_ac_id);
                    SharePrefenceUtil.defaultCenter().putKeyForValue("salesman_name", loginBean.salesman_name);
                    SharePrefenceUtil.defaultCenter().putKeyForValue("main_ac_id", loginBean.main_ac_id);
                    SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", loginBean.saler_id);
                    SharePrefenceUtil.defaultCenter().putKeyForValue("user_role", String.valueOf(loginBean.role));
                    sendBroadcast(new Intent("LOGINSUCCESS"));
                    EventBusData eventBus = new EventBusData();
                    eventBus.addCode(EventBusData.CODE_LOGIN_SUCCESS);
                    EventbusUtil.post(eventBus);
                    // Clears the activity stack except MainActivity before deciding where to go,
                    // so only MainActivity or the pending target remains.
                    AppManager.getInstance().popAllActivityExceptOne(MainActivity.class);
                    // MainActivity is started only when LoginActionEventHandler.filterLoginAction
                    // returns false.
                    if (!LoginActionEventHandler.filterLoginAction(this)) {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                    finish();
                } else {
                    // For statuses other than 0, only the token and saler_id are stored, enough
                    // for the follow-up screens and push registration.
                    SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", loginBean.access_token);
                    SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", loginBean.saler_id);
                    MsgPushUtil.initPushInfo(getApplicationContext());
                    // Status 6 opens the authorization result screen; every other status opens
                    // shop registration and records store_status for it.
                    if (loginBean.store_status == 6) {
                        UserAuthResultActivity.launch(this);
                        finish();
                        return;
                    }
                    SharePrefenceUtil.defaultCenter().putKeyForIntValue("store_status", loginBean.store_status);
                    ShopRegisterActivity.Companion.launch(this);
                    finish();
                }
            }
        }
    }

    /**
     * Bridges Geetest events to the presenter. onButtonClick fetches the captcha data,
     * onDialogResult submits the user's answer, and onSuccess continues to the code request.
     */
    private class GeetestListener extends GT3Listener {

        @Override
        public void onDialogResult(String result) {
            mPresenter.requestGeetestResult(result, PARAM_SOURCE);
        }

        @Override
        public void onStatistics(String result) {
        }

        @Override
        public void onClosed(int i) {
            // Closing or failing the captcha restores the send button that sendSmsCode disabled.
            viewHolder.send_sms_button.setEnabled(true);
            viewHolder.send_sms_button.setText("发送验证码");
        }

        @Override
        public void onSuccess(String result) {
            Logger.v("Geetest success msg: " + result);
            // requestSms picks SMS or voice delivery after the captcha passes.
            if (requestSms) {
                realGetSmsCode();
            } else {
                realGetVoiceCode();
            }
        }

        @Override
        public void onFailed(GT3ErrorBean errorBean) {
            viewHolder.send_sms_button.setEnabled(true);
            viewHolder.send_sms_button.setText("发送验证码");
        }

        @Override
        public void onButtonClick() {
            mPresenter.requestGeetestData();
        }

        @Override
        public void onReceiveCaptchaCode(int i) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed before the handler reference is cleared, so the queue holds no
        // more countdown messages.
        mHandler.removeMessages(mHandler.MSG_SMS_COUNT);
        mHandler = null;
        if (wxLoginBroadcastReceiver != null) {
            wxLoginBroadcastReceiver.unregister(this);
        }
    }

    @Override
    protected LoginContract.Presenter create_mvp_presenter() {
        return new NewLoginPresenter();
    }

    @Override
    protected LoginContract.View get_mvp_view() {
        return this;
    }
}
