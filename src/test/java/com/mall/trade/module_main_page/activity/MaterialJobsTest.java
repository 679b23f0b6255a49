package com.mall.trade.module_main_page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The materials of a brand page (its material zone: kinds, favourites, shares, a tag's list; its material goods) and of the factory warehouse tab. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk")  // the WeChat SDK's classes load only instrumented
public class MaterialJobsTest extends StartDriver {

    @Test
    public void theBrandPageAndTheFactoryTabOpenTheirMaterials() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/brandinfo.html?brand_id=12", "");
        Activity brand = follow(main);
        waitForText(brand, "海湾幼猫粮 2kg");

        // the brand's material zone: its posts only
        tapOn(text(brand.getWindow().getDecorView(), "素材专区"));
        Activity zone = follow(brand);
        assertTrue(zone instanceof MaterialZoneActivity);
        View window = zone.getWindow().getDecorView();
        waitForText(zone, "海湾幼猫粮 2kg 上新");
        waitFor("the post's picture", () -> ((ImageView) window.findViewById(R.id.sdv_single_image)).getDrawable() != null);
        assertNull(text(window, "松林成犬粮"));

        // favourite on, then off: the stand-in keeps it
        tap(scrollTo(inRow(window, "海湾幼猫粮 2kg 上新", R.id.collection_button)));
        waitFor("the favourite", () -> server.shop().materialFavourites.contains("M1003") && shadowOf(((android.widget.ImageView)
                inRow(window, "海湾幼猫粮 2kg 上新", R.id.collection_icon)).getDrawable()).getCreatedFromResId() == R.mipmap.live_icom);
        tap(scrollTo(inRow(window, "海湾幼猫粮 2kg 上新", R.id.collection_button)));
        waitFor("the favourite off", () -> !server.shop().materialFavourites.contains("M1003"));

        // the links only
        tapOn(text(window, "链接"));
        waitFor("only the brand's link", () -> { frames(window, 2); return text(window, "上新") == null; });
        waitForText(zone, "进入海湾品牌馆");
        // shared to a friend (storage allowed earlier): the stand-in counts the share
        shadowOf(zone.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(scrollTo(inRow(window, "海湾品牌馆", R.id.share_button)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_friend_button));
        waitFor("the share", () -> server.shop().materialShares.getOrDefault("B12", 0) == 1);

        // a tag's list
        tapOn(text(zone.findViewById(R.id.material_type_list_view), "全部"));
        tapOn(scrollTo(zone.getWindow().getDecorView(), "#猫粮#"));
        Activity tagged = follow(zone);
        assertTrue(tagged instanceof MaterialListActivity);
        waitForText(tagged, "海湾#猫粮#");
        waitForText(tagged, "海湾幼猫粮 2kg 上新");
        assertNull(text(tagged.getWindow().getDecorView(), "海湾鸡肉冻干"));

        // the brand's material goods, by kind
        pressBack();
        tap(zone.findViewById(R.id.back_button));
        assertEquals(brand, returnTo());
        tapOn(text(brand.getWindow().getDecorView(), "物料商品"));
        Activity goods = follow(brand);
        assertTrue(goods instanceof MaterialActivity);
        waitForText(goods, "海湾");
        TabLayout kinds = goods.findViewById(R.id.tabView);
        kinds.getTabAt(1).select();  // 猫粮
        waitForText(goods, "海湾幼猫粮 2kg");
        assertNull(text(goods.getWindow().getDecorView(), "海湾豆腐猫砂"));

        // the factory warehouse tab's material zone: the first brand's posts
        pressBack();
        assertEquals(main, pressBack());
        tap(((LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(2));
        tapOn(scrollTo(main.getWindow().getDecorView(), "素材专区"));
        Activity factory = follow(main);
        assertTrue(factory instanceof MaterialZoneFactoryActivity);
        waitForText(factory, "松林成犬粮 1.5kg 上新");
    }

    @Test
    public void theFirstBrandsMaterialGoodsShowEachBrandOnceInTheTopStrip() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/brandinfo.html?brand_id=11", "");
        Activity brand = follow(main);
        waitForText(brand, "松林成犬粮 1.5kg");
        tapOn(text(brand.getWindow().getDecorView(), "物料商品"));
        Activity goods = follow(brand);
        waitForText(goods, "海湾");
        // the chosen 松林, the other brand 海湾 once, then "···"
        assertEquals(3, ((RecyclerView) goods.findViewById(R.id.brand_list_view)).getAdapter().getItemCount());
        // pulling up on the goods loads their next page
        assertSame(goods.findViewById(R.id.refreshLayout), goods.findViewById(R.id.listView).getParent());
    }

    /** The view with this id in the list row showing these words. */
    static View inRow(View window, String words, int id) {
        View row = scrollTo(window, words);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row.findViewById(id);
    }
}
