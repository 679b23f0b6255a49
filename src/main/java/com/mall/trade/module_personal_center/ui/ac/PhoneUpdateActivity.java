/*
 * Changes the login phone number in two steps: first request an SMS code for the old and new
 * numbers, then submit both numbers with that code. sendSms and submit check input lengths locally
 * before calling PhoneUpdateModel. Both decide the outcome in onFinished, using the isSuccess and
 * msg values captured in onSuccess. A handler-driven countdown keeps the send button locked for 60
 * seconds after a code is sent. A successful change logs the user out, opens the login screen and
 * closes the other activities.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.model.PhoneUpdateModel;
import com.mall.trade.module_user_login.activity.NewLoginActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.TokenFileter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;

public class PhoneUpdateActivity extends BaseActivity implements View.OnClickListener {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, PhoneUpdateActivity.class));
    }

    private EditText old_phone_edit;
    private EditText new_phone_edit;
    private EditText sms_edit;
    private TextView send_sms_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_update);
        transparentStatusBar();
        switchStatusColor(true);
        initTitleBar("修改登录手机");
        initView();
    }

    private void initView() {
        old_phone_edit = findViewById(R.id.old_phone_edit);
        new_phone_edit = findViewById(R.id.new_phone_edit);
        sms_edit = findViewById(R.id.sms_edit);
        send_sms_button = findViewById(R.id.send_sms_button);
        findViewById(R.id.send_sms_button).setOnClickListener(this);
        findViewById(R.id.confirm_button).setOnClickListener(this);
    }

    /**
     * Seconds left on the countdown, shared by the runnable and sendSms; it runs from 60 down to 0
     * and is then reset to 60.
     */
    private int SMS_CODE_COUNT_TIMES = 60;
    private Handler mHandler = new Handler();
    /**
     * Trace: the first run turns 60 into 59 and shows "59秒", then posts itself again one second
     * later. When the count reaches 0 it resets to 60, re-enables the button and shows "重发验证码".
     */
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            SMS_CODE_COUNT_TIMES--;
            send_sms_button.setText(SMS_CODE_COUNT_TIMES + "秒");
            if (SMS_CODE_COUNT_TIMES > 0) {
                mHandler.postDelayed(this, 1000);
            } else {
                SMS_CODE_COUNT_TIMES = 60;
                send_sms_button.setEnabled(true);
                send_sms_button.setText("重发验证码");
            }
        }
    };

    private void sendSms() {
        String phoneOldStr = old_phone_edit.getText().toString();
        String phoneNewStr = new_phone_edit.getText().toString();
        // Only a minimum length of 11 is checked; longer input or input that is not digits passes
        // this test.
        if (phoneOldStr.length() < 11) {
            ToastUtils.showToastShortError("请填写正确的原登录手机号");
            return;
        }
        if (phoneNewStr.length() < 11) {
            ToastUtils.showToastShortError("请填写正确的新登录手机号");
            return;
        }
        // The button is disabled before the request starts, so a second tap cannot send a
        // duplicate request while this one is running.
        send_sms_button.setText("发送中");
        send_sms_button.setEnabled(false);
        showLoadingView();
        new PhoneUpdateModel().getMsgCode(phoneOldStr, phoneNewStr, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String domain, BaseResult result) {
                // The result is only stored here; onFinished, which runs after success or error,
                // acts on it.
                isSuccess = result.isSuccess();
                msg = result.message;
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
                // On failure the server message is shown as a toast and the button goes back to
                // its first label, so the user can try again.
                if (isSuccess) {
                    send_sms_button.setEnabled(false);
                    // The count is reset before posting so each countdown starts from a full 60
                    // seconds.
                    SMS_CODE_COUNT_TIMES = 60;
                    mHandler.post(countDownRunnable);
                } else {
                    ToastUtils.showToastShortError(msg);
                    send_sms_button.setEnabled(true);
                    send_sms_button.setText("发送验证码");
                }
            }
        });
    }

    private void submit() {
        String phoneOldStr = old_phone_edit.getText().toString();
        String phoneNewStr = new_phone_edit.getText().toString();
        String verificationCodeStr = sms_edit.getText().toString();
        if (phoneOldStr.length() < 11) {
            ToastUtils.showToastShortError("请填写正确的原登录手机号");
            return;
        }
        if (phoneNewStr.length() < 11) {
            ToastUtils.showToastShortError("请填写正确的新登录手机号");
            return;
        }
        // The code needs at least 6 characters; the server does the real check.
        if (verificationCodeStr.length() < 6) {
            ToastUtils.showToastShortError("请填写正确的验证码");
            return;
        }
        showLoadingView();
        new PhoneUpdateModel().updatePhone(phoneOldStr, phoneNewStr, verificationCodeStr,
                new OnRequestCallBack<BaseResult>() {

                    @Override
                    public void onSuccess(String domain, BaseResult result) {
                        isSuccess = result.isSuccess();
                        msg = result.message;
                    }

                    @Override
                    public void onError(Throwable e, boolean isOnCallback) {

                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        dismissLoadingView();
                        if (isSuccess) {
                            // Order matters: the login is cleared first, then the login screen
                            // opens from the main activity, then every other activity is popped,
                            // and finally this screen closes.
                            TokenFileter.logout();
                            ToastUtils.showToastShort("手机号码修改成功，请您重新登录");
                            NewLoginActivity.launch(MainActivity.instanse);
                            AppManager.getInstance().popAllActivityExceptOne(NewLoginActivity.class);
                            finish();
                        } else {
                            ToastUtils.showToastShortError(msg);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before either action runs, so error toasts and the loading view
        // are not covered by it.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        switch (v.getId()) {
            case R.id.send_sms_button:
                sendSms();
                break;
            case R.id.confirm_button:
                submit();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
