/*
 * Drives store registration end to end against the fake shop server. `registerAfterWeChat` sets
 * the store's status on the server, starts the app, and hands a WeChat authorization to the entry
 * activity by hand. It then binds the phone and returns the registration screen. The first test
 * fills everything in: the kind of store, the papers, an ID card taken through the scan camera, a
 * shop video picked from files, and the area. It then submits, binds a partner and browses as a
 * tourist. The second opens the store-type change through a jump URL. The third shows a refusal
 * reason and logs out when the unsent form is left.
 */
package com.mall.trade.mod_user_register.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.cameraview.CameraView;
import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.widget.PutUpView;
import com.mall.trade.module_camera.ui.ac.CameraActivity;
import com.mall.trade.module_user_login.activity.NewLoginActivity;
import com.mall.trade.module_user_login.activity.WXMobileBinDingActivity;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.io.IOException;
import java.util.List;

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

/** A store not yet registered, bound through WeChat, fills in the registration with its papers. */
@RunWith(RobolectricTestRunner.class)
public class UserRegisterJobsTest extends StartDriver {

    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void theRegistrationTakesTheKindOfStoreAnIdCardScannedByTheCameraAndTheShopVideo() throws Exception {
        // camera and storage were allowed earlier
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Status 1 leads to a blank registration; the refusal test passes 2 to get the
        // review-reason dialog instead.
        Activity register = registerAfterWeChat(1);

        // step 1: the kinds of store the backend offers; an offline store
        waitFor("the kinds of store", () -> register.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) register.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 4);
        RecyclerView kinds = register.findViewById(R.id.recycler_view);
        frames(register.getWindow().getDecorView(), 2);
        // Position 2 is the third of the four kinds; the type-change test shows the same position
        // reads "线下门店".
        pick(kinds, 2);
        // step 2: the store's data, proven by papers
        tap(scrollTo(register.findViewById(R.id.authentication_button)));
        // The first entry of the dialog's list, after which the button reads "上传资料认证".
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0);
        assertEquals("上传资料认证", ((TextView) register.findViewById(R.id.authentication_button)).getText().toString());

        // the ID card's face, taken with the scan camera
        assertEquals("人像面", wordOn(scrollTo(register.findViewById(R.id.identity_layout))));
        tap(scrollTo(register.findViewById(R.id.identity_layout)));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("需要获取摄像头或者相册权限，用于上传身份证正反面",
                ((TextView) picker.findViewById(R.id.tipView)).getText().toString());
        tap(picker.findViewById(R.id.camera_button));
        Activity scan = follow(register);
        assertTrue(scan instanceof ScanRecognitionStateActivity);
        Activity camera = follow(scan);
        assertTrue(camera instanceof CameraActivity);
        // The camera lays its prompt out one child view per character, so the child count equals
        // the string's length.
        assertEquals("请对准身份证人像面进行拍照".length(), ((LinearLayout) camera.findViewById(R.id.ll_text_parent)).getChildCount());
        tap(camera.findViewById(R.id.iv_confirm));
        // The picture is delivered only after confirm is tapped; it is 1200×800, which the width
        // check below relies on.
        takePicture(camera.findViewById(R.id.cv_camera_view), 1200, 800);
        assertTrue(camera.isFinishing());
        assertEquals(scan, back());
        // the picture is shown at half its width, and uploaded for reading
        Bitmap shown = ((BitmapDrawable) ((ImageView) scan.findViewById(R.id.sdv_pic)).getDrawable()).getBitmap();
        // 1200 taken → 600 shown.
        assertEquals(600, shown.getWidth());
        tap(scan.findViewById(R.id.upload_button));
        waitFor("the upload", scan::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(register, back());
        FrameLayout face = register.findViewById(R.id.identity_layout);
        // After the upload the face layout holds the returned object key as its tag, which the
        // submit reads.
        assertEquals("store/0/1.jpg", face.getTag());

        // the store's name is asked for first, the shop video last
        View submit = register.findViewById(R.id.submit_button);
        tap(scrollTo(submit));
        TextView nameTip = (TextView) ((LinearLayout) register.findViewById(R.id.store_name_layout)).getChildAt(0);
        // The first check on submit is the store name, so its label turns to the error colour
        // #EA5859 before any toast about later fields.
        assertEquals(Color.parseColor("#EA5859"), nameTip.getCurrentTextColor());
        type(field(register, R.id.store_name_layout), "李记宠物店");
        type(field(register, R.id.user_name_layout), "李店长");
        type(field(register, R.id.consignee_store_address_layout), "科华北路1号");
        tap(scrollTo(submit));
        // With name, keeper and address filled, the video is the only thing left missing.
        assertEquals("请上传门店视频", ShadowToast.getTextOfLatestToast());

        // the shop video, picked from the phone's files (12 seconds); the device reads its length and first frame
        File video = new File(register.getCacheDir(), "store.mp4");
        // 4096 zero bytes: the content is never decoded, and the shadow retriever supplies
        // duration and frame by path.
        Files.write(video.toPath(), new byte[4096]);
        // "12000" ms is the 12 seconds the comment above mentions.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        // Registers a 64×36 frame at time 1 for this path, which serves as the video's cover.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        View videoLayout = register.findViewById(R.id.video_layout);
        tap(scrollTo(videoLayout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_button));
        // The gallery button starts a chooser for a result; the test captures that request and
        // answers it with the file's URI.
        ShadowActivity.IntentForResult files = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, files.intent.getAction());
        shadowOf(register).receiveResult(files.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // uploaded to the object store, its cover to the upload server
        waitFor("the video's upload", () -> videoLayout.getTag() != null);
        // The tag joins the video's object key and the cover's upload key with a comma.
        assertEquals("store_video/200/store.mp4," + "store/102/2.jpg", videoLayout.getTag());
        // The object store received all 4096 bytes under the video's key.
        assertEquals(4096, server.shop().storedObjects.get("/store-media/store_video/200/store.mp4").length);

        // the store's area, then the registration is sent and waits for review
        tap(scrollTo(register.findViewById(R.id.area_button)));
        // The same three-level walk as `pickFirstArea` in the other test, reusing its `nextList`.
        // `picked` stops a list already chosen from being found again at the next level.
        List<RecyclerView> picked = new java.util.ArrayList<>();
        for (int level = 0; level < 3; level++) {
            // A one-element array lets the lambda store the list it found, since lambdas may only
            // read effectively final locals.
            RecyclerView[] list = new RecyclerView[1];
            waitFor("the list of level " + level, () -> (list[0] = StoreRegisterJobsTest.nextList(register, picked)) != null);
            picked.add(list[0]);
            tap(list[0].findViewHolderForAdapterPosition(0).itemView);
        }
        tap(scrollTo(submit));
        // The page text and the toast differ in wording, so each is checked for its own string.
        waitFor("the review page", () -> text(register.getWindow().getDecorView(), "资料提交成功，等待审核") != null);
        assertEquals("资料提交成功，等待客服审核", ShadowToast.getTextOfLatestToast());
        // Confirms that the typed address reached the server as the store's consignee detail.
        assertEquals("科华北路1号", server.shop().store.consigneeDetail);

        // while it waits, a store with no partner binds one by the partner's code
        type(register.findViewById(R.id.bind_code_view), "P8001");
        tap(text(register.getWindow().getDecorView(), "绑定"));
        // The dialog may appear after the bind request returns, so the test polls for the
        // partner's name in the latest dialog.
        waitFor("the partner's envelope", () -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "专属合伙人【张合伙人】绑定成功！") != null);
        assertEquals("P8001", server.shop().partnerCode);
        // and looks round as a tourist: the tourist pages' picture is the shop's
        tap(text(register.getWindow().getDecorView(), "先去逛逛"));
        Activity tourist = follow(register);
        // A Fresco `SimpleDraweeView`; its controller's `toString` includes the image URI, which
        // the assertion searches.
        com.facebook.drawee.view.SimpleDraweeView picture = tourist.findViewById(R.id.iv_ad);
        waitFor("the picture", () -> picture.getController() != null);
        assertTrue(picture.getController().toString().contains(server.baseUrl() + "/static/visitor_ad.png"));
    }

    @Test
    public void theStoreTypeChangeAsksForTheNewTypeAndTheShopVideo() throws IOException {
        MainActivity main = startLoggedIn();
        // This jump path makes `UrlHandler` open the type-change screen from the main screen.
        UrlHandler.handleJumpUrl(main, "app/modify_shop_type.html", null);
        Activity revise = follow(main);
        assertTrue(revise instanceof ShopTypeRegisterReviseActivity);
        View submit = revise.findViewById(R.id.buttonView);
        tap(scrollTo(submit));
        // An empty submit first complains about the missing store type.
        assertEquals("请选择门店类型", ShadowToast.getTextOfLatestToast());

        PutUpView type = revise.findViewById(R.id.shopTypeView);
        tap(type);
        Dialog kinds = ShadowDialog.getLatestDialog();
        RecyclerView list = kinds.findViewById(R.id.recyclerView);
        waitFor("the kinds of store", () -> list.getAdapter().getItemCount() == 4);
        pick(list, 2);
        assertEquals("线下门店", type.getContent());
        // Picking a kind also closes the dialog.
        assertTrue(!kinds.isShowing());
        tap(scrollTo(submit));
        assertEquals("请上传门店视频", ShadowToast.getTextOfLatestToast());
        // the video's slot records one with the camera (the host has no camera to record it)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Permissions are granted before the tap, so the slot offers its choices instead of asking
        // for them.
        tapOn(scrollTo(shown(revise.findViewById(R.id.videoListView), R.id.imageView)));
        android.widget.ListView ways = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        TextView record = text(ways, "相机录制");
        // `performItemClick` with the row's position acts like choosing "相机录制" from the dialog.
        ways.performItemClick(record, ways.getPositionForView(record), 0);
        // Only the started intent is checked; the host has no camera, so the recording screen is
        // not run.
        assertEquals(VideoRecordActivity.class.getName(), shadowOf(revise).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void aRefusedRegistrationShowsTheReasonAndStartsAgain() throws IOException {
        // Status 2 makes the server return a refused store, so a reason dialog opens first.
        Activity register = registerAfterWeChat(2);
        Dialog[] refused = new Dialog[1];
        // Polls until a showing dialog with a confirm button exists, capturing it for the checks
        // below.
        waitFor("the reason", () -> (refused[0] = shownWith(R.id.confirm_button)) != null);
        assertEquals("审核原因：证件照片不清晰，请重新上传", ((TextView) refused[0].findViewById(R.id.tv_message)).getText().toString());
        tap(refused[0].findViewById(R.id.confirm_button));
        // nothing of the refused papers is kept: the kinds of store are offered again
        RecyclerView kinds = register.findViewById(R.id.recycler_view);
        // After confirming, the form is back at its first step with all four kinds offered.
        assertEquals(4, kinds.getAdapter().getItemCount());

        // leaving the registration unsent logs out, once confirmed
        tap(register.findViewById(R.id.back_button));
        Dialog leave = ShadowDialog.getLatestDialog();
        assertEquals("已填写资料未提交保存确认退出吗？", ((TextView) leave.findViewById(R.id.tv_message)).getText().toString());
        // Confirming the leave dialog logs out: the screen finishes, the login screen follows, and
        // the stored access token is cleared.
        tap(leave.findViewById(R.id.confirmBtn));
        waitFor("the logout", register::isFinishing);
        assertTrue(follow(register) instanceof NewLoginActivity);
        assertEquals("", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
    }

    /** A WeChat login whose bound phone belongs to a store of this status, up to the registration. */
    private Activity registerAfterWeChat(int storeStatus) throws IOException {
        SharePrefenceUtil.defaultCenter().putKeyForValue("init", "false");
        // Set before the login flow starts, so every server reply on the way reflects this status.
        server.shop().store.status = storeStatus;
        Activity login = follow(launch());
        assertTrue(login instanceof NewLoginActivity);
        tap(login.findViewById(R.id.ic_register_check_box));
        tap(scrollTo(login.findViewById(R.id.tv_wx_login)));
        // WeChat hands its accepted authorization to the app's entry activity, as the host does
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp accepted = new SendAuth.Resp();
        accepted.errCode = BaseResp.ErrCode.ERR_OK;
        // The code includes the status, so the two callers send different codes.
        accepted.code = "wx-code-" + storeStatus;
        entry.onResp(accepted);
        Activity bind = follow(login);
        assertTrue(bind instanceof WXMobileBinDingActivity);
        logIn(bind);
        Activity register = follow(bind);
        assertTrue(register instanceof UserRegisterActivity);
        return register;
    }

    private static Dialog shownWith(int id) {
        // `getShownDialogs` lists every dialog ever shown, so `isShowing` filters out ones already
        // dismissed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        // Null lets a polling caller such as `waitFor` keep trying.
        return null;
    }

    private static EditText field(Activity activity, int layout) {
        // Expects a `LinearLayout` whose second child is a `FrameLayout` holding the `EditText`
        // first; a different structure fails with a `ClassCastException`.
        return (EditText) ((FrameLayout) ((LinearLayout) activity.findViewById(layout)).getChildAt(1)).getChildAt(0);
    }

    private static void pick(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Two frames let the scrolled-to row be laid out and bound before its holder is looked up.
        frames(list.getRootView(), 2);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // A null holder would otherwise surface later as a `NullPointerException` on `itemView`.
        assertNotNull(row);
        tap(row.itemView);
    }

    /** The device's camera hands the picture it took to the view's callbacks. */
    @SuppressWarnings("unchecked")
    public static void takePicture(CameraView view, int width, int height) throws ReflectiveOperationException {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A light-gray fill gives the JPEG real pixel content.
        picture.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // `callbacks` is private to `CameraView`, so reflection reaches the registered listeners,
        // and each one gets the JPEG bytes as if the device camera delivered them.
        java.lang.reflect.Field f = CameraView.class.getDeclaredField("callbacks");
        f.setAccessible(true);
        for (CameraView.Callback callback : (List<CameraView.Callback>) f.get(view)) {
            callback.onPictureTaken(view, jpeg.toByteArray());
        }
        // Lets the callbacks' follow-up work run before the caller checks that the camera screen
        // is finishing.
        idle();
    }
}
