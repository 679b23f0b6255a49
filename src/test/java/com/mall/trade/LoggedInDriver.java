package com.mall.trade;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** A start with a login stored by an earlier run: launcher, straight to the main screen. */
public abstract class LoggedInDriver extends StartDriver {



    /** The activity in front. */
    protected Activity front() {
        return started.get(started.size() - 1).get();
    }

    /** Waits until a shown text of the window holds these words; returns its view. */
    protected static TextView waitForText(Activity activity, String words) {
        View root = activity.getWindow().getDecorView();
        // the screen draws its frames meanwhile: pull-to-refresh starts and lists lay out as they are drawn
        try {
            waitFor("\"" + words + "\" on " + activity.getClass().getSimpleName(), () -> {
                frames(root, 2);
                return text(root, words) != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; it shows " + texts(root));
        }
        return text(root, words);
    }

    /** The texts the window shows, for a failure's message. */
    protected static String texts(View root) {
        StringBuilder all = new StringBuilder();
        if (root instanceof TextView && root.isShown()) all.append('|').append(((TextView) root).getText());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return all.toString();
    }

    protected static TextView text(View root, String words) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(words)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), words);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view, or the nearest one around it that listens to taps, as a finger on it does. */
    protected static void tapOn(View view) {
        assertNotNull(view);
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        tap(target.hasOnClickListeners() ? target : view);
    }
}
