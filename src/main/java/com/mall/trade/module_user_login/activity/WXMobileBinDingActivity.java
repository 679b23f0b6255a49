/*
 * Binds a phone number to a WeChat login key through SMS verification, then logs in or registers
 * with that number. onCreate reads the key from the launching Intent and builds the ViewHolder,
 * whose text watchers format the number and enable the buttons. Tapping send asks the presenter
 * whether a captcha is needed, and its callbacks route through either the GT3 flow or the DX
 * captcha dialog before realGetSmsCode requests the code. A successful send starts a one-second
 * countdown on LoginHandler. The login button sends the number, code, device code and key to
 * loginRegister, whose result picks the next screen from store_status.
 */
package com.mall.trade.module_user_login.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaListener;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.mall.trade.R;
import com.mall.trade.activity.AgreementWebActivity;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.mod_user_register.ui.activity.UserRegisterActivity;
import com.mall.trade.module_order.dialog.ConfirmDialog;
import com.mall.trade.module_user_login.contract.LoginContract;
import com.mall.trade.module_user_login.dialog.CaptchaDialog;
import com.mall.trade.module_user_login.po.DXInfo;
import com.mall.trade.module_user_login.po.LoginRegisterPo;
import com.mall.trade.module_user_login.po.MsgCodePo;
import com.mall.trade.module_user_login.presenter.NewLoginPresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginActionEventHandler;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/**
 * Serves as both MVP view and host: the base class gets a NewLoginPresenter and this activity, so
 * the presenter's replies arrive in the *Finish callbacks below.
 */
public class WXMobileBinDingActivity extends MvpBaseActivity<LoginContract.View, LoginContract.Presenter>
        implements LoginContract.View {

    /**
     * Seconds left on the resend countdown. Each tick decrements before showing it, so after a
     * reset to 60 the button shows 59 down to 0, and the value goes back to 60 at the end.
     */
    private int SMS_CODE_COUNT_TIMES = 60;
    /**
     * Source value sent with both the need-captcha check and the GT3 result check.
     */
    private final String PARAM_SOURCE = "2";
    private ViewHolder viewHolder;
    private LoginHandler mHandler;
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;
    private boolean requestSms = false;
    /**
     * WeChat key taken from the launching Intent and passed unchanged to loginRegister;
     * getStringExtra gives null if the extra is absent.
     */
    private String wxKey;

    /**
     * Puts the key under the "wxKey" extra that onCreate reads back.
     */
    public static void launch(Activity activity, String wxKey) {
        Intent intent = new Intent(activity, WXMobileBinDingActivity.class);
        intent.putExtra("wxKey", wxKey);
        activity.startActivity(intent);
    }

    @Override
    protected LoginContract.Presenter create_mvp_presenter() {
        return new NewLoginPresenter();
    }

    @Override
    protected LoginContract.View get_mvp_view() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.ac_wx_moblie_binding);
        // Both must be built after setContentView, because the ViewHolder's field initializers
        // call findViewById on this layout.
        this.mHandler = new LoginHandler();
        viewHolder = new ViewHolder();
        wxKey = getIntent().getStringExtra("wxKey");
    }

    /**
     * Shows the DX captcha from entity.data. A one-element array lets the anonymous listeners
     * share a mutable pass flag. The dismiss listener restores the send button only when the
     * dialog closes without a pass. A success event sends the token to dxVerifyToken, answered in
     * dxVerifyFinish. A fail event only shows a toast and leaves the dialog open.
     */
    public void showDXDialog(DXInfo entity) {
        CaptchaDialog mCaptDialog = new CaptchaDialog(this);
        final boolean[] passed = {false};
        mCaptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!passed[0]) {
                    viewHolder.send_sms_button.setEnabled(true);
                    viewHolder.send_sms_button.setText("发送验证码");
                }
            }
        });
        //顶象验证回调事件
        mCaptDialog.setListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView webView, DXCaptchaEvent dxCaptchaEvent, Map<String, String> map) {
                Logger.v("dx", "dxCaptchaEvent:" + dxCaptchaEvent);
                switch (dxCaptchaEvent) {
                    case DXCAPTCHA_SUCCESS:
                        // Set before dismiss(), because dismissing runs the dismiss listener,
                        // which would otherwise re-enable the send button.
                        passed[0] = true;
                        mCaptDialog.dismiss();
                        String token = map.get("token");
                        Logger.v("DX", "验证成功-toek:" + token);
                        mPresenter.dxVerifyToken(token);
                        break;
                    case DXCAPTCHA_FAIL:
                        ToastUtils.showToast("验证失败");
                        break;
                    default:
                }
            }
        });
        mCaptDialog.init(entity.data);
        if (!mCaptDialog.isShowing())
            mCaptDialog.show();
    }

    /**
     * Builds a fresh GT3 utility and config on each call, with 10000 ms timeouts and
     * GeetestListener for callbacks, then starts the custom flow. The listener's onButtonClick
     * fetches the first-stage data that requestGeetestDataFinish feeds back in.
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

        // 将配置设置到sdk中
        gt3GeetestUtils.init(gt3ConfigBean);
        // 开启验证
        gt3GeetestUtils.startCustomFlow();
    }

    /**
     * Strips the spaces added by the phone watcher and asks the server only when exactly 11 digits
     * remain; checkMobileFinish shows the result in tv_phone_tip.
     */
    private void checkMobile() {
        String mobile = viewHolder.phone_edit.getText().toString().replaceAll(" ", "");
        if (mobile.length() != 11) return;
        mPresenter.checkMobile(mobile);
    }

    /**
     * Starts the send chain. It disables the button with the sending text so repeated taps cannot
     * start a second chain, then asks whether a captcha is needed; requestNeedGeeFinish continues.
     * The failure callbacks below put the button back to its send text.
     */
    private void sendSmsCode() {
        String mobile = viewHolder.phone_edit.getText().toString().replaceAll(" ", "");
        if (mobile.length() != 11) return;
        requestSms = true;
        viewHolder.send_sms_button.setText("发送中");
        viewHolder.send_sms_button.setEnabled(false);
        mPresenter.requestNeedGee(mobile, PARAM_SOURCE);
    }

    /**
     * Runs once the captcha step passes or when none is needed. It sends the number and device
     * code, and requestSmsCodeFinish handles the reply.
     */
    private void realGetSmsCode() {
        String mobile = viewHolder.phone_edit.getText().toString().replaceAll(" ", "");
        if (mobile.length() != 11) return;
        mPresenter.requestSmsCode(mobile, SystemUtil.getDeviceCode(getApplicationContext()));
    }

    /**
     * geeVersion 1 selects the GT3 flow. Any other version fetches DX app info, which arrives in
     * getDXAppIdFinish. When no captcha is needed, the code is requested at once.
     */
    @Override
    public void requestNeedGeeFinish(boolean isNeed, int geeVersion) {
        if (isNeed) {
            if (geeVersion == 1) {
                initGeetestBtn();
            } else {
                mPresenter.getDXAppId();
            }
        } else {  //不需要验证码
            realGetSmsCode();
        }
    }

    @Override
    public void getDXAppIdFinish(boolean success, DXInfo info) {
        // Only the payload is checked, not the success flag: a null info or info.data counts as
        // failure and restores the send button.
        if (info == null || info.data == null) {
            ToastUtils.showToast("获取验证信息失败");
            viewHolder.send_sms_button.setEnabled(true);
            viewHolder.send_sms_button.setText("发送验证码");
        } else {
            showDXDialog(info);
        }
    }

    @Override
    public void dxVerifyFinish(boolean success) {
        if (success) {
            realGetSmsCode();
        } else {
            ToastUtils.showToast("顶象验证失败");
            viewHolder.send_sms_button.setEnabled(true);
            viewHolder.send_sms_button.setText("发送验证码");
        }
    }

    @Override
    public void checkMobileFinish(boolean success, String message) {
        // An empty message on success clears any earlier error left by the number check.
        if (!success) { //出错
            viewHolder.tv_phone_tip.setText(message);
        } else {
            viewHolder.tv_phone_tip.setText("");
        }
    }

    @Override
    public void requestGeetestResultFinish(boolean result) {
        // Lets the GT3 dialog show pass or fail after the server has checked the result sent from
        // onDialogResult.
        if (result) {
            gt3GeetestUtils.showSuccessDialog();
        } else {
            gt3GeetestUtils.showFailedDialog();
        }
    }

    @Override
    public void requestGeetestDataFinish(boolean success, JSONObject jsonObject) {
        if (success && jsonObject != null) {
            // The first-stage JSON must be in the config before getGeetest resumes the flow.
            gt3ConfigBean.setApi1Json(jsonObject);
            gt3GeetestUtils.getGeetest();
        }
    }

    @Override
    public void requestSmsCodeFinish(boolean result) {
        // On success it resets the countdown to 60 and drops any queued tick, so two countdowns
        // never run at once. It then sends the first tick immediately, which shows 59. On failure
        // the button returns to its send text and is enabled.
        dismissLoadingView();
        if (result) {
            SMS_CODE_COUNT_TIMES = 60;
            mHandler.removeMessages(mHandler.MSG_SMS_COUNT);
            mHandler.sendEmptyMessage(mHandler.MSG_SMS_COUNT);
        } else {
            viewHolder.send_sms_button.setText("发送验证码");
            viewHolder.send_sms_button.setEnabled(true);
        }
    }

    @Override
    public void requestTestCode(boolean success, MsgCodePo.DataBean info) {

    }

    @Override
    public void requestVoiceSmsCodeFinish(boolean success) {

    }

    @Override
    public void loginRegisterFinish(boolean result, LoginRegisterPo.DataBean info) {
        // A failed call or a null info only hides the loading view. Statuses 9 and 10 show a
        // frozen-account dialog and stay here without saving anything. Otherwise the status is
        // saved, and then status 0 completes login, 6 opens the review result screen, and any
        // other value opens registration.
        dismissLoadingView();
        if (result && info != null) {
            if (info.store_status == 9 || info.store_status == 10) {
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setMessage("账号已冻结\n请联系业务经理");
                dialog.setConfirmListener("我知道了", () -> {
                });
                dialog.show();
                return;
            }
            SharePrefenceUtil.defaultCenter().putKeyForIntValue("user_store_status", info.store_status);
            String account_id = info.account_id;
            // Every status from here on keeps the session, as the SMS login does, so that the
            // registration and the review result can load; status 0 stores the rest of it and
            // goes on to the main screen.
            SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", info.access_token);
            SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", info.saler_id);
            if (info.store_status == 0) {
                // Stores whether the account id is non-empty, not the id itself.
                SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("account_id", !account_id.isEmpty());
                SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("checkOrder", info.account_roles.checkOrder);
                SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", info.access_token);
                SharePrefenceUtil.defaultCenter().putKeyForValue("store_id", info.epet_store_id);
                SharePrefenceUtil.defaultCenter().putKeyForValue("ac_id", info.ac_id);
                SharePrefenceUtil.defaultCenter().putKeyForValue("salesman_ac_id", info.salesman_ac_id);
                SharePrefenceUtil.defaultCenter().putKeyForValue("salesman_name", info.salesman_name);
                SharePrefenceUtil.defaultCenter().putKeyForValue("main_ac_id", info.main_ac_id);
                SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", info.saler_id);
                SharePrefenceUtil.defaultCenter().putKeyForValue("user_role", String.valueOf(info.role));
                // Announces the login by broadcast and event bus, and pops every activity except
                // MainActivity. MainActivity is started only when LoginActionEventHandler does not
                // take over with a pending action.
                sendBroadcast(new Intent("LOGINSUCCESS"));
                EventBusData eventData = new EventBusData();
                eventData.addCode(EventBusData.CODE_LOGIN_SUCCESS);
                EventbusUtil.post(eventData);
                AppManager.getInstance().popAllActivityExceptOne(MainActivity.class);
                if (LoginActionEventHandler.filterLoginAction(this)) {
                    Log.w("LoginActivity", "LoginActionEventHandler.filterLoginAction");
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
            } else if (info.store_status == 6) {
                UserAuthResultActivity.launch(this);
                finish();
            } else {//没有注册
                // This key is store_status, separate from user_store_status saved above, and is
                // written only on the registration path.
                SharePrefenceUtil.defaultCenter().putKeyForIntValue("store_status", info.store_status);
                UserRegisterActivity.launch(this);
                finish();
            }
        }
    }

    /**
     * Called when the number is already bound to another WeChat account. It shows a rounded tips
     * dialog whose one button only dismisses it, so the user stays on this screen to enter another
     * number.
     */
    @Override
    public void wxRepeatBinDing() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        dialog.setView(layout);
        AlertDialog dialog1 = dialog.create();
        if (dialog1.getWindow() != null) {
            dialog1.getWindow().setBackgroundDrawableResource(R.drawable.bg_fillet_white_rounde_10);
        }
        TextView tv_msg = layout.findViewById(R.id.tv_msg);
        tv_msg.setText("该手机已经绑定其它微信，你可以在个人中心-我的账号-绑定微信中关联或解绑微信。");
        layout.findViewById(R.id.tv_btn).setOnClickListener(v -> {
            dialog1.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog1.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued countdown ticks so none runs against the views after the activity is
        // gone.
        mHandler.removeMessages(mHandler.MSG_SMS_COUNT);
        mHandler = null;
    }

    /**
     * Drives the resend countdown on the looper of the thread that built it, which is the main
     * thread in onCreate. As an inner class it reads and writes the activity's
     * SMS_CODE_COUNT_TIMES and viewHolder directly.
     */
    private class LoginHandler extends Handler {
        private WeakReference<Activity> reference;

        public LoginHandler() {
        }

        public LoginHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        /**
         * Message code for one countdown tick.
         */
        int MSG_SMS_COUNT = 101;

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SMS_COUNT) {
                SMS_CODE_COUNT_TIMES--;
                viewHolder.send_sms_button.setText(SMS_CODE_COUNT_TIMES + " 秒");
                if (SMS_CODE_COUNT_TIMES > 0) {
                    sendEmptyMessageDelayed(MSG_SMS_COUNT, 1000);
                } else {
                    SMS_CODE_COUNT_TIMES = 60;
                    viewHolder.send_sms_button.setEnabled(true);
                    viewHolder.send_sms_button.setText("重发验证码");
                }
            }
        }
    }

    /**
     * Ties the GT3 SDK callbacks to the presenter. onButtonClick fetches first-stage data,
     * onDialogResult has the server check the answer, and onSuccess requests the SMS code.
     * onClosed and onFailed both put the send button back.
     */
    private class GeetestListener extends GT3Listener {

        @Override
        public void onDialogResult(String today_gift) {
            // The reply comes back in requestGeetestResultFinish.
            mPresenter.requestGeetestResult(today_gift, PARAM_SOURCE);
        }

        @Override
        public void onStatistics(String s) {

        }

        @Override
        public void onClosed(int i) {
            viewHolder.send_sms_button.setEnabled(true);
            viewHolder.send_sms_button.setText("发送验证码");
        }

        @Override
        public void onSuccess(String today_gift) {
            // A passed GT3 check continues to the same code request used when no captcha is
            // needed.
            Logger.v("Geetest success msg: " + today_gift);
            realGetSmsCode();
        }

        @Override
        public void onFailed(GT3ErrorBean gt3ErrorBean) {
            Logger.v("geetest failed", gt3ErrorBean.errorCode + " == " + gt3ErrorBean.errorDesc);
            viewHolder.send_sms_button.setEnabled(true);
            viewHolder.send_sms_button.setText("发送验证码");
        }

        @Override
        public void onButtonClick() {
            //获取二次验证的数据
            mPresenter.requestGeetestData();
        }

        @Override
        public void onReceiveCaptchaCode(int i) {

        }
    }

    /**
     * The field initializers look up each view when the holder is constructed, so it works only
     * after setContentView. The holder is also the shared click listener for the six views it
     * registers, and it dispatches on view id.
     */
    class ViewHolder implements View.OnClickListener {
        ImageView back_button = WXMobileBinDingActivity.this.findViewById(R.id.back_button);
        EditText phone_edit = WXMobileBinDingActivity.this.findViewById(R.id.phone_edit);
        EditText sms_edit = WXMobileBinDingActivity.this.findViewById(R.id.sms_edit);
        TextView tv_phone_tip = WXMobileBinDingActivity.this.findViewById(R.id.tv_phone_tip);
        View phone_clear_button = WXMobileBinDingActivity.this.findViewById(R.id.phone_clear_button);
        View sms_clear_button = WXMobileBinDingActivity.this.findViewById(R.id.sms_clear_button);
        TextView send_sms_button = WXMobileBinDingActivity.this.findViewById(R.id.send_sms_button);
        View login_button = WXMobileBinDingActivity.this.findViewById(R.id.login_button);
        View phone_divide_line = WXMobileBinDingActivity.this.findViewById(R.id.phone_divide_line);
        View sms_divide_line = WXMobileBinDingActivity.this.findViewById(R.id.sms_divide_line);
        View tv_phone_hint = WXMobileBinDingActivity.this.findViewById(R.id.tv_phone_hint);
        View tv_sms_hint = WXMobileBinDingActivity.this.findViewById(R.id.tv_sms_hint);
        TextView agreement_button = WXMobileBinDingActivity.this.findViewById(R.id.agreement_button);
        ImageView ic_register_check_box = WXMobileBinDingActivity.this.findViewById(R.id.ic_register_check_box);

        public ViewHolder() {
            String AGREEMENT_ORIGINAL_STRING = "        若您输入的手机号码未注册，将为您直接注册，注册即视为同意《宏巢注册协议》和《隐私政策》。绑定后,你可用该微信登录宏巢。";
            String AGREEMENT_USER_STRING = "《宏巢注册协议》";
            String AGREEMENT_PRIVACY_STRING = "《隐私政策》";
            // Both spans are placed over the agreement sentence so that only the two titles open
            // their pages.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(AGREEMENT_ORIGINAL_STRING);

            MyClickableSpan clickableSpanUser = new MyClickableSpan("login/registerCommon.html");
            MyClickableSpan clickableSpanPrivacy = new MyClickableSpan("login/privacyPolicy.html");

            // Span bounds come from indexOf on the same sentence, so each title must appear in it
            // exactly as written; the first occurrence is used.
            int index = AGREEMENT_ORIGINAL_STRING.indexOf(AGREEMENT_USER_STRING);
            spannableStringBuilder.setSpan(clickableSpanUser, index, index + AGREEMENT_USER_STRING.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            index = AGREEMENT_ORIGINAL_STRING.indexOf(AGREEMENT_PRIVACY_STRING);
            spannableStringBuilder.setSpan(clickableSpanPrivacy, index, index + AGREEMENT_PRIVACY_STRING.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            agreement_button.setText(spannableStringBuilder);
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            agreement_button.setMovementMethod(LinkMovementMethod.getInstance());

            // Both action buttons start disabled until the watchers see enough input.
            send_sms_button.setEnabled(false);
            login_button.setEnabled(false);

            phone_edit.addTextChangedListener(new TextWatcher() {
                // Length before the edit, compared afterwards to tell typing from deleting.
                private int before = 0;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    before = s.length();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean add = s.length() > before;
                    int count = s.length();
                    if (add && (count == 4 || count == 9)) {
                        s.insert(count - 1, " ");
                    } else if (!add && (count == 4 || count == 9)) {
                        s.delete(count - 1, count);
                    }
                    tv_phone_hint.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                    phone_clear_button.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                    viewHolder.tv_phone_tip.setText("");
                    // Length 13 means 11 digits plus two spaces. At that point the number is
                    // checked, the keyboard is hidden and focus moves to the code field.
                    if (s.length() >= 13) {
                        checkMobile();
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(phone_edit.getWindowToken(), 0);
                        phone_edit.clearFocus();
                        sms_edit.requestFocus();
                    }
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
                public void afterTextChanged(Editable s) {
                    tv_sms_hint.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                    sms_clear_button.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                    // Six characters counts as a complete code, so the keyboard closes.
                    if (s.length() >= 6) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(sms_edit.getWindowToken(), 0);
                    }
                    checkSubmitButton();
                }
            });
            // The clear button shows only while the field is focused and not empty, and the
            // divider darkens while focused.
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
            ic_register_check_box.setOnClickListener(this);
            back_button.setOnClickListener(this);
        }

        /**
         * Login is enabled once the spaceless number has at least 11 digits and the code at least
         * 6 characters; the agreement box is checked only when the button is tapped.
         */
        private void checkSubmitButton() {
            String mobile = phone_edit.getText().toString().replaceAll(" ", "");
            String pin = sms_edit.getText().toString();
            login_button.setEnabled(mobile.length() >= 11 && pin.length() >= 6);
        }

        /**
         * Re-run on each number edit, so deleting digits disables sending again.
         */
        private void checkSendSmsButton() {
            String mobile = phone_edit.getText().toString().replaceAll(" ", "");
            send_sms_button.setEnabled(mobile.length() >= 11);
        }

        private void switchLineFocus(View line, boolean focus) {
            line.setBackgroundColor(Color.parseColor(focus ? "#B8B8B8" : "#E7E7E7"));
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.agreement_button:
                    UrlHandler.handleJumpUrl(WXMobileBinDingActivity.this, "login/registerCommon.html", null);
                    break;
                case R.id.back_button:
                    finish();
                    break;
                case R.id.phone_clear_button:
                    phone_edit.setText("");
                    break;
                case R.id.sms_clear_button:
                    sms_edit.setText("");
                    break;
                case R.id.fill_sms_button:
                    String mobile = phone_edit.getText().toString().replaceAll(" ", "");
                    if (mobile.length() != 11) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    showLoadingView();
                    mPresenter.requestTestCode(mobile);
                    break;
                case R.id.send_sms_button://获取msg code
                    // Sending a code and logging in both require the agreement box to be selected;
                    // its own click case toggles that state.
                    if (!ic_register_check_box.isSelected()) {
                        ToastUtils.showToastShortError("请勾选协议");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    sendSmsCode();
                    break;
                case R.id.login_button:
                    if (!ic_register_check_box.isSelected()) {
                        ToastUtils.showToastShortError("请勾选协议");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    mobile = phone_edit.getText().toString().replaceAll(" ", "");
                    if (mobile.length() != 11) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The code is sent as typed, and loginRegisterFinish hides the loading view
                    // this shows.
                    String msg_code = sms_edit.getText().toString();
                    showLoadingView();
                    mPresenter.loginRegister(mobile, msg_code, SystemUtil.getDeviceCode(getApplicationContext()), wxKey);
                    break;

                case R.id.ic_register_check_box:
                    // The selected state alone tracks acceptance; nothing else sets it.
                    ic_register_check_box.setSelected(!ic_register_check_box.isSelected());
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Link span for the agreement titles, drawn purple without underline. URLs starting with
         * "http" open in AgreementWebActivity, and others, such as the relative pages given here,
         * go through UrlHandler.
         */
        private class MyClickableSpan extends ClickableSpan {
            private String url;

            public MyClickableSpan(String url) {
                this.url = url;
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#A00AE6"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (url.startsWith("http")) {
                    AgreementWebActivity.skip(WXMobileBinDingActivity.this, url);
                } else {
                    UrlHandler.handleJumpUrl(WXMobileBinDingActivity.this, url, null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }
    }
}
