/*
 * Centered dialog that shows a monthly goods limit, plus the time and note of the latest limit
 * change, and closes with a confirm button. The caller passes a result bean and the limit string
 * to show(Data, String), which stores them in fields and then calls show(). onCreate runs during
 * that first show and copies the fields into the views.
 */
package com.mall.trade.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mall.trade.R;
import com.mall.trade.adpater.ListSimpleAdapter;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 限购调整通知弹窗
 * 方法 show(Data, String)
 */
public class RestrictedPurchaseDialog extends Dialog {

    public RestrictedPurchaseDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_restricted_purchase_layout);
        initView();
    }

    /**
     * Reads the fields when onCreate runs, so they must be set before the first show. A later
     * show(Data, String) on the same instance updates the fields but not the views already
     * created. A null last_time or reason is appended as the text null.
     */
    private void initView() {
        // The confirm button only closes the dialog and records the click for analytics.
        findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((TextView)findViewById(R.id.limitView)).setText(monthly_goods_limit);
        ((TextView)findViewById(R.id.contentView)).setText(new StringBuffer("最近一次调整时间：\n").append(last_time)
                .append("\n\n").append("调整备注： \n").append(reason));
    }


    public RestrictedPurchaseDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public void initData(List<ListSimpleAdapter.TitleEntity> data) {
    }

    public RestrictedPurchaseDialog setBtn(String btnText, @Nullable DialogInterface.OnClickListener onClickListener) {
        return this;
    }

    String last_time;
    String monthly_goods_limit;
    String reason;
    public void show(GoodsLimitLastLogBean.Data data, String monthly_goods_limit) {
        // A null data shows nothing and leaves the fields unchanged.
        if (data != null){
            this.monthly_goods_limit = monthly_goods_limit;
            this.last_time = data.last_time;
            this.reason = data.reason;
            show();
        }
    }

    /**
     * Response bean whose data holds the latest change time and its note as strings.
     */
    public static class GoodsLimitLastLogBean extends BaseResult {
        public Data data;
        public static class Data {
            public String last_time;
            public String reason;
        }
        
    }
}
