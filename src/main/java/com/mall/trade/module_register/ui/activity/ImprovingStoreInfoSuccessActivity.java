/*
 * Shows the page that confirms the store's papers were submitted, with a single button back to the
 * home page.
 */
package com.mall.trade.module_register.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.AppManager;

/**
 * 完善店铺信息成功: the store's papers are submitted; back to the home page from here.
 */
public class ImprovingStoreInfoSuccessActivity extends BaseActivity {

    /**
     * A null rqCode starts the page plainly; any other value starts it for a result under that
     * code.
     */
    public static void skip(Activity activity, Integer rqCode) {
        Intent intent = new Intent(activity, ImprovingStoreInfoSuccessActivity.class);
        if (null == rqCode) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, rqCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_improving_store_info_success);
        initTitleBar("提交成功");
        findViewById(R.id.tv_go_home).setOnClickListener(v -> {
            // Asks AppManager to pop every activity except MainActivity first, then starts
            // MainActivity and finishes this page.
            AppManager.getInstance().popAllActivityExceptOne(MainActivity.class);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
