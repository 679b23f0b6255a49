/*
 * Decides whether a user is signed in by checking whether "accessToken" in the default
 * SharePrefenceUtil store is empty, and sends signed-out users to NewLoginActivity, either
 * straight away with a toast or through a confirm dialog. Most helpers are static. logout and
 * saveSettleAgreementState are instance methods, reached through the lazily created singleton from
 * getInstance. The settle-agreement flag is written to a separate preference store named after
 * this class, not to the default store that holds the token.
 */
package com.mall.trade.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mall.trade.R;
import com.mall.trade.module_order.dialog.NormalConfirmDialog;
import com.mall.trade.module_order.vos.NormalConfirmDialogAttr;
import com.mall.trade.module_user_login.activity.NewLoginActivity;

public class LoginCacheUtil {

    private LoginCacheUtil() {

    }

    /**
     * volatile makes sure that a thread seeing a non-null singleton also sees it fully
     * constructed, which the double-checked locking below relies on.
     */
    private static volatile LoginCacheUtil singleton = null;

    public static LoginCacheUtil getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each creating an instance.
        if (singleton == null) {
            synchronized (LoginCacheUtil.class) {
                if (singleton == null) {
                    singleton = new LoginCacheUtil();
                }
            }
        }
        return singleton;
    }

    /**
     * 登录用户token
     *
     * @return accessToken
     */
    public static String getToken() {
        return SharePrefenceUtil.defaultCenter()
                .getValueForKey("accessToken");
    }


    /**
     * TextUtils.isEmpty counts both null and "" as signed out. logined is the exact negation of
     * this test.
     */
    public static boolean unLogin() {
        return TextUtils.isEmpty(SharePrefenceUtil.defaultCenter()
                .getValueForKey("accessToken"));
    }

    public static boolean logined() {
        return !TextUtils.isEmpty(SharePrefenceUtil.defaultCenter()
                .getValueForKey("accessToken"));
    }


    /**
     * Returns true when signed in. Otherwise it shows a toast, starts the login screen and returns
     * false, so callers should abandon their action on false. isLogin does the same with any
     * Context.
     */
    public static boolean checkLogin(Activity activity) {
        if (unLogin()) {
            ToastUtils.showToast("请登录后再操作哦");
            NewLoginActivity.launch(activity);
            return false;
        }
        return true;
    }

    public static boolean isLogin(Context context) {
        if (unLogin()) {
            ToastUtils.showToast("请登录后再操作哦");
            NewLoginActivity.launch(context);
            return false;
        }
        return true;
    }

    public static void showLoginDialog(FragmentManager manager, final Activity activity) {
        NormalConfirmDialogAttr attr = new NormalConfirmDialogAttr(R.mipmap.ic_order_detail_finish);
        attr.setMsg("登录后可选购，享受更多福利哦");

        attr.setLeftBtnText("取消");
        attr.setRightBtnText("去登录");

        NormalConfirmDialog normalConfirmDialog = new NormalConfirmDialog();
        normalConfirmDialog.setAttr(attr);
        normalConfirmDialog.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onClick(View v) {
                // Only the tv_sure button opens the login screen. tv_cancel and any other id do
                // nothing in this listener.
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        break;
                    case R.id.tv_sure:
                        NewLoginActivity.launch(activity);
                        break;
                    default:
                        break;
                }
            }
        });
        normalConfirmDialog.show(manager, null);
    }


    /**
     * Ends an expired login: clears the account as TokenFileter.logout does, then opens the login
     * screen.
     */
    public void logout(Context context) {
        TokenFileter.logout();
        NewLoginActivity.launch(context);
    }

    /**
     * The key is used only in the class-named store, so the value is kept apart from the token
     * store and from other keys there.
     */
    private final String KEY_SETTLE_AGREEMENT_STATE = "SettleAgreementState";

    public void saveSettleAgreementState(boolean state) {
        SharePrefenceUtil.defaultCenter(LoginCacheUtil.class.getName())
                .putKeyForBooleanValue(KEY_SETTLE_AGREEMENT_STATE, state);
    }

}
