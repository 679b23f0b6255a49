package com.mall.trade.mod_coupon.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My coupons: the tabs by state with their counts, a usable coupon leading to its goods, sorted by price. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest extends StartDriver {

    @Test
    public void myCouponsShowTheUsableAndExpiredOnesAndLeadToTheGoods() throws Exception {
        // Received before the app starts, so the first load of the usable tab already holds this
        // second coupon.
        post("/v5.0.8/coupon/index/received_coupon", "bat_id=B2002"); // 松林's brand coupon from the centre
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/my_coupon.html", null);
        Activity coupons = follow(main);
        assertTrue(coupons instanceof NewUserCouponListActivity);
        View screen = coupons.getWindow().getDecorView();
        waitFor("the usable coupon and the counts", () -> {
            frames(screen, 2);
            // Both the first usable coupon and the expired tab's count of one must show before the
            // layout is checked.
            return text(screen, "平台满减券") != null && text(screen, "已过期(1)") != null;
        });
        android.widget.TextView second = text(screen, "品牌满100减10");
        assertTrue("the second coupon shows below the first", second != null && whollyInWindow(second));
        // a coupon's details show once it is expanded
        tapInRow(screen, "品牌满100减10", R.id.expand_button);
        scrollTo(screen, "松林品牌商品可用");
        tap(coupons.findViewById(R.id.tab3));
        waitFor("the expired coupon", () -> { frames(screen, 2); return text(screen, "新店专享券") != null; });
        tap(coupons.findViewById(R.id.tab1));
        // Ten frames let the usable list rebuild after the tab switch, so the row can be found
        // again.
        frames(screen, 10);
        tapInRow(screen, "松林品牌商品可用", R.id.use_button);
        Activity goods = follow(coupons);
        assertTrue(goods instanceof NewGoodListActivity);
        // 松林's goods alone, none bought before by this new store; by price, cheapest first, then dearest
        RecyclerView rows = goods.findViewById(R.id.recyclerView);
        // Exactly three rows: goods of other brands and goods bought before are left out, as the
        // next two checks confirm.
        waitFor("松林's goods", () -> { frames(rows.getRootView(), 2); return rows.getAdapter().getItemCount() == 3; });
        assertNull(text(rows, "海湾"));
        assertNull(text(rows, "历史购买过"));
        // The first tap sorts by ascending price, and the second tap on the same control reverses
        // it.
        tap(goods.findViewById(R.id.cl_price_sort));
        waitFor("the cheapest first", () -> firstRow(rows, "松林牵引绳 M号"));
        tap(goods.findViewById(R.id.cl_price_sort));
        waitFor("the dearest first", () -> firstRow(rows, "松林成犬粮 10kg"));
    }

    /** The list's first row shows these words, and its pull-down has gone back up: a refresh still ending takes no new one. */
    private static boolean firstRow(RecyclerView rows, String words) {
        frames(rows.getRootView(), 2);
        // This is null while position 0 is not laid out, so the check returns false and keeps
        // waiting rather than throwing.
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(0);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = rows.getRootView().findViewById(R.id.refreshLayout);
        return first != null && text(first.itemView, words) != null
                && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
    }
}
