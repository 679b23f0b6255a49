/*
 * Reads an id and a mode from the intent, asks VipCardModel for the sign template and copies its
 * fields into a BrandMemberSignVo. It then swaps one of three fragments into content_layout. The
 * data field is the shared state: toSignContractFragment depends on a successful requestData
 * having set it, while the result and failure fragments take their text directly. Every screen
 * change goes through show, which replaces the current fragment.
 */
package com.mall.trade.module_vip_member.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.BrandSignTemplateResp;
import com.mall.trade.module_vip_member.ui.fragment.SignContractFragment;
import com.mall.trade.module_vip_member.ui.fragment.SignFailFragment;
import com.mall.trade.module_vip_member.ui.fragment.SignSuccessFragment;
import com.mall.trade.module_vip_member.vo.BrandMemberSignVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;

import org.xutils.common.Callback;

/**
 * 品牌签约: loads a contract template and shows it for signing (mode 1) or for reading only
 * (mode 2); after signing, or when the template was already signed, it shows the result.
 */
public class SignContractActivity extends BaseActivity {
    /**
     * These values travel in the mode extra and are passed on to SignContractFragment.
     */
    public static final int MODE_SIGN = 1;
    public static final int MODE_READ = 2;

    /**
     * Opens the template for signing, as a push link to brand_sign.html does.
     */
    public static void launch(Context context, String id) {
        launch(context, id, MODE_SIGN);
    }

    /**
     * Stores id and mode under the keys onCreate reads. A non-Activity context gets
     * FLAG_ACTIVITY_NEW_TASK, which Android requires to start an activity from outside an
     * activity.
     */
    public static void launch(Context context, String id, int mode) {
        Intent intent = new Intent(context, SignContractActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("mode", mode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private String id;
    private int mode;
    /**
     * Built from the last successful response and null until then.
     */
    private BrandMemberSignVo data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_sign_contract);
        id = getIntent().getStringExtra("id");
        // A missing mode extra falls back to MODE_SIGN.
        mode = getIntent().getIntExtra("mode", MODE_SIGN);
        requestData();
    }

    /**
     * Loads the template. Mode 2 always shows the contract; otherwise its check_status picks the
     * screen: 1 review failed, 2 waiting for review, 3 passed, anything else the contract to sign.
     */
    public void requestData() {
        showLoadingView();
        new VipCardModel().getSignMemberContent(id, new OnRequestCallBack<BrandSignTemplateResp>() {
            @Override
            public void onSuccess(String tag, BrandSignTemplateResp resp) {
                // A failed or empty response only toasts its message, and whatever fragment is
                // shown stays unchanged.
                if (!resp.isSuccess() || resp.data == null) {
                    ToastUtils.showToastShortError(resp.message);
                    return;
                }
                // data is filled before the mode check so that toSignContractFragment, which
                // returns early on null, has something to show.
                data = new BrandMemberSignVo();
                data.id = resp.data.id;
                data.userId = resp.data.brand_user_id;
                data.old_id = resp.data.old_id;
                data.old_title = resp.data.old_title;
                data.template_title = resp.data.template_title;
                data.content = resp.data.content;
                // Read mode skips check_status, so a contract that has already been reviewed can
                // still be shown.
                if (mode == MODE_READ) {
                    toSignContractFragment();
                    return;
                }
                switch (resp.data.check_status) {
                    // Status 1 goes to the failure fragment with fail = true. Statuses 2 and 3
                    // share the result fragment and differ only in isSuccess: false for 2, true
                    // for 3.
                    case 1:
                        toSignFailFragment(true, resp.data.check_desc);
                        break;
                    case 2:
                        toSignResultFragment(false, resp.data.check_desc);
                        break;
                    case 3:
                        toSignResultFragment(true, resp.data.check_desc);
                        break;
                    default:
                        toSignContractFragment();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // The only place the loading view is dismissed, since onError and onCancelled have
                // empty bodies.
                dismissLoadingView();
            }
        });
    }

    /**
     * Shows the loaded contract; does nothing before the template has loaded.
     */
    public void toSignContractFragment() {
        if (data == null) {
            return;
        }
        SignContractFragment fragment = SignContractFragment.newInstance();
        // The fragment receives the same mode this activity was launched with.
        fragment.setContent(data, mode);
        show(fragment);
    }

    public void toSignResultFragment(boolean isSuccess, String checkDesc) {
        show(SignSuccessFragment.newInstance(checkDesc, isSuccess));
    }

    public void toSignFailFragment(boolean fail, String desc) {
        show(SignFailFragment.newInstance(fail, desc));
    }

    private void show(Fragment fragment) {
        // A response that arrives after the activity has started finishing is dropped instead of
        // committing a fragment.
        if (isFinishing()) {
            return;
        }
        // commitAllowingStateLoss lets the replace go through even after the state has been saved;
        // the change may then be missing when the state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, fragment).commitAllowingStateLoss();
    }
}
