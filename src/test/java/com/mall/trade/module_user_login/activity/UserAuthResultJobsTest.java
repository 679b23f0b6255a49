package com.mall.trade.module_user_login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.module_main_page.activity.TouristBrowsingActivity;
import com.mall.trade.util.SharePrefenceUtil;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A store whose papers are under review (store status 6) logs in and gets the review result. */
@RunWith(RobolectricTestRunner.class)
public class UserAuthResultJobsTest extends StartDriver {

    @Test
    public void aStoreUnderReviewSeesTheResultBrowsesAndLogsOut() throws IOException {
        // Set before launch() so the start-up reads it. The first screen followed must be the
        // login.
        SharePrefenceUtil.defaultCenter().putKeyForValue("init", "false");
        // Status 6 makes the login land on the review result, as in NewLoginActivityTest.
        server.shop().store.status = 6;
        Activity login = follow(launch());
        assertTrue(login instanceof NewLoginActivity);
        logIn(login);
        Activity result = follow(login);
        assertTrue(result instanceof UserAuthResultActivity);
        assertEquals("资料审核中", ((TextView) result.findViewById(R.id.tv_1)).getText().toString());

        // meanwhile the store may look around as a tourist, and come back
        tap(result.findViewById(R.id.tv_tourist_browsing));
        Activity tourist = follow(result);
        assertTrue(tourist instanceof TouristBrowsingActivity);
        // the channels are the categories; the first shows its brands and goods, which ask for the review first
        waitForText(tourist, "猫粮");
        View page = tourist.getWindow().getDecorView();
        scrollTo(page, "狗粮品牌");
        tapOn(scrollTo(page, "松林成犬粮 10kg"));
        // The notice comes after the goods' request, so the test waits for it rather than reading
        // the latest dialog at once.
        waitFor("the notice", () -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "你的资料正在等待审核...请耐心等待") != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn));
        tourist.onBackPressed();
        // Browsing opened on top of the result rather than replacing it, so back returns to the
        // same result.
        assertEquals(result, back());

        tap(result.findViewById(R.id.logout_button));
        // The logout finishes the result only after its own work, so the test waits for it.
        waitFor("the login", () -> result.isFinishing());
        assertTrue(follow(result) instanceof NewLoginActivity);
        // Logging out leaves the session empty, as at the first login.
        assertEquals("", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
    }
}
