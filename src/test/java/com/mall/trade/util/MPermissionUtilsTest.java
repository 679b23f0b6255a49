/*
 * Checks MPermissionUtils's two-step flow with a listener that records each answer in a string.
 * When the permissions are already held, requestPermissionsResult answers at once. Otherwise the
 * test expects nothing until onRequestPermissionsResult arrives with the same request code, and
 * only the first matching result counts.
 */
package com.mall.trade.util;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The home screen and the upgrade ask for permissions and go on from the listener's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MPermissionUtilsTest {
    private final String[] permissions = {Manifest.permission.CAMERA};
    /**
     * Each listener call appends one word, so the string shows both which answers came and how
     * many.
     */
    private final StringBuilder answers = new StringBuilder();
    private final MPermissionUtils.OnPermissionListener listener = new MPermissionUtils.OnPermissionListener() {
        @Override
        public void onPermissionGranted() {
            answers.append("granted;");
        }

        @Override
        public void onPermissionDenied() {
            answers.append("denied;");
        }
    };

    @Test
    public void heldPermissionsAreGrantedAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Shadows.shadowOf(activity.getApplication()).grantPermissions(permissions);
        MPermissionUtils.requestPermissionsResult(activity, 7, permissions, listener);
        assertEquals("granted;", answers.toString());
    }

    @Test
    public void askedPermissionsAnswerOnceFromTheResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Shadows.shadowOf(activity.getApplication()).denyPermissions(permissions);
        MPermissionUtils.requestPermissionsResult(activity, 7, permissions, listener);
        assertEquals("", answers.toString());
        // Request code 8 does not match the pending 7, and the test expects it to be ignored even
        // though it grants.
        MPermissionUtils.onRequestPermissionsResult(8, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        MPermissionUtils.onRequestPermissionsResult(7, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        // A second result for code 7 after the denial must not reach the listener again, so the
        // final string is only denied;.
        MPermissionUtils.onRequestPermissionsResult(7, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("denied;", answers.toString());
    }
}
