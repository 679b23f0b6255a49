/*
 * Thin screen that hosts FxShuCaiFragment in its content_layout container; launch is its only
 * entry point and it passes no extras.
 */
package com.mall.trade.module_kp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_main_page.fms.FxShuCaiFragment;

public class MaterialCaseActivity extends BaseActivity {

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MaterialCaseActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_case);
        transparentStatusBar();
        switchStatusColor(true);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.content_layout, FxShuCaiFragment.newInstance());
        // Commits even if the state has already been saved, accepting that the change can be lost;
        // each onCreate puts in a new fragment instance.
        ft.commitAllowingStateLoss();
    }
}
