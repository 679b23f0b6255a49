package com.mall.trade.mod_coupon.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My coupons: the tabs by state with their counts, a usable coupon leading to its goods. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest extends StartDriver {

    @Test
    public void myCouponsShowTheUsableAndExpiredOnesAndLeadToTheGoods() throws Exception {
        post("/v5.0.8/coupon/index/received_coupon", "bat_id=B2002"); // 松林's brand coupon from the centre
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/my_coupon.html", null);
        Activity coupons = follow(main);
        assertTrue(coupons instanceof NewUserCouponListActivity);
        View screen = coupons.getWindow().getDecorView();
        waitFor("the usable coupon and the counts", () -> {
            frames(screen, 2);
            return text(screen, "平台满减券") != null && text(screen, "已过期(1)") != null;
        });
        scrollTo(screen, "松林品牌商品可用");
        tap(coupons.findViewById(R.id.tab3));
        waitFor("the expired coupon", () -> { frames(screen, 2); return text(screen, "新店专享券") != null; });
        tap(coupons.findViewById(R.id.tab1));
        frames(screen, 10);
        tap(scrollTo(shown(screen, R.id.use_button)));
        assertTrue(follow(coupons) instanceof NewGoodListActivity);
    }
}
