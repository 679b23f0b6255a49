/*
 * Drives the app from the logged-in main screen to the special application form and checks that
 * form's validation and what the server records. The path runs through several screens: the fifth
 * bottom tab, its fragment's section list, the authorisation home, the list of brands to apply
 * for, and the first brand's ordinary form, whose special button opens the tested screen. After
 * the post, the test asks the server for its check list and compares the first record with the
 * reason typed and the options chosen.
 */
package com.mall.trade.module_brand_authorize.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A special application for a brand's letter, from the ordinary application form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SpecialAuthJobsTest extends StartDriver {

    @Test
    public void aSpecialApplicationNeedsAReasonAndIsSentForReview() throws Exception {
        MainActivity main = startLoggedIn();
        // Child index 4 of the bottom bar is the tab whose fragment is looked up next by the tag
        // "4", so the two numbers must stay in step.
        tap(((LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(4));
        Fragment centre = main.getSupportFragmentManager().findFragmentByTag("4");
        waitForContent(centre, 3000);
        RecyclerView sections = centre.getView().findViewById(R.id.recyclerView);
        // The entry sits in the second section, so the list is scrolled to position 1 and given
        // frames to lay out before its text is searched.
        sections.scrollToPosition(1);
        frames(sections.getRootView(), 5);
        tapOn(text(sections, "品牌授权"));
        Activity home = follow(main);
        tap(home.findViewById(R.id.tv_all_apply));
        Activity brands = follow(home);
        RecyclerView rows = brands.findViewById(R.id.recyclerView);
        // The brand rows load asynchronously, so frames keep running until the adapter holds the
        // two expected brands. The extra frames afterwards let row 0 be laid out before its apply
        // button is read.
        waitFor("the brands", () -> { frames(brands.getWindow().getDecorView(), 2); return rows.getAdapter().getItemCount() == 2; });
        frames(brands.getWindow().getDecorView(), 3);
        tap(rows.getChildAt(0).findViewById(R.id.tv_apply));
        Activity form = follow(brands);
        waitForText(form, "李记宠物店");
        tap(form.findViewById(R.id.tv_apply_special));
        Activity special = follow(form);
        assertTrue(special instanceof ApplySpecialAuthActivity);
        waitForText(special, "松林");
        waitForText(special, "李记宠物店");
        waitForText(special, "12个月");  // the term
        // The option text only appears once the form's data has loaded, so it is awaited before it
        // is tapped.
        tap(waitForText(special, "纸质授权书"));
        tap(special.findViewById(R.id.need_wooden_yes));

        // Posting before a reason is typed must be refused with a toast, which is read straight
        // after the tap with no wait.
        tap(special.findViewById(R.id.tv_post));
        assertEquals("请填写申请理由", ShadowToast.getTextOfLatestToast());
        type((EditText) special.findViewById(R.id.ed_reason), "门店新开，需授权书办理入驻");
        tap(special.findViewById(R.id.tv_post));
        waitFor("the application sent", () -> ShadowToast.showedToast("提交成功"));
        // The query uses the logged-in session's token, so it sees the same store's records. Index
        // 0 of the state=1 list must be the application just sent.
        String records = post("/tapin-server/v1/brand_auth_book/get_check_list", "state=1&access_token=" + com.mall.trade.util.LoginCacheUtil.getToken());
        Object sent = JSON.parseObject(records).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("特殊申请", ((com.alibaba.fastjson.JSONObject) sent).getString("apply_type_cn"));
        assertEquals("门店新开，需授权书办理入驻", ((com.alibaba.fastjson.JSONObject) sent).getString("apply_desc"));
        // A value of 2 is expected after the letter option and the yes choice tapped above.
        assertEquals(2, ((com.alibaba.fastjson.JSONObject) sent).getIntValue("auth_book_type"));
    }
}
