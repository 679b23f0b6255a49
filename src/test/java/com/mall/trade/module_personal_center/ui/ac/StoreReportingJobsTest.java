/*
 * Tests the online-store reporting screen and a store-change application's detail, both opened
 * through the app's link handler from a logged-in main screen. The reporting card starts rejected
 * with a reason and is refused without a screenshot. It is then sent again with a gallery picture
 * and reopens as under review. The detail of an approved address change shows its region and no
 * cancel button.
 */
package com.mall.trade.module_personal_center.ui.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The store's online-store reporting and a change application's detail, opened by the links the app handles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class StoreReportingJobsTest extends StartDriver {

    @Test
    public void aRejectedOnlineStoreIsSentAgainWithANewScreenshotAndAnApplicationShowsItsReview() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/onlineShopFiling.htm", "");
        Activity report = follow(main);
        assertTrue(report instanceof StoreReportingActivity);
        // The rejection reason on screen confirms the card loaded in its rejected state.
        waitForText(report, "后台截图不清晰");

        // without a screenshot the card is refused
        tap(report.findViewById(R.id.deleteImage));
        // With the existing screenshot deleted the card is incomplete, so the submit is refused.
        tap(report.findViewById(R.id.buttonView));
        assertEquals("请完善网店名称、链接和后台截图", ShadowToast.getTextOfLatestToast());

        // a screenshot picked from the gallery is uploaded, then the card is sent for review
        tap(report.findViewById(R.id.imageView));
        // The screenshot picker is checked to be a plain ACTION_PICK gallery request.
        ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File shot = new File(report.getCacheDir(), "backstage.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // An 8x8 PNG gives the upload real image bytes.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        // The delete icon comes back only once the new screenshot is uploaded, which is the signal
        // that the card can be sent.
        waitFor("the screenshot uploaded", () -> report.findViewById(R.id.deleteImage).isShown());
        tap(report.findViewById(R.id.buttonView));
        waitFor("the form sent", () -> ShadowToast.showedToast("提交成功") && report.isFinishing());
        assertTrue(returnTo() == main);
        UrlHandler.handleJumpUrl(main, "app/onlineShopFiling.htm", "");
        Activity again = follow(main);
        waitForText(again, "审核中");
        // After sending, the old rejection reason must be gone.
        assertTrue(text(again.getWindow().getDecorView(), "后台截图不清晰") == null);
        // The screen is finished directly to return to the main screen for the next link.
        again.finish();
        assertTrue(returnTo() == main);

        // the store's address change, approved
        UrlHandler.handleJumpUrl(main, "app/update_shop_info.html?apply_id=AP1001", "");
        // The apply_id in the link picks the approved address change.
        Activity apply = follow(main);
        assertTrue(apply instanceof StoreApplyInfoActivity);
        titled(apply, "申请信息");
        waitForText(apply, "修改店铺地址");
        waitForText(apply, "申请已通过");
        // The region shows as one text, province, city and district joined by hyphens.
        assertEquals("四川省-成都市-武侯区", text(apply.getWindow().getDecorView(), "四川省").getText().toString());
        // An approved application offers no cancellation.
        assertTrue(apply.findViewById(R.id.cancel_button).getVisibility() != View.VISIBLE);
    }
}
