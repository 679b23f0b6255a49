/*
 * Checks the order list's search under Robolectric. An order is placed on the test server before
 * the app starts, and the list is opened from a logged-in main screen. The search screen is then
 * driven through its edit field's search action, and the order's amount of 88.00 on screen is the
 * sign that it was found.
 */
package com.mall.trade.module_order.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order list's search: a goods name finds its order, another word finds none. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchJobsTest extends StartDriver {

    @Test
    public void theSearchFindsTheOrdersOfTheGoodsNamed() throws Exception {
        // The cart line is added before the order is generated from it, both on the server, so the
        // order exists before the list first loads.
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=2");
        post("/v5.0.8/tapin-server/v3.2.5/order/generate", "buy_ids=1001_1&address_id=A100001");
        MainActivity main = startLoggedIn();
        // Tab 4 of the bottom bar is tapped, and the test waits for the stored checkOrder flag
        // before it jumps to the list by its app URL.
        tap(((android.widget.LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(4));
        waitFor("the order rights", () -> SharePrefenceUtil.defaultCenter().getBooleanValueForKey("checkOrder"));
        UrlHandler.handleJumpUrl(main, "app/order_list.html", null);
        Activity list = follow(main);
        // The list's search button must carry its label, and tapping it must open
        // OrderSearchActivity.
        assertEquals("搜索", wordOn(list.findViewById(R.id.searchBtn)));
        tap(list.findViewById(R.id.searchBtn));
        Activity search = follow(list);
        assertTrue(search instanceof OrderSearchActivity);
        View screen = search.getWindow().getDecorView();
        EditText field = search.findViewById(R.id.search_edit);
        type(field, "松林");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Each poll runs two frames first, so the result rows are laid out before the amount is
        // looked for.
        waitFor("the order found", () -> { frames(screen, 2); return text(screen, "88.00") != null; });
        // The field is emptied so that the second search holds only the new word.
        field.setText("");
        type(field, "猫砂");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The same amount must vanish, so a word that names none of the order's goods leaves the
        // results empty.
        waitFor("no order found", () -> { frames(screen, 2); return text(screen, "88.00") == null; });
    }
}
