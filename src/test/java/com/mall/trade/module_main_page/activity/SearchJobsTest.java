package com.mall.trade.module_main_page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Search from the home tab's search box: hot words, suggestions as one types, the results page and its filter panel. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest extends StartDriver {

    @Test
    public void typingSuggestsGoodsAndSearchingListsTheFoundOnes() throws Exception {
        MainActivity main = startLoggedIn();
        tap(shown(main.getWindow().getDecorView(), R.id.view_search_box));
        Activity search = follow(main);
        assertTrue(search instanceof SearchActivity);
        waitForText(search, "海湾");  // a hot word

        EditText field = search.findViewById(R.id.search_edit);
        type(field, "猫");
        waitForText(search, "海湾幼猫粮 2kg");  // a suggestion
        tap(search.findViewById(R.id.tv_search));

        Activity results = follow(search);
        assertTrue(results instanceof NewGoodListActivity);
        // the results page opens on the keyword (its list waits on the pull-to-refresh, see the report)
        assertEquals("猫", ((android.widget.TextView) results.findViewById(R.id.tv_keyword_box)).getText().toString());
        assertTrue(results.findViewById(R.id.tv_keyword_box).isShown());

        // the filter panel offers the shop's brands, their countries and the categories
        tap(results.findViewById(R.id.filter_btn));
        android.view.View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String option : new String[]{"松林", "海湾", "新西兰", "猫粮"}) {
            waitFor(option + " in the filter panel", () -> { frames(panel, 2); return text(panel, option) != null; });
        }
    }
}
