package com.mall.trade.module_vip_member.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.LoggedInDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coin exchange centre: its link, the goods it offers for coins, an exchange into the cart. */
@RunWith(RobolectricTestRunner.class)
public class CoinJobsTest extends LoggedInDriver {

    @Test
    public void anExchangePutsTheGoodsInTheCart() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "tapin://app/exchange_center.html", "");
        Activity center = follow(main);
        assertTrue(center instanceof TaCoinExchangeCenterActivity);
        RecyclerView list = center.findViewById(R.id.recycler_view);
        // the pull-down that autoRefresh plays, frame by frame
        frames(center.getWindow().getDecorView(), 60);
        waitFor("the exchange goods", () -> list.getAdapter().getItemCount() > 1);
        String first = server.shop().findGoods(null, null, null).get(0).subject;
        TextView title = waitForText(center, first);
        View row = (View) title.getParent();
        tap(row.findViewById(R.id.exchange_button));

        TextView cartNum = center.findViewById(R.id.tv_cart_num);
        waitFor("the cart count", () -> cartNum.getVisibility() == View.VISIBLE);
        assertEquals("1", cartNum.getText().toString());
        assertEquals(1, server.shop().cartCount());
    }
}
