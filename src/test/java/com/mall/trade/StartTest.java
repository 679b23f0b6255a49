/*
 * Robolectric tests start the app from its launcher entry against the local backend reached
 * through `server`. The four scenarios are a first run that ends logged in with five tabs,
 * recreation of the main screen after another tab was picked, a second run that reuses a token put
 * into preferences beforehand, and a welcome picture whose address points at a port nothing
 * listens on. The private helpers post form bodies straight to the backend with
 * `HttpURLConnection`, outside the app, to make the session that the second run finds stored.
 */
package com.mall.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module.market.region.RegionalWarehouseFragment;
import com.mall.trade.module_main_page.fms.HomeFragment;
import com.mall.trade.module_main_page.fms.ShopCartFragment;
import com.mall.trade.module_personal_center.ui.user_center.UserCenterFragment;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.SharePrefenceUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Shop;

/** The app's start from the launcher, as AppStart runs it (without the screenshots). */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends StartDriver {

    @Test
    public void theFirstRunLogsInAndShowsTheFiveTabs() throws IOException {
        MainActivity main = firstRun();
        String token = LoginCacheUtil.getToken();
        // The token the app cached must be a session the backend's shop accepts, so the login went
        // through the real endpoints.
        assertTrue(server.shop().isSession(token));
        // Tabs are compared position by position, so two home fragments are expected in the first
        // two places.
        Class<?>[] kinds = {HomeFragment.class, HomeFragment.class, RegionalWarehouseFragment.class,
                ShopCartFragment.class, UserCenterFragment.class};
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], tabs.get(i).getClass());
        }
        // The latest started controller must hold this main activity, so nothing was launched on
        // top of it.
        assertEquals(main, started.get(started.size() - 1).get());
    }

    @Test
    public void theMainScreenMadeAgainShowsOnlyItsSelectedTab() throws IOException {
        MainActivity main = startLoggedIn();
        // Child 3 of the bottom bar selects the fragment tagged "3", the cart according to the
        // assertion after recreation.
        tap(((LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(3));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("3").isVisible());
        // the screen turns: the system makes the activity again, with the tabs it had
        ActivityController<? extends Activity> controller = started.get(started.size() - 1);
        // `recreate()` destroys and rebuilds the activity with its saved state, as a configuration
        // change would.
        controller.recreate();
        settle();
        FragmentManager fragments = ((MainActivity) controller.get()).getSupportFragmentManager();
        // After the rebuild, tag "0" is the visible one even though the cart was selected before.
        assertTrue("the home tab shows", fragments.findFragmentByTag("0").isVisible());
        assertFalse("the cart is hidden", fragments.findFragmentByTag("3").isVisible());
    }

    @Test
    public void aSecondRunWithTheStoredLoginGoesStraightToTheMainScreen() throws IOException {
        // What the first run left behind: the agreement given, the guide seen, a login.
        SharePrefenceUtil.defaultCenter().putKeyForValue("init", "false");
        SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", logInOnTheBackend());

        Activity welcome = launch();
        // Without a dialog, the stored "init" value has skipped the privacy notice.
        assertNull("no privacy notice", ShadowDialog.getLatestDialog());
        Activity main = follow(welcome);
        assertTrue(main instanceof MainActivity);
        assertTrue(welcome.isFinishing());
        // the stored session holds: nothing sends the user back to the login
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitForContent(((MainActivity) main).getSupportFragmentManager().findFragmentByTag("0"), 2000);
        // `peek` leaves the queue as it is; null means no activity was started after the main
        // screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aWelcomePictureThatCannotBeFetchedStillLeadsToTheMainScreen() throws IOException {
        int closedPort;
        // Port 0 makes the system pick a free port, and the socket closes at once, so connections
        // to that port are refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        synchronized (server.shop()) {
            server.shop().welcomePhoto = server.baseUrl().replaceFirst(":\\d+$", ":" + closedPort) + "/static/start.jpg";
        }
        // Passing means the failed picture download does not block the way to the main screen.
        startLoggedIn();
    }

    /** A login the earlier run made: the SMS code and the login call, straight to the backend. */
    private String logInOnTheBackend() throws IOException {
        // The code request must come first, so that `lastSmsCode` has a code for this phone to
        // hand to the login call.
        String phone = Shop.STORE_MOBILE;
        call("/tapin-server/v1/login_register/get_msg_code", "mobile=" + phone);
        String answer = call("/tapin-server/v3/login_register/login_register",
                "mobile=" + phone + "&code=" + server.lastSmsCode(phone));
        // The token is read from the "data" object's "access_token" field of the login answer.
        return JSON.parseObject(answer).getJSONObject("data").getString("access_token");
    }

    /**
     * The form string is sent as is, with no URL-encoding. `getInputStream` throws `IOException`
     * on an error status, so a failed call fails the test.
     */
    private String call(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
