/*
 * Runs the account screen's flows in one Robolectric test, with camera and storage permissions
 * granted. WeChat is bound through a simulated login answer and then unbound. An application to
 * change the store's owner goes in with both ID-card pictures, blocks further changes while
 * pending, and is cancelled from its detail page. Finally the store is renamed with a gallery
 * video. weChatAnswers delivers an auth response to the app's entry activity, and pickIdPicture
 * walks the gallery, scan and upload screens for one ID-card slot and returns the path kept in the
 * slot's tag. The steps must run in this order because each application changes server state the
 * next step reads.
 */
package com.mall.trade.module_personal_center.ui.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.mod_user_register.ui.activity.ScanRecognitionStateActivity;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** From the account screen: WeChat bound and unbound, then changes of the store sent with the ID card's pictures or the shop's video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp", instrumentedPackages = "com.tencent.mm.opensdk")
public class StoreChangeJobsTest extends StartDriver {

    @Test
    public void weChatIsBoundAndUnboundAndChangesOfTheStoresOwnerAndNameAreSentWithTheirPictures() throws Exception {
        // Camera and storage are granted before any picker is opened, for the picture and video
        // steps later in the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = startLoggedIn();
        tap(((LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(4));
        Fragment centre = main.getSupportFragmentManager().findFragmentByTag("4");
        tap(centre.getView().findViewById(R.id.tv_store_name));
        Activity account = follow(main);
        TextView bound = account.findViewById(R.id.tv_bind_wx);
        // The account screen starts with WeChat unbound; waiting for that label also confirms its
        // data loaded.
        waitFor("the account", () -> "未绑定".equals(bound.getText().toString()));

        // binding: WeChat asks the person, who first refuses, then accepts
        tap(account.findViewById(R.id.wx_binding_layout));
        Activity binding = follow(account);
        tap(binding.findViewById(R.id.tv_binding));
        // A cancelled answer carries no code, and the button keeps its bind label, as the next
        // assertion checks.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);  // refused in WeChat: nothing is bound
        assertEquals("绑定微信", ((TextView) binding.findViewById(R.id.tv_binding)).getText().toString());
        tap(binding.findViewById(R.id.tv_binding));
        // A successful answer carries a code, and the bound name shown next is built from that
        // code.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-bind-1");
        waitForText(binding, "已绑定微信，可使用微信快捷登录");
        assertEquals("微信用户wx-bind-1", ((TextView) binding.findViewById(R.id.tv_wx_name)).getText().toString());
        tap(binding.findViewById(R.id.back_button));
        assertTrue(returnTo() == account);
        // The account screen updates its own label after the binding screen closes.
        waitFor("the binding shown", () -> "已绑定".equals(bound.getText().toString()));
        // unbinding
        tap(account.findViewById(R.id.wx_binding_layout));
        Activity again = follow(account);
        // waitForText returns the unbind control once it appears; tapping it brings the screen
        // back to its unbound text.
        tap(waitForText(again, "解除绑定"));
        waitForText(again, "绑定微信后，可使用微信快捷登录");
        tap(again.findViewById(R.id.back_button));
        assertTrue(returnTo() == account);
        waitFor("the unbinding shown", () -> "未绑定".equals(bound.getText().toString()));

        // the store's owner changes: name, both sides of the ID card from the gallery, a reason
        tap(account.findViewById(R.id.ll_store_info));
        // The store list is opened from the store-info row, and the store is then chosen by its
        // name.
        Activity stores = follow(account);
        tapOn(waitForText(stores, "李记宠物店"));
        Activity store = follow(stores);
        waitForText(store, "李店长");
        tap(store.findViewById(R.id.update_button));
        Activity kinds = follow(store);
        tapOn(text(kinds.getWindow().getDecorView(), "修改店主姓名"));
        Activity form = follow(kinds);
        type((EditText) form.findViewById(R.id.name_edit), "王店主");
        tap(form.findViewById(R.id.submit_button));
        // With a name but no pictures the ID card is refused first; the missing reason is reported
        // only after both pictures are in.
        assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast());
        // The front and back slots keep different server paths, store/0/1.jpg and store/1/2.jpg
        // here.
        assertEquals("store/0/1.jpg", pickIdPicture(form, R.id.identity_layout));
        assertEquals("store/1/2.jpg", pickIdPicture(form, R.id.identity_back_layout));
        tap(form.findViewById(R.id.submit_button));
        assertEquals("请输入修改理由", ShadowToast.getTextOfLatestToast());
        type((EditText) form.findViewById(R.id.reason_edit), "店铺转让");
        tap(form.findViewById(R.id.submit_button));
        // The form closes itself once the server accepts the application.
        waitFor("the change sent", form::isFinishing);
        assertTrue(ShadowToast.showedToast("店铺资料申请已提交，请等待人工审核"));
        assertTrue(returnTo() == store);

        // the store waits for the review: no further change; the records show it
        waitFor("the store reloaded", () -> !store.findViewById(R.id.update_button).isSelected());
        // While an application awaits review the update button is not selected, and the wait
        // before this tap confirms the store reloaded into that state; the tap then only shows a
        // toast.
        tap(store.findViewById(R.id.update_button));
        assertEquals("您有一条修改申请待审核，请人工审核处理后再继续提交", ShadowToast.getTextOfLatestToast());
        tap(store.findViewById(R.id.record_button));
        // The records list must show the pending owner change and its waiting status.
        Activity records = follow(store);
        waitForText(records, "修改店主姓名");
        waitForText(records, "待审核");

        // its detail, opened by its link, cancels it
        UrlHandler.handleJumpUrl(records, "app/update_shop_info.html?apply_id=AP1002", "");
        // The application's detail opens through the app's own link handling, with an empty second
        // argument.
        Activity apply = follow(records);
        waitForText(apply, "王店主");
        // The cancel button may sit below the fold, so it is scrolled into view first.
        tap(scrollTo(apply.findViewById(R.id.cancel_button)));
        waitFor("the cancellation", () -> ShadowToast.showedToast("您的店铺资料审核已取消，如需修改可重新提交申请"));

        // then the store's name changes, with the shop's video from the gallery
        assertTrue(pressBack() == records);
        // pressBack returns the activity now on top, so two presses lead from the detail back to
        // the store screen.
        assertTrue(pressBack() == store);
        // After the cancellation the update button is selected again, meaning the store takes a
        // new change.
        waitFor("the store open to changes again", () -> store.findViewById(R.id.update_button).isSelected());
        tap(store.findViewById(R.id.update_button));
        Activity kinds2 = follow(store);
        tapOn(text(kinds2.getWindow().getDecorView(), "修改店铺名称"));
        Activity rename = follow(kinds2);
        type((EditText) rename.findViewById(R.id.name_edit), "李记宠物生活馆");
        tap(rename.findViewById(R.id.video_layout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_button));
        // The gallery request is taken from the form's started-for-result intents, and the
        // matching plain start recorded on the application is taken as well, so a later lookup
        // does not pick it up.
        ShadowActivity.IntentForResult gallery = shadowOf(rename).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File video = new File(rename.getCacheDir(), "shop.mp4");
        // The file's bytes are all zero; its duration and frame come from the shadowed retriever
        // below, keyed by its path.
        java.nio.file.Files.write(video.toPath(), new byte[2048]);
        // what the device's media framework reads off the video: 12 seconds long, its first frame
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        // The gallery result hands back a file URI for the video, as a gallery pick would.
        shadowOf(rename).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // The video layout gets a tag only once the upload finishes, so the tag is the completion
        // signal.
        waitFor("the video and its cover uploaded", () -> rename.findViewById(R.id.video_layout).getTag() != null);
        // The fake server's object store must hold the file under the store_video prefix with the
        // id 200.
        assertTrue(server.shop().storedObjects.containsKey("/store-media/store_video/200/shop.mp4"));
        type((EditText) rename.findViewById(R.id.reason_edit), "与营业执照一致");
        tap(rename.findViewById(R.id.submit_button));
        waitFor("the change sent", rename::isFinishing);
        assertTrue(returnTo() == store);
        // The rename is checked on the server as application AP1003, which must carry the uploaded
        // video's path.
        assertTrue(post("/tapin-server/v2/store_apply/get/info", "apply_id=AP1003").contains("\"video_url\":\"store_video/200/shop.mp4\""));
    }

    /** WeChat hands its answer to the app's entry activity, as the host does. */
    private static void weChatAnswers(int errCode, String code) {
        // setup runs the entry activity's whole creation, as the app would when WeChat calls back.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = errCode;
        answer.code = code;
        // onResp gets the response object directly, without going through the SDK's intent
        // handling.
        entry.onResp(answer);
        // The entry activity must finish after handing on any answer, success or cancel.
        assertTrue(entry.isFinishing());
        // idle lets the work the answer queued run before the caller checks the screen.
        idle();
    }

    /** Picks a picture of the ID card from the gallery for this slot and uploads it; returns the path the slot keeps. */
    private String pickIdPicture(Activity form, int slot) throws IOException {
        // The slot opens a source dialog, whose gallery button leads to the scan-recognition
        // screen asserted below.
        tap(form.findViewById(slot));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_button));
        Activity scan = follow(form);
        assertTrue(scan instanceof ScanRecognitionStateActivity);
        // the gallery answers with the picture chosen
        ShadowActivity.IntentForResult gallery = shadowOf(scan).getNextStartedActivityForResult();
        // The matching start recorded on the application is taken too, so later lookups see only
        // new starts.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The slot id is part of the file name, so the front and back pictures do not overwrite
        // each other.
        File picture = new File(scan.getCacheDir(), "id-" + slot + ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 60x40 JPEG is written so the scan screen gets decodable image data.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(scan).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        tap(scan.findViewById(R.id.upload_button));
        waitFor("the upload", scan::isFinishing);
        // The form's own request to the scan screen is answered by hand with the scan screen's
        // result code and intent, which is how the chosen path reaches the form.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(asked.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertTrue(returnTo() == form);
        // The slot's tag holds the uploaded path, returned for the caller to compare.
        return (String) form.findViewById(slot).getTag();
    }
}
