/*
 * Shows the detail of one brand-coin flow record, identified by a flow id passed in the launching
 * Intent. onCreate reads the id, binds the text views, then requests the record through
 * BrandCoinModel while a progress dialog is shown. A successful response is stored in a field and
 * written into the views. The two copy buttons read that stored record, so they do nothing until a
 * response has arrived.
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
import com.mall.trade.module_vip_member.model.BrandCoinModel;
import com.mall.trade.module_vip_member.resp.BrandMoneyFlowDetailResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.widget.ProgressDialog;

import org.xutils.common.Callback;

/**
 * 品牌币流水详情
 *
 */

public class BrandCoinDetailActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Entry point for other screens. The id travels under the "flow_id" extra, which
     * handleIntentData reads back with the same key.
     */
    public static void launch(Activity activity, String flowId) {

        Intent intent = new Intent(activity, BrandCoinDetailActivity.class);
        intent.putExtra("flow_id", flowId);
        activity.startActivity(intent);

    }


    private String flowId;

    private TextView tv_type;

    private TextView tv_reason;

    private TextView tv_money;

    private TextView tv_money_type;

    private TextView tv_date;

    private TextView tv_order_num;

    private TextView tv_serial_number;

    private TextView tv_reason_field;

    /**
     * Holds the last record shown. It stays null until a successful response arrives, and both
     * copy handlers check it before use.
     */
    private BrandMoneyFlowDetailResp.DataBean data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        transparentStatusBar();

        switchStatusColor(true);

        setContentView(R.layout.ac_brand_coin_detail);

        // The order of these calls matters. flowId must be read before requestData sends it, and
        // initView must bind the views before initData fills them.
        handleIntentData();

        initView();

        requestData();

    }


    private void handleIntentData() {

        Intent intent = getIntent();

        // Without an Intent, flowId stays null and is still passed to the request.
        if(intent == null) {
            return;
        }

        flowId = intent.getStringExtra("flow_id");

    }


    private void initView() {

        initTitleBar("收支详情");

        tv_type = (TextView)findViewById(R.id.tv_type);

        tv_reason = (TextView)findViewById(R.id.tv_reason);

        tv_money = (TextView)findViewById(R.id.tv_money);

        tv_money_type = (TextView)findViewById(R.id.tv_money_type);

        tv_date = (TextView)findViewById(R.id.tv_date);

        tv_order_num = (TextView)findViewById(R.id.tv_order_num);

        tv_serial_number = (TextView)findViewById(R.id.tv_serial_number);

        tv_reason_field = (TextView)findViewById(R.id.tv_reason_field);

        findViewById(R.id.copy_button).setOnClickListener(this);

        findViewById(R.id.copy_serial_button).setOnClickListener(this);

    }


    private void requestData() {

        final ProgressDialog dialog = new ProgressDialog(this);

        dialog.show();

        BrandCoinModel model = new BrandCoinModel();

        model.getBrandCoinDetail(flowId, new OnRequestCallBack<BrandMoneyFlowDetailResp>() {

            @Override
            public void onSuccess(String tag, BrandMoneyFlowDetailResp brandMoneyFlowDetailResp) {

                // A response can arrive yet report failure. Its message is then shown as an error
                // toast, and the views keep their layout content.
                if(brandMoneyFlowDetailResp.isSuccess()) {
                    initData(brandMoneyFlowDetailResp.data);
                }else {
                    ToastUtils.showToastShortError(brandMoneyFlowDetailResp.message);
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
                // The dialog is closed only here. The empty onError and onCancelled bodies rely on
                // this method to remove it.
                dialog.dismiss();
            }
        });

    }


    private void initData(BrandMoneyFlowDetailResp.DataBean data) {

        if(data == null) {
            return;
        }

        this.data = data;

        tv_type.setText(data.change_type_desc);

        tv_reason.setText(data.change_reason);

        // A change_type of 1 gets a "+" prefix and the first colour, and any other value gets "-"
        // and the second colour. For example, money 20 shows as "+20" when change_type is 1, and
        // as "-20" otherwise.
        tv_money.setText(data.change_type == 1 ? "+" + data.money : "-" + data.money);

        tv_money.setTextColor(Color.parseColor(data.change_type == 1 ? "#EA5959" : "#5EC0B8"));

        tv_money_type.setText(data.money_type);

        tv_date.setText(data.change_time);

        // With no related-order type, the whole parent row of that field is hidden rather than
        // left blank, and tv_order_num is then never set.
        if(TextUtils.isEmpty(data.relation_order_type_desc)) {

            ((View)tv_reason_field.getParent()).setVisibility(View.GONE);

        }else {

            tv_reason_field.setText(data.relation_order_type_desc);

            tv_order_num.setText(data.relation_order_no);

        }

        // The serial number is set regardless of whether the related-order row is shown.
        tv_serial_number.setText(data.trade_no);

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.copy_button://复制单号

                // A tap that comes before any successful response does nothing.
                if(data == null) {
                    return;
                }

                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData clipData = ClipData.newPlainText("Label",data.relation_order_no);

                clipboardManager.setPrimaryClip(clipData);

                // The toast names the copied value by its related-order type description.
                ToastUtils.showToastShort(data.relation_order_type_desc + "已复制到剪贴板");


                break;

            case R.id.copy_serial_button://复制流水号

                if(data == null) {
                    return;
                }

                ClipboardManager clipboardManager1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                // Copies the serial number in the same way, using the same clip label as the
                // order-number copy.
                ClipData clipData1 = ClipData.newPlainText("Label",data.trade_no);

                clipboardManager1.setPrimaryClip(clipData1);

                ToastUtils.showToastShort("流水号已复制到剪贴板");

                break;

        }

    }


}
