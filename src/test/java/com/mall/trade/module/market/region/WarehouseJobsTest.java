/*
 * Drives two ordering pages that hold back settlement until a minimum spend is reached. The
 * warehouse tab of the main screen is filled one piece at a time, a free material kit is picked on
 * its own page and then shown back on the tab, and the order is submitted; the periodic-delivery
 * page, opened by link, does the same inside a box dialog. Each test checks the shop's recorded
 * order in cents at the end, so every price on screen has to agree with the shop's data.
 */
package com.mall.trade.module.market.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_payment.activity.PaymentActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The factory warehouse tab: goods picked at factory price up to the minimum order, then settled. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: the header leaves the goods list room
public class WarehouseJobsTest extends StartDriver {

    @Test
    public void anOrderIsSettledFromTheMinimumOn() throws Exception {
        MainActivity main = startLoggedIn();
        // The third child of the bottom bar is the warehouse tab; its fragment is then found under
        // the tag "2".
        tap(((LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(2));
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("2");
        assertTrue(tab instanceof RegionalWarehouseFragment);
        View window = main.getWindow().getDecorView();
        tapInRow(window, "松林成犬粮 10kg", R.id.add_button);
        // With one 10kg bag chosen, ¥329.90 is still missing from the ¥500.00 minimum, so a bag
        // costs ¥170.10.
        waitForText(main, "还差¥329.90起订");
        // below the minimum order nothing is settled
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tap(main.findViewById(R.id.submitButton));
        // The same latest dialog means that no confirm dialog opened, so nothing was settled.
        assertEquals(before, ShadowDialog.getLatestDialog());

        tapInRow(window, "松林成犬粮 10kg", R.id.add_button);
        // Two bags: 2 × 170.10 = 340.20, still under the minimum.
        waitForText(main, "已选¥340.20");
        tapInRow(window, "松林成犬粮 10kg", R.id.add_button);
        waitForText(main, "已满¥500.00起订金额");
        // A third bag passes ¥500.00: 3 × 170.10 = 510.30.
        waitFor("the total", () -> "¥510.30".equals(((android.widget.TextView) main.findViewById(R.id.total_price_view)).getText().toString()));
        // the order now gets a material kit: chosen on its own page, shown back on the tab
        tapOn(scrollTo(window, "已满起订金额，可免费领取物料包"));
        Activity kits = follow(main);
        assertTrue(kits instanceof SupplyPackageActivity);
        tapOn(waitForText(kits, "门店海报套装"));
        // The kit counts as chosen once its row's mark is drawn from the selected icon.
        waitFor("the kit chosen", () -> shadowOf(((ImageView) ((View) text(kits.getWindow().getDecorView(), "门店海报套装").getParent())
                .findViewById(R.id.selectView)).getDrawable()).getCreatedFromResId() == R.mipmap.ic_express_selected);
        waitFor("the kits' pictures", () -> ((ImageView) kits.findViewById(R.id.imageView)).getDrawable() != null);
        // Going back has to land on the main screen, where the tab then shows the chosen kit.
        assertEquals(main, pressBack());
        scrollTo(window, "已选：门店海报套装");

        tap(main.findViewById(R.id.submitButton));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        assertTrue(follow(main) instanceof PaymentActivity);
        // 51030 cents is the three bags alone, so the kit adds nothing to the goods total.
        assertEquals(51030, server.shop().orders.get(0).goodsCents);
        // After the payment screen, no further screen was queued to start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aPeriodicDeliveryIsOrderedFromItsMinimum() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "tapin://app/regional_warehouse_periodic_delivery?wid=W1", "");
        Activity periodic = follow(main);
        assertTrue(periodic instanceof RegionalWarehousePeriodicDeliveryActivity);
        tap(((View) waitForText(periodic, "松林成犬粮 10kg").getParent()).findViewById(R.id.cart_button));

        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The box opens still ¥300.00 short, so the first tap only opened it and added nothing.
        waitFor("the box", () -> text(box, "还差¥300.00起订") != null);
        tapInRow(box, "松林成犬粮 10kg", R.id.add_button);
        // One bag leaves ¥111.00, so on this page a bag costs ¥189.00.
        waitFor("the total", () -> text(box, "还差¥111.00起订") != null);
        tapInRow(box, "松林成犬粮 10kg", R.id.add_button);
        waitFor("the minimum reached", () -> text(box, "已满¥300.00，可结算") != null);
        tap(box.findViewById(R.id.submitButton));
        assertTrue(follow(periodic) instanceof PaymentActivity);
        assertEquals("周期配送", server.shop().orders.get(0).remark);
        // Two bags: 2 × 18900 = 37800 cents, which passes the ¥300.00 minimum.
        assertEquals(37800, server.shop().orders.get(0).goodsCents);
    }
}
