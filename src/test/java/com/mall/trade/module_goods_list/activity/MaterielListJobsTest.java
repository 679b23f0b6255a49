/*
 * Drives the free display materials list from its jump link through its three tabs (brand, sort
 * and filter), each of which opens a popup window of choices. The popup helper taps a tab, waits
 * until a popup other than the one seen before is showing, and returns its content so the test can
 * tap the choices. Between the steps, the shop's stock is changed under its lock so the next load
 * shows a sold-out row. firstTitle reads the top row to confirm the sort order.
 */
package com.mall.trade.module_goods_list.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The free display materials of the app/materials.html link: their monthly limits, a brand chosen, the newest first, sold-out goods, an empty choice. */
@RunWith(RobolectricTestRunner.class)
public class MaterielListJobsTest extends StartDriver {

    @Test
    public void theFreeMaterialsAreChosenByBrandSortedAndFiltered() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/materials.html", "");
        Activity list = follow(main);
        assertTrue(list instanceof MaterielListActivity);
        View window = list.getWindow().getDecorView();
        waitForText(list, "松林成犬粮 1.5kg");
        waitForText(list, "每月免费领2件");  // its brand's display package holds 2

        // a brand chosen: only its materials
        View brands = popup(list, R.id.categortBtn);
        tapOn(scrollTo(brands, "海湾"));
        tap(brands.findViewById(R.id.confirmBtn));
        // The brand filter is proved by absence: frames run until no shown text holds the other
        // brand's name.
        waitFor("only 海湾's", () -> { frames(window, 2); return text(window, "松林") == null; });
        waitForText(list, "海湾鸡肉冻干 100g");

        // the newest first; goods sold out meanwhile can't be taken
        synchronized (server.shop()) {
            // Stock 0 is set before the sort request, so the reloaded row for goods 1006 arrives
            // sold out.
            server.shop().goods("1006").stock = 0;
        }
        tap(popup(list, R.id.sortBtn).findViewById(R.id.newSortBtn));
        waitFor("the newest first", () -> { frames(window, 2); return firstTitle(list).equals("海湾豆腐猫砂 6L"); });
        // Row 0 is the newest goods, the one just sold out. Its disabled cart button must show,
        // while the cart button is hidden and the row has no click listener.
        View soldOut = ((RecyclerView) list.findViewById(R.id.listView)).getChildAt(0);
        assertTrue(soldOut.findViewById(R.id.unenableGwcBtn).isShown());
        assertFalse(soldOut.findViewById(R.id.gwcBtn).isShown() || soldOut.hasOnClickListeners());
        // the other one opens its goods
        tapOn(text(window, "海湾鸡肉冻干 100g"));
        Activity detail = follow(list);
        assertTrue(detail instanceof NewGoodDetailActivity);
        waitForText(detail, "海湾鸡肉冻干 100g");
        // Back from the detail must land on this same list instance before the filter tab is used.
        assertEquals(list, pressBack());

        // only those received: none yet
        View filter = popup(list, R.id.filterBtn);
        // Nothing has been received yet, so the received-only filter leaves the list empty and its
        // empty text shows.
        tap(filter.findViewById(R.id.receiveBtn));
        tap(filter.findViewById(R.id.confirmBtn));
        waitForText(list, "暂无数据");
        assertNull(text(window, "海湾豆腐猫砂"));
    }

    /** Taps the tab; its choices open under it once the banner has scrolled away. */
    private static View popup(Activity list, int tab) {
        // The popup seen before the tap is remembered because getLatestPopupWindow may still
        // return that older window. Only a different window that is showing counts as the new
        // choices.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(list.findViewById(tab));
        waitFor("the choices", () -> {
            frames(list.getWindow().getDecorView(), 2);
            PopupWindow now = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return now != null && now != before && now.isShowing();
        });
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Frames after the popup shows let its content lay out before its buttons are looked up.
        frames(content, 2);
        return content;
    }

    private static String firstTitle(Activity list) {
        RecyclerView rows = list.findViewById(R.id.listView);
        // With no rows, or a first row without a title view, the empty string is returned. The
        // caller's equals check then stays false instead of throwing.
        android.widget.TextView title = rows.getChildCount() == 0 ? null : rows.getChildAt(0).findViewById(R.id.txTitle);
        return title == null ? "" : title.getText().toString();
    }
}
