package com.mall.trade.module_kp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.Shop;

/** Sale plans: a plan of the treasure box opened with its package and materials, and the coin budget of the brand bought from. */
@RunWith(RobolectricTestRunner.class)
public class SalePlanJobsTest extends StartDriver {

    @Test
    public void aPlanAndTheBudgetOpenFromTheTreasureBox() throws Exception {
        MainActivity main = startLoggedIn();
        // The paid order earns brand coins, which the budget lists under this order's id.
        String oid = paidOrder(2);
        // The plan of brand 12 is taken from the server's list, so its title and intro are not
        // written out here.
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
        // Back returns to the box itself, from which the plan is then opened.
        assertEquals(box, pressBack());

        tapOn(scrollTo(box.getWindow().getDecorView(), plan.title));
        Activity sale = follow(box);
        assertTrue(sale instanceof ActivitySalePlanActivity);
        waitForText(sale, plan.intro);
        waitForText(sale, plan.title + "陈列包");

        // its materials (its package goods'): a post favoured; the video downloaded, after which it shares
        View window = sale.getWindow().getDecorView();
        tapInRow(window, "海湾鸡肉冻干 100g 上新", R.id.lcollect_layout);
        waitFor("the favourite", () -> "已收藏".equals(inRow(window, "海湾鸡肉冻干 100g 上新", R.id.tv_lcollect).getText().toString()));
        // The favourite is recorded on the server as M1004, not only relabelled on screen.
        assertTrue(server.shop().materialFavourites.contains("M1004"));
        tapInRow(window, "海湾豆腐猫砂 6L 使用视频", R.id.load_layout);
        waitFor("the download", () -> "分享".equals(inRow(window, "海湾豆腐猫砂 6L 使用视频", R.id.tv_load).getText().toString()));
        assertTrue(server.shop().materialDownloads.contains("V1006"));
        // After the download the video is shared once, and only once.
        assertEquals(1, (int) server.shop().materialShares.get("V1006"));
    }

    /** The text view with this id in the list row showing these words. */
    private static TextView inRow(View window, String words, int id) {
        // Climbs from the text to the first ancestor holding the id; a row without it climbs past
        // the root and ends in an exception.
        View row = scrollTo(window, words);
        while (row.findViewById(id) == null) row = (View) row.getParent();
        return row.findViewById(id);
    }
}
