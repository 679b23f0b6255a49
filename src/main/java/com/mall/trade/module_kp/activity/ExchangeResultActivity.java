/*
 * Fixed page shown after a successful exchange, with three ways out: back, returning to the
 * treasure box, or opening the order list. Apart from the click handling it has no data or state.
 */
package com.mall.trade.module_kp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_order.activitys.NewOrderListActivity;
import com.mall.trade.util.AppManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 纯展示界面
 */
public class ExchangeResultActivity extends BaseActivity implements View.OnClickListener {

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ExchangeResultActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_result);
        transparentStatusBar();
        switchStatusColor(true);

        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.back_treasure_box_button).setOnClickListener(this);
        findViewById(R.id.order_list_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.back_treasure_box_button:
                // Asks AppManager to pop every activity except those of MainActivity and
                // TreasureBoxActivity.
                AppManager.getInstance().popAllActivityExceptSome(MainActivity.class, TreasureBoxActivity.class);
                break;
            case R.id.order_list_button:
                NewOrderListActivity.launchActivity(this, null, 0);
                // This page finishes after opening the order list, so going back from the list
                // does not return here.
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
