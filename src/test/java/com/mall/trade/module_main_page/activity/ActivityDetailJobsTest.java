/*
 * Drives promotion pages, opened from a jump URL or from the cart, and checks the reduction and
 * gift rules against the server's shop state. The first test buys goods on a full-reduction page
 * until the threshold is met. The second seeds the cart over HTTP before logging in, so the cart
 * tab opens with the promotion's goods ready to check.
 */
package com.mall.trade.module_main_page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A promotion's page: its goods, bought into the cart until the reduction applies; an ended one; a gift promotion's gift chosen from the cart. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailJobsTest extends StartDriver {

    @Test
    public void goodsBoughtOnAPromotionPageEarnItsReduction() throws Exception {
        MainActivity main = startLoggedIn();
        // a promotion that is over says so
        UrlHandler.handleJumpUrl(main, "app/activity.html?activity_id=A9", "");
        Activity ended = follow(main);
        assertTrue(ended instanceof ActivityDetailActivity);
        waitForText(ended, "活动已结束");
        pressBack();

        UrlHandler.handleJumpUrl(main, "app/activity.html?activity_id=A11", "");
        Activity page = follow(main);
        waitForText(page, "满300元减30元");
        // With nothing bought yet, the page asks for the whole 300.00 toward the 30 reduction.
        waitForText(page, "再买300.00元可减30元");
        View row = scrollTo(page.getWindow().getDecorView(), "松林成犬粮 10kg");
        while (row.findViewById(R.id.cart_button) == null) row = (View) row.getParent();
        // The row is walked up from the goods' name until it holds its own cart button; the button
        // opens the shop cart dialog tagged shop_cart_dialog.
        tap(scrollTo(row.findViewById(R.id.cart_button)));
        waitFor("the cart dialog", () -> ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("shop_cart_dialog") != null);
        View dialog = ((DialogFragment) ((FragmentActivity) page).getSupportFragmentManager()
                .findFragmentByTag("shop_cart_dialog")).getDialog().getWindow().getDecorView();
        // Drawing ten frames lets the dialog lay out and bind before its text is searched.
        frames(dialog, 10);
        waitFor("the goods' price", () -> text(dialog, "189.00") != null);
        // One tap on add takes the quantity to 2, so 2 × 189.00 = 378.00 of goods goes into the
        // cart.
        tap(scrollTo(dialog.findViewById(R.id.add_button)));
        tap(scrollTo(dialog.findViewById(R.id.tv_add_shopping_cart)));
        // 378.00 of 松林 goods: 30.00 off
        waitForText(page, "已满300元，已减30元");
        // 378.00 passes the 300 threshold once, so the price shown is 378.00 − 30.00 = 348.00.
        assertEquals("¥ 348.00", ((TextView) page.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(2, server.shop().cartLineOf("1002").num);
    }

    @Test
    public void aGiftPromotionsGiftIsChosenFromTheCart() throws Exception {
        // Adds two of goods 1002 to the cart and switches them into promotion A12 before login, so
        // the cart loads with them already in it.
        post("/tapin-server/v2/cart/add_cart", "goods_id=1002&num=2");
        post("/tapin-server/v2/activity/switch", "goods_id=1002&activity_id=A12");
        MainActivity main = startLoggedIn();
        // The fourth child of the bottom bar opens the cart, whose fragment is found by the tag
        // "3".
        tap(((android.widget.LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(3));
        View cart = main.getSupportFragmentManager().findFragmentByTag("3").requireView();
        // Each poll draws a frame first, so the cart's list can bind its rows before the text is
        // searched.
        waitFor("the cart line", () -> { frames(cart, 1); return text(cart, "松林成犬粮 10kg") != null; });
        View row = text(cart, "松林成犬粮 10kg");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // The row is the list's direct child, which holds the checkbox; checking it counts 378.00
        // toward the promotion's 200 threshold.
        tap(scrollTo(row.findViewById(R.id.good_checkbox)));
        // 378.00 of its goods checked: the promotion's gift is to be had
        waitFor("the gift to receive", () -> { frames(cart, 1); return text(cart, "满200元领取赠品") != null && text(cart, "领取赠品") != null; });
        tapOn(text(cart, "满200元领取赠品"));
        Activity page = follow(main);
        assertTrue(page instanceof ActivityDetailActivity);
        androidx.fragment.app.FragmentManager fm = ((FragmentActivity) page).getSupportFragmentManager();
        waitFor("the gifts", () -> fm.findFragmentByTag("full_gift_activity_dialog") != null);
        View gifts = ((DialogFragment) fm.findFragmentByTag("full_gift_activity_dialog")).getDialog().getWindow().getDecorView();
        // The gift list allows one choice and starts with none chosen.
        waitFor("the gift list", () -> { frames(gifts, 2); return text(gifts, "松林牵引绳 M号") != null && text(gifts, "已选0/可选1") != null; });
        assertTrue("the dialog has a background of its own", onBackground(text(gifts, "×")));
        tapOn(scrollTo(gifts, "海湾鸡肉冻干 100g"));
        waitFor("the gift checked", () -> { frames(gifts, 1); return text(gifts, "已选1/可选1") != null; });
        tap(scrollTo(gifts, "确定"));
        // The chosen gift, goods 1004, must be recorded on promotion A12 on the server.
        waitFor("the gift received", () -> "1004".equals(server.shop().promotion("A12").chosenGift));
        assertEquals("领取成功，赠品随单发出", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // back in the cart the gift goes with the promotion's goods
        pressBack();
        // Back in the cart, 重新领取 and the gift's name are looked up to show that the gift now goes
        // with the promotion's goods.
        scrollTo(cart, "重新领取");
        scrollTo(cart, "海湾鸡肉冻干 100g");
    }
}
