package com.mall.trade.module_goods_list.list;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The goods list of a brand's link: its goods, another brand, a category. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListJobsTest extends StartDriver {

    /**
     * The brand id in the link decides the preselected brand; the goods named below belong to
     * brand 12's catalogue on the server.
     */
    @Test
    public void theListOfABrandLinkSwitchesBrandAndCategory() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/goods_category.html?brand_id=12", "");
        Activity list = follow(main);
        assertTrue(list instanceof GoodsListActivity);
        View goods = list.findViewById(R.id.recycler_view);
        // the brand of the link is preselected and its goods alone listed
        waitForText(list, "海湾幼猫粮 2kg");
        // Two frames let the reloaded rows lay out first; the check keeps failing while any row of
        // the other brand is still bound.
        waitFor("only the brand's goods", () -> { frames(goods, 2); return text(goods, "松林") == null; });
        // Tapping another brand before the pull-down settles would start no reload, so the next
        // check would read the old goods.
        refreshEnded(list);
        // the row shows both brands side by side, each as wide as its content
        View brands = list.findViewById(R.id.brand_list_view);
        for (String brand : new String[]{"海湾", "松林"}) {
            // A name pushed off the row by a wide neighbour has no visible area, so this fails
            // unless both brands fit.
            waitFor(brand + " on screen", () -> { frames(brands, 2); android.widget.TextView name = text(brands, brand);
                return name != null && name.getGlobalVisibleRect(new android.graphics.Rect()); });
        }

        // the other brand
        tapOn(text(list.findViewById(R.id.brand_list_view), "松林"));
        waitFor("the other brand's goods", () -> { frames(goods, 2); return text(goods, "海湾") == null; });
        waitForText(list, "松林成犬粮 1.5kg");
        refreshEnded(list);

        // a category: its goods of every brand
        TabLayout tabs = list.findViewById(R.id.cate_tab_view);
        // Tab index 3 is assumed to be this category; reordering the tabs changes which goods are
        // expected.
        tabs.getTabAt(3).select();  // 用品
        waitForText(list, "海湾豆腐猫砂 6L");
        // Dog food of either brand lies outside the category, so its absence shows the list now
        // filters by category alone.
        waitFor("the category's goods", () -> { frames(goods, 2); return text(goods, "成犬粮") == null; });
        waitForText(list, "松林牵引绳 M号");
    }

    /** The pull-down that loaded the goods has gone back up: a refresh still ending takes no new one. */
    private static void refreshEnded(Activity list) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        waitFor("the refresh to end", () -> { frames(refresh, 2);
            return refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None; });
    }
}
