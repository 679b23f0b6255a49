package com.mall.trade.module_main_page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_main_page.adapter.CategoryFragmentAdapter;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shop-guide scripts by their link: a brand's scripts a label, the label menu, the catalog, another brand from the brand menu. */
@RunWith(RobolectricTestRunner.class)
public class ShopGuideJobsTest extends StartDriver {

    /** The script page the pager shows at this position. */
    private static WebView page(ViewPager pages, int position) {
        return ((CategoryFragmentAdapter) pages.getAdapter()).getItem(position).getView().findViewById(R.id.webView);
    }

    @Test
    public void scriptsFollowTheBrandTheLabelAndTheCatalog() throws Exception {
        MainActivity main = startLoggedIn();
        paidOrder(1);  // 海湾 goods bought: 海湾 is a stocked brand
        UrlHandler.handleJumpUrl(main, "app/verbalTrick.html", "");
        Activity guide = follow(main);
        assertTrue(guide instanceof ShopGuideActivity);
        View root = guide.getWindow().getDecorView();

        // the stocked brand first and chosen: a tab per label, five of them, so the label menu shows
        waitForText(guide, "常见问题");
        assertTrue(text(root, "海湾") != null && text(root, "松林") == null);
        ViewPager pages = guide.findViewById(R.id.viewPager);
        assertEquals(5, pages.getAdapter().getCount());
        assertTrue(guide.findViewById(R.id.tag_menu_button).isShown());
        tapOn(text(root, "零食"));
        assertEquals(2, pages.getCurrentItem());
        frames(root, 10);
        assertTrue(shadowOf(page(pages, 2)).getLastLoadDataWithBaseURL().data.contains("海湾鸡肉冻干 100g"));

        // the label menu: a grid of the labels
        tap(guide.findViewById(R.id.tag_menu_button));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        frames(menu, 5);
        tapOn(text(menu, "用品"));
        assertEquals(3, pages.getCurrentItem());

        // the catalog of the page: its headings; one taps the page to that place
        frames(root, 20);
        tap(guide.findViewById(R.id.category_button));
        View catalog = ((DialogFragment) ((FragmentActivity) guide).getSupportFragmentManager()
                .findFragmentByTag("guide_catalog_fragment")).getDialog().getWindow().getDecorView();
        frames(catalog, 5);
        assertTrue(texts(catalog), text(catalog, "海湾豆腐猫砂 6L") != null && text(catalog, "用品") != null);
        tap(text(catalog, "卖点"));
        assertEquals("javascript:scrollToId(\"g1006_p\");", shadowOf(page(pages, 3)).getLastLoadedUrl());

        // the brand menu: stocked brands, then the others by first letter; 松林's four labels, no label menu
        frames(root, 20);
        tap(guide.findViewById(R.id.brand_menu_button));
        View brands = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        frames(brands, 5);
        assertTrue(texts(brands), texts(brands).contains("已进货品牌|海湾|未进货品牌|S|松林"));
        tapOn(text(brands, "松林"));
        waitFor("松林's scripts", () -> pages.getAdapter().getCount() == 4);
        frames(root, 10);
        assertTrue(text(root, "松林") != null && text(root, "海湾") == null);
        assertFalse(guide.findViewById(R.id.tag_menu_button).isShown());
        assertTrue(shadowOf(page(pages, 1)).getLastLoadDataWithBaseURL().data.contains("松林成犬粮 10kg"));
    }
}
