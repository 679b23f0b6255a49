/*
 * Drives the app's in-app web pages under Robolectric, each case starting logged in. A page is
 * reached through a jump URL, a direct push to WebActivity, or a tapped agreement link.
 * systemWebView digs the platform WebView out of the view tree, and its shadow yields the loaded
 * URL and the bridge registered under WebActivity's interface name. The tests call bridge methods
 * directly with JSON built by call and let pending work run. They then read the answer as the last
 * evaluated JavaScript or as the next activity started.
 */
package com.mall.trade.mod_webview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.mod_webview.jsplugin.NativePlugin;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_user_login.activity.NewLoginActivity;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The H5 pages: a link the app doesn't know opens in WebActivity, and the page's bridge answers. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest extends StartDriver {

    @Test
    public void anUnknownLinkOpensThePageWhoseBridgeAnswersTheApp() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/lottery.html?id=7", null);
        Activity web = follow(main);
        assertTrue(web instanceof WebActivity);
        android.webkit.WebView page = systemWebView(web.getWindow().getDecorView());
        assertNotNull("the page's WebView", page);
        ShadowWebView shadow = shadowOf(page);
        // The jump link "app/lottery.html?id=7" is expected to load as the local address plus
        // "/app/lottery?id=7", with ".html" dropped and the query kept.
        assertEquals(NetConfigDefine.LOCAL_IP_ADRESS + "/app/lottery?id=7", shadow.getLastLoadedUrl());
        NativePlugin bridge = (NativePlugin) shadow.getJavascriptInterface(WebActivity.JS_INTERFACE_NAME);
        assertNotNull("the page's bridge", bridge);

        bridge.getAccessToken(call("getAccessToken", "cb1", null));
        idle();
        String answer = shadow.getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("cb1("));
        // The reply has the form cb1(<json>); substring(4, length - 1) strips "cb1(" and the
        // closing parenthesis, leaving the JSON whose result.accessToken must match the stored
        // token.
        assertEquals(LoginCacheUtil.getToken(), JSON.parseObject(answer.substring(4, answer.length() - 1))
                .getJSONObject("result").getString("accessToken"));

        bridge.getDomain(call("getDomain", "cb2", null));
        idle();
        assertTrue(shadow.getLastEvaluatedJavascript().contains(server.baseUrl()));

        // The value is stored under cart_tip, then read back under the same key; the query's
        // option is a quoted JSON string, not an object, and the last reply must contain "seen".
        bridge.storeDataToDisk(call("storeDataToDisk", "cb3", "{\"cart_tip\":\"seen\"}"));
        bridge.queryCacheData(call("queryCacheData", "cb4", "\"cart_tip\""));
        idle();
        assertTrue(shadow.getLastEvaluatedJavascript(), shadow.getLastEvaluatedJavascript().contains("seen"));

        // An app link passed to openPage leads to the native goods detail screen rather than
        // another web page.
        bridge.openPage(call("openPage", "cb5", "{\"url\":\"app/good_detail.html?gid=1001\"}"));
        idle();
        Activity detail = follow(web);
        assertTrue(detail.getClass().getName(), detail instanceof NewGoodDetailActivity);
    }

    @Test
    public void thePageLogsOutAndTheLoginOpens() throws Exception {
        MainActivity main = startLoggedIn();
        WebActivity.pushLocalWeb(main, NetConfigDefine.LOCAL_IP_ADRESS + "/app/help", null);
        Activity web = follow(main);
        android.webkit.WebView page = systemWebView(web.getWindow().getDecorView());
        NativePlugin bridge = (NativePlugin) shadowOf(page).getJavascriptInterface(WebActivity.JS_INTERFACE_NAME);
        // The PDF screen is opened from the pdfURL option and closed again before logout, so the
        // next screen started from the web page must be the login.
        bridge.openPdf(call("openPdf", "cb", "{\"pdfURL\":\"" + server.baseUrl() + "/static/contract.pdf\"}"));
        idle();
        PdfViewActivity pdf = open(web, PdfViewActivity.class);
        pdf.finish();
        bridge.logout(call("logout", "cb", null));
        idle();
        assertTrue(follow(web) instanceof NewLoginActivity);
        assertTrue(android.text.TextUtils.isEmpty(LoginCacheUtil.getToken()));
    }

    @Test
    public void thePageSettingTheHomeAddressReloadsTheHomeTopMenuWithoutDoublingItsTabs() throws Exception {
        MainActivity main = startLoggedIn();
        waitForText(main, "推荐");
        // The tab count is taken before the address is set; after setHomeAddress and going back it
        // must be unchanged, e.g. 5 tabs stay 5, so the reload replaces the tabs instead of
        // appending them.
        ViewGroup tabs = ((com.mall.trade.view.ZLTabView<?>) shown(main.getWindow().getDecorView(), com.mall.trade.R.id.tabView)).getContentLayout();
        int count = tabs.getChildCount();
        WebActivity.pushLocalWeb(main, NetConfigDefine.LOCAL_IP_ADRESS + "/app/help", null);
        Activity web = follow(main);
        NativePlugin bridge = (NativePlugin) shadowOf(systemWebView(web.getWindow().getDecorView())).getJavascriptInterface(WebActivity.JS_INTERFACE_NAME);
        bridge.setHomeAddress(call("setHomeAddress", "cb", "{\"address\":\"浙江省\"}"));
        settle();
        assertEquals(main, pressBack());
        assertEquals(count, tabs.getChildCount());
    }

    @Test
    public void theRechargeAgreementLinkOpensItsTextPage() throws Exception {
        MainActivity main = startLoggedIn();
        com.mall.trade.module_vip_member.ui.VipMemberIntroduceActivity.launch(main, "12", "V12");
        Activity intro = follow(main);
        waitFor("the card's grades", () -> text(intro.getWindow().getDecorView(), "无门槛9.5折") != null);
        // The recharge sheet is a dialog fragment in this page fragment's child manager, so it is
        // looked up through page, not through the activity.
        androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentActivity) intro).getSupportFragmentManager()
                .findFragmentById(com.mall.trade.R.id.content_layout);
        tap(intro.findViewById(com.mall.trade.R.id.vip_button));
        View sheet = ((androidx.fragment.app.DialogFragment) page.getChildFragmentManager().findFragmentByTag("recharge_dialog"))
                .getDialog().getWindow().getDecorView();
        android.widget.TextView terms = sheet.findViewById(com.mall.trade.R.id.tv_xieyi);
        waitFor("the agreement link", () -> terms.getText() instanceof android.text.Spanned
                && ((android.text.Spanned) terms.getText()).getSpans(0, terms.length(), android.text.style.ClickableSpan.class).length > 0);
        // the person taps 《充值金服务协议》 in the line
        ((android.text.Spanned) terms.getText()).getSpans(0, terms.length(), android.text.style.ClickableSpan.class)[0].onClick(terms);
        idle();
        WebContentActivity text = open(intro, WebContentActivity.class);
        assertEquals("充值金服务协议", ((android.widget.TextView) text.findViewById(com.mall.trade.R.id.tv_title)).getText().toString());
        assertTrue(shadowOf(systemWebView(text.getWindow().getDecorView())).getLastLoadedUrl().endsWith("recharge_service_agreement.html"));
    }

    /**
     * option is inserted as raw JSON while name and callBack are quoted without escaping; e.g.
     * call("getDomain", "cb2", null) gives {"name":"getDomain","callBack":"cb2","option":null},
     * and a string option needs its own quotes.
     */
    static String call(String name, String callBack, String option) {
        return "{\"name\":\"" + name + "\",\"callBack\":\"" + callBack + "\",\"option\":" + option + "}";
    }

    static android.webkit.WebView systemWebView(View view) {
        // Checked before the ViewGroup branch, so the search stops at a WebView and never descends
        // into its children.
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = systemWebView(group.getChildAt(i));
                // The search is depth-first in child order: the first WebView found wins, and null
                // comes back when the tree has none.
                if (found != null) return found;
            }
        }
        return null;
    }
}
