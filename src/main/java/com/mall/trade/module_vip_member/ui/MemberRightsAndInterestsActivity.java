package com.mall.trade.module_vip_member.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_vip_member.ui.fragment.MemberEquityMainFragment;

/**
 * 会员权益 (app/signing.html): hosts the member equity page, which shows the rights of the grade
 * the store has signed, or the member special subject when it has signed none.
 */
public class MemberRightsAndInterestsActivity extends BaseActivity {

    public static void launch(Context context, String brandId) {
        Intent intent = new Intent(context, MemberRightsAndInterestsActivity.class);
        intent.putExtra("brand_id", brandId);
        // A non-Activity context has no task to start into, so without this flag startActivity
        // throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_member_rights_and_interests_layout);
        // After recreation the fragment manager restores the fragment itself. Replacing it again
        // would drop the restored fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_layout, MemberEquityMainFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }
}
