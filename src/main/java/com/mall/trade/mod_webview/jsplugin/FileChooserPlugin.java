/*
 * Serves a web page's file input by letting the user pick or capture media. run shows a bottom
 * dialog whose buttons depend on the page's accept types; each button starts an external activity
 * and registers a listener through IWebview.addActivityResultListener. Static mValueCallback
 * carries the page's callback from run to whichever path answers it, and photoURI records the
 * latest capture target. The page receives an array with one Uri, or null for a cancelled dialog,
 * denied permission, empty pick or empty capture.
 */
package com.mall.trade.mod_webview.jsplugin;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.mall.trade.R;
import com.mall.trade.util.MPermissionUtils;
import com.mall.trade.util.rx_permissions_util.RxPermissionsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileChooserPlugin {

    /**
     * Request codes passed to startActivityForResult; the result listeners receive only the
     * Intent, so they never see these codes.
     */
    private static final int CODE_PHOTO_GALLERY = 0x01;
    private static final int CODE_PHOTO_CAMERA = 0x02;
    /**
     * Replaced by each run, so only the most recent chooser request can be answered; the answering
     * paths set it to null after calling it.
     */
    private static ValueCallback<Uri[]> mValueCallback;
    /**
     * Content URI of the latest capture target on Android N and later; the page itself is answered
     * with a file URI.
     */
    private static Uri photoURI;
    private static String mCameraPhotoPath;

    /**
     * fileChooserParams must be non-null; a null or empty accept-type list returns before any
     * dialog is built. The callback is stored first so the buttons and listeners can reach it
     * after run returns.
     */
    public static void run(IWebview iWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (iWebView == null) {
            return;
        }
        Activity context = iWebView.getActivity();
        mValueCallback = filePathCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (acceptTypes == null || acceptTypes.length <= 0) {
            return;
        }
        final Dialog dialog = new Dialog(iWebView.getActivity(), R.style.BaseDialog);
        View root = LayoutInflater.from(iWebView.getActivity()).inflate(R.layout.register_picker_image_dialog, null);
        TextView tipView = root.findViewById(R.id.tipView);
        tipView.setText("需要获取摄像头或者相册权限，用于反馈上传图片");

        for (String type : acceptTypes) {
            if (type.startsWith("image")) {
                initCameraButton(dialog, iWebView, context, root);
            }
            if (type.startsWith("video")) {
                initVideoButton(dialog, iWebView, context, root);
            }
        }
        // The gallery button is wired for every request whatever the types; its visibility comes
        // from the layout.
        initGalleryButton(dialog, iWebView, context, root, acceptTypes);

        dialog.setContentView(root);
        // Back key or outside tap answers null. The buttons call dismiss(), which does not fire
        // this listener, so they answer through their own result paths.
        dialog.setOnCancelListener(dialog1 -> mValueCallback.onReceiveValue(null));

        // The dialog is anchored to the screen bottom at full width with a slide animation;
        // without a window it is never shown.
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.translateBottomAnim);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        dialog.show();
    }

    /**
     * Reveals the video button; a tap closes the dialog and opens video capture after the same
     * permission pair used for photos.
     */
    private static void initVideoButton(final Dialog dialog, final IWebview webView, final Activity context, View root) {
        View viewById = root.findViewById(R.id.video_button);
        viewById.setVisibility(View.VISIBLE);
        viewById.setOnClickListener(v -> {
            dialog.dismiss();
            String[] permissionError = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            // The permission check runs only for a FragmentActivity host, because the request call
            // takes one; other activities go straight to capture.
            if (context instanceof FragmentActivity) {
                // When permission is missing it is requested first, and the camera opens only on
                // grant; on denial the page is answered with null.
                if (!MPermissionUtils.checkPermissions(context, permissionError)) {
                    RxPermissionsUtil.getInstance().requestPermissions((FragmentActivity) context,
                            permissionError, "该功能需要使用到拍照、内存卡权限，请授权后进行操作", new RxPermissionsUtil.OnRxPermissionsCallBack() {
                                @Override
                                public void onSuccess() {
                                    openCamera(webView, context, "video");
                                }

                                @Override
                                public void onFail() {
                                    mValueCallback.onReceiveValue(null);
                                    mValueCallback = null;
                                }
                            });
                    // The click is reported to analytics before returning, as on the direct path
                    // below.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            openCamera(webView, context, "video");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private static void initCameraButton(Dialog dialog, final IWebview webView, final Activity context, View root) {
        View viewById = root.findViewById(R.id.camera_button);
        viewById.setVisibility(View.VISIBLE);
        // Same grant-or-deny flow as the video button, but ending in photo capture.
        viewById.setOnClickListener(v -> {
            dialog.dismiss();
            String[] permissionError = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            if (context instanceof FragmentActivity) {
                if (!MPermissionUtils.checkPermissions(context, permissionError)) {
                    RxPermissionsUtil.getInstance().requestPermissions((FragmentActivity) context,
                            permissionError, "该功能需要使用到拍照、内存卡权限，请授权后进行操作", new RxPermissionsUtil.OnRxPermissionsCallBack() {
                                @Override
                                public void onSuccess() {
                                    openCamera(webView, context, "image");
                                }

                                @Override
                                public void onFail() {
                                    // Denial answers null and clears the pending callback.
                                    mValueCallback.onReceiveValue(null);
                                    mValueCallback = null;
                                }
                            });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            openCamera(webView, context, "image");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private static void initGalleryButton(final Dialog dialog, final IWebview webView, final Activity context, View root, String[] acceptTypes) {
        View viewById = root.findViewById(R.id.gallery_button);
        viewById.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (acceptTypes.length > 1) {
                intent.setType("*/*");
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
            context.startActivityForResult(intent, CODE_PHOTO_GALLERY);
            // A missing result intent or data Uri, as after backing out of the picker, answers
            // null; otherwise exactly one chosen Uri is sent.
            webView.addActivityResultListener(intent1 -> {
                if (intent1 == null || intent1.getData() == null) {
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                    return;
                }
                Uri[] uris = new Uri[]{intent1.getData()};
                mValueCallback.onReceiveValue(uris);
                mValueCallback = null;
            });
            // Dismissed after the listener is registered; dismiss does not fire the cancel
            // listener, so only the picker result answers the page.
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private static void initType(Intent intent, String accept) {
        intent.setType("*/*");
        String[] mimeTypes = {"image/*", "video/*"};
        if ("".equals(accept)) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else if ("image".equals(accept)) {
            mimeTypes = new String[]{"image/*"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else if ("video".equals(accept)) {
            mimeTypes = new String[]{"video/*"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }

    }

    /**
     * Only the exact string "video" selects video capture; any other value, including null, takes
     * a photo.
     */
    private static void openCamera(final IWebview webView, final Activity context, String acceptType) {
        if ("video".equals(acceptType)) {
            takeCamera(webView, context, MediaStore.ACTION_VIDEO_CAPTURE);
        } else {
            takeCamera(webView, context, MediaStore.ACTION_IMAGE_CAPTURE);
        }
    }

    /**
     * Creates the target file first, points the capture app at it through EXTRA_OUTPUT, and then
     * judges success by that file rather than by the result intent.
     */
    private static void takeCamera(IWebview iWebView, Activity context, String action) {
        Intent takeCamera = new Intent(action);
        File mPhotoFile = null;
        if (MediaStore.ACTION_VIDEO_CAPTURE.equals(action)) {
            // Caps video at 1024*1024*150 = 157,286,400 bytes (150 MiB); photos get no size limit.
            takeCamera.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024 * 1024 * 150);
            mPhotoFile = createFile(context, "mp4");
        } else {
            mPhotoFile = createFile(context, "jpg");
        }
        if (mPhotoFile == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(context, "com.mall.trade.fileprovider", mPhotoFile);
            takeCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takeCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        } else {
            takeCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
        }
        context.startActivityForResult(takeCamera, CODE_PHOTO_CAMERA);
        final File finalMPhotoFile = mPhotoFile;
        iWebView.addActivityResultListener(intent -> {
            if (finalMPhotoFile.exists() && finalMPhotoFile.length() > 0) {
                Uri[] uris = new Uri[]{Uri.fromFile(finalMPhotoFile)};
                mValueCallback.onReceiveValue(uris);
                mValueCallback = null;
            } else {
                mValueCallback.onReceiveValue(null);
                mValueCallback = null;
            }
        });
    }


    private static void takePhoto(IWebview iWebView, Activity context) {
        Intent takeCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = createFile(context, "jpg");
        if (photoFile == null) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(context, "com.mall.trade.fileprovider", photoFile);
            takeCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takeCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        } else {
            takeCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
        context.startActivityForResult(takeCamera, CODE_PHOTO_CAMERA);
        iWebView.addActivityResultListener(intent -> {
            if (photoFile.exists() && photoFile.length() > 0) {
                Uri[] uris = new Uri[]{Uri.fromFile(photoFile)};
                mValueCallback.onReceiveValue(uris);
                mValueCallback = null;
            } else {
                mValueCallback.onReceiveValue(null);
                mValueCallback = null;
            }
        });
    }

    private static void takeVideo(IWebview iWebView, Activity context) {
        Intent takeVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        File mPhotoFile = createFile(context, "mp4");
        if (mPhotoFile == null) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(context, "com.mall.trade.fileprovider", mPhotoFile);
            takeVideo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takeVideo.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        } else {
            takeVideo.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
        }
        takeVideo.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        takeVideo.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 50 * 1024 * 1024);
        context.startActivityForResult(takeVideo, CODE_PHOTO_CAMERA);
        iWebView.addActivityResultListener(intent -> {
            if (mPhotoFile.exists() && mPhotoFile.length() > 0) {
                Uri[] uris = new Uri[]{Uri.fromFile(mPhotoFile)};
                mValueCallback.onReceiveValue(uris);
                mValueCallback = null;
            } else {
                mValueCallback.onReceiveValue(null);
                mValueCallback = null;
            }
        });
    }


    /**
     * Names the file from the suffix and a second-resolution timestamp in the app's external
     * Pictures directory, e.g. suffix "jpg" gives "jpg_<yyyyMMdd_HHmmss>_.jpg", and creates it
     * empty. The File is returned even when it already exists or creation throws, so two captures
     * in the same second reuse one file.
     */
    private static File createFile(Context context, String suffix) {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = suffix + "_" + timeStamp + "_";
        File avatarDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File avatarFile = null;
        try {
            avatarFile = new File(avatarDir.getAbsolutePath(), imageFileName + "." + suffix);
            if (avatarFile.createNewFile()) {
                mCameraPhotoPath = avatarFile.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return avatarFile;
    }


}
