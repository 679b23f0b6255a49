/*
 * Tests the personal centre tab against the test server's shop. openPersonalCentre marks the first
 * run done, logs in over HTTP through logInOnTheBackend and call, and stores the token the server
 * issued. It then launches the app, taps the fifth bar child and waits for the fragment tagged
 * "4". find walks a view tree depth-first for a shown TextView with the given text. openEntry
 * climbs from that text to the row whose parent is a RecyclerView and taps it. messageArrives puts
 * messages into the shop before the tab loads, so the tests can check the unread marker, the
 * message list and the wallet.
 */
package com.mall.trade.module_personal_center.ui.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.SharePrefenceUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.Shop;

/** The personal centre tab, reached from the main screen with a stored login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")  // a common phone's screen
public class UserCenterJobsTest extends StartDriver {

    /** A second run: the stored login leads straight to the main screen; taps the personal centre tab. */
    protected UserCenterFragment openPersonalCentre() throws IOException {
        SharePrefenceUtil.defaultCenter().putKeyForValue("init", "false");
        // The token comes from a real login on the backend, so the server treats it as a live
        // session rather than rejecting it.
        SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", logInOnTheBackend());
        MainActivity main = (MainActivity) follow(launch());
        LinearLayout bar = main.findViewById(R.id.bottomNavigationBar);
        tap(bar.getChildAt(4));
        UserCenterFragment centre = (UserCenterFragment) main.getSupportFragmentManager().findFragmentByTag("4");
        // Gives the tab's server-loaded content a bound of 5000 to appear before anything is read.
        waitForContent(centre, 5000);
        frames(main.getWindow().getDecorView(), 5);  // the sections' own grids are laid out as the screen draws
        return centre;
    }

    /** Opens the entry with this name in the tab's server-made sections; returns the screen it starts. */
    protected Activity openEntry(UserCenterFragment centre, String name) {
        // The search starts at the sections list, so only entries inside the server-made sections
        // can match.
        View entry = find(centre.getView().findViewById(R.id.recyclerView), name);
        assertTrue("entry " + name + " shown", entry != null);
        View item = entry;  // the row of the section's own grid
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        // Climbing from the text, the first RecyclerView met is the section's own grid, so the tap
        // lands on the grid row and not on the outer section row.
        tap(item);
        return follow(centre.getActivity());
    }

    static View find(View root, String text) {
        // Matches only an exactly equal text on a view that is shown, so hidden copies are
        // skipped; contentEquals compares the characters whatever CharSequence the TextView holds.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            // Children are searched in order and the first match wins; null comes back when no
            // view in the subtree matches.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected String logInOnTheBackend() throws IOException {
        String phone = Shop.STORE_MOBILE;
        // Asking for the code makes the server record one for this phone, which lastSmsCode reads
        // back for the login call.
        call("/tapin-server/v1/login_register/get_msg_code", "mobile=" + phone);
        String answer = call("/tapin-server/v3/login_register/login_register",
                "mobile=" + phone + "&code=" + server.lastSmsCode(phone));
        // The token sits at data.access_token in the JSON answer.
        return JSON.parseObject(answer).getJSONObject("data").getString("access_token");
    }

    protected String call(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        // setDoOutput lets the form be written as the POST body.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the answer completes the request; HttpURLConnection throws an IOException here
        // when the server answers with an error status.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A message the shop sent earlier, unread. */
    protected void messageArrives(String title, String content, String link) throws Exception {
        // The constructor is looked up reflectively and made accessible, so the test can build a
        // message whatever its access.
        java.lang.reflect.Constructor<Shop.Message> message =
                Shop.Message.class.getDeclaredConstructor(String.class, String.class, String.class);
        message.setAccessible(true);
        // Added to the shop's list before the tab opens, so the first load already carries it.
        server.shop().messages.add(message.newInstance(title, content, link));
    }

    @Test
    public void theTabShowsTheStoreItsSectionsAndUnreadMessagesAndAnEntryOpensItsLink() throws Exception {
        // One unread message with no link is enough for the unread marker to show.
        messageArrives("到货通知", "您关注的商品已到货", "");
        UserCenterFragment centre = openPersonalCentre();
        View view = centre.getView();
        // the orders row takes its content's height: the services and their first entry show below it
        TextView services = text(view, "我的服务"), walletEntry = text(view, "我的钱包");
        assertTrue("我的服务 and 我的钱包 lie in the window", services != null && walletEntry != null
                && whollyInWindow(services) && whollyInWindow(walletEntry));
        assertEquals("李记宠物店", ((TextView) view.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals("店主：李店长", ((TextView) view.findViewById(R.id.tv_store_user)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.un_read_msg_view).getVisibility());
        // the counts follow the store: a goods seen and marked as favourite
        TextView favourites = view.findViewById(R.id.tv_good_collect_num), seen = view.findViewById(R.id.tv_history_num);
        // No favourite yet, so the count starts at 0.
        assertEquals("0", favourites.getText().toString());
        // Opens goods 1006 through the app's own link handling; viewing it and marking it
        // favourite must raise both counts on the tab from 0 to 1 after going back.
        com.mall.trade.util.UrlHandler.handleJumpUrl(centre.getActivity(), "app/good_detail.html?gid=1006", "");
        Activity detail = follow(centre.getActivity());
        waitForText(detail, "海湾豆腐猫砂 6L");
        tap(detail.findViewById(R.id.iv_collection));
        waitFor("the favourite", () -> server.shop().favourites.contains("1006"));
        pressBack();
        waitFor("the counts", () -> "1".contentEquals(favourites.getText()) && "1".contentEquals(seen.getText()));
        RecyclerView sections = view.findViewById(R.id.recyclerView);
        // The server sends two sections, and the services section is the second.
        assertEquals(2, sections.getAdapter().getItemCount());
        sections.scrollToPosition(1);  // the person scrolls down to the services
        frames(sections.getRootView(), 5);
        // the wallet entry shows the balance and opens the wallet
        assertTrue(find(sections, "1000.00") != null);
        Activity wallet = openEntry(centre, "我的钱包");
        // Compared by class name, so the test does not import the wallet screen.
        assertEquals("com.mall.trade.module_personal_center.ui.ac.wallet.UserWalletActivity", wallet.getClass().getName());
    }

    @Test
    public void theBellOpensTheMessagesAndAMessageIsReadAndOpensItsLink() throws Exception {
        // Two messages that link to the wallet; the second is set read, so only the first counts
        // as unread.
        messageArrives("支付成功", "订单已支付，仓库正在备货", "app/my_wallet.html");
        messageArrives("到货通知", "您关注的商品已到货", "app/my_wallet.html");
        server.shop().messages.get(1).read = true;
        UserCenterFragment centre = openPersonalCentre();
        View bell = centre.getView().findViewById(R.id.message_button);
        assertEquals("消息", wordOn(bell));
        tap(bell);
        Activity notices = follow(centre.getActivity());
        assertEquals("com.mall.trade.module_personal_center.ui.ac.NoticeCenterActivity", notices.getClass().getName());
        RecyclerView list = (RecyclerView) shown(notices.getWindow().getDecorView(), R.id.recyclerView);
        // the list pulls itself down to load, as the screen draws
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            frames(notices.getWindow().getDecorView(), 2);
            sleep();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        frames(notices.getWindow().getDecorView(), 5);
        View row = find(list, "支付成功");
        assertTrue(find(list, "订单已支付，仓库正在备货") != null);
        while (row.getParent() != list) row = (View) row.getParent();
        tap(row);
        Activity opened = follow(notices);
        assertEquals("com.mall.trade.module_personal_center.ui.ac.wallet.UserWalletActivity", opened.getClass().getName());
        // Opening an unread message must mark it read on the server, message 0 here.
        waitFor("the message marked read", () -> server.shop().messages.get(0).read);
        // one read before opens its link too
        assertEquals(notices, pressBack());
        row = find(list, "到货通知");
        while (row.getParent() != list) row = (View) row.getParent();
        // The already-read message must open its link too, so the same wallet screen class
        // follows.
        tap(row);
        assertEquals(opened.getClass(), follow(notices).getClass());
    }

    @Test
    public void theWalletShowsTheBalanceAndItsEntries() throws Exception {
        UserCenterFragment centre = openPersonalCentre();
        RecyclerView sections = centre.getView().findViewById(R.id.recyclerView);
        sections.scrollToPosition(1);
        frames(sections.getRootView(), 5);
        Activity wallet = openEntry(centre, "我的钱包");
        View screen = wallet.getWindow().getDecorView();
        // The balance arrives from the server after the screen opens, so it is waited for.
        waitFor("the balance", () -> "1000.00".contentEquals(((TextView) screen.findViewById(R.id.amount_view)).getText()));
        assertEquals("可用余额", ((TextView) screen.findViewById(R.id.content_view)).getText().toString());
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // The shop has one wallet entry, a recharge of 1000.00, shown as +1000.00.
        waitFor("the entries", () -> rows.getAdapter().getItemCount() == 1);
        frames(screen, 5);
        assertTrue(find(rows, "账户充值") != null);
        assertTrue(find(rows, "+1000.00") != null);
    }

    @Test
    public void aSectionWithoutEntriesIsShownWithTheOthers() throws Exception {
        UserCenterFragment centre = openPersonalCentre();
        RecyclerView sections = centre.getView().findViewById(R.id.recyclerView);
        // the server's sections as the tab joins them, led by a row that has no entries
        UserCenterAdapter adapter = (UserCenterAdapter) sections.getAdapter();
        // Copies the adapter's sections and puts a type 9001 section with an empty list at the
        // front, then hands the list back as new data.
        java.util.List<UserAccountDataTemplateBean> sent = new java.util.ArrayList<>(adapter.getData());
        sent.add(0, JSON.parseObject("{\"tpl_type\":9001,\"data\":{\"list\":[]}}", UserAccountDataTemplateBean.class));
        adapter.setNewData(sent);
        frames(sections.getRootView(), 5);
        // The order entries of the following sections must still be drawn behind the empty one.
        assertTrue(find(sections, "待付款") != null);
    }
}
