package com.mall.trade.module_kp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.Shop;

/** Sale plans: a plan of the treasure box opened with its package, and the coin budget of the brand bought from. */
@RunWith(RobolectricTestRunner.class)
public class SalePlanJobsTest extends StartDriver {

    @Test
    public void aPlanAndTheBudgetOpenFromTheTreasureBox() throws Exception {
        MainActivity main = startLoggedIn();
        String oid = paidOrder(2);
        Shop.Marketing plan = server.shop().marketing.stream().filter(m -> m.brandId.equals("12")).findFirst().get();
        UrlHandler.handleJumpUrl(main, "tapin://app/marketing.html", "");
        Activity box = follow(main);
        assertTrue(box instanceof TreasureBoxActivity);
        waitForText(box, plan.title);

        // the budget opens from the box's head, which scrolls away once the plans' list comes up
        tap(box.findViewById(R.id.coin_detail_button));
        Activity budget = follow(box);
        assertTrue(budget instanceof BudgetDetailActivity);
        waitForText(budget, "订单" + oid + "进货返品牌币");
        assertEquals(box, pressBack());

        tapOn(scrollTo(box.getWindow().getDecorView(), plan.title));
        Activity sale = follow(box);
        assertTrue(sale instanceof ActivitySalePlanActivity);
        waitForText(sale, plan.intro);
        waitForText(sale, plan.title + "陈列包");
    }
}
