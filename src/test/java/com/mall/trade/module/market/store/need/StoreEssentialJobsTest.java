/*
 * Covers the essentials page reached by category link: tapping a goods opens a box dialog, and the
 * box settles only once its contents reach the standard ¥200.00 minimum. The order that results is
 * then checked in cents against the sum of the goods put in the box.
 */
package com.mall.trade.module.market.store.need;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_payment.activity.PaymentActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Store essentials: a category's goods, a box filled up to its minimum order, the order to pay. */
@RunWith(RobolectricTestRunner.class)
public class StoreEssentialJobsTest extends StartDriver {

    @Test
    public void aBoxIsSettledOnceItReachesItsMinimum() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "tapin://app/store_rigid_demand.html?cid=1", "");
        Activity need = follow(main);
        assertTrue(need instanceof StoreEssentialNeedActivity);
        tap(((View) waitForText(need, "松林成犬粮 10kg").getParent()).findViewById(R.id.add_button));

        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the box", () -> text(box, "标准装满¥200.00起订") != null);
        tapInRow(box, "松林成犬粮 10kg", R.id.add_button);
        // One 10kg bag leaves ¥11.00 missing, so on this page it costs ¥189.00.
        waitFor("the total", () -> text(box, "还差¥11.00起订") != null);
        // below the minimum the box can't be settled
        tap(box.findViewById(R.id.submit_button));
        // `sleep()` and then `idle()` give any late start time to be queued before checking that
        // none was.
        sleep();
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        tapInRow(box, "松林成犬粮 1.5kg", R.id.add_button);
        // Adding a ¥39.00 1.5kg bag makes 189 + 39 = 228, above ¥200.00.
        waitFor("the minimum reached", () -> text(box, "已满¥200.00，可结算") != null);
        tap(box.findViewById(R.id.submit_button));
        assertTrue(follow(need) instanceof PaymentActivity);
        // 18900 + 3900 = 22800 cents.
        assertEquals(22800, server.shop().orders.get(0).goodsCents);
    }
}
