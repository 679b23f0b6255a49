/*
 * Drives the settings screen through the real taps under Robolectric. openSettings stores a login,
 * launches the app and lets the main looper run. It then taps the fifth child of the bottom bar
 * and the settings button inside the fragment tagged "4", and hands back the screen that tap
 * starts. One test checks the version answer, the two web pages and logout. The other walks the
 * account-cancellation form through a short reason, a longer one and a reopening while the
 * application is pending. Each screen is reached with follow from the one before it, so the taps
 * must come in this order.
 */
package com.mall.trade.module_personal_center.ui.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.mod_webview.activity.WebActivity;
import com.mall.trade.module_user_login.activity.NewLoginActivity;
import com.mall.trade.util.SharePrefenceUtil;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings, reached from the personal centre tab of a logged-in start. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest extends StartDriver {

    /**
     * Set by openSettings from what storeLogin returns.
     */
    private String token;

    private SettingActivity openSettings() throws IOException {
        token = storeLogin();
        MainActivity main = (MainActivity) follow(launch());
        // Runs the main looper's queued work for two seconds of clock, so that work the main
        // screen posts with a delay has run before the bar is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LinearLayout bar = main.findViewById(R.id.bottomNavigationBar);
        tap(bar.getChildAt(4));
        // Tag "4" matches the index of the bar child just tapped, and the fragment is there only
        // once that tap has shown it.
        Fragment centre = main.getSupportFragmentManager().findFragmentByTag("4");
        tap(centre.getView().findViewById(R.id.setting_button));
        // The cast fails at once if the settings button started any other screen.
        return (SettingActivity) follow(main);
    }

    @Test
    public void theVersionCheckSaysLatestAndLogoutReturnsToTheLogin() throws IOException {
        SettingActivity settings = openSettings();
        titled(settings, "设置");

        tap(settings.findViewById(R.id.check_version_button));
        // A predicate is polled because the toast comes only after the version request has
        // answered.
        waitFor("the version answer", () -> "您当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // the privacy and about pages open in the app's web screen, on the pages' own addresses
        for (int button : new int[] {R.id.privacy_button, R.id.about_button}) {
            tap(settings.findViewById(button));
            Activity page = follow(settings);
            assertTrue(page instanceof WebActivity);
            String url = page.getIntent().getStringExtra("url");
            // The url is passed as the assert's message so a failure shows it; the privacy button
            // must end in /login/privacyPolicy and the about button in /personcenter/about.
            assertTrue(url, url.endsWith(button == R.id.privacy_button ? "/login/privacyPolicy" : "/personcenter/about"));
            // Finishing the web page and idling puts the settings screen back on top before the
            // next button is tapped.
            page.finish();
            idle();
        }

        tap(settings.findViewById(R.id.logout_button));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog is taken as the latest dialog shown, so the logout tap must be
        // the last thing to open one.
        assertEquals("是否确定退出登录？", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        tap(confirm.findViewById(R.id.confirmBtn));
        Activity login = follow(settings);
        assertTrue(login instanceof NewLoginActivity);
        // After the confirm, the stored token reads back as the empty string.
        assertEquals("", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
    }

    @Test
    public void accountCancellationChecksTheReasonThenSendsTheApplication() throws IOException {
        SettingActivity settings = openSettings();
        tap(settings.findViewById(R.id.cancel_account_button));
        Activity cancel = follow(settings);
        assertTrue(cancel instanceof AccountCancelActivity);
        titled(cancel, "账号注销");
        View form = cancel.findViewById(R.id.apply_view);
        // The form is only shown after the screen has loaded its state; while an application is
        // pending it stays hidden, as the second half checks.
        waitFor("the form", form::isShown);

        EditText reason = cancel.findViewById(R.id.reason_edit);
        // This reason is 4 characters, below the 10 to 100 the submit requires, so the first
        // submit must answer with the length toast.
        type(reason, "不开店了");
        // backing out of the gallery leaves the form open
        shadowOf(cancel.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Permissions were granted first, so the gallery opens without a system prompt in between.
        tap(cancel.findViewById(R.id.pick_image_button));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_button));
        follow(cancel).onBackPressed();
        // back() must land on the cancel screen itself, not on a new one.
        assertTrue(back() == cancel);
        assertFalse(cancel.isFinishing());
        tap(cancel.findViewById(R.id.submit_button));
        assertEquals("请输入10-100字的账号注销原因", ShadowToast.getTextOfLatestToast());

        // Typed without clearing, this appends 11 characters to the first 4, giving 15, inside the
        // 10 to 100 range, so the submit goes to the server.
        type(reason, "，店铺转让给别人经营了");
        tap(cancel.findViewById(R.id.submit_button));
        waitFor("the application", () -> "提交成功，等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // A successful application finishes the cancel screen.
        assertTrue(cancel.isFinishing());

        // reopened while the application is pending: the server's message instead of the form
        assertTrue(returnTo() == settings);
        tap(settings.findViewById(R.id.cancel_account_button));
        Activity pending = follow(settings);
        waitForText(pending, "您的注销申请正在审核中");
        // The pending message replaces the form, so apply_view must not be shown.
        assertFalse(pending.findViewById(R.id.apply_view).isShown());
        tap(pending.findViewById(R.id.iv_back));
        assertTrue(returnTo() == settings);

    }
}
