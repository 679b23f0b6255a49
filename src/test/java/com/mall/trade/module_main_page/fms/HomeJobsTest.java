package com.mall.trade.module_main_page.fms;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_list.list.GoodsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab: the stand-in's top menu and template modules, their links and the goods list they lead to. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends StartDriver {

    @Test
    public void aBrandModuleOfTheHomeTabLeadsToTheGoodsList() throws Exception {
        MainActivity main = startLoggedIn();
        waitForText(main, "推荐");  // the top menu
        waitForText(main, "猫粮");
        waitForText(main, "¥39.00");  // 松林成犬粮 1.5kg in the module of its brand
        // the four category icons share their row: 零食 (the third) opens its goods
        android.view.ViewGroup icons = (android.view.ViewGroup) ((android.view.ViewGroup) shown(main.getWindow().getDecorView(), R.id.ll_navigation)).getChildAt(0);
        // The fourth icon having a width shows all four fit in the one row.
        assertTrue(icons.getChildAt(3).getWidth() > 0);
        // Index 2 is the third icon, 零食.
        tap(scrollTo(icons.getChildAt(2)));
        waitForText(follow(main), "海湾鸡肉冻干 100g");
        // Back from the goods list lands on the home tab again.
        assertTrue(pressBack() == main);
        // the module's "more" opens its link, app/goods_category.html?brand_id=11
        tap(scrollTo(shown(main.getWindow().getDecorView(), R.id.check_view)));
        Activity list = follow(main);
        assertTrue(list instanceof GoodsListActivity);
        // its first page (the brand it preselects reloads through the pull-to-refresh, see the report)
        waitForText(list, "松林成犬粮 1.5kg");
        waitForText(list, "¥39.00");
    }
}
