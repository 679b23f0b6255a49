package com.mall.trade.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.ui.ac.SettingActivity;
import com.mall.trade.module_user_login.activity.NewLoginActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the app does with its stored token: answers that name an ended session, and links that need a login. */
@RunWith(RobolectricTestRunner.class)
public class LoginStateTest extends StartDriver {

    /**
     * Records what the parsed answer hands on; it stays null when the answer is taken as an ended
     * session and stops there.
     */
    static class Answer extends OnRequestCallBack<BaseResult> {
        BaseResult handedOn;

        @Override
        public void onSuccess(String oldData, BaseResult result) {
            handedOn = result;
        }
    }

    @Test
    public void anEndedSessionLogsOutAndTheNextLinkAsksForTheLogin() throws Exception {
        MainActivity main = startLoggedIn();
        // Set here so the check after the ended session can show that logout clears it too.
        SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", "5001");

        // an answer's meta link opens its screen while the session lasts
        answer("{\"status_code\":200,\"message\":\"ok\",\"meta\":{\"jump_data\":\"app/setting.html\"}}");
        // The link comes from meta.jump_data and opens while the token is still set.
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the current envelope's "session ended" logs out and opens the login, and nothing is handed on
        Answer ended = answer("{\"status_code\":110001,\"message\":\"登录已过期\"}");
        assertNull(ended.handedOn);
        // Logout leaves empty strings, not nulls, in both stores.
        assertEquals("", LoginCacheUtil.getToken());
        assertEquals("", SharePrefenceUtil.defaultCenter().getValueForKey("saler_id"));
        assertTrue(ShadowToast.showedCustomToast("您当前的登录信息已失效，请重新登录", R.id.txToastMsg));
        assertEquals(NewLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // with no token the same answer is a plain refusal: its message, no second logout
        ShadowToast.reset();
        answer("{\"status_code\":110001,\"message\":\"登录已过期\"}");
        // No login screen this time, so the second answer did not log out again.
        assertNull(nextStarted());
        assertTrue(ShadowToast.showedCustomToast("登录已过期", R.id.txToastMsg));

        // a link that needs the login asks for it first
        UrlHandler.handleJumpUrl(main, "app/1688.html", null);
        assertEquals("请登录后再操作哦", ShadowToast.getTextOfLatestToast());
        assertEquals(NewLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The link only asks for the login; it does not log anyone in.
        assertFalse(LoginCacheUtil.logined());
    }

    /**
     * Sends the raw JSON through the callback's own parsing and then finishes the request, as a
     * real response would.
     */
    private static Answer answer(String json) {
        Answer answer = new Answer();
        answer.onSuccess(json);
        answer.onFinished();
        idle();
        return answer;
    }

    /**
     * Each call takes the intent off the queue, so a later check sees only newer starts. It gives
     * null when nothing was started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
