package com.mall.trade.module_main_page.fms;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_list.list.GoodsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
        assertTrue(icons.getChildAt(3).getWidth() > 0);
        tap(scrollTo(icons.getChildAt(2)));
        waitForText(follow(main), "海湾鸡肉冻干 100g");
        assertTrue(pressBack() == main);
        // the module's "more" opens its link, app/goods_category.html?brand_id=11
        tap(scrollTo(shown(main.getWindow().getDecorView(), R.id.check_view)));
        Activity list = follow(main);
        assertTrue(list instanceof GoodsListActivity);
        // its first page (the brand it preselects reloads through the pull-to-refresh, see the report)
        waitForText(list, "松林成犬粮 1.5kg");
        waitForText(list, "¥39.00");
    }

    @Test
    public void aTopMenuPageKeepsItsFeedWhenTheScreenIsRecreated() throws Exception {
        MainActivity main = startLoggedIn();
        waitForText(main, "推荐");
        tapOn(text(shown(main.getWindow().getDecorView(), R.id.tabView), "狗粮"));
        waitFor("the 狗粮 page", () -> dogFoodPage(main));
        // the system recreates the screen (a rotation): the restored page still shows its category
        ActivityController<? extends Activity> controller = started.get(started.size() - 1);
        controller.recreate();
        MainActivity again = (MainActivity) controller.get();
        waitForText(again, "推荐");
        tapOn(text(shown(again.getWindow().getDecorView(), R.id.tabView), "狗粮"));
        waitFor("the 狗粮 page again", () -> dogFoodPage(again));
    }

    /** The home tab shows its second top-menu page, whose first module holds the two dog foods (39.00, 189.00) and no leash (18.50). */
    private static boolean dogFoodPage(MainActivity main) {
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("0");
        ViewPager pages = home.requireView().findViewById(R.id.viewPager);
        frames(pages, 2);
        Fragment page = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + pages.getId() + ":1");
        View first = page == null || page.getView() == null ? null : ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getChildAt(0);
        return pages.getCurrentItem() == 1 && first != null && text(first, "¥189.00") != null && text(first, "¥18.50") == null;
    }
}
