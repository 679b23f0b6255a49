/*
 * Shows the salesperson material list by placing a MaterialListFragment, created with true, into
 * the content area of a page titled with the salesperson-material heading.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_main_page.fms.MaterialListFragment;

public class BdMaterialZoneActivity extends BaseActivity {

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, BdMaterialZoneActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.activity_bd_material_zone);
        initView();
    }


    private void initView() {
        initTitleBar("业务员素材");

        FragmentManager childFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.content_layout, MaterialListFragment.newInstance(true));
        // The commit attaches the fragment right away, inside onCreate, and does not throw if the
        // state has already been saved.
        transaction.commitNowAllowingStateLoss();
    }

}
