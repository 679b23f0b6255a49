package com.mall.trade.module_vip_member.ui;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The coin exchange centre: its link, its banner, the goods it offers for coins, an exchange into the cart; how to earn coins; the coins held. */
@RunWith(RobolectricTestRunner.class)
public class CoinJobsTest extends StartDriver {

    @Test
    public void anExchangePutsTheGoodsInTheCart() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "tapin://app/exchange_center.html", "");
        Activity center = follow(main);
        assertTrue(center instanceof TaCoinExchangeCenterActivity);
        RecyclerView list = center.findViewById(R.id.recycler_view);
        // the pull-down that autoRefresh plays, frame by frame
        frames(center.getWindow().getDecorView(), 60);
        // This waits until the list holds more than one item before looking for goods.
        waitFor("the exchange goods", () -> list.getAdapter().getItemCount() > 1);
        // The first goods of the server's unfiltered search is expected among those offered, below
        // the banner.
        String first = server.shop().findGoods(null, null, null).get(0).subject;
        TextView title = scrollTo(center.getWindow().getDecorView(), first);  // below the centre's banner
        // The title's parent is the row that holds its exchange button.
        View row = (View) title.getParent();
        tap(row.findViewById(R.id.exchange_button));

        TextView cartNum = center.findViewById(R.id.tv_cart_num);
        waitFor("the cart count", () -> cartNum.getVisibility() == View.VISIBLE);
        assertEquals("1", cartNum.getText().toString());
        // The server's cart agrees with the count the centre shows.
        assertEquals(1, server.shop().cartCount());

        // the centre's banner shows the ta-coin goods: the store has no coins yet, the dialog leads to how to earn them
        tapOn(scrollTo(shown(center.getWindow().getDecorView(), R.id.bannerImage)));
        Activity detail = follow(center);
        // The detail needs 18.50 coins, and the store holds none, so the join-cart button opens
        // the dialog.
        waitForText(detail, "18.50它币兑换，可用它币：0.00");
        tap(detail.findViewById(R.id.tv_join_cart_by_coin));
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("暂无可用币进行兑换，加入集采联盟，可享受集采价采购", ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString());
        // the alliance's price: the first member grade's
        assertEquals("加入集采联盟¥17.57购买", ((TextView) dialog.findViewById(R.id.tv_join)).getText().toString());
        tapOn(text(dialog, "如何赚币"));
        Activity earn = follow(detail);
        assertTrue(earn instanceof EarnCoinTipActivity);
        tap(earn.findViewById(R.id.back_btn));
        assertEquals(detail, returnTo());
        // Neither the dialog nor the earn page changed the cart.
        assertEquals(1, server.shop().cartCount());

        // an order paid meanwhile returned ta coins (1% of 59.00): the detail shows what the store holds
        paidOrder(1);
        assertEquals(center, pressBack());
        tapOn(scrollTo(center.getWindow().getDecorView(), "松林牵引绳 M号"));
        // The goods detail is opened anew so it reads the balance again: 1% of 59.00 gives 0.59.
        waitForText(follow(center), "可用它币：0.59");
    }

    @Test
    public void anExchangeTheStockCannotCoverIsRefusedAndTheLoadingCloses() throws Exception {
        MainActivity main = startLoggedIn();
        // Five units of the litter are already in the cart, the whole stock of 5. One more through
        // the exchange exceeds it, and the server refuses with its limit of 5.
        post("/tapin-server/v2/cart/add_cart", "goods_id=1006&num=5");  // the litter's whole stock is in the cart
        UrlHandler.handleJumpUrl(main, "tapin://app/exchange_center.html", "");
        Activity center = follow(main);
        frames(center.getWindow().getDecorView(), 60);
        tapInRow(center.getWindow().getDecorView(), "海湾豆腐猫砂 6L", R.id.exchange_button);
        waitFor("the refusal", () -> "库存不足，最多可购买5件".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog opened for the exchange must close on the refusal too.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
