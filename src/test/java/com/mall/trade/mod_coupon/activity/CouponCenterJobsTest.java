package com.mall.trade.mod_coupon.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coupon centre: categories, receiving a coupon into my coupons, the goods it can be used on. */
@RunWith(RobolectricTestRunner.class)
public class CouponCenterJobsTest extends StartDriver {

    @Test
    public void aReceivedCouponJoinsMineAndLeadsToItsGoods() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/couponCenter.html", null);
        Activity centre = follow(main);
        assertTrue(centre instanceof CouponCenterActivity);
        View screen = centre.getWindow().getDecorView();
        // Two frames per check let the list lay out. Both categories must have loaded before the
        // cards are read.
        waitFor("the coupons of all categories", () -> { frames(screen, 2);
            return text(screen, "平台满300减40") != null && text(screen, "品牌券") != null; });
        // the first card, nothing scrolled: its name, amount and button lie in the window
        View first = text(screen, "平台满300减40");
        while (first.getId() != R.id.itemLayout) first = (View) first.getParent();
        // The card's title, description and button must each lie wholly in the window without any
        // scrolling.
        for (int id : new int[]{R.id.txCouponTitle, R.id.txCouponDesc, R.id.useBtn}) assertTrue(whollyInWindow(first.findViewById(id)));
        // the brand coupons' tab
        tapOn(text(centre.findViewById(R.id.tabLayout), "品牌券"));
        // Sixty frames give the tab's page time to slide fully in before rows are searched.
        frames(screen, 60);  // the page slides in
        View row = scrollTo(screen, "品牌满100减10");
        while (row.getId() != R.id.itemLayout) row = (View) row.getParent();
        tap(scrollTo(row));
        // The server records the received coupon by its code, which is the proof the tap took
        // effect.
        waitFor("the coupon received", () -> server.shop().coupons.stream().anyMatch(c -> c.code.equals("CB2002")));
        // Once the coupon is received, the card's button reads "去使用".
        waitFor("the use button", () -> { frames(screen, 2); return text(screen, "去使用") != null; });
        row = text(screen, "去使用");
        while (row.getId() != R.id.itemLayout) row = (View) row.getParent();
        tap(row);
        Activity goods = follow(centre);
        assertTrue(goods instanceof CouponActivitiesActivity);
        // the brand coupon's goods: 松林's only, its rule, and what the cart holds of them
        waitForText(goods, "的品牌满100减10，有效期 2026.01.01-2027.12.31");
        waitForText(goods, "松林成犬粮 1.5kg");
        waitForText(goods, "购物车中可用券商品共0件");
        // The coupon is limited to one brand, so goods of the other brand must not appear.
        assertNull(text(goods.getWindow().getDecorView(), "海湾"));
        // a goods row opens its detail
        tapOn(waitForText(goods, "松林成犬粮 1.5kg"));
        assertTrue(follow(goods) instanceof com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity);
    }
}
