/*
 * Opens no screen of its own. onCreate builds a WeChat mini-program page path from the "id" extra,
 * asks WechatUtil to open it, then calls finish so the activity closes right away. The launch
 * overloads only prepare the intent extras.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mall.trade.activity.BaseActivity;
import com.mall.trade.util.WechatUtil;

public class PackageDetailActivity extends BaseActivity {

    public static void launch(Activity activity, String id) {
        Intent intent = new Intent(activity, PackageDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, String id, String packageID) {
        Intent intent = new Intent(activity, PackageDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("marketing_id", packageID);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        Intent intent = getIntent();
        // Stays an empty string when there is no intent, so the path still ends with "id=".
        String id = "";
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        WechatUtil.openWechatApp(this, "pages/package-details/package-details?id=" + id);
        // Finishing right after the hand-off keeps this blank activity from remaining on the back
        // stack.
        finish();
    }

}
