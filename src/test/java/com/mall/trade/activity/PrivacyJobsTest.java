/*
 * Drives the first launch up to the privacy notice and taps its exit button. A temporary
 * SecurityManager turns the app's request to end the process into a caught exception, so the test
 * JVM keeps running. That manager is installed only around the tap and the previous one is
 * restored in finally. The test then checks the exit status, that the welcome screen is finishing,
 * that nothing else was started, and that the stored init flag has stayed as it was.
 */
package com.mall.trade.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.util.SharePrefenceUtil;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The first run's privacy notice, refused. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyJobsTest extends StartDriver {

    /** What the app asks of the process when it leaves; the JVM of the tests goes on. */
    private static final class ExitRefused extends SecurityException {
        /**
         * The code the app passed to exit, kept so the test can require 0.
         */
        final int status;

        ExitRefused(int status) {
            this.status = status;
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void refusingThePrivacyNoticeLeavesTheApp() {
        Activity welcome = launch();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        SecurityManager before = System.getSecurityManager();
        // checkPermission is left empty so every other check passes, including the one
        // setSecurityManager makes when the previous manager is put back; only exit is refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitRefused(status);
            }
        });
        ExitRefused exit = null;
        try {
            tap(notice.findViewById(R.id.exit));
        } catch (ExitRefused e) {
            exit = e;
        } finally {
            // Restored in finally so later tests never inherit a manager that refuses exit.
            System.setSecurityManager(before);
        }
        // the screen closes, then the process ends with status 0; nothing else opens, and the next start asks again
        assertTrue("the app asked to end its process", exit != null);
        // If no exit was asked for, the message assertion above fails first, so this line never
        // dereferences null.
        assertEquals(0, exit.status);
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", SharePrefenceUtil.defaultCenter().getValueForKey(WelComeActivity.INIT_SDK));
    }
}
