/*
 * Shows a fixed explanation screen from one layout with a transparent status bar; launch starts it
 * with no extras, and the back button only closes it.
 */
package com.mall.trade.module_vip_member.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;

/**
 * 如何赚币: the tip page the goods detail opens to explain how coins are earned.
 */
public class EarnCoinTipActivity extends BaseActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, EarnCoinTipActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.ac_earn_coin);
        // Finishing returns the user to the caller with no result.
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
    }
}
