/*
 * Drives the cart tab of the main screen through taps on its views and checks each step both on
 * screen and in the shop that server exposes. Each test fills the cart over post before the app
 * starts, then starts logged in, taps the fourth child of the bottom bar and takes the cart
 * fragment by its tag. goodRow finds a good's row by scrolling the list, so every lookup through
 * it also moves the list. The tests cover counts and totals, deleting, brand checking, settling,
 * the stock limit, switching spec and promotion, moving lines to the favourites and receiving a
 * brand coupon.
 */
package com.mall.trade.module_main_page.fms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_order.activitys.OrderSettlementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart tab: the stand-in's lines, checking one, the total, the settle check to the order screen; a line's
 * spec and promotion changed, a line moved to the favourites, a brand's coupon received.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp") // a phone's screen: the first line, below its brand and promotion, shows whole
public class CartJobsTest extends StartDriver {

    @Test
    public void theCartTabShowsTheLinesTotalsTheCheckedOnesAndSettles() throws Exception {
        // The cart is filled through the app's own add endpoint before the screen starts, so the
        // tab's first load already holds two bags of 1001 and one of 1003.
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=2");
        post("/tapin-server/v2/cart/add_cart", "goods_id=1003&num=1");
        MainActivity main = startLoggedIn();
        LinearLayout bar = main.findViewById(R.id.bottomNavigationBar);
        // Child index 3 of the bottom bar opens the cart, and the fragment is then looked up under
        // the tag "3", so the tap and the tag name the same tab.
        tap(bar.getChildAt(3));
        ShopCartFragment cart = (ShopCartFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        View root = cart.requireView();
        RecyclerView list = (RecyclerView) shown(root, R.id.listView);
        // goodRow returns null until the adapter has bound a row for the good, so polling it waits
        // until both lines are on the list.
        waitFor("the cart lines", () -> goodRow(list, "1001") != null && goodRow(list, "1003") != null);

        // the first line as the tab opens, nothing scrolled: its name, price and count controls lie in the window
        View row = goodRow(list, "1001");
        // goodRow had to scroll to find 1001, yet the offset is still 0 because it is the first
        // line, so the window checks below apply to the tab exactly as it opens.
        assertEquals(0, list.computeVerticalScrollOffset());
        for (int id : new int[]{R.id.tv_good_name, R.id.tv_price, R.id.reduce_button, R.id.tv_goods_num, R.id.add_button}) {
            assertTrue(whollyInWindow(row.findViewById(id)));
        }
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_goods_num)).getText().toString());
        // Checking one line makes the total its price times its count: 1001 costs 39.00 a bag (the
        // price the home tab shows for it), so two bags give 78.
        tap(scrollTo(row.findViewById(R.id.good_checkbox)));
        TextView total = root.findViewById(R.id.tv_total_price);
        waitFor("the total of the checked line", () -> total.getText().toString().contains("78"));

        // one more bag: the stand-in's line and the total follow
        tap(scrollTo(goodRow(list, "1001").findViewById(R.id.add_button)));
        waitFor("three bags", () -> "3".equals(((TextView) goodRow(list, "1001").findViewById(R.id.tv_goods_num)).getText().toString()));
        // The shop keys a cart line as good id and spec joined by an underscore, "1001_1", the
        // same form the order tests send as buy_ids; the count must reach 3 in the shop, not only
        // on screen.
        assertEquals(3, server.shop().linesOf(java.util.Collections.singletonList("1001_1")).get(0).num);
        // Three bags at 39.00 make 117.
        waitFor("the new total", () -> total.getText().toString().contains("117"));
        // one bag is the least that can be bought
        tap(scrollTo(goodRow(list, "1003").findViewById(R.id.reduce_button)));
        // 1003 is at one bag, so the reduce tap is refused with this toast and the count stays.
        assertEquals("最低1件起购", ShadowToast.getTextOfLatestToast());
        // the other line deleted
        tap(scrollTo(goodRow(list, "1003").findViewById(R.id.delete_button)));
        waitFor("the line gone", () -> goodRow(list, "1003") == null);
        // Only the 1001 line is left in the shop after the delete.
        assertEquals(1, server.shop().cart.size());
        // the brand's check box above the line shows the brand checked with its line; a tap unchecks both, another checks them
        list.scrollToPosition(0);
        waitFor("the brand checked", () -> { frames(root, 1); return shown(root, R.id.check_box).isSelected(); });
        tap(shown(root, R.id.check_box));
        // Unchecking is confirmed by 117 leaving the total rather than by a particular empty
        // value.
        waitFor("the brand unchecked", () -> !shown(root, R.id.check_box).isSelected() && !total.getText().toString().contains("117"));
        tap(shown(root, R.id.check_box));
        waitFor("the brand checked again", () -> shown(root, R.id.check_box).isSelected() && total.getText().toString().contains("117"));

        TextView settleButton = root.findViewById(R.id.pay_button);
        assertEquals("去结算", settleButton.getText().toString());
        tap(settleButton);
        // follow returns the activity that the settle tap started from main.
        Activity settle = follow(main);
        assertTrue(settle instanceof OrderSettlementActivity);
    }

    @Test
    public void theCartKeepsToTheStock() throws Exception {
        // Five bags, all the stock there is of 1006, so one more must be refused.
        post("/tapin-server/v2/cart/add_cart", "goods_id=1006&num=5");
        MainActivity main = startLoggedIn();
        tap(((LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(3));
        View root = main.getSupportFragmentManager().findFragmentByTag("3").requireView();
        RecyclerView list = (RecyclerView) shown(root, R.id.listView);
        waitFor("the cart line", () -> goodRow(list, "1006") != null);
        // all five of the stock are in the cart already
        tap(scrollTo(goodRow(list, "1006").findViewById(R.id.add_button)));
        assertEquals("超过最大库存", ShadowToast.getTextOfLatestToast());
        // The refused tap leaves the only cart line at 5.
        assertEquals(5, server.shop().cart.get(0).num);
    }

    @Test
    public void aLineTakesAnotherSpecAndPromotionAndMovesToTheFavourites() throws Exception {
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=2");
        post("/tapin-server/v2/cart/add_cart", "goods_id=1003&num=1");
        MainActivity main = startLoggedIn();
        tap(((LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(3));
        ShopCartFragment cart = (ShopCartFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        View root = cart.requireView();
        RecyclerView list = (RecyclerView) shown(root, R.id.listView);
        waitFor("the cart lines", () -> goodRow(list, "1001") != null && goodRow(list, "1003") != null);

        // 换规格: the spec dialog offers the line's own spec to keep, no count; another spec to take in its place
        tap(scrollTo(goodRow(list, "1001").findViewById(R.id.switch_spec_button)));
        // The spec, add and coupon dialogs are all looked up in the child fragment manager of
        // stockCartFragment, not in the activity's manager.
        androidx.fragment.app.FragmentManager stock = cart.stockCartFragment.getChildFragmentManager();
        waitFor("the spec dialog", () -> stock.findFragmentByTag("cart_shop_cart_dialog") != null);
        View spec = ((androidx.fragment.app.DialogFragment) stock.findFragmentByTag("cart_shop_cart_dialog")).getDialog().getWindow().getDecorView();
        // The frames inside the wait let the dialog lay out again between polls; before another
        // spec is picked it offers "忽略此规格" and shows neither "确认更换", nor a count, nor "加入购物车".
        waitFor("its specs", () -> { frames(spec, 2); return text(spec, "10kg") != null && text(spec, "忽略此规格") != null; });
        assertTrue(text(spec, "确认更换") == null && !spec.findViewById(R.id.add_button).isShown() && text(spec, "加入购物车") == null);
        tapOn(scrollTo(spec, "10kg"));
        // Picking 10kg swaps the choice: "确认更换" and the price 189.00 appear, and "忽略此规格" goes.
        waitFor("the other spec", () -> { frames(spec, 2); return text(spec, "确认更换") != null && text(spec, "189.00") != null; });
        assertTrue(text(spec, "忽略此规格") == null && !spec.findViewById(R.id.add_button).isShown() && text(spec, "加入购物车") == null);
        tap(scrollTo(spec, "确认更换"));
        // The line changes good, from 1001 to 1002, but keeps its count of 2, so it is looked up
        // by the new id from here on.
        waitFor("the line in its new spec", () -> goodRow(list, "1002") != null && goodRow(list, "1001") == null);
        assertEquals("2", ((TextView) goodRow(list, "1002").findViewById(R.id.tv_goods_num)).getText().toString());
        assertTrue(((TextView) goodRow(list, "1002").findViewById(R.id.tv_price)).getText().toString().contains("189.00"));

        // checked, its 378.00 earn the reduction of its promotion: its price after it shows; in the other promotion it gets a gift instead
        tap(scrollTo(goodRow(list, "1002").findViewById(R.id.good_checkbox)));
        waitFor("the reduced price", () -> text(goodRow(list, "1002"), "预估到手价¥174.00") != null);
        tap(scrollTo(goodRow(list, "1002").findViewById(R.id.switch_activity_button)));
        // The promotion chooser is a plain dialog, so it is reached through ShadowDialog rather
        // than by a fragment tag.
        waitFor("the promotions", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "满赠：满200元送赠品") != null);
        tapOn(text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "满赠：满200元送赠品"));
        waitFor("the line in the gift promotion", () -> { frames(root, 1); return text(root, "满200元领取赠品") != null; });
        assertTrue(text(goodRow(list, "1002"), "预估到手价") == null);
        // The shop records the chosen promotion's id on the line.
        assertEquals("A12", server.shop().cartLineOf("1002").activityId);

        // 移入收藏: the goods leave the cart for the favourites
        tap(scrollTo(goodRow(list, "1003").findViewById(R.id.favorite_button)));
        waitFor("the line gone", () -> goodRow(list, "1003") == null);
        assertEquals("移入收藏夹成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.shop().favourites.contains("1003"));
        // Moving the last line out empties the cart, which swaps the list's adapter for
        // CartEmptyAdapter with recommended goods.
        tap(scrollTo(goodRow(list, "1002").findViewById(R.id.favorite_button)));
        // the empty cart's goods are added with the count, without 确认更换
        waitFor("the recommended goods", () -> { frames(root, 1); return list.getAdapter() instanceof com.mall.trade.module_main_page.adapter.CartEmptyAdapter
                && list.getAdapter().getItemCount() > 1; });
        list.scrollToPosition(1);
        frames(root, 2);
        // findViewByPosition only returns a row that is attached, which the scroll and the frames
        // before this make so for position 1.
        tap(scrollTo(list.getLayoutManager().findViewByPosition(1).findViewById(R.id.gwc_button)));
        // The add dialog's tag is "shop_cart_dialog", not the "cart_shop_cart_dialog" of the spec
        // switch, so the two are told apart by tag.
        waitFor("the add dialog", () -> stock.findFragmentByTag("shop_cart_dialog") != null);
        View add = ((androidx.fragment.app.DialogFragment) stock.findFragmentByTag("shop_cart_dialog")).getDialog().getWindow().getDecorView();
        waitFor("its count", () -> { frames(add, 2); return scrollTo(add.findViewById(R.id.add_button)).isShown(); });
        assertTrue(text(add, "确认更换") == null && text(add, "忽略此规格") == null && text(add, "加入购物车") != null);
    }

    @Test
    public void aBrandsCouponIsReceivedInTheCart() throws Exception {
        post("/tapin-server/v2/cart/add_cart", "goods_id=1003&num=2");
        MainActivity main = startLoggedIn();
        tap(((LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(3));
        ShopCartFragment cart = (ShopCartFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        View root = cart.requireView();
        // "领券" is shown only once the brand's coupons have loaded.
        waitFor("the brand's coupons", () -> { frames(root, 1); return text(root, "领券") != null; });
        tap(text(root, "领券"));
        androidx.fragment.app.FragmentManager stock = cart.stockCartFragment.getChildFragmentManager();
        waitFor("the coupon dialog", () -> stock.findFragmentByTag("cart_coupon_dialog") != null);
        View coupons = ((androidx.fragment.app.DialogFragment) stock.findFragmentByTag("cart_coupon_dialog")).getDialog().getWindow().getDecorView();
        waitFor("the batch to receive", () -> { frames(coupons, 2); return text(coupons, "可领取的品牌券") != null && text(coupons, "海湾满100减10") != null; });
        tap(scrollTo(coupons, "立即领取"));
        waitFor("the coupon received", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        frames(coupons, 2);
        // After the receipt the same coupon offers "去凑单" in place of "立即领取".
        assertTrue(text(coupons, "立即领取") == null && text(coupons, "去凑单") != null);
        // The shop now holds coupon CGB12 and records it under brand 12.
        assertEquals("12", server.shop().coupon("CGB12").brandId);
    }

    /** The row of this good, the list scrolled to it as a finger does. */
    View goodRow(RecyclerView list, String gid) {
        // Matches rows by the subject the shop holds for gid, with contains. For each adapter
        // position it scrolls there, draws one frame and scans only the attached children,
        // returning the first whose tv_good_name contains the subject. It returns null when the
        // list has no adapter or no row matches, and leaves the list scrolled wherever the search
        // stopped.
        String subject = server.shop().goods(gid).subject;
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            frames(list.getRootView(), 1);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tv_good_name);
                if (name != null && name.getText().toString().contains(subject)) return list.getChildAt(i);
            }
        }
        return null;
    }
}
