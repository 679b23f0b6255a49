package com.mall.trade;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mall.trade.activity.MainActivity;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README: mvn -B test -Dtest=AppStart): the launcher's first run through the
 * privacy notice, the guide and the SMS login to the five tabs of the main screen, then a second
 * run with the stored login; each screen is drawn to target/screens/NN-name.png. Its name keeps it
 * out of the normal test run, where StartTest checks the same path without drawing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart extends StartDriver {

    @Test
    public void start() throws IOException {
        // The path is relative to the working directory. mkdirs() does nothing when the folder is
        // already there.
        screens = new File("target/screens");
        screens.mkdirs();
        // Leaves the login stored; the second run depends on it.
        firstRun();
        // The app ends and the launcher starts it again: the stored login leads to the main screen.
        finishAll();
        Activity welcome = launch();
        screenshot(welcome, "second-run-welcome");
        // With the stored login, WelComeActivity goes straight to MainActivity: no notice, no
        // guide, no login.
        Activity main = follow(welcome);
        assertTrue(main instanceof MainActivity);
        screenshot(main, "second-run-main");
    }
}
