/*
 * Loads one VIP card statement entry by the id passed in the intent and shows its type, reason,
 * signed amount, date, linked order and trade number, with buttons that copy either number.
 * requestData asks VipCardModel for the entry, and a successful response fills the views through
 * initData. initData also keeps the entry, which onClick needs before any copy works. The loading
 * view opened before the request closes in onFinished, whatever the outcome.
 */
package com.mall.trade.module_vip_member.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.VipCardUseDetailResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;

import org.xutils.common.Callback;

/**
 * 使用明细详情: one statement of a VIP card, with its order and trade numbers to copy.
 */
public class UseDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The entry id goes under "id", which onCreate reads to make the request.
     */
    public static void launch(Activity activity, String id) {
        Intent intent = new Intent(activity, UseDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    private TextView tv_type, tv_reason, tv_money, tv_date, tv_order_num, tv_serial_number, tv_reason_field;
    /**
     * Set only by initData with a non-null entry; until then it stays null and copy presses do
     * nothing.
     */
    private VipCardUseDetailResp.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.ac_vip_card_use_detail);
        initTitleBar("明细详情");
        tv_type = findViewById(R.id.tv_type);
        tv_reason = findViewById(R.id.tv_reason);
        tv_money = findViewById(R.id.tv_money);
        tv_date = findViewById(R.id.tv_date);
        tv_order_num = findViewById(R.id.tv_order_num);
        tv_serial_number = findViewById(R.id.tv_serial_number);
        tv_reason_field = findViewById(R.id.tv_reason_field);
        findViewById(R.id.copy_button).setOnClickListener(this);
        findViewById(R.id.copy_serial_button).setOnClickListener(this);
        requestData(getIntent().getStringExtra("id"));
    }

    private void requestData(String id) {
        showLoadingView();
        new VipCardModel().getVipCardUseDetail(id, new OnRequestCallBack<VipCardUseDetailResp>() {
            @Override
            public void onSuccess(String tag, VipCardUseDetailResp resp) {
                // A server-side failure shows its message as a toast; onError and onCancelled show
                // nothing, so only the loading view closes.
                if (resp.isSuccess()) {
                    initData(resp.data);
                } else {
                    ToastUtils.showToastShortError(resp.message);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }

    private void initData(VipCardUseDetailResp.DataBean data) {
        // A null entry leaves the views blank and data null.
        if (data == null) {
            return;
        }
        this.data = data;
        tv_type.setText(data.change_type_desc);
        tv_reason.setText(data.change_reason_desc);
        // As in the statement list: change_type 1 is income (+, red), anything else spending (-, green).
        tv_money.setText(data.change_type == 1 ? "+¥" + data.change_amount : "-¥" + data.change_amount);
        tv_money.setTextColor(Color.parseColor(data.change_type == 1 ? "#EA5959" : "#5EC0B8"));
        tv_date.setText(data.created_date);
        // With no order type, the parent of tv_reason_field is hidden, taking the order row with
        // it; tv_order_num is then never filled.
        if (TextUtils.isEmpty(data.relation_order_type_desc)) {
            ((View) tv_reason_field.getParent()).setVisibility(View.GONE);
        } else {
            tv_reason_field.setText(data.relation_order_type_desc);
            tv_order_num.setText(data.relation_order_no);
        }
        // The trade number is shown in both cases.
        tv_serial_number.setText(data.trade_no);
    }

    @Override
    public void onClick(View v) {
        if (data == null) {
            return;
        }
        // Only copy_button and copy_serial_button use this listener, so any click that is not
        // copy_button copies trade_no.
        boolean order = v.getId() == R.id.copy_button;
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", order ? data.relation_order_no : data.trade_no));
        // The toast names what was copied: the entry's order type for the order number, otherwise
        // the serial number.
        ToastUtils.showToastShort(order ? data.relation_order_type_desc + "已复制到剪贴板" : "流水号已复制到剪贴板");
    }
}
