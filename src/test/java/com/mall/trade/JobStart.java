package com.mall.trade;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.SharePrefenceUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import standin.server.Shop;

import static org.robolectric.Shadows.shadowOf;

/** A job test's start: a second run with the login an earlier run stored, straight to MainActivity. */
public abstract class JobStart extends StartDriver {



    /** The activity in front started this kind of screen; the system starts it. */
    protected <T extends Activity> T open(Activity from, Class<T> kind) {
        Activity next = follow(from);
        assertTrue(next.getClass().getName(), kind.isInstance(next));
        return kind.cast(next);
    }

    /** Whether some TextView on the screen shows this text. */
    protected static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown()
                && ((android.widget.TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }


    protected static void idle() {
        StartDriver.idle();
    }
}
