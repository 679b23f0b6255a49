package com.mall.trade;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

import standin.server.Shop;

/**
 * StartDriver's second run (a stored login, straight to MainActivity) for the job tests of the
 * cart/order/payment screens, which live in those screens' packages: the driver's steps, opened to them.
 */
public abstract class Jobs17Driver extends StartDriver {

    protected String token;

    /** The app started from the launcher with the login an earlier run stored; returns the main screen. */
    protected MainActivity startLoggedIn() throws IOException {
        if (token == null) logInOnTheBackend();
        SharePrefenceUtil.defaultCenter().putKeyForValue("init", "false");
        SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", token);
        MainActivity main = (MainActivity) follow(launch());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    private void logInOnTheBackend() throws IOException {
        post("/tapin-server/v1/login_register/get_msg_code", "mobile=" + Shop.STORE_MOBILE);
        token = JSON.parseObject(post("/tapin-server/v3/login_register/login_register",
                "mobile=" + Shop.STORE_MOBILE + "&code=" + server.lastSmsCode(Shop.STORE_MOBILE)))
                .getJSONObject("data").getString("access_token");
    }

    /** A call the app's other screens would make (with the stored login), straight to the backend. */
    protected String post(String path, String form) throws IOException {
        if (token == null && !path.contains("login_register")) logInOnTheBackend();
        if (token != null) form += "&access_token=" + token;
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

    protected Shop shop() {
        return server.shop();
    }

    protected Activity next(Activity from) {
        return follow(from);
    }

    protected static void press(View view) {
        tap(view);
    }

    protected static void enter(EditText field, String text) {
        type(field, text);
    }

    protected static void await(String what, BooleanSupplier condition) {
        waitFor(what, condition);
    }

    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            idle();
            sleep();
        }
    }

    protected static View shownView(View root, int id) {
        return shown(root, id);
    }
}
