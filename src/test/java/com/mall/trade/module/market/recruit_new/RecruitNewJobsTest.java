/*
 * Walks the gift package page reached from its link, end to end: goods are added row by row until
 * the package price is met, a second gift is refused, the purchase agreement has to be ticked
 * before the order goes through, and the order is then read back from `server.shop()`. The second
 * test enters a piece count by hand and checks that the row shows it. Both tests start from
 * `startLoggedIn()` and open the page with the same `package_id`, so each depends on the shop data
 * that this id selects.
 */
package com.mall.trade.module.market.recruit_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import standin.server.Shop;

/** The lead-generation gift package: main goods up to the package price, one gift, its purchase agreement, an order to pay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: the package's header leaves its list room
public class RecruitNewJobsTest extends StartDriver {

    @Test
    public void thePackageIsOrderedWithOneGift() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "tapin://app/customer_resource.html?package_id=K1", "");
        Activity recruit = follow(main);
        assertTrue(recruit instanceof RecruitNewActivity);
        waitForText(recruit, "留资有礼新店礼包");
        waitForText(recruit, "需选购¥78.00");
        // below the package price the order can't be placed
        tap(recruit.findViewById(R.id.confirm_button));
        idle();
        // Nothing was queued to start, so tapping confirm below ¥78.00 placed no order; `idle()`
        // first runs any pending main-looper work so that a late start would still be caught.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        tapInRow(recruit.getWindow().getDecorView(), "松林成犬粮 1.5kg", R.id.add_button);
        tapInRow(recruit.getWindow().getDecorView(), "松林成犬粮 1.5kg", R.id.add_button);
        // Two of the 1.5kg goods give ¥78.0, so one costs ¥39.00 and the package price is now met.
        waitForText(recruit, "￥78.0");
        tapInRow(recruit.getWindow().getDecorView(), "海湾幼猫粮 2kg", R.id.add_button);
        tapInRow(recruit.getWindow().getDecorView(), "海湾鸡肉冻干 100g", R.id.add_button);
        // Only the toast shown after the second pick is checked, so it is the second gift that the
        // one-piece limit refuses.
        assertEquals("该商品限购1件，已经达到最大限购数量", ShadowToast.getTextOfLatestToast());

        // the package's purchase is restricted: its agreement is agreed to first
        tap(recruit.findViewById(R.id.confirm_button));
        View agreement = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the agreement", () -> { frames(agreement, 2); return text(agreement, "《限购商品采购协议》") != null; });
        tap(agreement.findViewById(R.id.confirm_button));
        // A confirm tap before ticking the agreement must be refused; the tick on `select_button`
        // then lets the same tap go through.
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        tap(agreement.findViewById(R.id.select_button));
        tap(agreement.findViewById(R.id.confirm_button));
        assertTrue(follow(recruit) instanceof PaymentActivity);
        Shop.Order order = server.shop().orders.get(0);
        assertEquals("留资有礼", order.remark);
        // Two pieces at 3900 cents give 7800, the package price; this holds only when the gift
        // line adds nothing to the first two lines' sum.
        assertEquals(7800, order.lines.get(0).totalCents() + order.lines.get(1).totalCents());
        // The gift taken is the second order line; the first holds the main goods.
        assertEquals("1003", order.lines.get(1).gid);
    }

    @Test
    public void aMainGoodsIsTakenUpToItsMostPieces() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "tapin://app/customer_resource.html?package_id=K1", "");
        Activity recruit = follow(main);
        waitForText(recruit, "需选购¥78.00");
        // the count typed in: the goods' most pieces, 99, are allowed
        View screen = recruit.getWindow().getDecorView();
        tapInRow(screen, "松林成犬粮 1.5kg", R.id.num_view);
        // The count dialog's content view holds one layout whose first child is the edit box.
        ViewGroup entry = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        EditText count = (EditText) entry.getChildAt(0);
        // Cleared first so that typing "99" replaces the current count and is not appended to it.
        count.setText("");
        type(count, "99");
        // The send action submits the typed count, as the keyboard's send key would.
        count.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        View row = scrollTo(screen, "松林成犬粮 1.5kg");
        while (row.findViewById(R.id.num_view) == null) row = (View) row.getParent();
        assertEquals("99", ((TextView) row.findViewById(R.id.num_view)).getText().toString());
    }

}
