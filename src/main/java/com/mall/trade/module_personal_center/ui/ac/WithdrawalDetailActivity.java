/*
 * Shows a single withdrawal record fetched by the id passed in the intent. onCreate reads the id,
 * binds the views and requests the detail; initData then fills every text field, hides rows whose
 * value came back empty, and colors the status text by its description. The loaded record is kept
 * so the copy button can put the application number on the clipboard, and that button does nothing
 * until a record has arrived.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_personal_center.model.WalletModel;
import com.mall.trade.module_personal_center.rq_result.WithdrawalDetailResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;

//提现详情
public class WithdrawalDetailActivity extends BaseActivity {

    private String id;
    private TextView tv_order_num;
    private TextView tv_money;
    private TextView tv_account;
    private TextView tv_ali_name;
    private TextView tv_apply_date;
    private TextView tv_status;
    private TextView tv_audit_time;
    private TextView tv_audit_result;
    private TextView tv_reason;
    private TextView tv_receive_date;
    private TextView tv_serial_number;

    /**
     * Null until a successful load; copy checks this before touching the clipboard.
     */
    private WithdrawalDetailResult.DataBean data;

    /**
     * The id is the withdrawal number sent to the detail request; WithdrawalListActivity passes
     * each item's with_draw_id.
     */
    public static void launch(Activity activity, String id) {
        Intent intent = new Intent(activity, WithdrawalDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        handleIntentData();
        setContentView(R.layout.ac_withdrawal_detail);
        initView();
        requestData();
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        if (intent == null) return;
        id = intent.getStringExtra("id");
    }

    private void initView() {

        initTitleBar("提现详情");

        tv_order_num = findViewById(R.id.tv_order_num);
        tv_money = findViewById(R.id.tv_money);
        tv_account = findViewById(R.id.tv_account);
        tv_apply_date = findViewById(R.id.tv_apply_date);
        tv_status = findViewById(R.id.tv_status);
        tv_audit_time = findViewById(R.id.tv_audit_time);
        tv_audit_result = findViewById(R.id.tv_audit_result);
        tv_reason = findViewById(R.id.tv_reason);
        tv_receive_date = findViewById(R.id.tv_receive_date);
        tv_serial_number = findViewById(R.id.tv_serial_number);
        tv_ali_name = findViewById(R.id.tv_ali_name);

        findViewById(R.id.copy_button).setOnClickListener(this::copy);
    }

    //复制单号
    private void copy(View v) {
        // Before the record loads there is no number to copy, so only the click is tracked.
        if (data == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", data.with_draw_id));
        ToastUtils.showToastShort("申请单号已复制到剪贴板");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Loading view stays up until onFinished. A failed reply only shows its message and leaves the
     * fields as laid out.
     */
    private void requestData() {
        showLoadingView();
        WalletModel model = new WalletModel();
        model.getWithdrawalDetail(id, new OnRequestCallBack<WithdrawalDetailResult>() {
            @Override
            public void onSuccess(String msg, WithdrawalDetailResult res) {
                if (res.isSuccess()) {
                    initData(res.data);
                } else {
                    ToastUtils.showToastShortError(res.message);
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
     * Each TextView must sit in a LinearLayout whose parent is a FrameLayout; the casts fail
     * otherwise. The whole row is hidden when the text is empty, e.g. a pending record with no
     * audit time loses that row.
     */
    private void checkLayoutVisibility(TextView... tvs) {
        for (TextView tv : tvs) {
            FrameLayout frameLayout = (FrameLayout) ((LinearLayout) tv.getParent()).getParent();
            if (tv.length() > 0) {
                frameLayout.setVisibility(View.VISIBLE);
            } else {
                frameLayout.setVisibility(View.GONE);
            }
        }
    }

    private void initData(WithdrawalDetailResult.DataBean data) {
        // A successful reply without data leaves the screen unchanged.
        if (data == null) return;
        this.data = data;
        tv_order_num.setText(data.with_draw_id);
        tv_money.setText("¥" + data.money);
        tv_account.setText(data.ali_account);
        // This field shows the real name on the account.
        tv_ali_name.setText(data.real_name);
        tv_apply_date.setText(data.apply_time);
        tv_status.setText(data.status_desc);
        tv_audit_time.setText(data.audit_time);
        tv_audit_result.setText(data.audit_result);
        tv_reason.setText(data.reason);
        tv_receive_date.setText(data.transfer_time);
        tv_serial_number.setText(data.transaction_id);

        // Only these optional rows can be hidden; order number, amount, account, name, apply time
        // and status always stay visible.
        checkLayoutVisibility(tv_audit_time, tv_audit_result, tv_reason, tv_receive_date, tv_serial_number);

        // A missing status description gets the pending color; without this return the switch on a
        // null string would throw.
        if (data.status_desc == null) { // 等待审核
            tv_status.setTextColor(Color.parseColor("#5EC0B8"));
            return;
        }
        // Descriptions are first mapped to codes: pending 0, succeeded 1, transferring 2, failed
        // 3, rejected 4, and any other text -1.
        int status;
        switch (data.status_desc) {
            case "待审核":
                status = 0;
                break;
            case "转账中":
                status = 2;
                break;
            case "转账成功":
                status = 1;
                break;
            case "转账失败":
                status = 3;
                break;
            case "已拒绝":
                status = 4;
                break;
            default:
                status = -1;
                break;
        }
        // Codes 3, 4 and -1 share the default color, so an unrecognised description looks like a
        // failure.
        switch (status) {
            case 0: // 等待审核
                tv_status.setTextColor(Color.parseColor("#5EC0B8"));
                break;
            case 1: // 转账成功
                tv_status.setTextColor(Color.parseColor("#834095"));
                break;
            case 2: // 转账中
                tv_status.setTextColor(Color.parseColor("#F6C44C"));
                break;
            default: // 转账失败、已拒绝及其他
                tv_status.setTextColor(Color.parseColor("#EA5959"));
                break;
        }

    }
}
