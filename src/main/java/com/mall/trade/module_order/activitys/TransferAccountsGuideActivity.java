/*
 * Shows the bank-transfer guide for a remittance code and lets the user copy its details or change
 * which orders it pays. onCreate reads the code from the intent, wires the buttons and asks the
 * presenter for the guide and the bank accounts. The answers arrive in requestGuideInfoFinish and
 * requestBankAccountInfo, which fill the text views. The remitCode and subOids fields are shared
 * state: a successful guide answer may replace the code and sets the order ids, which the change
 * button sends to requestIsAllowSelect. That method's dialog can hand back a new code, which
 * reloads the guide.
 */
package com.mall.trade.module_order.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_order.beans.BankAccountResult;
import com.mall.trade.module_order.beans.ExpressExplainResult;
import com.mall.trade.module_order.beans.TransferAccountsGuideResult;
import com.mall.trade.module_order.constracts.TransferAccountsGuideContract;
import com.mall.trade.module_order.dialog.TransferAccountsGoodsListDialog;
import com.mall.trade.module_order.presenters.TransferAccountsGuidePresenter;
import com.mall.trade.module_order.utils.TimeUtil;
import com.mall.trade.util.MaterialShareHelper;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Bank-transfer guide of a remittance code: the amount to transfer, the orders it pays, the code to
 * write in the transfer's note, how long it stays valid, and the receiving and remitting bank
 * accounts, each with a copy button. The orders paid by the code can be changed, which may give a
 * new code. Opened with the code in the "remit_code" extra.
 */
public class TransferAccountsGuideActivity extends BaseActivity implements TransferAccountsGuideContract.IView, View.OnClickListener {

    /**
     * Starts as the intent's extra and is replaced only by a non-empty code from a guide answer or
     * from the orders dialog; getRemitCode returns it to the contract.
     */
    private String remitCode;
    /**
     * Comma-separated sub-order ids from the last successful guide, e.g. "a,b" counts as 2 orders;
     * null until that guide arrives, and passed on as is to requestIsAllowSelect and the dialog.
     */
    private String subOids;
    private TransferAccountsGuidePresenter mPresenter;

    private TextView moneyText, orderNumText, orderNumberText, tv_time;
    private TextView remit_code_text, bank_name_text, bank_number_text, bank_address_text;
    private TextView accounts_name_text, accounts_number_text, remittance_accounts_name;

    /**
     * With a null requestCode the guide is started plainly; otherwise it is started for a result
     * under that code.
     */
    public static void launchActivity(Activity activity, String remitCode, Integer requestCode) {
        Intent intent = new Intent(activity, TransferAccountsGuideActivity.class);
        intent.putExtra("remit_code", remitCode);
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_accounts_guide);
        remitCode = getIntent().getStringExtra("remit_code");
        moneyText = findViewById(R.id.moneyText);
        orderNumText = findViewById(R.id.orderNumText);
        orderNumberText = findViewById(R.id.orderNumberText);
        tv_time = findViewById(R.id.tv_time);
        remit_code_text = findViewById(R.id.remit_code_text);
        bank_name_text = findViewById(R.id.bank_name_text);
        bank_number_text = findViewById(R.id.bank_number_text);
        bank_address_text = findViewById(R.id.bank_address_text);
        accounts_name_text = findViewById(R.id.accounts_name_text);
        accounts_number_text = findViewById(R.id.accounts_number_text);
        remittance_accounts_name = findViewById(R.id.remittance_accounts_name);
        int[] buttons = {R.id.backBtn, R.id.change_button, R.id.copy_button, R.id.copy_remit_code, R.id.copy_bank_name,
                R.id.copy_bank_number, R.id.copy_accounts_name, R.id.copy_accounts_number, R.id.one_key_copy_button};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        mPresenter = new TransferAccountsGuidePresenter(this);
        // Only the guide answer dismisses this loading view; the bank-account answer never touches
        // it.
        showLoadingView();
        mPresenter.requestGuideInfo();
        // The two requests fill separate views, so the order in which their answers arrive does
        // not matter.
        mPresenter.requestBankAccountInfo();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public String getRemitCode() {
        return remitCode;
    }

    @Override
    public void requestGuideInfoFinish(boolean isSuccess, TransferAccountsGuideResult bean) {
        dismissLoadingView();
        // On failure the server's message is shown when an answer came back, and the generic error
        // when none did; views filled by an earlier guide stay as they were.
        if (!isSuccess || bean == null || bean.data == null) {
            showToast(bean == null ? getString(R.string.request_error) : bean.message);
            return;
        }
        TransferAccountsGuideResult.DataBean data = bean.data;
        // An empty code in the answer keeps the current one, so the shown code never goes blank
        // because of a reply.
        if (!TextUtils.isEmpty(data.remit_code)) {
            remitCode = data.remit_code;
        }
        subOids = data.sub_oids;
        // An empty amount is shown as 0.00 after the currency sign.
        moneyText.setText(getString(R.string.money_char) + (TextUtils.isEmpty(data.payable_amount) ? "0.00" : data.payable_amount));
        // Counts orders by commas: "a,b,c" gives 3, while an empty or null id list gives 0.
        int orderCount = TextUtils.isEmpty(subOids) ? 0 : subOids.split(",").length;
        orderNumText.setText("共" + orderCount + "笔订单");
        orderNumberText.setText(subOids);
        remit_code_text.setText(remitCode);
        // valid_time is cast to long and formatted by TimeUtil into the sentence about the time
        // left to transfer.
        tv_time.setText("请在" + TimeUtil.getFormatTime((long) data.valid_time) + "内完成转账");
    }

    @Override
    public void requestBankAccountInfo(boolean isSuccess, BankAccountResult result) {
        // A failed bank answer is dropped without a message, leaving the account views as they
        // were.
        if (!isSuccess || result == null || result.data == null) {
            return;
        }
        BankAccountResult.ReceiptBankAccountBean receipt = result.data.receipt_bank_account;
        if (receipt != null) {
            bank_name_text.setText(receipt.bank_name);
            bank_number_text.setText(receipt.bank_number);
            bank_address_text.setText(receipt.bank_address);
            accounts_name_text.setText(receipt.accounts_name);
            accounts_number_text.setText(receipt.accounts_number);
        }
        // Only the account name of the remitting account is shown.
        if (result.data.remittance_bank_accounts != null) {
            remittance_accounts_name.setText(result.data.remittance_bank_accounts.accounts_name);
        }
    }

    /**
     * The orders may be changed only when the server allows bank transfer for them.
     */
    @Override
    public void requestIsAllowSelect(boolean isSuccess, ExpressExplainResult.DataBean data) {
        dismissLoadingView();
        // A refusal just closes the loading view that the change button opened.
        if (!isSuccess) {
            return;
        }
        // The dialog starts from the current code and order ids; its dismiss callback receives the
        // code it ends with.
        new TransferAccountsGoodsListDialog()
                .setRemitCode(remitCode)
                .setTempSubOid(subOids)
                .setDismissBack(code -> {
                    // A changed selection comes back with a new code, whose guide is loaded again.
                    if (!TextUtils.isEmpty(code) && !code.equals(remitCode)) {
                        // The field is set before the request so getRemitCode already returns the
                        // new code when the guide is asked for.
                        remitCode = code;
                        showLoadingView();
                        mPresenter.requestGuideInfo();
                    }
                })
                .show(getSupportFragmentManager(), "TransferAccountsGoodsListDialog");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.change_button:
                showLoadingView();
                // The ids of the last guide are checked with the server first;
                // requestIsAllowSelect opens the dialog only on success.
                mPresenter.requestIsAllowSelect(subOids);
                break;
            case R.id.copy_button:
                copy(orderNumberText);
                break;
            case R.id.copy_remit_code:
                copy(remit_code_text);
                break;
            case R.id.copy_bank_name:
                copy(bank_name_text);
                break;
            case R.id.copy_bank_number:
                copy(bank_number_text);
                break;
            case R.id.copy_accounts_name:
                copy(accounts_name_text);
                break;
            case R.id.copy_accounts_number:
                copy(accounts_number_text);
                break;
            case R.id.one_key_copy_button:
                // Joins account name, account number, bank, code and amount into one labelled
                // block, read from the views as shown, so the amount keeps its currency sign.
                copyText("户名：" + accounts_name_text.getText() + "\n账号：" + accounts_number_text.getText()
                        + "\n开户行：" + bank_name_text.getText() + "\n汇款码：" + remit_code_text.getText()
                        + "\n金额：" + moneyText.getText());
                break;
        }
        // Every click is reported to the analytics tracker after the switch, whichever button it
        // was.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void copy(TextView textView) {
        copyText(textView.getText().toString());
    }

    private void copyText(String text) {
        // Empty text, e.g. a field whose answer never came, copies nothing and shows no toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        MaterialShareHelper.copyText(this, text);
        ToastUtils.showToastShort("复制成功");
    }

    /**
     * These contract methods resolve string resources and show toasts through ToastUtils.
     */
    @Override
    public String getStr(int strRes) {
        return getString(strRes);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showToast(int strRes) {
        ToastUtils.showToast(getString(strRes));
    }
}
