/*
 * Walks a logged-in store through its assets pages against the server held by StartDriver. A paid
 * order and a recorded VIP card recharge are set up first, then each coin and card page is opened
 * from the assets page and checked for the amounts those two produce. The second test opens the
 * exchange centre by its app link and checks that choosing a brand in the filter popup leaves only
 * that brand's goods listed.
 */
package com.mall.trade.module_vip_member.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.activity.UserAssetsActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store's assets: the coins a paid order returns, the VIP card a paid recharge fills; the exchange centre's filter. */
@RunWith(RobolectricTestRunner.class)
public class CoinFlowJobsTest extends StartDriver {

    @Test
    public void thePaidOrderAndRechargeShowInTheAssetsFlows() throws Exception {
        MainActivity main = startLoggedIn();
        // Every figure below comes from this order's 590.00: 5.90 ta coins at 1%, and 59 brand
        // coins at one per 10.00.
        String oid = paidOrder(10);
        // The amount is kept in hundredths, so 300000 shows as 3000.00 in the card list and
        // +¥3000.00 in the recharge's detail.
        server.shop().vipCardRecharges.put("V12", 300000L);  // the pay service confirmed a 3000.00 recharge
        UserAssetsActivity.launchActivity(main, "0", 0, true, true, "");
        Activity assets = follow(main);
        waitForText(assets, "5.90");  // 1% of 590.00 in ta coins
        titled(assets, "我的资产");

        // the ta coins: their flow, and the flow's order
        tap(assets.findViewById(R.id.ta_coin_button));
        Activity taCoins = follow(assets);
        assertTrue(taCoins instanceof TaCoinDetailActivity);
        titled(taCoins, "塔币明细");
        waitForText(taCoins, "筛选日期");
        // The flow row is found by the order id returned above, so it must be this order's flow
        // and not another's.
        tapOn(waitForText(taCoins, "订单" + oid + "返塔币"));
        Activity flow = follow(taCoins);
        waitForText(flow, "+5.90");
        titled(flow, "收支详情");
        assertEquals(oid, ((TextView) flow.findViewById(R.id.tv_order_num)).getText().toString());
        // The two back presses close the flow detail and then the ta coin list, so the next button
        // is tapped on the assets page.
        pressBack();
        pressBack();

        // the brand coins: one for every 10.00 of the brand's goods, by brand
        tap(assets.findViewById(R.id.brand_coin_button));
        Activity brandCoins = follow(assets);
        assertTrue(brandCoins instanceof BrandCoinActivity);
        titled(brandCoins, "品牌币");
        waitForText(brandCoins, "订单" + oid + "进货返海湾品牌币");
        // 590.00 / 10.00 = 59 brand coins for the one brand the order bought.
        assertEquals("59", ((TextView) brandCoins.findViewById(R.id.tv_z_coin_num)).getText().toString());
        // The brand tapped here earns nothing from this order, so once its flows load the list is
        // empty and the count reads 0.
        tapOn(waitForText(brandCoins, "松林"));
        RecyclerView flows = brandCoins.findViewById(R.id.recycler_view);
        waitFor("松林's flows", () -> flows.getAdapter().getItemCount() == 0
                && "0".equals(((TextView) brandCoins.findViewById(R.id.tv_z_coin_num)).getText().toString()));
        pressBack();

        // the VIP card the recharge paid for: its statement, and the recharge's detail
        tap(assets.findViewById(R.id.vip_card_button));
        Activity cards = follow(assets);
        assertTrue(cards instanceof VipCardListActivity);
        titled(cards, "充值卡列表");
        View card = waitForText(cards, "海湾会员卡");
        while (card.findViewById(R.id.use_detail_button) == null) card = (View) card.getParent();
        waitForText(cards, "3000.00");
        tap(scrollTo(card.findViewById(R.id.use_detail_button)));
        Activity statement = follow(cards);
        assertTrue(statement instanceof UseDetailListActivity);
        titled(statement, "使用明细");
        waitForText(statement, "明细分类");
        tapOn(waitForText(statement, "充值"));
        Activity recharge = follow(statement);
        assertTrue(recharge instanceof UseDetailActivity);
        waitForText(recharge, "+¥3000.00");
        titled(recharge, "明细详情");
    }

    @Test
    public void theExchangeCentreShowsTheGoodsOfTheBrandChosen() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "tapin://app/exchange_center.html", "");
        Activity centre = follow(main);
        View window = centre.getWindow().getDecorView();
        // Frames are drawn first so the list's opening refresh can run before the goods are
        // awaited.
        frames(window, 60);
        waitForText(centre, "松林成犬粮 1.5kg");
        // the brands to choose from come with the goods; the filter opens once they are in
        waitFor("the brand filter", () -> {
            tap(shown(window, R.id.brand_filter_button));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        View brands = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        frames(brands.getRootView(), 5);
        tapOn(text(brands, "海湾"));
        waitFor("海湾's goods only", () -> {
            // A couple of frames are drawn before each check so the list is laid out again after
            // the filter before its texts are read.
            frames(window, 2);
            return text(window, "海湾幼猫粮 2kg") != null && text(window, "松林成犬粮 1.5kg") == null;
        });
    }
}
