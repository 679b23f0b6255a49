/*
 * Lets the user pick or capture a photo or video, then uploads the result and reports the uploaded
 * paths to a registered OnMediumUtilBack. selectPhoto and selectVideo show a choice dialog built
 * from parallel option lists, check permissions, and start a camera or picker intent through a
 * caller-supplied launcher. The result returns through onActivityResult, and the shared
 * requestCode field decides how it is handled. Photos are resolved to a file path, compressed and
 * uploaded. Videos are compressed, sent to OSS, and then have a thumbnail uploaded twice before
 * the callback fires. setView must be called before a video result arrives, because the video
 * steps read mView's context.
 */
package com.mall.trade.util.medium;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.mall.trade.dialog.SingleSelectDialog;
import com.mall.trade.dialog.progress.MyProgressDialog;
import com.mall.trade.mod_user_register.model.OssModel;
import com.mall.trade.mod_user_register.ui.activity.VideoRecordActivity;
import com.mall.trade.mod_user_register.vo.OssAccessResult;
import com.mall.trade.mod_user_register.vo.OssConfigParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AliyunOSSUtils;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UriUtils;
import com.mall.trade.util.VideoUtils;
import com.mall.trade.util.rx_permissions_util.RxPermissionsUtil;
import com.mall.trade.util.upload_pics.UploadPicsUtils;
import com.mall.trade.util.upload_pics.result.UploadPicResult;
import com.mall.trade.util.upload_pics.vo.UploadPicRqParam;
import com.mall.trade.util.videoslimmer.VideoSlimmer;
import com.mall.trade.zl.PopupWindowKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.Callback;

import top.zibin.luban.Luban;

/**
 * Process-wide singleton that also serves as the ActivityResultCallback. A launcher's results
 * reach activityResult only when the caller registered the launcher with this instance as its
 * callback.
 */
public class MediumUtil implements ActivityResultCallback<ActivityResult> {
    /**
     * Request code 0 marks the photo flow. selectPhoto sets it for both camera and gallery, so
     * picked gallery images also take the camera branch in activityResult.
     */
    public static final int OPEN_MEDIA_TYPE_CAMERA = 0;
    private OnMediumUtilBack onMediumUtilBack;
    private MediumUtil() {
    }
    /**
     * volatile ensures that a thread reading a non-null instance in the unsynchronized first check
     * sees a fully constructed object.
     */
    private static volatile MediumUtil instance = null;
    public static MediumUtil getInstance() {
        // Double-checked locking: the lock is taken only while the instance is still null, and the
        // second check stops two racing threads from both constructing one.
        if (instance == null) {
            synchronized (MediumUtil.class) {
                if (instance == null) {
                    instance = new MediumUtil();
                }
            }
        }
        return instance;
    }
    /**
     * View whose context is used for the cache directory, the UriUtils lookup, OSS upload and the
     * progress popup. A null value would make every video step throw.
     */
    View mView;
    public MediumUtil setView(View view){
        this.mView = view;
        return this;
    }
    /**
     * Content Uri of the photo, either the MediaStore row created in toCamera or the Uri returned
     * by the picker. It is read later in activityResult.
     */
    Uri tempImageUri;
    /**
     * Internal keys kept index-aligned with the two label lists below, so a dialog position from
     * either label list maps to a key here.
     */
    private final ArrayList<String> selectList = new ArrayList<>(Arrays.asList("camera", "gallery"));
    private final ArrayList<String> selectPhotoList = new ArrayList<>(Arrays.asList("相机", "图库"));
    private final ArrayList<String> selectVideoList = new ArrayList<>(Arrays.asList("相机录制", "从相册选择"));
    /**
     * Rebuilds all three lists together so their indexes stay aligned. For example,
     * setSelectList(false, true) leaves only the gallery entry, and dialog position 0 then
     * resolves to "gallery". Passing false twice leaves the dialog empty.
     */
    public MediumUtil setSelectList(boolean isCamera,boolean isGallery){
        selectList.clear();
        selectPhotoList.clear();
        selectVideoList.clear();
        if(isCamera){
            selectList.add("camera");
            selectPhotoList.add("相机");
            selectVideoList.add("相机录制");
        }
        if(isGallery){
            selectList.add("gallery");
            selectPhotoList.add("图库");
            selectVideoList.add("从相册选择");
        }
        return this;
    }
    /**
     * Shows the photo-source dialog. Each choice first passes a permission request before
     * launching anything through selectImageLauncher.
     */
    public void selectPhoto(FragmentActivity activity,
                            ActivityResultLauncher<Intent> selectImageLauncher){
        SingleSelectDialog singleSelectDialog = new SingleSelectDialog(AppManager.getActivity(), "选择方式",
                selectPhotoList.toArray(new String[0]), "");
        singleSelectDialog.setOnselectedListeren(position -> {
            // Set before branching so that activityResult treats the camera and gallery results
            // alike as photos.
            requestCode = MediumUtil.OPEN_MEDIA_TYPE_CAMERA;
            String selectPath = selectList.get(position);
            switch (selectPath) {
                case "camera":
                    hasCamera(activity, selectImageLauncher);
                    break;
                case "gallery":
                    checkReadPermission(activity, selectImageLauncher);
                    break;
            }
            singleSelectDialog.Dismiss();
        });
        singleSelectDialog.show();
    }
    /**
     * Shows the video-source dialog. requestCode is set inside openVideoCamera or
     * openVideoGallery, not here.
     */
    public void selectVideo(FragmentActivity activity,
                            ActivityResultLauncher<Intent> selectImageLauncher){
        SingleSelectDialog singleSelectDialog = new SingleSelectDialog(AppManager.getActivity(), "选择方式",
                selectVideoList.toArray(new String[0]), "");
        singleSelectDialog.setOnselectedListeren(position -> {
            // Looks up the key in selectList, because the dialog shows selectVideoList labels at
            // the same positions.
            String selectPath = selectList.get(position);
            switch (selectPath) {
                case "camera":
                    openVideoCamera(activity, selectImageLauncher);
                    break;
                case "gallery":
                    openVideoGallery(activity, selectImageLauncher);
                    break;
            }
            singleSelectDialog.Dismiss();
        });
        singleSelectDialog.show();
    }
    public void openVideoGallery(FragmentActivity activity,
                            ActivityResultLauncher<Intent> selectImageLauncher) {
        // 10002 marks a gallery video pick, which activityResult resolves to a path and accepts
        // only as .mp4.
        requestCode = 10002;
        RxPermissionsUtil.getInstance().requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "该功能需要使用到拍照、内存卡权限，请授权后进行操作", new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                Intent wrapperIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                wrapperIntent.putExtra(Intent.EXTRA_TITLE, "选择视频");
                selectImageLauncher.launch(wrapperIntent);
            }
            @Override
            public void onFail() {
                ToastUtils.showToastShortError("该功能需要使用到拍照、内存卡权限，请授权后进行操作");
            }
        });
    }
    public void openVideoCamera(FragmentActivity activity, ActivityResultLauncher<Intent> selectImageLauncher) {
        // 10001 marks an in-app recording, whose result carries the file path in the "video_path"
        // extra.
        requestCode = 10001;
        RxPermissionsUtil.getInstance().requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, "该功能需要录制视频，请授权后进行操作", new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                // Starts the recording screen with the value 600, and its result is delivered to
                // selectImageLauncher.
                VideoRecordActivity.skip(activity, 600, selectImageLauncher);
            }

            @Override
            public void onFail() {
                ToastUtils.showToastShortError("该功能需要录制视频，请授权后进行操作");
            }
        });
    }
    /**
     * Shared state between the launch methods and activityResult. A later selection overwrites it
     * before the earlier result returns.
     */
    private int requestCode = MediumUtil.OPEN_MEDIA_TYPE_CAMERA;
    /**
     * Opens the camera only after the CAMERA permission is granted. A denial does nothing, with no
     * message.
     */
    private void hasCamera(FragmentActivity activity, ActivityResultLauncher<Intent> selectImageLauncher){
        RxPermissionsUtil.getInstance().requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, "该功能需要使用到拍照、内存卡权限，请授权后进行操作", new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                toCamera(activity,selectImageLauncher);
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Opens the image picker after the read-storage permission is granted. As with the camera, a
     * denial is silent.
     */
    private void checkReadPermission(FragmentActivity activity,ActivityResultLauncher<Intent> selectImageLauncher){
        RxPermissionsUtil.getInstance().requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, "该功能需要使用到拍照、内存卡权限，请授权后进行操作", new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                selectImageLauncher.launch(intent);
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Pre-creates a JPEG MediaStore row so the camera writes the full image into that Uri. The
     * result intent then usually has no data, and tempImageUri is what gets read back.
     */
    private void toCamera(FragmentActivity activity, ActivityResultLauncher<Intent> selectImageLauncher) {
        ContentValues image = new ContentValues(1);
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        image.put(MediaStore.Images.Media.DATA, "");
        // insert may return null. In that case the capture intent is launched without
        // EXTRA_OUTPUT.
        tempImageUri = activity.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        Intent takepicture = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        takepicture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (tempImageUri != null) {
            takepicture.putExtra(MediaStore.EXTRA_OUTPUT,
                    tempImageUri);
            takepicture.putExtra(
                    MediaStore.EXTRA_VIDEO_QUALITY, 0);
        }
        selectImageLauncher.launch(takepicture);
    }
    /**
     * Handles only RESULT_OK. The branch taken depends on requestCode: 0 for photos, 10001 for
     * recordings, 10002 for gallery videos.
     */
    private void activityResult(ActivityResult result){
        if(result.getResultCode() == Activity.RESULT_OK){
            //拍照
            if(requestCode == MediumUtil.OPEN_MEDIA_TYPE_CAMERA){
                // A gallery pick returns its Uri in the data, which replaces the stored value. A
                // camera capture with EXTRA_OUTPUT usually returns none, so the pre-created row's
                // Uri is kept.
                if(result.getData() != null && result.getData().getData() != null){
                    tempImageUri = Uri.parse(result.getData().getDataString());
                }
                // Resolves the Uri to a file path after a 500 ms delay on a Handler bound to the
                // current thread's looper, then requests write permission and uploads.
                new Handler().postDelayed(() -> {
                    String path = getRealPathFromUriAboveApi19(AppManager.getActivity(), tempImageUri);
                    verifyStoragePermissions(path);
                }, 500);
            }
            //视频
            Intent data = result.getData();
            // For photos this return comes after the delayed upload is already scheduled. With
            // requestCode 0, neither video branch below matches anyway.
            if(data == null){
                return;
            }
            if(requestCode == 10001){
                String videoPath = data.getStringExtra("video_path");
                handleVideo(videoPath);
            }
            if(requestCode == 10002){
                try {
                    Uri uri = data.getData();
                    String path = UriUtils.getPath(mView.getContext(),uri);
                    // Rejects a null path and any file not ending in ".mp4". Exceptions from
                    // resolving the Uri or from a null mView end in the same error toast.
                    if(path == null || !path.endsWith(".mp4")){
                        ToastUtils.showToastShortError("文件格式错误");
                        return;
                    }
                    handleVideo(path);
                }catch (Exception exception){
                    Log.e("handleVideo"," == "+exception.getMessage());
                    ToastUtils.showToastShortError("文件格式错误");
                }
            }
        }
    }

    /**
     * Video pipeline: fetch OSS credentials, compress into the cache dir, upload the compressed
     * file to OSS, then run uploadVideoThumb. Every failure branch dismisses the popup progress
     * dialog opened here.
     */
    private void handleVideo(String videoPath) {
        if(TextUtils.isEmpty(videoPath)){
            ToastUtils.showToastShortError("视频文件不存在");
            return;
        }
        Logger.v("handleVideo"," == "+videoPath);
        PopupWindowKt.showProgressDialog(mView);
        OssModel ossModel = new OssModel();
        // Requests OSS access with the argument "200" and copies the returned credentials, bucket,
        // endpoint and path into an upload config.
        ossModel.getOssInfo("200", new OnRequestCallBack<OssAccessResult>() {
            @Override
            public void onSuccess(String requestCode, OssAccessResult result) {
                if(result.isSuccess()){
                    OssConfigParam ossConfigParam = new OssConfigParam();
                    ossConfigParam.accessKeyId = result.data.accessKeyId;
                    ossConfigParam.secretKeyId = result.data.secretKeyId;
                    ossConfigParam.bucket = result.data.bucket;
                    ossConfigParam.endpoint = result.data.endpoint;
                    ossConfigParam.securityToken = result.data.securityToken;
                    ossConfigParam.path = result.data.path;
                    final String[] oldPath = {""};
                    // Produces a 10-digit number for the cache file name. For example,
                    // Math.random() = 0.5 gives 4.5E9, plus 1E9 gives video_5500000000.mp4. The
                    // range is [1E9, 1E10).
                    long randomNum = (long) (Math.random() * 9E09);
                    File filesDir = mView.getContext().getCacheDir();
                    String fileName = "video_" + (randomNum + 1000000000L) + ".mp4";
                    String outputPath = new File(filesDir, fileName).getAbsolutePath();
                    Log.e("zlMediumUtil", " == 1 " + outputPath);

                    // Compression runs asynchronously, and the upload starts from onFinish using
                    // outputPath.
                    VideoSlimmer.convertVideo(videoPath, outputPath, 200, 360,
                            1024 * 1024, new VideoSlimmer.ProgressListener() {
                                @Override
                                public void onStart() {
                                    Log.e("zlMediumUtil", " == onStart ");
                                }

                                @Override
                                public void onFinish(boolean result) {
                                    Log.e("zlMediumUtil", " == onFinish " + outputPath);
                                    AliyunOSSUtils.asyncPutFile(mView.getContext(), ossConfigParam, new File(outputPath), new AliyunOSSUtils.UpLoadFileCallBack() {
                                        @Override
                                        public void onSuccess(String requestId, String onlyKey) {
                                            uploadVideoThumb(mView,videoPath, "https://" + ossConfigParam.bucket + "." + ossConfigParam.endpoint + "/" + onlyKey,onlyKey);
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            PopupWindowKt.dismissProgressDialog(mView);
                                            ToastUtils.showToastShortError("上传视频失败");
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(float progress) {
                                    Log.e("zlMediumUtil", " == onProgress " + progress);
                                }
                            });
                    Log.e("zlMediumUtil", " == 2 " + oldPath[0]);
                }else{
                    ToastUtils.showToastShortError(result.message);
                    PopupWindowKt.dismissProgressDialog(mView);
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                PopupWindowKt.dismissProgressDialog(mView);
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                PopupWindowKt.dismissProgressDialog(mView);
            }
            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * Extracts a video frame, writes it as a JPEG into a cache file, and uploads it with type
     * "102" and OCR off. On success it hands the file to uploadImage along with the OSS URL and
     * key.
     */
    private void uploadVideoThumb(View mView,String videoPath,String ossFilePath,String shortOssFilePath){
        try {
            Bitmap bitmap = VideoUtils.getVideoThumb(videoPath);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            File cacheImageFile = FileUtils.getCacheImageFile(mView.getContext());
            // A null cache file stops the chain here, so the caller's callback never fires.
            if (cacheImageFile == null){
                ToastUtils.showToastShort("视频封面图上传失败");
                PopupWindowKt.dismissProgressDialog(mView);
                return;
            }
            // JPEG quality 90 is written to memory first, then copied to the cache file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            FileOutputStream fos = new FileOutputStream(cacheImageFile);
            fos.write(stream.toByteArray());
            fos.flush();
            fos.close();
            Log.e("uploadVideoThumb", cacheImageFile.length() + " == ");
            final String video_thumb = cacheImageFile.getAbsolutePath();
            UploadPicRqParam uploadPicRqParam = new UploadPicRqParam("102",video_thumb);
            uploadPicRqParam.setIsOcr(0);
            UploadPicsUtils.asyncUploadPic(uploadPicRqParam, new OnRequestCallBack<UploadPicResult>() {
                @Override
                public void onSuccess(String requestCode, UploadPicResult result) {
                    // Only status 200 continues to uploadImage. Any other status shows the server
                    // message and ends the chain.
                    if (result.status_code == 200) {
                        uploadImage(video_thumb,ossFilePath,shortOssFilePath);
                    } else {
                        ToastUtils.showToastShort(result.message);
                    }
                }
                // Runs after success or failure alike, so the video flow's popup closes either
                // way.
                @Override
                public void onFinished() {
                    //关闭loading
                    PopupWindowKt.dismissProgressDialog(mView);
                }
            });
        }catch (Exception exception){
            Log.e("uploadVideoThumb"," == " + exception.getMessage());
            ToastUtils.showToastShort("视频封面图上传失败");
            PopupWindowKt.dismissProgressDialog(mView);
        }
    }
    /**
     * Uploads only after write-storage permission is granted. The same local path fills all three
     * arguments, so photo callbacks receive the file path as both OSS values.
     */
    public void verifyStoragePermissions(String str) {
        RxPermissionsUtil.getInstance().requestPermissions(AppManager.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "该功能需要使用到拍照、内存卡权限，请授权后进行操作", new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                uploadImage(str,str,str);
            }
            @Override
            public void onFail() {
            }
        });
    }
    /**
     * Compresses the image with Luban, uploads it with type "5", and on status 200 passes the
     * server's full path plus the two given values to OnMediumUtilBack.
     */
    public void uploadImage(String imgPath,String ossFilePath,String shortOssFilePath) {
        showProgressDialog();
        try {
            List<String> pathList = new ArrayList<>(1);
            pathList.add(imgPath);
            // Luban's get() compresses synchronously on the calling thread. Files under 512 KB are
            // left uncompressed, and setFocusAlpha(true) keeps transparency.
            List<File> fileList = Luban.with(AppManager.getActivity())
                    .setFocusAlpha(true)
                    .ignoreBy(512)
                    .load(pathList)
                    .get();
            // If compression throws, this assignment is skipped and the original path is uploaded
            // instead.
            imgPath = fileList.get(0).getAbsolutePath();
        }catch (Exception exception){
            Log.e("uploadImage"," == "+exception.getMessage());
        }

        UploadPicsUtils.asyncUploadPic(new UploadPicRqParam("5",imgPath), new OnRequestCallBack<UploadPicResult>() {
            @Override
            public void onSuccess(String requestCode, UploadPicResult result) {
                if (result.status_code == 200) {
                    ToastUtils.showToast("上传成功");
                    if(onMediumUtilBack != null){
                        // Without a registered callback, the upload still succeeds but no one is
                        // told the resulting path.
                        onMediumUtilBack.onSuccess(result.data.fullPath,ossFilePath,shortOssFilePath);
                    }
                } else {
                    ToastUtils.showToast("上传失败，请重试");
                }
            }

            @Override
            public void onFinished() {
                //关闭loading
                hideProgressDialog();
            }
        });
    }
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }
    /**
     * Reads the first row's _data column. It returns null when the cursor is null or empty, or on
     * any exception, and the cursor is always closed in finally.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String result = null;
        Cursor cursor = null;
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                result = cursor.getString(column_index);
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Maps a Uri to a filesystem path. Media documents are looked up by id in the images table,
     * download documents via public_downloads, and content and file Uris directly. Any other form
     * yields null.
     */
    private static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // Takes the part after the colon, e.g. document id "image:42" becomes "42" for the
                // _ID query.
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                // Download document ids are parsed as a long and appended to the public downloads
                // Uri.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                filePath = getDataColumn(context, contentUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Plain content Uris, such as those from ACTION_PICK or the MediaStore row from
            // toCamera, are queried directly.
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            filePath = uri.getPath();
        }
        return filePath;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        //回调操作
        activityResult(result);
    }
    /**
     * Progress dialog for uploadImage. It is separate from the popup dialog that handleVideo opens
     * through PopupWindowKt.
     */
    private MyProgressDialog mMyProgressDialog;

    /**
     * 显示进度对话框
     */
    private void showProgressDialog() {
        // Created lazily and then reused. It is shown through the support fragment manager of the
        // current activity only if it is not already showing, so repeat calls do not stack
        // dialogs.
        if (null == mMyProgressDialog) {
            mMyProgressDialog = new MyProgressDialog();
        }
        mMyProgressDialog.setMsg("正在处理图片...");
        if (!mMyProgressDialog.isShowing()){
            mMyProgressDialog.show(AppManager.getActivity().getSupportFragmentManager(), null);
        }
    }

    /**
     * 关闭进度提示框
     */
    private void hideProgressDialog() {
        // Safe to call when nothing is showing. It dismisses only an existing, visible dialog.
        if (null != mMyProgressDialog && mMyProgressDialog.isShowing()) {
            mMyProgressDialog.dismiss();
        }
    }
    /**
     * Stores the receiver of upload results. It must be set before a selection completes, or the
     * result is dropped.
     */
    public MediumUtil setOnMediumUtilBack(OnMediumUtilBack onMediumUtilBack) {
        this.onMediumUtilBack = onMediumUtilBack;
        return this;
    }
    /**
     * Receives the image's upload path and two OSS values. For videos these are the full OSS URL
     * and the object key; for photos both are the local file path.
     */
    public interface OnMediumUtilBack{
        void onSuccess(String shortPath,String ossFilePath,String shortOssFilePath);
    }
}
