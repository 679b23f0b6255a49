/*
 * Tests the update offer against the version that the test server's shop publishes. In the forced
 * case the test refuses storage and then grants it through answerStorage. answerStorage takes the
 * permission request the screen started and hands the answer back to the main activity. The test
 * then checks that the install intent names a non-empty downloaded file. The other test dismisses
 * an optional offer and restarts to see it gone. It then asks the settings check twice: once with
 * nothing published and once with 6.1.0.
 */
package com.mall.trade.task_execute_service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_personal_center.ui.ac.SettingActivity;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.UpgradeDialog;

import com.mall.trade.util.FileUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The version check at the start and in the settings, and the forced update's download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest extends StartDriver {

    @Test
    public void aForcedUpdateDownloadsThePackageFromTheBackendAndInstallsIt() throws Exception {
        server.shop().publishedVersion = "6.0.30";
        // Publishes 6.0.30 as forced, so the start offers it without a way to dismiss it.
        server.shop().publishedForced = true;
        MainActivity main = startLoggedIn();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView(), "6.0.30 新版本已发布") != null);
        assertFalse("no way around a forced update", shadowOf(dialog).isCancelable());
        // A forced offer has no cancel button shown and cannot be cancelled.
        assertFalse(dialog.findViewById(R.id.cancel_button).isShown());

        // the system asks for storage: refused, the dialog says how to go on; asked again, allowed
        tap(dialog.findViewById(R.id.confirm_button));
        answerStorage(main, PackageManager.PERMISSION_DENIED);
        // The refusal answers with a toast telling the person to tap again, and the dialog stays
        // open for that tap.
        assertEquals("要获取存储权限,再次点击设置", ShadowToast.getTextOfLatestToast());
        tap(dialog.findViewById(R.id.confirm_button));
        // The grant is recorded on the application as well, so a later permission check also sees
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerStorage(main, PackageManager.PERMISSION_GRANTED);
        waitFor("the installer", () -> {
            // peek leaves the intent queued, so getNextStartedActivity below can take it once it
            // is there.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_INSTALL_PACKAGE.equals(next.getAction());
        });
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is looked up by the last path segment of the install URI in the app's download
        // folder; a missing file has length 0 and fails.
        File apk = new File(FileUtils.getDownloadResourcePath(main), install.getData().getLastPathSegment());
        assertTrue("the package the backend served", apk.length() > 0);
        assertFalse(dialog.isShowing());
    }

    /** The system's dialog for the storage request the screen made, and its answer, handed back as the system does. */
    private static void answerStorage(MainActivity main, int answer) {
        // Taking the started intent consumes it, so the next intent read is whatever the screen
        // starts after this.
        Intent dialog = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        String[] asked = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // The screen must ask for read and then write storage, in that order.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked);
        // Hands the same names back with the same answer for both, as the system's permission
        // dialog would return them.
        shadowOf(main).receiveResult(dialog, android.app.Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{answer, answer}));
        settle();
    }

    @Test
    public void anIgnoredUpdateIsNotOfferedAgainAndTheSettingsSayTheAppIsCurrent() throws Exception {
        server.shop().publishedVersion = "6.0.30";
        // Granted up front, so dismissing the offer involves no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startLoggedIn();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.cancel_button));
        assertFalse(dialog.isShowing());

        // the next start offers it no more
        finishAll();
        ShadowDialog.reset();
        MainActivity again = startLoggedIn();
        waitForContent(again.getSupportFragmentManager().findFragmentByTag("0"), 1500);
        // Fails with the message "offered again" if the second start shows the update dialog.
        assertNull(ShadowDialog.getLatestDialog() instanceof UpgradeDialog ? "offered again" : null);

        // with nothing newer published, the check in the settings says so
        server.shop().publishedVersion = null;
        UrlHandler.handleJumpUrl(again, "app/setting.html", null);
        SettingActivity settings = open(again, SettingActivity.class);
        tap(settings.findViewById(R.id.check_version_button));
        waitFor("the answer", () -> "您当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // a newer minor version is newer whatever the digits of the patch numbers
        server.shop().publishedVersion = "6.1.0";
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the button takes taps again
        tap(settings.findViewById(R.id.check_version_button));
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }
}
