package com.mall.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drew.netlib.NetConfigDefine;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.mall.trade.activity.GuideActivity;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.activity.WelComeActivity;
import com.mall.trade.module_user_login.activity.NewLoginActivity;
import com.mall.trade.util.SharePrefenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.BackendServer;
import standin.server.Shop;

/**
 * The host's part of the app's start under Robolectric, shared by AppStart (the README's start),
 * StartTest and the job tests: Robolectric creates the manifest's application (EpetTradeApp); this class plays the
 * system and the person. It starts the backend stand-in, points the app at it, launches WelComeActivity
 * and then starts each activity that the running one starts, agreeing to the privacy notice, paging
 * through the guide, logging in with the SMS code the stand-in sent, and showing the five tabs of
 * MainActivity. With screens set, each screen is drawn to screens/NN-name.png. A job test starts
 * logged in (startLoggedIn) and acts through the views with the steps at the end.
 */
public abstract class StartDriver {

    protected static final long WAIT_MS = 20000;
    static final String[] TABS = {"home", "goods-selection", "factory-warehouse", "cart", "personal-centre"};

    protected BackendServer server;
    /** The activities this run created, in order; the last one is in front. */
    protected final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** The five tab fragments the first run showed. */
    protected List<Fragment> tabs;
    /** Where screenshots go; null draws none. */
    File screens;
    int shot;

    @Before
    public void startBackend() {
        resetStaticState();
        server = BackendServer.start();
        NetConfigDefine.setNetAddress(server.baseUrl());
        useFrescoWithoutNativeCode();
    }

    @After
    public void stopAll() {
        finishAll();
        endBackgroundThreads();
        server.stop();
        resetStaticState();
    }

    /**
     * SharePrefenceUtil keeps its preferences in static fields, made from the application of the
     * test that first used them; Robolectric makes a new application for each test in the same class
     * loader, so they would still hold the last test's login and "init". A new process starts with
     * them empty, as it does androidx FileProvider's cache of the paths it read (they name the last test's folders)
     * and the cart's static map of its checked lines.
     */
    protected static void resetStaticState() {
        resetStatic(SharePrefenceUtil.class, "single");
        resetStatic(SharePrefenceUtil.class, "singles");
        com.mall.trade.module_main_page.fms.StockCartFragment.cacheDataMap.clear();
        try {
            java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The process ends, and with it the threads the app keeps for its background work: each start of
     * WelComeActivity and the cache's start make a new one, which would otherwise live on in this JVM
     * through every later test (each woken whenever the test's clock moves).
     */
    protected static void endBackgroundThreads() {
        for (Class<?> type : new Class<?>[]{com.mall.trade.task_execute_service.TaskExecutor.class,
                com.mall.trade.cache_data_service.CacheDataExecutor.class}) {
            try {
                java.lang.reflect.Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                Object executor = instance.get(null);
                if (executor == null) continue;
                java.lang.reflect.Field thread = type.getDeclaredField("mHandlerThread");
                thread.setAccessible(true);
                if (thread.get(executor) != null) ((android.os.HandlerThread) thread.get(executor)).quit();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            resetStatic(type, "instance");
        }
    }

    /** The process ends: every activity of this run is destroyed; the stored data stays. */
    protected void finishAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = started.get(i);
            if (c.get().isDestroyed()) continue;
            // only the activity in front is still resumed; the others were stopped when they left
            if (i == started.size() - 1) c.pause().stop();
            c.destroy();
        }
        started.clear();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        idle();
    }

    /**
     * The first run: privacy notice, guide, SMS login, then the five tabs; returns the main screen.
     */
    protected MainActivity firstRun() throws IOException {
        Activity welcome = launch();
        assertTrue(welcome instanceof WelComeActivity);

        // The privacy notice of a first run: read it, agree.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy notice is shown", notice);
        assertTrue(notice.isShowing());
        screenshot(welcome, "privacy-notice");
        assertAbove(notice.findViewById(R.id.content), notice.findViewById(R.id.agree));
        tap(notice.findViewById(R.id.agree));

        // The guide: four pages, swiped through; the last one has the start button.
        Activity guide = follow(welcome);
        assertTrue(guide instanceof GuideActivity);
        ViewPager pages = guide.findViewById(R.id.viewpager_main_activity);
        int count = pages.getAdapter().getCount();
        for (int page = 0; page < count; page++) {
            if (page > 0) swipeLeft(pages);
            assertEquals(page, pages.getCurrentItem());
            screenshot(guide, "guide-" + (page + 1));
        }
        tap(shown(guide.getWindow().getDecorView(), R.id.start_app));

        // The login: phone number, SMS code from the stand-in, agreement, log in.
        Activity login = follow(guide);
        assertTrue(login instanceof NewLoginActivity);
        // top to bottom as a person fills it in: phone, code, log in
        assertAbove(login.findViewById(R.id.phone_edit), login.findViewById(R.id.sms_edit));
        assertAbove(login.findViewById(R.id.sms_edit), login.findViewById(R.id.login_button));
        // the other logins, below the form, say which they are
        assertEquals("微信", wordOn(scrollTo(login.findViewById(R.id.tv_wx_login))));
        assertEquals("游客", wordOn(login.findViewById(R.id.tv_tourist_login)));
        scrollTo(login.findViewById(R.id.phone_edit));
        logIn(login);

        Activity main = follow(login);
        assertTrue(main instanceof MainActivity);
        // The startup work MainActivity posts 1.5 s after it opens (update check, home popups).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tabs = showTabs((MainActivity) main);
        return (MainActivity) main;
    }

    protected void logIn(Activity login) throws IOException {
        logIn(login, Shop.STORE_MOBILE);
    }

    protected void logIn(Activity login, String phone) throws IOException {
        EditText phoneEdit = login.findViewById(R.id.phone_edit);
        EditText smsEdit = login.findViewById(R.id.sms_edit);
        TextView send = login.findViewById(R.id.send_sms_button);
        // A test server fills a sample number in: into the field, clear it first.
        phoneEdit.requestFocus();
        idle();
        if (phoneEdit.length() > 0) tap(login.findViewById(R.id.phone_clear_button));
        type(phoneEdit, phone);
        assertEquals(phone, phoneEdit.getText().toString().replace(" ", ""));
        tap(login.findViewById(R.id.ic_register_check_box));
        tap(send);
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null && send.getText().toString().contains("秒"));
        type(smsEdit, server.lastSmsCode(phone));
        screenshot(login, "login");
        tap(login.findViewById(R.id.login_button));
    }

    /** Taps each of the five tabs, waits for its content, draws it; returns the tab fragments. */
    protected List<Fragment> showTabs(MainActivity main) throws IOException {
        LinearLayout bar = main.findViewById(R.id.bottomNavigationBar);
        assertEquals(TABS.length, bar.getChildCount());
        List<Fragment> tabs = new ArrayList<>();
        for (int i = 0; i < TABS.length; i++) {
            tap(bar.getChildAt(i));
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            assertNotNull("tab " + TABS[i], tab);
            assertTrue("tab " + TABS[i] + " shows", tab.isVisible());
            waitForContent(tab, screens != null ? 8000 : 500);
            tabs.add(tab);
            screenshot(main, "tab-" + (i + 1) + "-" + TABS[i]);
        }
        return tabs;
    }

    // ------------------------------------------------------------------ the system's part

    /** Launches the app from the launcher, as the home screen does. */
    protected Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), WelComeActivity.class.getName());
        ActivityController<WelComeActivity> c = Robolectric.buildActivity(WelComeActivity.class, intent).setup();
        started.add(c);
        idle();
        return c.get();
    }

    /**
     * Waits until the activity in front starts another one, then starts that one as the system
     * would: the old one pauses, the new one comes up, the old one stops (and is destroyed when it
     * finished itself).
     */
    protected Activity follow(Activity from) {
        waitFor("an activity started by " + from.getClass().getSimpleName(),
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> previous = started.get(started.size() - 1);
        previous.pause();
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("started an activity that is not in the app: " + intent, e);
        }
        ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent).setup();
        started.add(next);
        previous.stop();
        if (previous.get().isFinishing()) previous.destroy();
        settle();
        return next.get();
    }

    /** Fresco's decoders run native code that the host lacks: the runner sets Fresco's own switch. */
    protected static void useFrescoWithoutNativeCode() {
        // EpetTradeApp.onCreate has run Fresco.initialize(this) with native code; set it up again
        // with Fresco's Java memory and transcoder and no native code.
        Context app = RuntimeEnvironment.getApplication();
        Fresco.shutDown();
        Fresco.initialize(app, ImagePipelineConfig.newBuilder(app)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build(), null, false);
    }

    // ------------------------------------------------------------------ the person's part

    /**
     * A finger taps the view; a person taps only what is on screen (shown, and inside the window: one
     * scrolls to it first), has a size and shows something, and waits for it to come up (laid out, its
     * picture loaded) first.
     */
    protected static void tap(View view) {
        assertNotNull(view);
        long end = System.currentTimeMillis() + WAIT_MS;
        while (!(showsSomething(view) && inWindow(view)) && System.currentTimeMillis() < end) {
            frames(view.getRootView(), 1);
            sleep();
        }
        assertTrue(view + " is on screen", view.isShown());
        if (!inWindow(view)) throw new AssertionError(view + " lies in the window (scroll to it first); around it " + around(view));
        assertTrue(view + " is enabled", view.isEnabled());
        assertTrue(view + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view + " shows a word, an image or a background", showsSomething(view));
        view.performClick();
        settle();
    }

    /** The upper view ends on screen where the lower one begins, or above it. */
    protected static void assertAbove(View upper, View lower) {
        int[] up = new int[2], low = new int[2];
        upper.getLocationOnScreen(up);
        lower.getLocationOnScreen(low);
        assertTrue(upper + " and " + lower + " are laid out", upper.getHeight() > 0 && lower.getHeight() > 0);
        assertTrue(upper + " lies above " + lower, up[1] + upper.getHeight() <= low[1]);
    }

    /** Where the view and the views around it lie in the window, for a failure's message. */
    private static String around(View view) {
        StringBuilder all = new StringBuilder();
        int[] at = new int[2];
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            v.getLocationInWindow(at);
            all.append(" < ").append(v.getClass().getSimpleName()).append(v.getId() > 0 ? "#" + v.getResources().getResourceEntryName(v.getId()) : "")
                    .append('@').append(at[0]).append(',').append(at[1]).append('+').append(v.getHeight());
        }
        return all.toString();
    }

    /** Whether some of the view lies inside its window, not clipped away by the lists and pages around it. */
    private static boolean inWindow(View view) {
        return view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Whether the whole view lies in the window as it is, none of it clipped by the lists and pages around it. */
    protected static boolean whollyInWindow(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    /** Whether the view or a shown child of it shows a word, an image or a background that is not see-through. */
    private static boolean showsSomething(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        android.graphics.drawable.Drawable background = view.getBackground();
        if (background != null && !(background instanceof android.graphics.drawable.ColorDrawable
                && Color.alpha(((android.graphics.drawable.ColorDrawable) background).getColor()) == 0)) return true;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0) return true;
            for (android.graphics.drawable.Drawable d : text.getCompoundDrawables()) if (d != null) return true;
            if (view instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) view).getButtonDrawable() != null) return true;
        }
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Types the text one key at a time at the end of the field, as the keyboard does. */
    protected static void type(EditText field, String text) {
        field.requestFocus();
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
            idle();
        }
    }

    /** A finger drags the page three quarters of its width to the left and lifts. */
    protected static void swipeLeft(ViewPager pager) {
        int from = pager.getCurrentItem();
        float y = pager.getHeight() / 2f, startX = pager.getWidth() * 0.9f, endX = pager.getWidth() * 0.15f;
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, startX, y, 0));
        for (int step = 1; step <= 10; step++) {
            float x = startX + (endX - startX) * step / 10f;
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, endX, y, 0));
        // the page settles while the screen draws its frames
        frames(pager.getRootView(), 40);
        assertEquals("swiped to the next page", from + 1, pager.getCurrentItem());
    }

    // ------------------------------------------------------------------ waiting and drawing

    /**
     * Lets 16 ms pass per frame and draws the window each time, as the screen does: scrolls,
     * fades and animations move on only while their view is drawn.
     */
    protected static void frames(View window, int count) {
        Bitmap frame = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits, as a person does before the next step, until the requests the app has made (xUtils'
     * pools) are answered and their answers handed to the screen, the requests those set off too;
     * at most WAIT_MS.
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + WAIT_MS;
        for (int quiet = 0; quiet < 2; ) {
            idle();
            if (!requestsRunning()) {
                quiet++;
            } else if (System.currentTimeMillis() > end) {
                System.out.println("[settle] requests still running after " + WAIT_MS + " ms");
                return;
            } else {
                quiet = 0;
                sleep();
            }
        }
    }

    private static boolean requestsRunning() {
        try {
            for (String[] pool : new String[][]{{"org.xutils.http.HttpTask", "HTTP_EXECUTOR"},
                    {"org.xutils.http.HttpTask", "CACHE_EXECUTOR"}, {"org.xutils.common.task.TaskProxy", "sDefaultExecutor"}}) {
                java.lang.reflect.Field f = Class.forName(pool[0]).getDeclaredField(pool[1]);
                f.setAccessible(true);
                java.util.concurrent.ThreadPoolExecutor threads =
                        ((org.xutils.common.task.PriorityExecutor) f.get(null)).getThreadPoolExecutor();
                if (threads.getActiveCount() > 0 || !threads.getQueue().isEmpty()) return true;
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper while xUtils answers on its own threads, until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            sleep();
        }
    }

    /** Waits until the tab shows a filled list (or the time is up: some tabs may stay empty). */
    protected static void waitForContent(Fragment tab, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idle();
            if (tab.getView() != null && hasFilledList(tab.getView())) break;
            sleep();
        }
        // what the answers set off (images, the next requests) comes in a moment later
        for (int i = 0; i < 10; i++) {
            idle();
            sleep();
        }
    }

    protected static boolean hasFilledList(View view) {
        if (!view.isShown()) return false;
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            return adapter != null && adapter.getItemCount() > 0;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasFilledList(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The first view with this id that is on screen (pages of a ViewPager share their ids). */
    protected static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Draws the activity's window and the dialogs shown over it into target/screens/NN-name.png. */
    void screenshot(Activity activity, String name) throws IOException {
        if (screens == null) return;
        View decor = activity.getWindow().getDecorView();
        frames(decor, 30);
        int width = decor.getWidth(), height = decor.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || unwrap(dialog.getContext()) != activity) continue;
            View top = dialog.getWindow().getDecorView();
            if (top.getWidth() == 0 || top.getHeight() == 0) {
                top.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
                top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            }
            canvas.drawColor(Color.argb(0x80, 0, 0, 0));
            canvas.save();
            canvas.translate((width - top.getWidth()) / 2f, height - top.getHeight());
            top.draw(canvas);
            canvas.restore();
        }
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + activity.getClass().getSimpleName() + " -> " + file);
    }

    protected static Context unwrap(Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            Context base = ((android.content.ContextWrapper) context).getBaseContext();
            if (base == null || base == context) break;
            context = base;
        }
        return context;
    }

    protected static void resetStatic(Class<?> type, String field) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A later start: the login an earlier run stored, from the launcher straight to MainActivity. */
    protected com.mall.trade.activity.MainActivity startLoggedIn() throws IOException {
        storeLogin();
        Activity main = follow(launch());
        assertTrue(main instanceof com.mall.trade.activity.MainActivity);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        return (com.mall.trade.activity.MainActivity) main;
    }

    /** What an earlier run left: the agreement given, the guide seen, a login made with the stand-in's SMS code. */
    protected String storeLogin() throws IOException {
        String phone = Shop.STORE_MOBILE;
        post("/tapin-server/v1/login_register/get_msg_code", "mobile=" + phone);
        String answer = post("/tapin-server/v3/login_register/login_register", "mobile=" + phone + "&code=" + server.lastSmsCode(phone));
        com.alibaba.fastjson.JSONObject login = com.alibaba.fastjson.JSON.parseObject(answer).getJSONObject("data");
        token = login.getString("access_token");
        SharePrefenceUtil.defaultCenter().putKeyForValue("init", "false");
        SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", token);
        SharePrefenceUtil.defaultCenter().putKeyForValue("store_id", login.getString("epet_store_id"));
        return token;
    }

    /** The stand-in's session of the last login; calls made for the app without their own access_token carry it. */
    protected String token;

    protected String post(String path, String form) throws IOException {
        if (token == null && !path.contains("login_register")) {
            post("/tapin-server/v1/login_register/get_msg_code", "mobile=" + Shop.STORE_MOBILE);
            token = com.alibaba.fastjson.JSON.parseObject(post("/tapin-server/v3/login_register/login_register", "mobile="
                    + Shop.STORE_MOBILE + "&code=" + server.lastSmsCode(Shop.STORE_MOBILE))).getJSONObject("data").getString("access_token");
        }
        if (token != null && !form.contains("access_token=")) form += "&access_token=" + token;
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * The activity in front finished itself: the system destroys it, hands its result to the one
     * below that started it for a result, and brings that one back to the front.
     */
    protected Activity back() {
        ActivityController<? extends Activity> top = started.remove(started.size() - 1);
        Activity finished = top.get();
        assertTrue(finished + " finished", finished.isFinishing());
        ActivityController<? extends Activity> below = started.get(started.size() - 1);
        top.pause();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked;
        while ((asked = shadowOf(below.get()).getNextStartedActivityForResult()) != null) {
            if (finished.getClass().getName().equals(asked.intent.getComponent().getClassName())) {
                org.robolectric.shadows.ShadowActivity result = shadowOf(finished);
                shadowOf(below.get()).receiveResult(asked.intent, result.getResultCode(), result.getResultIntent());
                break;
            }
        }
        below.restart().resume();
        top.stop().destroy();
        settle();
        return below.get();
    }

    // ------------------------------------------------------------------ the job tests' steps

    /** The activity in front started this kind of screen; the system starts it. */
    protected <T extends Activity> T open(Activity from, Class<T> kind) {
        Activity next = follow(from);
        assertTrue(next.getClass().getName(), kind.isInstance(next));
        return kind.cast(next);
    }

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

    /** The screen's title bar shows this title beside a back arrow that shows. */
    protected static void titled(Activity screen, String title) {
        TextView bar = screen.findViewById(R.id.tv_title);
        waitFor("the title " + title, () -> bar.isShown() && title.contentEquals(bar.getText()));
        View back = screen.findViewById(R.id.iv_back);
        assertTrue("the back arrow shows", showsSomething(back != null ? back : screen.findViewById(R.id.back_button)));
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

    /** The shown text that holds these words, one in the window first (a page beside the current one holds words too). */
    protected static TextView text(View root, String words) {
        TextView[] found = new TextView[2];
        text(root, words, found);
        return found[0] != null ? found[0] : found[1];
    }

    private static void text(View root, String words, TextView[] found) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(words)) {
            if (found[0] == null && inWindow(root)) found[0] = (TextView) root;
            if (found[1] == null) found[1] = (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount() && found[0] == null; i++) text(group.getChildAt(i), words, found);
        }
    }

    /** The shown word whose middle lies on the control (the word a placeholder icon carries), or null. */
    protected static String wordOn(View control) {
        android.graphics.Rect at = new android.graphics.Rect();
        assertTrue(control + " lies in the window", control.isShown() && control.getGlobalVisibleRect(at));
        return wordIn(control.getRootView(), at);
    }

    private static String wordIn(View view, android.graphics.Rect at) {
        if (!view.isShown()) return null;
        android.graphics.Rect seen = new android.graphics.Rect();
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().trim().length() > 0
                && view.getGlobalVisibleRect(seen) && at.contains(seen.centerX(), seen.centerY())) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String word = wordIn(((ViewGroup) view).getChildAt(i), at);
                if (word != null) return word;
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

    /** Whether a background that is not see-through lies behind the view (a dialog's own), not only the page below. */
    protected static boolean onBackground(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            android.graphics.drawable.Drawable background = v.getBackground();
            if (background != null && !(background instanceof android.graphics.drawable.ColorDrawable
                    && Color.alpha(((android.graphics.drawable.ColorDrawable) background).getColor()) == 0)) return true;
        }
        return false;
    }

    /** In the photo chooser that is up, the person picks 图库; the gallery hands the screen a small picture. */
    protected static void pickFromGallery(Activity screen, String name) throws IOException {
        // storage was allowed earlier
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.widget.ListView choices = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        TextView gallery = text(choices, "图库");
        choices.performItemClick(gallery, choices.getPositionForView(gallery), 0);
        settle();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File picture = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
    }

    /** The back key on the screen in front; the screen below comes back. */
    protected Activity pressBack() {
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
        String oid = com.alibaba.fastjson.JSON.parseObject(post("/v5.0.8/tapin-server/v3.2.5/order/generate",
                token + "&address_id=A100001&buy_ids=1003_1")).getJSONObject("data").getString("sub_oids");
        String pay = com.alibaba.fastjson.JSON.parseObject(post("/tapin-server/v1/pay_order_id/for_tapin/get", token + "&sub_oid=" + oid))
                .getJSONObject("data").getString("pay_order_id");
        post("/tapin-server/v1/wallet/pay", token + "&pay_order_id=" + pay + "&password=" + com.tencent.smtt.utils.Md5Utils.getMD5("123456").toLowerCase());
        return oid;
    }

    /** Taps the view with this id in the list row showing these words, once the list has settled. */
    protected static void tapInRow(View root, String words, int id) {
        frames(root, 30);
        View row = scrollTo(root, words);
        while (row.findViewById(id) == null) row = (View) row.getParent();
        tap(scrollTo(row.findViewById(id)));
    }

    /** Scrolls the lists and pages on screen, half a list at a time as a finger does, until these words show in the window (from the top once the end is reached). */
    protected static TextView scrollTo(View root, String words) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            TextView found = text(root, words);
            if (found != null && inWindow(scrollTo(found))) return found;
            if (System.currentTimeMillis() > end) throw new AssertionError("\"" + words + "\" not found in the window; it shows " + texts(root));
            if (!scrollLists(root, 1)) scrollLists(root, -1000);
            frames(root, 4);
            sleep();
        }
    }

    /** Scrolls the pages and lists around the view, as a finger does, until it lies in the window. */
    protected static <V extends View> V scrollTo(V view) {
        assertNotNull(view);
        frames(view.getRootView(), 2);
        // a page that keeps its focused field in view scrolls back once after the first move
        for (int tries = 0; tries < 3 && !inWindow(view); tries++) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            frames(view.getRootView(), 10);
        }
        return view;
    }

    /** Scrolls each list and page on screen by this many halves of its height; whether one could move. */
    private static boolean scrollLists(View view, int halves) {
        if ((view instanceof androidx.recyclerview.widget.RecyclerView || view instanceof android.widget.ScrollView
                || view instanceof androidx.core.widget.NestedScrollView) && view.isShown() && view.canScrollVertically(Integer.signum(halves))) {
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
