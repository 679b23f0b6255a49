package com.mall.trade.module_main_page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A promotion's page: its goods, bought into the cart until the reduction applies; an ended one. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailJobsTest extends StartDriver {

    @Test
    public void goodsBoughtOnAPromotionPageEarnItsReduction() throws Exception {
        MainActivity main = startLoggedIn();
        // a promotion that is over says so
        UrlHandler.handleJumpUrl(main, "app/activity.html?activity_id=A9", "");
        Activity ended = follow(main);
        assertTrue(ended instanceof ActivityDetailActivity);
        waitForText(ended, "活动已结束");
        pressBack();

        UrlHandler.handleJumpUrl(main, "app/activity.html?activity_id=A11", "");
        Activity page = follow(main);
        waitForText(page, "满300元减30元");
        waitForText(page, "再买300.00元可减30元");
        View row = scrollTo(page.getWindow().getDecorView(), "松林成犬粮 10kg");
        while (row.findViewById(R.id.cart_button) == null) row = (View) row.getParent();
        tap(scrollTo(row.findViewById(R.id.cart_button)));
        waitFor("the cart dialog", () -> ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("shop_cart_dialog") != null);
        View dialog = ((DialogFragment) ((FragmentActivity) page).getSupportFragmentManager()
                .findFragmentByTag("shop_cart_dialog")).getDialog().getWindow().getDecorView();
        frames(dialog, 10);
        waitFor("the goods' price", () -> text(dialog, "189.00") != null);
        tap(scrollTo(dialog.findViewById(R.id.add_button)));
        tap(scrollTo(dialog.findViewById(R.id.tv_add_shopping_cart)));
        // 378.00 of 松林 goods: 30.00 off
        waitForText(page, "已满300元，已减30元");
        assertEquals("¥ 348.00", ((TextView) page.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(2, server.shop().cartLineOf("1002").num);
    }
}
