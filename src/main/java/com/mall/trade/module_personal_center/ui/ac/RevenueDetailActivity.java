/*
 * Shows the detail lines of one wallet flow record. The record id arrives as an intent extra and
 * is passed to WalletModel.getPayFlowDetail. Each returned desc/value pair is inflated as a row
 * into content_layout. Amounts are coloured by their sign, and rows whose description contains 号
 * get a copy button that puts the row's value on the clipboard.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_personal_center.model.WalletModel;
import com.mall.trade.module_personal_center.rq_result.PayFlowDetailResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.common.Callback;

public class RevenueDetailActivity extends BaseActivity {
    /**
     * Record id from the "id" extra; it stays null when the screen starts without that extra.
     */
    private String id;
    private LinearLayout content_layout;

    public static void launch(Activity activity, String id) {
        Intent intent = new Intent(activity, RevenueDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        // The id must be read before requestData runs, because requestData sends it to the model.
        handleIntentData();
        setContentView(R.layout.ac_revenue_detail);
        initView();
        requestData();
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        // With no intent the id stays null, and the request is still sent with it.
        if (intent == null) {
            return;
        }
        id = intent.getStringExtra("id");
    }

    private void initView() {
        initTitleBar("收支详情");
        content_layout = findViewById(R.id.content_layout);
    }

    private void requestData() {
        showLoadingView();
        new WalletModel().getPayFlowDetail(id, new OnRequestCallBack<PayFlowDetailResult>() {
            @Override
            public void onSuccess(String domain, PayFlowDetailResult result) {
                // A response that is not successful shows the server message, and no rows are
                // added.
                if (result.isSuccess()) {
                    initData(result.data);
                } else {
                    ToastUtils.showToastShortError(result.message);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // The loading view is dismissed here, so it closes after success, error or cancel
                // alike.
                dismissLoadingView();
            }
        });
    }

    private void initData(List<PayFlowDetailResult.DataBean> data) {
        if (data == null) {
            return;
        }
        for (final PayFlowDetailResult.DataBean dataBean : data) {
            View root = LayoutInflater.from(content_layout.getContext()).inflate(
                    R.layout.item_revenue_detail, content_layout, false);
            TextView tv_desc = root.findViewById(R.id.tv_desc);
            TextView tv_value = root.findViewById(R.id.tv_value);
            View copyButton = root.findViewById(R.id.copy_button);

            tv_desc.setText(dataBean.desc);
            tv_value.setText(dataBean.value);

            // Example: "+12.00" turns red, "-5.00" turns teal, and any other value keeps the
            // layout's default colour.
            if (dataBean.value != null) {
                if (dataBean.value.startsWith("+")) {    // 加款#EA5959
                    tv_value.setTextColor(Color.parseColor("#EA5959"));
                } else if (dataBean.value.startsWith("-")) { //减款#5EC0B8
                    tv_value.setTextColor(Color.parseColor("#5EC0B8"));
                }
            }

            // Only rows whose description contains 号 show the copy button. Its listener copies the
            // row's value and uses the description only in the toast.
            if (dataBean.desc != null && dataBean.desc.contains("号")) {
                copyButton.setVisibility(View.VISIBLE);
                copyButton.setOnClickListener(v -> {
                    copyOrder(dataBean.desc, dataBean.value);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                copyButton.setVisibility(View.GONE);
            }

            content_layout.addView(root);
        }
    }

    private void copyOrder(String desc, String order) {
        ClipboardManager cm = (ClipboardManager)
                getSystemService(CLIPBOARD_SERVICE);
        // Only the value goes to the clipboard, under the fixed label "Label"; desc is used only
        // in the confirmation toast.
        ClipData mClipData = ClipData.newPlainText("Label", order);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showToastShort(desc + "已复制到剪贴板");
    }

}
