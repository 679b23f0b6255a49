/*
 * Drives the treasure box screens against the server's shop state. Each test logs in and pays an
 * order, which earns the brand marketing gold. It then opens the box or the exchange page and
 * walks through it with taps and waits. The gold is read from the screen and from
 * server.shop().brandCoinBalance("12"), before and after each exchange, so every expected balance
 * depends on the gold that the paid orders yield.
 */
package com.mall.trade.module_kp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The treasure box: a brand's marketing gold, earned on its goods, exchanged for materiel. */
@RunWith(RobolectricTestRunner.class)
public class TreasureBoxJobsTest extends StartDriver {

    @Test
    public void marketingGoldIsExchangedForMateriel() throws Exception {
        MainActivity main = startLoggedIn();
        paidOrder(10);  // 590.00 of 海湾 goods: 59 of its marketing gold
        // The jump URL routes to the treasure box, which follow() is expected to return as the
        // next activity on top of main.
        UrlHandler.handleJumpUrl(main, "app/marketing.html", "");
        Activity box = follow(main);
        assertTrue(box instanceof TreasureBoxActivity);
        waitForText(box, "海湾");  // the brand bought from comes first
        TextView coins = box.findViewById(R.id.tv_coin);
        // The balance is polled with waitFor rather than read once, because the screen fills it
        // after it opens.
        waitFor("海湾's gold", () -> "59".equals(coins.getText().toString()));

        // the materiel tab: the brand's goods for gold; one opened, then exchanged
        tap(box.findViewById(R.id.activity_materiel_button));
        // scrollTo brings the materiel row on screen and returns its text view; the row is tapped
        // only after the layout check below.
        TextView materiel = scrollTo(box.getWindow().getDecorView(), "海湾鸡肉冻干 100g");
        // the rows take their content's height and the list the page's: the second row lies whole in the window
        assertTrue(whollyInWindow(((RecyclerView) shown(box.getWindow().getDecorView(), R.id.recyclerView)).getChildAt(1)));
        tapOn(materiel);
        Activity detail = follow(box);
        assertTrue(detail instanceof MaterielDetailActivity);
        waitForText(detail, "海湾鸡肉冻干 100g");
        // One unit of this materiel costs 3 gold.
        assertEquals("3", ((TextView) detail.findViewById(R.id.tv_coin)).getText().toString());
        tap(scrollTo(detail.findViewById(R.id.exchange_button)));
        Activity exchange = follow(detail);
        assertTrue(exchange instanceof ExchangeActivity);
        waitForText(exchange, "海湾鸡肉冻干 100g");
        // One tap on add raises the quantity from 1 to 2, so the total reads 2 × 3 = 6.
        tap(exchange.findViewById(R.id.add_button));
        assertEquals("6", ((TextView) exchange.findViewById(R.id.tv_total_coin)).getText().toString());
        tap(exchange.findViewById(R.id.exchange_button));
        Activity result = follow(exchange);
        assertTrue(result instanceof ExchangeResultActivity);
        // Once the exchange goes through, the gold drops from 59 to 59 − 6 = 53, and the goods'
        // stock on the server must read 298.
        assertEquals(53, server.shop().brandCoinBalance("12"));
        assertEquals(298, server.shop().goods("1004").stock);
    }

    @Test
    public void withoutAnAddressTheExchangeWaitsOnThePage() throws Exception {
        MainActivity main = startLoggedIn();
        paidOrder(10);
        // The shop's monitor is held while the addresses are cleared, so the clear can't
        // interleave with code that synchronizes on the same shop object.
        synchronized (server.shop()) {
            server.shop().addresses.clear();  // a store that has no address yet
        }
        // Opens the exchange page directly for materiel MG1004, without going through the box and
        // detail screens.
        ExchangeActivity.launch(main, "MG1004", false);
        Activity exchange = follow(main);
        waitForText(exchange, "海湾鸡肉冻干 100g");
        // Without an address, the page shows this toast as it loads, before any tap.
        waitFor("the address's refusal", () -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        tap(exchange.findViewById(R.id.exchange_button));
        // The exchange is refused: the page stays open and the balance keeps all 59 gold.
        assertFalse(exchange.isFinishing());
        assertEquals(59, server.shop().brandCoinBalance("12"));
    }

    /**
     * Robolectric instruments the WeChat SDK package for this test, so its calls run inside the
     * test environment, where the app finds no WeChat installed.
     */
    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void aDisplayPackageIsExchangedOnceTheGoldCoversIt() throws Exception {
        MainActivity main = startLoggedIn();
        paidOrder(10);
        UrlHandler.handleJumpUrl(main, "app/marketing.html", "");
        Activity box = follow(main);
        // 59 gold doesn't cover the 80 of 海湾's display package
        View row = waitForText(box, "海湾冻干试吃活动");
        while (row.findViewById(R.id.exchange_button) == null) row = (View) row.getParent();
        TextView exchange = row.findViewById(R.id.exchange_button);
        // When the gold falls short, the row's button reads 营销金不足 and is disabled, so it can't
        // start an exchange.
        assertEquals("营销金不足", exchange.getText().toString());
        assertFalse(exchange.isEnabled());

        // after a second purchase the box, opened again, has 82 gold
        pressBack();
        // A second paid order of 4 raises the balance to 82, which covers the 80-gold package.
        paidOrder(4);
        UrlHandler.handleJumpUrl(main, "app/marketing.html", "");
        box = follow(main);
        // Waiting for 82 makes sure the reopened box shows the new balance before its rows are
        // searched.
        waitForText(box, "82");
        row = waitForText(box, "海湾冻干试吃活动");
        while (row.findViewById(R.id.exchange_button) == null) row = (View) row.getParent();
        tap(scrollTo(row.findViewById(R.id.exchange_button)));
        Activity bill = follow(box);
        assertTrue(bill instanceof ExchangeActivity);
        waitForText(bill, "海湾冻干试吃活动陈列包");
        waitForText(bill, "海湾鸡肉冻干 100g");

        // the package's page is the mini program: without WeChat the app says so
        tap(bill.findViewById(R.id.good_layout));
        // Tapping the package opens PackageDetailActivity; with WeChat absent it shows this toast
        // and the bill comes back to the front.
        assertTrue(follow(bill) instanceof com.mall.trade.module_main_page.activity.PackageDetailActivity);
        assertEquals("您未安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(returnTo() == bill);
        tap(bill.findViewById(R.id.exchange_button));
        assertTrue(follow(bill) instanceof ExchangeResultActivity);
        // 82 − 80 leaves 2 gold after the package exchange.
        assertEquals(2, server.shop().brandCoinBalance("12"));
    }
}
