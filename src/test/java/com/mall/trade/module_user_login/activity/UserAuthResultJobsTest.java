package com.mall.trade.module_user_login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.module_main_page.activity.TouristBrowsingActivity;
import com.mall.trade.util.SharePrefenceUtil;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A store whose papers are under review (store status 6) logs in and gets the review result. */
@RunWith(RobolectricTestRunner.class)
public class UserAuthResultJobsTest extends StartDriver {

    @Test
    public void aStoreUnderReviewSeesTheResultBrowsesAndLogsOut() throws IOException {
        SharePrefenceUtil.defaultCenter().putKeyForValue("init", "false");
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
        tourist.onBackPressed();
        assertEquals(result, back());

        tap(result.findViewById(R.id.logout_button));
        waitFor("the login", () -> result.isFinishing());
        assertTrue(follow(result) instanceof NewLoginActivity);
        assertEquals("", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
    }
}
