/*
 * Lets the user withdraw part or all of the available balance to an account named by the account
 * and real-name fields, after checking the payment password. The available amount arrives as an
 * intent extra, is shown in the header and hint, and caps the amount checked when the withdraw
 * button is tapped. Tapping withdraw opens a password dialog, whose entry is sent as an MD5 hash
 * for verification; only a verified password leads to the actual withdrawal request. A successful
 * request, or running out of password attempts, sets RESULT_OK and closes the screen so the caller
 * can react.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_order.dialog.PayPwdInputDialog;
import com.mall.trade.module_payment.activity.ResetPayPasActivity;
import com.mall.trade.module_payment.dialog.PayPasTipDialog;
import com.mall.trade.module_personal_center.model.WalletModel;
import com.mall.trade.module_personal_center.rq_result.PayPasVerifyResult;
import com.mall.trade.module_personal_center.rq_result.WithdrawalResult;
import com.mall.trade.module_personal_center.vo.ApplyWithdrawalReqVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.widget.ProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.utils.Md5Utils;

import org.xutils.common.Callback;

public class WithdrawalActivity extends BaseActivity {

    private TextView tv_money;
    private EditText money_edit;
    private EditText account_edit;
    private EditText name_edit;
    private View withdrawal_button;

    /**
     * Available balance as a decimal string; set from the intent and replaced by the server's
     * figure when a withdrawal is rejected with a new limit.
     */
    private String cash_money;
    /**
     * Kept as a field because the verification callback must dismiss it or report a failed attempt
     * to it after the network reply.
     */
    private PayPwdInputDialog payPwdInputDialog;

    /**
     * Started for a result with request code 1001; the caller receives RESULT_OK after a submitted
     * withdrawal or a password lockout.
     */
    public static void launch(Activity activity, String cash_money) {
        Intent intent = new Intent(activity, WithdrawalActivity.class);
        intent.putExtra("cash_money", cash_money);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        // Must run before initView, because initMoney reads cash_money to build the balance label
        // and the hint.
        handleIntent();
        setContentView(R.layout.ac_withdrawal);
        initView();
    }

    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) return;
        cash_money = intent.getStringExtra("cash_money");
    }

    private void initView() {

        tv_money = findViewById(R.id.tv_money);
        money_edit = findViewById(R.id.money_edit);
        account_edit = findViewById(R.id.account_edit);
        name_edit = findViewById(R.id.name_edit);
        withdrawal_button = findViewById(R.id.withdrawal_button);

        initMoney();
        // Limits input to two decimal places. A leading "." on an empty field becomes "0.", and
        // once the text holds a dot followed by two digits (e.g. "12.34", where ".34" has length
        // 3), every further insertion is rejected by returning an empty string. Returning null
        // keeps the typed text.
        money_edit.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if(source.equals(".")&&dest.toString().length()==0){
                    return "0.";
                }
                if(dest.toString().contains(".")){
                    int index=dest.toString().indexOf(".");
                    int mlength=dest.toString().substring(index).length();
                    if(mlength==3){
                        return "";
                    }
                }
                return null;
            }
        }});
        // One shared watcher on all three fields keeps the withdraw button's enabled state in step
        // with their contents.
        money_edit.addTextChangedListener(textWatcher);
        account_edit.addTextChangedListener(textWatcher);
        name_edit.addTextChangedListener(textWatcher);

        findViewById(R.id.iv_back).setOnClickListener(this::back);
        findViewById(R.id.tv_title).setOnClickListener(this::back);
        findViewById(R.id.record_button).setOnClickListener(this::withdrawalRecord);
        findViewById(R.id.all_withdrawal_button).setOnClickListener(this::allWithdrawal);
        findViewById(R.id.withdrawal_button).setOnClickListener(this::withdrawal);
    }

    /**
     * Also called after a rejected withdrawal so that the label and hint show the refreshed limit.
     */
    private void initMoney() {
        tv_money.setText("");
        tv_money.setText("¥" + cash_money);
        money_edit.setHint("请输入提现金额，不可超过¥"+cash_money);
    }

    private void back(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //提现记录
    private void withdrawalRecord(View view) {
        WithdrawalListActivity.launch(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //全部提现
    private void allWithdrawal(View view) {
        money_edit.setText(cash_money);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //提现
    private void withdrawal(View view) {
        try {
            float a = Float.parseFloat(money_edit.getText().toString());
            float b  = Float.parseFloat(cash_money);
            if (a>b) {
                ToastUtils.showToastShortError("提现金额不可超过¥"+cash_money);
            }else{
                payPwdInputDialog = new PayPwdInputDialog();
                payPwdInputDialog.setCallback(new PayPwdInputDialog.Callback() {
                    // The raw password is passed on; hashing happens in verifyPayPassword and
                    // again in realApplyWithdrawal.
                    @Override
                    public void callback(String pas) {
                        verifyPayPassword(pas);
                    }

                    @Override
                    public void resetPassword() {
                        ResetPayPasActivity.launch(WithdrawalActivity.this);
                    }
                });
                payPwdInputDialog.show(getSupportFragmentManager(), "pay_dialog");
            }


        }catch (NumberFormatException e){

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //请求接口验证支付密码
    private void verifyPayPassword(String password) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        WalletModel walletModel = new WalletModel();
        walletModel.verifyPassword(Md5Utils.getMD5(password), new OnRequestCallBack<PayPasVerifyResult>() {
            @Override
            public void onSuccess(String msg, PayPasVerifyResult res) {
                // On success the password dialog closes and the same raw password is reused for
                // the withdrawal request.
                if (res.isSuccess()) {
                    payPwdInputDialog.dismiss();
                    realApplyWithdrawal(password);
                } else {
                    // The dialog is told how many attempts remain; at zero or fewer the lockout
                    // tip replaces the plain error toast.
                    payPwdInputDialog.pasVerifyFail(res.remainInputCount());
                    if (res.remainInputCount() <= 0) {
                        showPayTipDialog(res.message);
                    } else {
                        ToastUtils.showToastShortError(res.message);
                    }
                }
            }

            @Override
            public void onFinished() {
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable t, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException c) {

            }
        });
    }

    /**
     * Confirming the tip returns RESULT_OK and closes this screen.
     */
    private void showPayTipDialog(String message) {
        if (payPwdInputDialog != null) {
            payPwdInputDialog.dismiss();
        }
        PayPasTipDialog dialog = new PayPasTipDialog();
        dialog.setMessage(message);
        dialog.setListener(() -> {
            setResult(RESULT_OK);
            onBackPressed();
        });
        dialog.show(getSupportFragmentManager(), "pay_pas_tip_dialog");
    }

    /**
     * Reads the amount, account and name fields at the moment of submission, so edits made while
     * the password dialog was open are included.
     */
    private void realApplyWithdrawal(String password) {
        showLoadingView();
        WalletModel model = new WalletModel();
        ApplyWithdrawalReqVo vo = new ApplyWithdrawalReqVo();
        vo.money = money_edit.getText().toString();
        vo.ali_account = account_edit.getText().toString();
        vo.password = Md5Utils.getMD5(password);
        vo.real_name = name_edit.getText().toString();
        model.applyWithdrawal(vo, new OnRequestCallBack<WithdrawalResult>() {
            @Override
            public void onSuccess(String msg, WithdrawalResult res) {
                if (res.isSuccess()) {
                    ToastUtils.showToast("提现申请已提交，请耐心等待客服审核，如有疑问可联系服务专员");
                    setResult(RESULT_OK);
                    onBackPressed();
                } else {
                    ToastUtils.showToastShortError(res.message);
                    // When the server reports a new withdrawable amount, it replaces cash_money so
                    // the next limit check uses it.
                    if (res.data!=null && !TextUtils.isEmpty(res.data.can_cash_money)) {
                        cash_money = res.data.can_cash_money;
                        initMoney();
                    }
                }
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }

            @Override
            public void onError(Throwable t, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException c) {

            }
        });
    }

    /**
     * Declared with the field initializers, so it exists before initView attaches it. The button
     * is enabled only while the amount, account and name fields are all non-empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            withdrawal_button.setEnabled(money_edit.length() > 0 && account_edit.length() > 0 && name_edit.length() > 0);
        }
    };
}
