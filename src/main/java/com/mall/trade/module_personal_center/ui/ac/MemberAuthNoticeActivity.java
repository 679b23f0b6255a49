/*
 * Shows a fixed question-and-answer page about offline contract signing for stores; it only sets
 * up the status bar, the layout and the title, and loads no data.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;

public class MemberAuthNoticeActivity extends BaseActivity {

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MemberAuthNoticeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.ac_member_auth_notice);

        initTitleBar("线下合同签约门店问题解答");

    }
}
