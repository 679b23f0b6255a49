/*
 * Exercises the goods detail page opened by a good_detail jump link. Each test checks what the
 * page shows against the test server's shop, and checks that its taps change that shop. Every test
 * starts logged in, jumps with a goods id and waits for the page's text before it acts. Direct
 * edits to the shop's fields are made inside blocks synchronized on server.shop(), before the
 * app's next request. Afterwards the shop's favourites, cart lines, coupons and quotas are read
 * back. Each screen opened from the detail is finished and followed by returnTo() before the next
 * step uses the detail again.
 */
package com.mall.trade.module_goods_detail.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowToast;

/** The goods detail page, opened by the link the stand-in's goods carry. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailJobsTest extends StartDriver {

    @Test
    public void theDetailShowsPriceAttributesStockFavouriteAndImages() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/good_detail.html?gid=1006", "");
        Activity detail = follow(main);
        assertTrue(detail instanceof NewGoodDetailActivity);
        waitForText(detail, "海湾豆腐猫砂 6L");
        waitForText(detail, "¥32.00");
        waitForText(detail, "新西兰");  // the brand's country
        waitForText(detail, "6L");  // the attribute table
        // The stock-status label is checked with isShown, so it and its parents must all be
        // visible.
        assertTrue("5 left: the stock is short", detail.findViewById(R.id.tv_stock_status).isShown());

        // favourite on, then off: the stand-in keeps the store's favourites
        View favourite = detail.findViewById(R.id.iv_collection);
        // Each tap is checked twice, through the view's selected state and through the shop's
        // favourites, so a view that toggles without a server call would fail. Id 1006 is added,
        // then removed.
        tap(favourite);
        waitFor("the favourite", () -> favourite.isSelected());
        assertTrue(server.shop().favourites.contains("1006"));
        tap(favourite);
        waitFor("the favourite off", () -> !favourite.isSelected());
        assertFalse(server.shop().favourites.contains("1006"));

        // the picture opens the large pictures
        tap(shown(detail.findViewById(R.id.cv_banner), R.id.image_view));
        assertTrue(follow(detail) instanceof GoodsDetailBannerActivity);
        front().finish();
        returnTo();

        // its newest material, a video: it plays; "more" opens the material zone with the goods' posts
        waitForText(detail, "一分钟看懂海湾豆腐猫砂 6L");
        tap(scrollTo(detail.findViewById(R.id.material_video_image)));
        Activity video = follow(detail);
        assertTrue(video instanceof com.mall.trade.module_main_page.activity.VideoPlayActivity);
        // The expected path is the server's base URL plus the goods' video file, so the player
        // must get the material URL resolved against the server that the test runs.
        assertEquals(server.baseUrl() + "/static/goods_1006.mp4", org.robolectric.Shadows.shadowOf(
                (android.widget.VideoView) video.findViewById(R.id.video_view)).getVideoPath());
        video.finish();
        returnTo();
        tap(scrollTo(detail.findViewById(R.id.more_material_button)));
        Activity zone = follow(detail);
        assertTrue(zone instanceof com.mall.trade.module_main_page.activity.MaterialZoneActivity);
        waitForText(zone, "海湾豆腐猫砂 6L 上新");
        // text(...) yields null when no view shows the string, which proves that the zone lists
        // only posts about this goods.
        assertTrue(text(zone.getWindow().getDecorView(), "海湾幼猫粮 2kg 上新") == null);
        zone.finish();
        returnTo();

        // its brand's coupon: received from the coupon list, then used: the goods list for it
        waitForText(detail, "海湾满100减10");
        tap(scrollTo(detail.findViewById(R.id.cl_receive_coupon_layout)));
        androidx.fragment.app.FragmentManager fm = ((FragmentActivity) detail).getSupportFragmentManager();
        // The coupon list is a DialogFragment found by its tag. It is added asynchronously, so the
        // fragment manager is polled before the dialog's window is read.
        waitFor("the coupon list", () -> fm.findFragmentByTag("good_detail_coupon_dialog") != null);
        View coupons = ((DialogFragment) fm.findFragmentByTag("good_detail_coupon_dialog")).getDialog().getWindow().getDecorView();
        frames(coupons, 5);
        tap(coupons.findViewById(R.id.receive_button));
        // Receiving is checked by the toast and then by coupon code CGB12 appearing in the shop's
        // coupons.
        waitFor("the coupon received", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.shop().coupons.stream().anyMatch(c -> c.code.equals("CGB12")));
        // More frames let the list rebind after receiving, before the use button is scrolled to
        // and tapped.
        frames(coupons, 5);
        tap(scrollTo(coupons.findViewById(R.id.use_button)));
        assertTrue(follow(detail) instanceof com.mall.trade.module_goods_list.activity.NewGoodListActivity);
        front().finish();
        returnTo();

        // its series opens the brand's series, a tab each, at this one: its goods
        assertEquals("海湾豆腐猫砂", ((TextView) detail.findViewById(R.id.tv_series_title)).getText().toString());
        tap(scrollTo(detail.findViewById(R.id.brand_series_layout)));
        Activity series = follow(detail);
        assertTrue(series instanceof com.mall.trade.module_main_page.activity.SeriesGoodsActivity);
        waitForText(series, "海湾系列");
        waitForText(series, "海湾鸡肉冻干");
        // Page 2 of the series pager must be current: the pager opens at the series of the goods
        // it came from, not at its first tab.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) series.findViewById(R.id.view_pager)).getCurrentItem());
        waitForText(series, "海湾豆腐猫砂 6L");
    }

    @Test
    public void aSavedGoodsOpensWithItsFavouriteOnAndATapRemovesIt() throws Exception {
        MainActivity main = startLoggedIn();
        // The favourite is written into the shop under its lock before the page opens, so the
        // page's first load must already show it as selected.
        synchronized (server.shop()) {
            server.shop().favourites.add("1006");
        }
        UrlHandler.handleJumpUrl(main, "app/good_detail.html?gid=1006", "");
        Activity detail = follow(main);
        waitForText(detail, "海湾豆腐猫砂 6L");
        View favourite = detail.findViewById(R.id.iv_collection);
        assertTrue("saved goods show their favourite", favourite.isSelected());
        tap(favourite);
        waitFor("the favourite off", () -> !favourite.isSelected());
        assertFalse(server.shop().favourites.contains("1006"));
    }

    @Test
    public void theCartDialogSwitchesTheSpecCountsAndAdds() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/good_detail.html?gid=1001", "");
        Activity detail = follow(main);
        waitForText(detail, "松林成犬粮 1.5kg");
        tap(detail.findViewById(R.id.tv_join_cart));
        View dialog = ((DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("shop_cart_dialog")).getDialog().getWindow().getDecorView();
        // the other spec of the same goods: the dialog and the page switch to it
        frames(dialog, 10);  // the dialog asks for the goods 100 ms after it opens
        // The spec names come from the dialog's delayed request, so the wait polls for the text
        // rather than finding it at once.
        waitFor("the specs", () -> text(dialog, "10kg") != null);
        tapOn(text(dialog, "10kg"));
        waitForText(detail, "松林成犬粮 10kg");
        waitForText(detail, "成犬粮 10kg，门店价");  // the newest material is the chosen spec's
        TextView count = dialog.findViewById(R.id.tv_goods_num);
        // The spec's price confirms that the dialog holds the 10kg spec before its count buttons
        // are tried.
        waitFor("the spec's price", () -> text(dialog, "189.00") != null);
        tap(scrollTo(dialog.findViewById(R.id.reduce_button)));  // below the least count: stays at 1
        assertEquals("1", count.getText().toString());
        assertEquals("最低1件起购", ShadowToast.getTextOfLatestToast());
        tap(scrollTo(dialog.findViewById(R.id.add_button)));
        // From 1, one add gives 2, and the add-to-cart button sends that count. The badge and the
        // shop's line for id 1002, the spec now shown, must both read 2.
        assertEquals("2", count.getText().toString());
        tap(scrollTo(dialog.findViewById(R.id.tv_add_shopping_cart)));
        TextView badge = detail.findViewById(R.id.tv_cart_badge);
        waitFor("the cart count", () -> badge.isShown() && "2".equals(badge.getText().toString()));
        assertEquals(2, server.shop().cartLineOf("1002").num);

        // the stock runs short meanwhile: the refused answer's message is shown, the cart stays
        synchronized (server.shop()) {
            // With 2 already in the cart and the stock cut to 2, another add is over the stock.
            // The server refuses it, and its message must appear while the line stays at 2.
            server.shop().goods("1002").stock = 2;
        }
        tap(detail.findViewById(R.id.tv_join_cart));
        View again = ((DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("shop_cart_dialog")).getDialog().getWindow().getDecorView();
        frames(again, 10);
        waitFor("the goods in the dialog", () -> text(again, "松林成犬粮 10kg") != null);
        tap(scrollTo(again.findViewById(R.id.tv_add_shopping_cart)));
        waitFor("the refusal", () -> "库存不足，最多可购买2件".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.shop().cartLineOf("1002").num);

        // goods that are gone: the detail's answer is refused with the stand-in's message
        UrlHandler.handleJumpUrl(detail, "app/good_detail.html?gid=9999", "");
        follow(detail);
        waitFor("the refusal", () -> "商品不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aMonthlyQuotaShowsItsLastChangeAndIsRaisedOnceReached() throws Exception {
        // Ten pieces of goods 1004 are put in the cart through the server before login. That
        // equals the monthly quota of ten shown below, so the next piece is over it.
        post("/tapin-server/v2/cart/add_cart", "goods_id=1004&num=10");
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/good_detail.html?gid=1004", "");
        Activity detail = follow(main);
        waitForText(detail, "海湾鸡肉冻干 100g");
        // the quota of ten a month, and its last change
        View quota = scrollTo(detail.findViewById(R.id.tv_monthly_quota_layout));
        assertEquals("10", ((TextView) detail.findViewById(R.id.tv_monthly_quota)).getText().toString());
        tap(quota);
        // The last-change view is a plain dialog, not a fragment, so the latest dialog is polled
        // until it exists and holds the expected reason.
        waitFor("its last change", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新店开通，按门店等级设定月度限采10件") != null);
        tap(text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了"));

        // one piece more than the quota: the notice offers the ways to raise it; one raises it, the piece goes in
        tap(detail.findViewById(R.id.tv_join_cart));
        View add = ((DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("shop_cart_dialog")).getDialog().getWindow().getDecorView();
        waitFor("the goods in the dialog", () -> { frames(add, 2); return text(add, "25.00") != null; });
        // One piece above the quota of ten is refused with the quota notice, a dialog, rather than
        // a toast.
        tap(scrollTo(add.findViewById(R.id.tv_add_shopping_cart)));
        waitFor("the quota notice", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申请提额") != null);
        View notice = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(text(notice, "报备网店") != null);
        tapOn(text(notice, "申请提额"));
        waitFor("the quota raised", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "月度限采已提升至每月15件") != null);
        // Raising the quota takes it from 10 to 15 in the shop. Continuing and adding again then
        // fits, so the line must reach 11.
        assertEquals(15, server.shop().monthlyQuota("1004"));
        tap(text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续采购"));
        tap(scrollTo(add.findViewById(R.id.tv_add_shopping_cart)));
        waitFor("the piece in the cart", () -> server.shop().cartLineOf("1004").num == 11);
    }
}
