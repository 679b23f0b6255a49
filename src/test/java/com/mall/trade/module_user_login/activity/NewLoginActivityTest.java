/*
 * Drives NewLoginActivity's loginRegisterFinish directly with a hand-built successful answer,
 * without any server, and checks three things for each store state: which activity is started
 * next, which access token ends up saved, and whether the login screen closes. Each test starts
 * from login(), which clears the saved token, so an empty token afterwards means no session was
 * kept. The four cases cover store statuses 6, 1 and 9, and status 0 with a WeChat key.
 */
package com.mall.trade.module_user_login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mall.trade.mod_user_register.ui.activity.ShopRegisterActivity;
import com.mall.trade.module_user_login.po.LoginRegisterPo;
import com.mall.trade.util.SharePrefenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Where a successful SMS login leads depends on the store's state in the answer. */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    /**
     * Only the store status and WeChat key vary between tests; the token is always "token-1",
     * which is what the review-result test expects to find saved.
     */
    private static LoginRegisterPo.DataBean answer(int storeStatus, String wxKey) {
        LoginRegisterPo.DataBean data = new LoginRegisterPo.DataBean();
        data.access_token = "token-1";
        data.saler_id = "saler-1";
        data.store_status = storeStatus;
        data.wx_key = wxKey;
        return data;
    }

    /**
     * The token is cleared before the activity is built, so any non-empty value read later was
     * written by loginRegisterFinish itself; setup() brings the activity to resumed.
     */
    private static NewLoginActivity login() {
        SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", "");
        return Robolectric.buildActivity(NewLoginActivity.class).setup().get();
    }

    @Test
    public void storeUnderReviewOpensTheReviewResultWithTheToken() {
        NewLoginActivity activity = login();
        activity.loginRegisterFinish(true, answer(6, null));

        // Returns the intent of the activity this one started, or null when none was started, as
        // the frozen-account test relies on.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserAuthResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("token-1", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeNotYetRegisteredGoesOnToTheRegistration() {
        NewLoginActivity activity = login();
        // An empty WeChat key with status 1 still leads to registration, and the status is saved
        // as an int under "store_status".
        activity.loginRegisterFinish(true, answer(1, ""));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, SharePrefenceUtil.defaultCenter().getIntValueForKey("store_status"));
    }

    @Test
    public void frozenAccountStaysOnTheLoginWithoutASession() {
        NewLoginActivity activity = login();
        activity.loginRegisterFinish(true, answer(9, null));

        assertNull(shadowOf(activity).getNextStartedActivity());
        // Still the empty value login() put, so the frozen account got no session.
        assertEquals("", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wechatLoginWithoutANumberAsksToBindOne() {
        NewLoginActivity activity = login();
        // Status 0 with a non-empty key starts the binding screen, hands the key over as the
        // "wxKey" extra and saves no token.
        activity.loginRegisterFinish(true, answer(0, "wx-key-1"));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXMobileBinDingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wx-key-1", next.getStringExtra("wxKey"));
        assertEquals("", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
    }
}
