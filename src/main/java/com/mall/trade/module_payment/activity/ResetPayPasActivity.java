/*
 * Lets the user reset the payment password. On open it loads the login mobile number and shows it
 * masked; the user then types the new password twice and an SMS code. One shared text watcher
 * enables the two buttons based on field lengths. Sending the code and confirming both first check
 * that the two password entries match. A successful send starts a 60-step countdown on the send
 * button, driven by a main-thread Handler; a successful reset returns RESULT_OK to the activity
 * that launched this one with request code 6001.
 */
package com.mall.trade.module_payment.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_payment.model.ResetPayPasModel;
import com.mall.trade.module_personal_center.rq_result.LoginMobileResult;
import com.mall.trade.module_personal_center.vo.ResetPayPasVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.utils.Md5Utils;

import org.xutils.common.Callback;

/**
 * 重置支付密码
 */
public class ResetPayPasActivity extends BaseActivity {
    private EditText edit_new_pas;
    private EditText edit_new_confirm_pas;
    private EditText edit_sms;
    private TextView tv_mobile;
    private View confirm_button;
    private TextView send_sms_button;

    /**
     * Attached to all three inputs, so any edit re-evaluates both buttons together.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Restores the normal grey hints after every edit, which clears the red mismatch hint
            // set by sendSms or confirm.
            edit_new_confirm_pas.setHint("请再次输入新密码");
            edit_new_confirm_pas.setHintTextColor(Color.parseColor("#DFDFDF"));
            edit_sms.setHintTextColor(Color.parseColor("#DFDFDF"));
            edit_sms.setHint("请输入收到的6位验证码");
            // Confirm needs at least 6 characters in each of the three fields; for example, two
            // 6-character passwords with a 5-digit code keep it disabled.
            confirm_button.setEnabled(edit_new_pas.length() >= 6 && edit_new_confirm_pas.length() >= 6 && edit_sms.length() >= 6);
            // Sending a code depends only on the two password fields, not on the code field.
            send_sms_button.setEnabled(edit_new_pas.length() >= 6 && edit_new_confirm_pas.length() >= 6);
        }
    };

    public static void launch(Activity activity) {
        // After a successful reset, the launching activity receives request code 6001 together
        // with RESULT_OK.
        activity.startActivityForResult(new Intent(activity, ResetPayPasActivity.class), 6001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.ac_reset_pay_password);
        // Views must be bound before requestData, because its callback writes to tv_mobile.
        initView();
        requestData();
    }

    private void initView() {
        initTitleBar("重置密码");
        edit_new_pas = findViewById(R.id.edit_new_pas);
        edit_new_confirm_pas = findViewById(R.id.edit_new_confirm_pas);
        edit_sms = findViewById(R.id.edit_sms);
        tv_mobile = findViewById(R.id.tv_mobile);
        confirm_button = findViewById(R.id.confirm_button);
        send_sms_button = findViewById(R.id.send_sms_button);

        edit_new_pas.addTextChangedListener(textWatcher);
        edit_new_confirm_pas.addTextChangedListener(textWatcher);
        edit_sms.addTextChangedListener(textWatcher);

        send_sms_button.setOnClickListener(this::sendSms);
        confirm_button.setOnClickListener(this::confirm);
    }

    private void requestData() {
        showLoadingView();
        new ResetPayPasModel().getLoginMobile(new OnRequestCallBack<LoginMobileResult>() {
            public void onSuccess(String tag, LoginMobileResult result) {
                // The number is shown through SystemUtil.sensitivePhone rather than in full.
                tv_mobile.setText(SystemUtil.sensitivePhone(result.data.mobile));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // Dismisses the loading view opened in requestData; the error and cancel handlers
                // leave the screen as it is.
                dismissLoadingView();
            }
        });
    }

    private void hideSoft() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view's token from this window works here; the password field is used.
        imm.hideSoftInputFromWindow(edit_new_pas.getWindowToken(), 0);
    }

    private void sendSms(View v) {
        hideSoft();
        String pas = edit_new_pas.getText().toString();
        String confirmPas = edit_new_confirm_pas.getText().toString();
        // On a mismatch the second entry is cleared and its hint turns red instead of a request
        // being sent; the click is still reported to analytics before returning.
        if (!pas.equals(confirmPas)) {
            edit_new_confirm_pas.setText("");
            edit_new_confirm_pas.setHintTextColor(Color.parseColor("#EA5959"));
            edit_new_confirm_pas.setHint("两次输入的密码不一致");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        showLoadingView();
        new ResetPayPasModel().sendSms(new OnRequestCallBack<BaseResult>() {
            public void onSuccess(String tag, BaseResult o) {
                if (o.isSuccess()) {
                    ToastUtils.showToast("验证码已发送，请注意查收");
                    // Disables the button and restarts the countdown from 60; the runnable is
                    // posted at once and decrements first, so the first label shown is 59s.
                    send_sms_button.setEnabled(false);
                    countDown = 60;
                    mHandler.post(countDownRunnable);
                } else {
                    ToastUtils.showToastShortError(o.message);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void confirm(View v) {
        hideSoft();
        String pas = edit_new_pas.getText().toString();
        String confirmPas = edit_new_confirm_pas.getText().toString();
        // Same mismatch check as in sendSms, so a reset is never submitted with two differing
        // entries.
        if (!pas.equals(confirmPas)) {
            edit_new_confirm_pas.setText("");
            edit_new_confirm_pas.setHintTextColor(Color.parseColor("#EA5959"));
            edit_new_confirm_pas.setHint("两次输入的密码不一致");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        showLoadingView();
        ResetPayPasVo resetPayPasVo = new ResetPayPasVo();
        // Only the MD5 hash of the password is sent; both fields carry the same hash because the
        // entries were just checked as equal.
        resetPayPasVo.first_password = Md5Utils.getMD5(pas);
        resetPayPasVo.second_password = resetPayPasVo.first_password;
        // The SMS code is sent exactly as typed.
        resetPayPasVo.verify_code = edit_sms.getText().toString();
        new ResetPayPasModel().submitResetPas(resetPayPasVo, new OnRequestCallBack<BaseResult>() {
            public void onSuccess(String tag, BaseResult o) {
                if (o.isSuccess()) {
                    ToastUtils.showToast("密码已重置成功");
                    // The result is set before onBackPressed closes the screen, so the launcher
                    // receives RESULT_OK.
                    setResult(Activity.RESULT_OK);
                    onBackPressed();
                } else {
                    ToastUtils.showToastShortError(o.message);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Created while the activity is constructed on the main thread, so the countdown ticks run
     * there and may touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Seconds left before the send button is re-enabled; set back to 60 on each successful send.
     */
    private int countDown = 60;
    Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Decrements before checking: starting from 60, the labels run from 59s down to 1s,
            // one per second, and the 60th run re-enables the button with the plain retry text
            // without posting again.
            countDown--;
            if (countDown <= 0) {
                send_sms_button.setEnabled(true);
                send_sms_button.setText("重新发送");
            } else {
                send_sms_button.setText("重新发送" + countDown + "s");
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the runnable does not update views after the activity is
        // destroyed.
        mHandler.removeCallbacks(countDownRunnable);
    }
}
