/*
 * Drives the login screen and what a start leads to, setting the stored preferences and the
 * server's shop before each launch. Most tests store init "false" so the launch goes straight to
 * the login screen. The expired-session test instead stores a login whose token the server does
 * not know. askForTheCode fills in the store's phone, ticks the agreement and asks for the SMS
 * code. Three tests use it with the shop demanding a human check: the Geetest check passes and the
 * code is sent, while the Dingxiang check fails and no code is sent.
 */
package com.mall.trade.module_user_login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.module_user_login.dialog.CaptchaDialog;
import com.mall.trade.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_main_page.activity.TouristBrowsingActivity;
import com.mall.trade.util.SharePrefenceUtil;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Shop;

/** Later starts with a stored login, by what the stored login and the backend say. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends StartDriver {

    @Test
    public void anExpiredSessionLogsOutToTheLoginScreen() throws IOException {
        storeLogin();
        // Replaces the stored token with one the server does not recognise, so its first answer
        // rejects the session.
        SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", "a-session-the-backend-ended");
        // the first answer that names the ended session (on the welcome or the main screen) logs out
        Activity login = follow(launch());
        // If the launch got as far as the main screen, two seconds of looper time let its requests
        // answer and move on to the login screen.
        if (login instanceof MainActivity) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            login = follow(login);
        }
        assertTrue(login instanceof NewLoginActivity);
        // contains is used, so extra text around the message still passes.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("登录信息已失效，请重新登录"));
        assertEquals("", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
    }

    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void aWeChatLoginBindsAPhoneNumberAndOpensTheMainScreen() throws IOException {
        SharePrefenceUtil.defaultCenter().putKeyForValue("init", "false");
        Activity login = follow(launch());
        assertTrue(login instanceof NewLoginActivity);
        // The agreement must be ticked before the WeChat button goes on.
        tap(login.findViewById(R.id.ic_register_check_box));
        tap(scrollTo(login.findViewById(R.id.tv_wx_login)));
        // WeChat hands its accepted authorization to the app's entry activity, as the host does
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp accepted = new SendAuth.Resp();
        accepted.errCode = BaseResp.ErrCode.ERR_OK;
        accepted.code = "wx-code-1";
        entry.onResp(accepted);
        assertTrue(entry.isFinishing());

        // The phone-binding screen is expected on top of the login screen, not of the entry
        // activity.
        Activity bind = follow(login);
        assertTrue(bind instanceof WXMobileBinDingActivity);
        logIn(bind);
        assertTrue(follow(bind) instanceof MainActivity);
        // The token stored after binding must be a session the server's shop knows.
        assertTrue(server.shop().isSession(SharePrefenceUtil.defaultCenter().getValueForKey("accessToken")));
    }

    @Test
    public void oneTapLoginIsUnavailableAndTheSmsLoginStaysUsable() throws IOException {
        SharePrefenceUtil.defaultCenter().putKeyForValue("init", "false");
        Activity login = follow(launch());
        assertTrue(login instanceof NewLoginActivity);
        tap(scrollTo(login.findViewById(R.id.tv_jverification)));
        // the carrier's stand-in offers no one-tap login: the app's own message, the SMS login goes on
        assertEquals("请开启数据网络", ShadowToast.getTextOfLatestToast());
        logIn(login);
        assertTrue(follow(login) instanceof MainActivity);
    }

    @Test
    public void theTouristButtonOpensTheTouristPages() throws IOException {
        SharePrefenceUtil.defaultCenter().putKeyForValue("init", "false");
        Activity login = follow(launch());
        tap(scrollTo(login.findViewById(R.id.tv_tourist_login)));
        assertTrue(follow(login) instanceof TouristBrowsingActivity);
    }

    @Test
    public void theGeetestCheckTheShopAsksForPassesAndTheCodeIsSent() throws IOException {
        // Set before the code is asked for, so the shop demands the Geetest check for this
        // request.
        server.shop().humanCheck = Shop.GEETEST;
        Activity login = askForTheCode();
        // Geetest's own service is out of reach: its SDK checks on the phone, the shop checks what it answered
        Dialog check = ShadowDialog.getLatestDialog();
        // Polls until the check dialog is showing and has drawn "Success".
        waitFor("the check passed", () -> check.isShowing() && text(check.getWindow().getDecorView(), "Success") != null);
        frames(check.getWindow().getDecorView(), 100);  // its tick is drawn, then it closes
        waitFor("the SMS code", () -> server.lastSmsCode(Shop.STORE_MOBILE) != null);
        // The dialog must have closed by the time the code was sent.
        assertTrue(!check.isShowing());
        type(login.findViewById(R.id.sms_edit), server.lastSmsCode(Shop.STORE_MOBILE));
        tap(login.findViewById(R.id.login_button));
        assertTrue(follow(login) instanceof MainActivity);
    }

    @Test
    public void theDingxiangCheckFailsAndNoCodeIsSent() throws IOException {
        server.shop().humanCheck = Shop.DINGXIANG;
        askForTheCode();
        // Dingxiang's captcha is a service not stood in for: it reports the check failed
        waitFor("the failed check", () -> "验证失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the captcha dialog is still the latest dialog, and the server holds no
        // code for the phone.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CaptchaDialog);
        assertNull(server.lastSmsCode(Shop.STORE_MOBILE));
    }

    @Test
    public void closingTheFailedDingxiangCheckLetsTheCodeBeAskedForAgain() {
        server.shop().humanCheck = Shop.DINGXIANG;
        Activity login = askForTheCode();
        waitFor("the failed check", () -> "验证失败".equals(ShadowToast.getTextOfLatestToast()));
        // Closing the dialog with back must leave the send button enabled with its first label, so
        // no countdown is running.
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
        TextView send = login.findViewById(R.id.send_sms_button);
        assertTrue(send.isEnabled());
        assertEquals("发送验证码", send.getText().toString());
    }

    /** A first login: the store's phone, the agreement, 发送验证码. */
    private Activity askForTheCode() {
        SharePrefenceUtil.defaultCenter().putKeyForValue("init", "false");
        Activity login = follow(launch());
        EditText phone = login.findViewById(R.id.phone_edit);
        // Focusing and idling lets the screen show the clear button, so any number it put in the
        // field can be removed before the store's phone is typed.
        phone.requestFocus();
        idle();
        if (phone.length() > 0) tap(login.findViewById(R.id.phone_clear_button));
        type(phone, Shop.STORE_MOBILE);
        tap(login.findViewById(R.id.ic_register_check_box));
        tap(login.findViewById(R.id.send_sms_button));
        return login;
    }
}
