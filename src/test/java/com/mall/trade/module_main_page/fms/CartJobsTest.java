package com.mall.trade.module_main_page.fms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.Jobs17Driver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_order.activitys.OrderSettlementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cart tab: the stand-in's lines, checking one, the total, the settle check to the order screen. */
// The cart's placeholder layouts stack every view of the tab in one column: a tall screen shows them all.
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest extends Jobs17Driver {

    @Test
    public void theCartTabShowsTheLinesTotalsTheCheckedOnesAndSettles() throws Exception {
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=2");
        post("/tapin-server/v2/cart/add_cart", "goods_id=1003&num=1");
        MainActivity main = startLoggedIn();
        LinearLayout bar = main.findViewById(R.id.bottomNavigationBar);
        press(bar.getChildAt(3));
        ShopCartFragment cart = (ShopCartFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        View root = cart.requireView();
        RecyclerView list = (RecyclerView) shownView(root, R.id.listView);
        await("the cart lines", () -> goodRow(list, "1001") != null);

        View row = goodRow(list, "1001");
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_goods_num)).getText().toString());
        press(row.findViewById(R.id.good_checkbox));
        TextView total = root.findViewById(R.id.tv_total_price);
        await("the total of the checked line", () -> total.getText().toString().contains("78"));

        TextView settleButton = root.findViewById(R.id.pay_button);
        assertEquals("去结算", settleButton.getText().toString());
        press(settleButton);
        Activity settle = next(main);
        assertTrue(settle instanceof OrderSettlementActivity);
    }

    static View goodRow(RecyclerView list, String gid) {
        String subject = "1001".equals(gid) ? "松林成犬粮 1.5kg" : "海湾幼猫粮 2kg";
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_good_name);
            if (name != null && name.getText().toString().contains(subject)) return list.getChildAt(i);
        }
        return null;
    }
}
