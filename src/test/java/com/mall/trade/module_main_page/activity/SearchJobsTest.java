package com.mall.trade.module_main_page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Search from the home tab's search box: hot words, suggestions as one types, the results page and its filter panel. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest extends StartDriver {

    @Test
    public void typingSuggestsGoodsAndSearchingListsTheFoundOnes() throws Exception {
        MainActivity main = startLoggedIn();
        tap(shown(main.getWindow().getDecorView(), R.id.view_search_box));
        Activity search = follow(main);
        assertTrue(search instanceof SearchActivity);
        // 海湾 is a hot word shown before anything is typed.
        waitForText(search, "海湾");  // a hot word

        EditText field = search.findViewById(R.id.search_edit);
        type(field, "猫");
        // A single character already brings up suggestions.
        waitForText(search, "海湾幼猫粮 2kg");  // a suggestion
        tap(search.findViewById(R.id.tv_search));

        Activity results = follow(search);
        assertTrue(results instanceof NewGoodListActivity);
        // the results page opens on the keyword (its list waits on the pull-to-refresh, see the report)
        assertEquals("猫", ((android.widget.TextView) results.findViewById(R.id.tv_keyword_box)).getText().toString());
        assertTrue(results.findViewById(R.id.tv_keyword_box).isShown());
        // its first row, nothing scrolled: its name and price lie in the window, below the sort bar
        waitForText(results, "海湾幼猫粮 2kg");
        // Position 0's holder exists only once the list is laid out, which the wait above ensures.
        View first = ((RecyclerView) results.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(text(first, "海湾幼猫粮 2kg") != null && whollyInWindow(first.findViewById(R.id.tv_good_title))
                && whollyInWindow(first.findViewById(R.id.tv_price)));
        assertEquals("加购", wordOn(first.findViewById(R.id.cart_button)));

        // the filter panel offers the shop's brands, their countries and the categories
        tap(results.findViewById(R.id.filter_btn));
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        android.view.View panel = filter.getWindow().getDecorView();
        // Each option is awaited separately, because the panel fills its sections as their data
        // arrives.
        for (String option : new String[]{"松林", "海湾", "新西兰", "猫粮"}) {
            waitFor(option + " in the filter panel", () -> { frames(panel, 2); return text(panel, option) != null; });
        }

        // a price range, confirmed with 确定: the cat litter (32.00) stays, the cat food (59.00) goes
        type(filter.findViewById(R.id.edit_min_price), "10");
        type(filter.findViewById(R.id.edit_max_price), "40");
        TextView confirm = filter.findViewById(R.id.tv_confirm);
        assertEquals("确定", confirm.getText().toString());
        tap(confirm);
        // 确定 applies the range and closes the panel.
        assertFalse(filter.isShowing());
        waitForText(results, "海湾豆腐猫砂 6L");
        waitFor("the cat food filtered out", () -> { frames(results.getWindow().getDecorView(), 2); return text(results.getWindow().getDecorView(), "海湾幼猫粮 2kg") == null; });

        // a search that finds nothing shows the empty view's word
        tap(results.findViewById(R.id.search_box));
        search = follow(results);
        EditText again = search.findViewById(R.id.search_edit);
        // The search field carries the previous keyword, and typing appends. It is emptied first
        // so the query is "鱼油" alone.
        again.setText("");
        type(again, "鱼油");
        tap(search.findViewById(R.id.tv_search));
        waitForText(follow(search), "暂无数据");
    }

    @Test
    public void aBrandThatSellsOnlyToMembersHasTheStoreBookItsManager() throws Exception {
        // Set before login, so brand 12's goods show the members-only booking instead of adding to
        // the cart.
        server.shop().memberOnlyBrands.add("12");
        MainActivity main = startLoggedIn();
        tap(shown(main.getWindow().getDecorView(), R.id.view_search_box));
        Activity search = follow(main);
        type(search.findViewById(R.id.search_edit), "猫");
        tap(search.findViewById(R.id.tv_search));
        Activity results = follow(search);
        waitForText(results, "海湾幼猫粮 2kg");
        View first = ((RecyclerView) results.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        tap(first.findViewById(R.id.cart_button));
        // 海湾 sells to its members only: instead of the cart, the store books its manager
        waitFor("the booking", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.make_an_appointment_btn) != null);
        View booking = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The notice must sit on a background, not only be present as text.
        assertTrue(onBackground(text(booking, "该品牌仅供品牌会员采购")));
        tap(booking.findViewById(R.id.make_an_appointment_btn));
        waitFor("the manager told", () -> "已向您的业务经理发送提醒，2小时内他将与您沟通下单需求".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.shop().bookedBrands.contains("12"));
        // The cart tap added nothing. Only the booking was recorded.
        assertEquals(0, server.shop().cartCount());
    }
}
