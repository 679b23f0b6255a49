/*
 * Link and single-image shares go through the SDK as SendMessageToWX requests built by send, each
 * with a 150px JPEG thumbnail. Image lists are copied into files that the FileProvider can serve,
 * then sent to a WeChat activity by explicit intent. Each instance holds the application context
 * and one API handle, and showShareDialog registers a fresh instance before each share. The static
 * dialog helpers only build bottom sheets whose buttons start these shares.
 */
package com.mall.trade.wxapi;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.mall.trade.R;
import com.mall.trade.databinding.FxBottomShareDialogBinding;
import com.mall.trade.databinding.MaterialShareDialogBinding;
import com.mall.trade.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Shares links and images to WeChat. shareUrl and shareSingleImage take scene 1 for a friend,
 * 2 for the moments and any other for the favourites; shareImageList takes 0, 1 and 2 in that
 * order.
 */
public class WXShare {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Must equal the authority of a FileProvider the app declares; getUriForFile fails for any
     * other.
     */
    private static final String AUTHORITY = "com.mall.trade.fileprovider";
    private static final int THUMB_SIZE = 150;

    /**
     * Application context, so an instance kept after a screen closes does not hold on to that
     * screen.
     */
    private final Context mContext;
    private final IWXAPI mApi;

    public WXShare(Context context) {
        mContext = context.getApplicationContext();
        mApi = WXAPIFactory.createWXAPI(mContext, APP_ID, true);
    }

    public WXShare register() {
        mApi.registerApp(APP_ID);
        return this;
    }

    private static int toScene(int scene) {
        // Scene 1 maps to a chat session and 2 to the timeline; 0, 3 or any other value falls
        // through to favourites.
        if (scene == 1) {
            return SendMessageToWX.Req.WXSceneSession;
        }
        return scene == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneFavorite;
    }

    private boolean checkInstalled() {
        if (!mApi.isWXAppInstalled()) {
            ToastUtils.showToast("请下载安装微信");
            return false;
        }
        return true;
    }

    private void send(WXMediaMessage message, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Prefixes the current milliseconds with the share type, such as "img", so each request
        // gets a distinct transaction.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = toScene(scene);
        mApi.sendReq(req);
    }

    /** Shares a web page with its title and the picture at thumbUrl; the picture loads off the main thread. */
    public void shareUrl(String url, int scene, String title, String thumbUrl) {
        if (!checkInstalled()) {
            return;
        }
        // Opening the URL stream is network I/O, which Android forbids on the main thread, so the
        // whole build-and-send runs on a new thread.
        new Thread(() -> {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage message = new WXMediaMessage(webpage);
            message.title = title;
            Bitmap thumb = null;
            try (InputStream in = new URL(thumbUrl).openStream()) {
                thumb = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (thumb != null) {
                message.thumbData = thumbBytes(thumb);
            }
            send(message, "webpage", scene);
        }).start();
    }

    public void shareSingleImage(int scene, File file) {
        // Ends here on a null file or when WeChat is missing; only the missing app shows a toast.
        if (file == null || !checkInstalled()) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            ToastUtils.showToast("图片读取失败");
            return;
        }
        // The full bitmap goes into the image object, and a shrunken copy becomes the preview.
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.thumbData = thumbBytes(bitmap);
        send(message, "img", scene);
    }

    /**
     * Copies each image to its target path and hands them all to WeChat's own share screen:
     * 0 a friend, 1 the moments, 2 the favourites.
     */
    public void shareImageList(int target, ArrayList<String> sourcePaths, ArrayList<String> targetPaths) {
        if (!checkInstalled()) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // Pairs sources and targets by index and stops at the shorter list; a pair whose copy
        // fails is left out, so 3 sources with the second failing share 2 images.
        for (int i = 0; i < sourcePaths.size() && i < targetPaths.size(); i++) {
            if (CopySdcardFile(sourcePaths.get(i), targetPaths.get(i)) == 0) {
                uris.add(FileProvider.getUriForFile(mContext, AUTHORITY, new File(targetPaths.get(i))));
            }
        }
        // Nothing is sent when no copy succeeded.
        if (uris.isEmpty()) {
            return;
        }
        String[] screens = {"com.tencent.mm.ui.tools.ShareImgUI", "com.tencent.mm.ui.tools.ShareToTimeLineUI", "com.tencent.mm.ui.tools.AddFavoriteUI"};
        // More than one image needs ACTION_SEND_MULTIPLE with a list extra; a single image uses
        // ACTION_SEND with one Uri.
        Intent intent = new Intent(uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
        // Clamps the target into 0..2, so -1 picks the friend screen and 5 picks favourites.
        intent.setComponent(new ComponentName("com.tencent.mm", screens[Math.max(0, Math.min(target, 2))]));
        intent.setType("image/*");
        if (uris.size() > 1) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        }
        // NEW_TASK is needed to start an activity from the application context, and the read grant
        // lets WeChat open the content Uris.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast("分享失败");
        }
    }

    /** Copies a file; 0 when done, -1 when it failed. */
    public static int CopySdcardFile(String fromFile, String toFile) {
        // Creates any missing parent folders of the target; FileOutputStream then truncates an
        // existing file.
        File target = new File(toFile);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(fromFile); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of file, and copying stops there.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    private static byte[] thumbBytes(Bitmap bitmap) {
        // Scales to exactly 150 by 150 whatever the source shape, so a 1080x720 picture is
        // squashed into a square, then compresses it as JPEG at quality 80.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    private static Dialog bottomDialog(Context context, View content) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        // getWindow can be null, so placement is set only when a window exists; the sheet sits at
        // the bottom at full width.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /** A bottom sheet with "friend" and "moments"; each closes the sheet and runs its action. */
    public static Dialog showBottomShareDialog(FragmentActivity activity, View.OnClickListener friendListener, View.OnClickListener momentsListener) {
        MaterialShareDialogBinding binding = MaterialShareDialogBinding.inflate(LayoutInflater.from(activity));
        Dialog dialog = bottomDialog(activity, binding.getRoot());
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        binding.shareFriendButton.setOnClickListener(v -> {
            // Closes the sheet before running the caller's action.
            dialog.dismiss();
            friendListener.onClick(v);
        });
        binding.shareQuanButton.setOnClickListener(v -> {
            dialog.dismiss();
            momentsListener.onClick(v);
        });
        dialog.show();
        return dialog;
    }

    /** A bottom sheet sharing the link to a friend, the moments or the favourites. */
    public static Dialog showShareDialog(Context activity, String url, String title, String thumbUrl) {
        FxBottomShareDialogBinding binding = FxBottomShareDialogBinding.inflate(LayoutInflater.from(activity));
        Dialog dialog = bottomDialog(activity, binding.getRoot());
        View[] buttons = {binding.fxBottomShareRl1, binding.fxBottomShareRl2, binding.fxBottomShareRl3};
        for (int i = 0; i < buttons.length; i++) {
            // Buttons 0, 1 and 2 map to scenes 1, 2 and 3, that is friend, moments and favourites;
            // a fresh local in each loop pass lets each lambda keep its own scene.
            int scene = i + 1;
            buttons[i].setOnClickListener(v -> {
                dialog.dismiss();
                // Each tap builds and registers a new WXShare on the given context.
                new WXShare(activity).register().shareUrl(url, scene, title, thumbUrl);
            });
        }
        dialog.show();
        return dialog;
    }
}
