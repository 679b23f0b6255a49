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

    /** The back key on the screen in front; the screen below comes back. */
    protected Activity back() {
        front().onBackPressed();
        return returnTo();
    }

    /** The screens in front that finished themselves close; the one below comes back and is returned. */
    protected Activity returnTo() {
        idle();
        boolean closed = false;
        while (started.size() > 1 && front().isFinishing()) {
            org.robolectric.android.controller.ActivityController<? extends Activity> top = started.remove(started.size() - 1);
            if (!closed) top.pause().stop();
            if (!top.get().isDestroyed()) top.destroy();
            closed = true;
        }
        if (closed) started.get(started.size() - 1).restart().resume();
        settle();
        return front();
    }

    /** An earlier purchase: bags of 海湾 cat food (59.00 each), paid from the wallet. */
    protected String paidOrder(int bags) throws IOException {
        String token = "access_token=" + com.mall.trade.util.LoginCacheUtil.getToken();
        post("/tapin-server/v2/cart/add_cart", token + "&goods_id=1003&num=" + bags);
        String oid = JSON.parseObject(post("/v5.0.8/tapin-server/v3.2.5/order/generate",
                token + "&address_id=A100001&buy_ids=1003_1")).getJSONObject("data").getString("sub_oids");
        String pay = JSON.parseObject(post("/tapin-server/v1/pay_order_id/for_tapin/get", token + "&sub_oid=" + oid))
                .getJSONObject("data").getString("pay_order_id");
        post("/tapin-server/v1/wallet/pay", token + "&pay_order_id=" + pay + "&password=" + com.tencent.smtt.utils.Md5Utils.getMD5("123456").toLowerCase());
        return oid;
    }

    /** Taps the view with this id in the list row showing these words, once the list has settled. */
    protected static void tapInRow(View root, String words, int id) {
        frames(root, 30);
        tap(((View) scrollTo(root, words).getParent()).findViewById(id));
    }

    /** Scrolls the lists on screen, half a list at a time as a finger does, until these words show (from the top once the end is reached). */
    protected static TextView scrollTo(View root, String words) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (text(root, words) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("\"" + words + "\" not found; it shows " + texts(root));
            if (!scrollLists(root, 1)) scrollLists(root, -1000);
            frames(root, 4);
            sleep();
        }
        return text(root, words);
    }

    /** Scrolls each list on screen by this many halves of its height; whether one could move. */
    private static boolean scrollLists(View view, int halves) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
            if (!view.canScrollVertically(Integer.signum(halves))) return false;
            view.scrollBy(0, halves * Math.max(1, view.getHeight() / 2));
            return true;
        }
        boolean moved = false;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) moved |= scrollLists(((ViewGroup) view).getChildAt(i), halves);
        }
        return moved;
    }
}
