/*
 * Goes through brand authorisation letters from the personal centre: the letters list, a new
 * application sent from a form filled from the store's data, the application's record and detail,
 * and the list of letters in force. The test has to rely on shop data that holds one letter in
 * force and two brands that can be applied for. Each step opens a screen with `follow`, and the
 * test walks back with `returnTo`/`pressBack`, checking which activity each move lands on.
 */
package com.mall.trade.module_brand_authorize.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Brand authorisation letters, from the personal centre's "品牌授权" entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BrandAuthJobsTest extends StartDriver {

    @Test
    public void aLetterIsAppliedForAndTheApplicationAndTheLettersInForceAreListed() throws Exception {
        MainActivity main = startLoggedIn();
        // The fifth child of the bottom bar is the personal centre; its fragment is then found
        // under the tag "4".
        tap(((LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(4));
        Fragment centre = main.getSupportFragmentManager().findFragmentByTag("4");
        // The test gives the centre up to 3000 ms to fill its content before looking for the
        // entry.
        waitForContent(centre, 3000);
        RecyclerView sections = centre.getView().findViewById(R.id.recyclerView);
        // The entry sits in the list's second section, so the list is scrolled there and given
        // frames to lay out before the text is searched.
        sections.scrollToPosition(1);
        frames(sections.getRootView(), 5);
        tapOn(text(sections, "品牌授权"));
        Activity home = follow(main);
        assertTrue(home instanceof MyBrandAuthorizeActivity);
        waitForText(home, "授权编号 :SQ2026011001");  // the letter in force
        waitFor("the brands' logos", () -> ((ImageView) home.findViewById(R.id.brand_image)).getDrawable() != null);

        // a new application: the brands, the form filled from the store, sent
        tap(home.findViewById(R.id.tv_all_apply));
        Activity brands = follow(home);
        assertTrue(brands instanceof AllAuthBrandActivity);
        waitForText(brands, "去申请");
        RecyclerView rows = brands.findViewById(R.id.recyclerView);
        // Waits until the adapter holds both brands that can be applied for.
        waitFor("the brands", () -> { frames(brands.getWindow().getDecorView(), 2); return rows.getAdapter().getItemCount() == 2; });
        // More frames, so that the first row is laid out before its apply button is tapped.
        frames(brands.getWindow().getDecorView(), 3);
        tap(rows.getChildAt(0).findViewById(R.id.tv_apply));
        Activity form = follow(brands);
        assertTrue(form instanceof ApplyAuthActivity);
        waitForText(form, "李记宠物店");
        waitForText(form, "松林");
        // The store's name, the brand and the 12-month term come already filled in.
        waitForText(form, "12个月");  // the term
        // an electronic letter, as the form comes: no plaque, plaque number or address
        assertTrue(((RadioButton) form.findViewById(R.id.rb1)).isChecked());
        View page = form.getWindow().getDecorView();
        // None of the plaque, contact or address rows exist yet; each assert names the missing
        // text.
        for (String row : new String[] {"需要木牌", "李店长", "更换地址"}) assertNull(row, text(page, row));
        assertFalse(form.findViewById(R.id.ed_number).isShown());
        // Choosing the paper letter brings the plaque and address rows in.
        tap(waitForText(form, "纸质授权书"));
        waitForText(form, "需要木牌");
        waitForText(form, "更换地址");
        tap(form.findViewById(R.id.tv_post));
        // `showedToast` matches any toast shown so far, not only the latest one.
        waitFor("the application sent", () -> ShadowToast.showedToast("提交成功"));
        waitFor("the form closed", () -> { frames(form.getWindow().getDecorView(), 2); return form.isFinishing(); });
        // The closed form leaves the brands list on top, and going back reaches the letters home.
        assertTrue(returnTo() == brands);
        assertTrue(pressBack() == home);

        // the records: the application waiting for review, and its detail
        tap(home.findViewById(R.id.tv_apply_record));
        Activity records = follow(home);
        assertTrue(records instanceof ApplyAuthRecordActivity);
        tapOn(waitForText(records, "品牌:松林"));
        Activity detail = follow(records);
        assertTrue(detail instanceof ApplyAuthDetailsActivity);
        waitForText(detail, "待审核");
        waitForText(detail, "店铺名称:李记宠物店");
        // The detail records the paper letter, so the choice made on the form was sent.
        waitForText(detail, "授权书类型:纸质授权书");  // the choice was sent
        assertTrue(pressBack() == records);
        assertTrue(pressBack() == home);

        // the letters in force
        tap(home.findViewById(R.id.tv_all_authorize));
        Activity letters = follow(home);
        assertTrue(letters instanceof MyAuthListActivity);
        // The letters in force list the same letter number seen on the home screen.
        waitForText(letters, "授权编号 :SQ2026011001");
    }
}
