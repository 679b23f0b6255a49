/*
 * A single Robolectric test taps the main screen's customer service button and works through the
 * dialog that opens. Cancel first brings a retry toast and leaves the dialog open. The picture and
 * the add label are then checked, and tapping add must open a VIEW intent to the backend's advisor
 * page. Once the backend reports `allow_procurement` as "1", cancel closes the dialog.
 */
package com.mall.trade.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.module_main_page.dialog.HelperDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's customer service button: the store's advisor, added on WeChat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class CustomerServiceJobsTest extends StartDriver {

    @Test
    public void theAdvisorIsOfferedAndTheDialogClosesOnlyOnceTheAdvisorIsAdded() throws Exception {
        MainActivity main = startLoggedIn();
        tap(main.findViewById(R.id.customServiceBtn));
        waitFor("the advisor's dialog", () -> ShadowDialog.getLatestDialog() instanceof HelperDialog);
        Dialog helper = ShadowDialog.getLatestDialog();
        // not added yet: the dialog stays
        tap(helper.findViewById(R.id.cancelView));
        waitFor("the refusal", () -> "请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(helper.isShowing());
        // its picture on its own white background, and the add control's word lying on it (laid out by now)
        View picture = helper.findViewById(R.id.imageView), sure = helper.findViewById(R.id.sureView);
        assertTrue(picture.isShown() && ((ImageView) picture).getDrawable() != null && onBackground(picture));
        TextView word = text(helper.getWindow().getDecorView(), "添加微信");
        // The positions are joined into one string, so a failure shows the top and bottom of both
        // views in a single message.
        assertEquals(sure.getTop() + " " + sure.getBottom(), word.getTop() + " " + word.getBottom());
        // adding: WeChat opens the advisor's page, the shop hears of it
        tap(sure);
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wechat.getAction());
        assertEquals(server.baseUrl() + "/static/advisor_wechat.html", wechat.getDataString());
        String token = com.mall.trade.util.LoginCacheUtil.getToken();
        // The backend is polled with the app's token until the flag reads "1". The lambda cannot
        // throw the checked `IOException`, so it is rethrown as an `AssertionError`.
        waitFor("the shop told", () -> {
            try {
                return post("/tapin-server/v5/user/allow_procurement", "access_token=" + token).contains("\"allow_procurement\":\"1\"");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // The same cancel control that was refused before now closes the dialog, because the
        // advisor has been added.
        tap(helper.findViewById(R.id.cancelView));
        waitFor("the dialog closed", () -> !helper.isShowing());
        assertFalse(helper.isShowing());
    }
}
