package com.mall.trade.module_main_page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_list.list.GoodsListActivity;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The brand page of a brand link: its goods, another brand, its best sellers' pictures, a search in the brand page. */
@RunWith(RobolectricTestRunner.class)
public class BrandJobsTest extends StartDriver {

    @Test
    public void theBrandPageShowsGoodsOfTheChosenBrandAndOpensItsPicturesAndSearch() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/brandinfo.html?brand_id=12", "");
        Activity brand = follow(main);
        // brand_id=12 in the link decides which brand the page opens on.
        assertTrue(brand instanceof BrandActivity);
        // the goods tab the stand-in selects shows the brand's goods
        waitForText(brand, "海湾幼猫粮 2kg");
        TabLayout brands = brand.findViewById(R.id.brand_list_view);
        // The brand row holds two brands. Tab 0 is 松林, so the page opened on the other one.
        assertEquals(2, brands.getTabCount());

        // the other brand: its goods replace the first brand's
        brands.getTabAt(0).select();  // 松林
        waitForText(brand, "松林成犬粮 1.5kg");
        // The wait is for 海湾 goods to disappear, not just for 松林 goods to show. This catches a
        // list that merely appends.
        waitFor("only 松林's goods", () -> { frames(brand.getWindow().getDecorView(), 2); return text(brand.getWindow().getDecorView(), "海湾幼猫粮") == null; });

        // the best sellers: a picture that opens the brand's goods list
        TabLayout tabs = brand.findViewById(R.id.tab_layout);
        // Tab 2 is the best sellers. Its list is the recyclerView shown at that moment, since
        // other tabs use the same id.
        tabs.getTabAt(2).select();
        RecyclerView pictures = (RecyclerView) shown(brand.getWindow().getDecorView(), R.id.recyclerView);
        // Both the adapter count and the laid-out child count are awaited. Tapping needs the child
        // view, not just the data.
        waitFor("the pictures", () -> { frames(pictures, 2); return pictures.getAdapter().getItemCount() == 1 && pictures.getChildCount() == 1; });
        tapOn(pictures.getChildAt(0));
        Activity list = follow(brand);
        assertTrue(list instanceof GoodsListActivity);
        waitForText(list, "松林成犬粮 1.5kg");
        list.finish();
        // The list screen is finished and the driver steps back, so the brand page is in front
        // again for its search box.
        returnTo();

        // the search of the brand page: the keyword's goods
        tap(brand.findViewById(R.id.search_box_view));
        Activity search = follow(brand);
        assertTrue(search instanceof BrandSearchActivity);
        // With an empty keyword, the search opens nothing and the search screen stays.
        tap(search.findViewById(R.id.tv_search));  // nothing typed: the screen stays
        assertTrue(!search.isFinishing());
        type(search.findViewById(R.id.search_edit), "猫砂");
        tap(search.findViewById(R.id.tv_search));
        Activity results = follow(search);
        assertTrue(results instanceof NewGoodListActivity);
        waitForText(results, "海湾豆腐猫砂 6L");
    }
}
