/*
 * Shows a non-cancellable notice whose HTML content and QR image come from a StoreViolationBean.
 * The confirm button follows the bean's jump_data.
 */
package com.mall.trade.module_main_page.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_kp.po.WechatCustomerBdInfoPo;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 违规记录提醒弹窗
 */
public class LiquidatedDamagesDialog extends BaseDialog {

    TextView titleView;
    ImageView codeImageView;
    /**
     * Kept so the confirm click can reach jump_data after show.
     */
    WechatCustomerBdInfoPo.StoreViolationBean mDataBean;


    public LiquidatedDamagesDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_liquidated_damages);
        titleView = findViewById(R.id.titleView);
        codeImageView = findViewById(R.id.codeImageView);
        findViewById(R.id.sureView).setOnClickListener(v -> {
            sure();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Neither back press nor an outside tap closes it; the confirm click only navigates and
        // does not dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void show(WechatCustomerBdInfoPo.StoreViolationBean dataBean) {

        // Null data or empty content means the dialog is not shown at all.
        if (dataBean == null || TextUtils.isEmpty(dataBean.content)) return;

        mDataBean = dataBean;

        // super.show() runs onCreate on first display, which binds titleView and codeImageView, so
        // they must be filled only after this call.
        super.show();

        titleView.setText(Html.fromHtml(dataBean.content,Html.FROM_HTML_MODE_COMPACT));
        ImageViewKt.loadImage(codeImageView, dataBean.qr_code);
    }

    private void sure() {
        if (mDataBean != null) {
            UrlHandler.handleJumpUrl(getContext(), mDataBean.jump_data, null, null);
        }
    }
}
