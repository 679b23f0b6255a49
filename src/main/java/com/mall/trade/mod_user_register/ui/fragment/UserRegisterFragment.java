/*
 * Manages the image and video upload slots on a registration screen and is meant to be extended by
 * concrete registration pages, which override the empty hooks. A slot is a FrameLayout whose child
 * 1 is an inner layout holding an ImageView and a delete button; the outer tag stores the uploaded
 * path and the ImageView tag stores the local path. A picker dialog records the target slot in
 * operateLayout, launches a camera, album or scan flow, and onActivityResult fills that slot.
 * Videos go through handleVideo, which uploads the file and then its thumbnail. The combined paths
 * end up in the slot's tag.
 */
package com.mall.trade.mod_user_register.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.mod_user_register.model.OssModel;
import com.mall.trade.mod_user_register.ui.activity.VideoRecordActivity;
import com.mall.trade.mod_user_register.vo.OssAccessResult;
import com.mall.trade.mod_user_register.vo.OssConfigParam;
import com.mall.trade.mod_user_register.vo.ScanRecognitionStateParameter;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_user_login.vo.OcrBack;
import com.mall.trade.module_user_login.vo.OcrBusiness;
import com.mall.trade.module_user_login.vo.OcrFace;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AliyunOSSUtils;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UriUtils;
import com.mall.trade.util.VideoUtils;
import com.mall.trade.util.camera_scan_util.CameraScanUtil;
import com.mall.trade.util.rx_permissions_util.RxPermissionsUtil;
import com.mall.trade.util.upload_pics.UploadPicsUtils;
import com.mall.trade.util.upload_pics.result.UploadPicResult;
import com.mall.trade.util.upload_pics.vo.UploadPicRqParam;
import com.mall.trade.widget.ProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.xutils.common.Callback;

/**
 * 注册  Fragment基类
 */
public class UserRegisterFragment extends BaseFragment {

    /*扫描识别 请求码*/
    protected static final int REQUEST_CODE_SCAN = 2001;            /*识别 人脸*/
    protected static final int REQUEST_CODE_SCAN_BACK = 2002;       /*识别 反面*/
    protected static final int REQUEST_CODE_BUSINESS_LICENSE = 2003;/*营业执照*/
    protected static final int REQUEST_CODE_IMAGE = 2004;           /*普通图片 拍照或相册*/
    /**
     * Video request codes take their own branches in onActivityResult, separate from the four
     * image and scan codes above.
     */
    static final int REQUEST_CODE_VIDEO_CAMERA = 10001;             /*视频拍照 请求码 30秒以下*/
    static final int REQUEST_CODE_VIDEO_GALLERY = 10002;            /*选择视频 请求码 30秒以下*/

    /*OCR识别结果  人脸、反面、营业执照*/
    public OcrFace ocrFace;
    /**
     * ocrFace, this field and ocrBusiness are replaced with a fresh object whenever a scan result
     * carries OCR data of the matching type; otherwise they keep their previous value.
     */
    public OcrBack ocrBack;
    public OcrBusiness ocrBusiness;

    /**
     * The slot targeted by the most recent picker dialog; onActivityResult and the video upload
     * callbacks write into it, so a dialog must set it before any result arrives.
     */
    public View operateLayout;
    public ImageView operateImageView;
    /**
     * Created on the thread that builds the fragment; upload callbacks post through it so that UI
     * work runs on that thread's looper.
     */
    private final Handler mHandler = new Handler();
    /**
     * Gates both picker dialogs, the visibility of the delete button and the delete click itself.
     */
    public boolean isEdit = true;

    /**
     * Label of the slot being filled; it is turned back to grey (#999999) once an image result
     * arrives.
     */
    private TextView tvTip;

    /**
     * Reaches the ImageView through the fixed slot structure, outer child 1 then inner child 0; a
     * layout with a different structure fails the casts.
     */
    public ImageView getImageView(View view) {
        /*取出可以删除的布局*/
        FrameLayout deleteLayout = (FrameLayout) ((FrameLayout) view).getChildAt(1);
        /*01 取出ImageView*/
        return (ImageView) deleteLayout.getChildAt(0);
    }

    /**
     * Shows the delete button, inner child 1, only while isEdit is true; a null slot is ignored.
     */
    public void changeDeleteImageEdit(View view) {
        if (view == null) {
            return;
        }

        /*取出可以删除的布局*/
        FrameLayout deleteLayout = (FrameLayout) ((FrameLayout) view).getChildAt(1);
        /*11 取出删除按钮*/
        View tmpLayout = deleteLayout.getChildAt(1);
        tmpLayout.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示选择图片的对话框
     */
    public void showPickerImageDialog(View view, TextView tvTip, int requestCode, int withFromCode) {
        // Without a host activity, or while editing is off, no state changes and no dialog
        // appears.
        if (getActivity() == null) {
            return;
        }

        /*不是编辑状态，不显示对话框*/
        if (!isEdit) {
            return;
        }

        // Stores the target slot and its label before the dialog opens, because the result comes
        // back later through onActivityResult.
        operateLayout = view;
        operateImageView = getImageView(operateLayout);

        this.tvTip = tvTip;

        final Dialog dialog = new Dialog(getActivity(), R.style.BaseDialog);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.register_picker_image_dialog, null);
        TextView tipView = contentView.findViewById(R.id.tipView);

        if (tvTip != null) {
            String tip = tvTip.getText().toString();
            if (!TextUtils.isEmpty(tip)) {
                // Builds the permission hint from the label text with "请" removed; an empty label
                // keeps the layout's default hint.
                tipView.setText("需要获取摄像头或者相册权限，用于" + tip.replace("请", ""));
            }
        }

        View cameraButton = contentView.findViewById(R.id.camera_button);
        View clickButton = contentView.findViewById(R.id.gallery_button);

        final CameraScanUtil cameraUtil = new CameraScanUtil();
        cameraButton.setOnClickListener(v -> {
            // requestCode 1, 2 and 3 start a recognition scan and 4 starts a plain photo; any
            // other value only dismisses the dialog.
            if (requestCode == 1 || requestCode == 2 || requestCode == 3) {
                ScanRecognitionStateParameter parameter = new ScanRecognitionStateParameter();
                // For example, requestCode 2 becomes REQUEST_CODE_SCAN_BACK with scan type "back",
                // and 3 becomes REQUEST_CODE_BUSINESS_LICENSE with "business".
                parameter.setRequestCode(requestCode == 1 ? REQUEST_CODE_SCAN : requestCode == 2 ? REQUEST_CODE_SCAN_BACK : REQUEST_CODE_BUSINESS_LICENSE);
                parameter.setResultCode(Activity.RESULT_OK);
                parameter.setUploadType(withFromCode);
                parameter.setScanType(requestCode == 1 ? "face" : requestCode == 2 ? "back" : "business");
                cameraUtil.openScan(this, parameter);
            } else if (requestCode == 4) {
                ScanRecognitionStateParameter parameter = new ScanRecognitionStateParameter();
                parameter.setRequestCode(REQUEST_CODE_IMAGE);
                parameter.setUploadType(withFromCode);
                parameter.setResultCode(Activity.RESULT_OK);
                cameraUtil.openCamera(this, parameter);
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The same mapping as the camera button, but both scan and plain image cases open the
        // album.
        clickButton.setOnClickListener(v -> {
            if (requestCode == 1 || requestCode == 2 || requestCode == 3) {
                ScanRecognitionStateParameter parameter = new ScanRecognitionStateParameter();
                parameter.setRequestCode(requestCode == 1 ? REQUEST_CODE_SCAN : requestCode == 2 ? REQUEST_CODE_SCAN_BACK : REQUEST_CODE_BUSINESS_LICENSE);
                parameter.setResultCode(Activity.RESULT_OK);
                parameter.setUploadType(withFromCode);
                parameter.setScanType(requestCode == 1 ? "face" : requestCode == 2 ? "back" : "business");
                cameraUtil.openAlbum(this, parameter);
            } else if (requestCode == 4) {
                ScanRecognitionStateParameter parameter = new ScanRecognitionStateParameter();
                parameter.setRequestCode(REQUEST_CODE_IMAGE);
                parameter.setUploadType(withFromCode);
                parameter.setResultCode(Activity.RESULT_OK);
                cameraUtil.openAlbum(this, parameter);
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        // If the dialog has no window, it is never shown.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.translateBottomAnim);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The sheet spans the full width, is anchored to the bottom and is 220 dp tall.
        params.height = DensityUtil.dipToPx(getActivity(), 220);
        window.setAttributes(params);
        /*弹出对话框*/
        dialog.show();
    }

    /**
     * Makes the slot and its inner layout visible, loads the image and wires the delete button.
     * The slot tag becomes ossImgPath and the ImageView tag becomes imgPath.
     */
    public void showImage(View view, String imgPath, String ossImgPath) {
        if (view == null) {
            return;
        }

        FrameLayout parentLayout = (FrameLayout) view;
        parentLayout.setVisibility(View.VISIBLE);
        // getImage later reads this outer tag as the value to submit.
        parentLayout.setTag(ossImgPath);

        FrameLayout deleteLayout = (FrameLayout) parentLayout.getChildAt(1);
        deleteLayout.setVisibility(View.VISIBLE);
        ImageView imageView = (ImageView) deleteLayout.getChildAt(0);
        // Paths starting with "http" load as a URL, and anything else loads as a local file;
        // imgPath must not be null.
        if (imgPath.startsWith("http")) {
            ImageViewKt.loadImage(imageView, imgPath);
        } else {
            ImageViewKt.loadImage(imageView, new File(imgPath));
        }
        // getImageFilePath reads this tag back.
        imageView.setTag(imgPath);

        View tmpLayout = deleteLayout.getChildAt(1);
        // A new listener replaces any earlier one each time an image is shown. When editing is
        // off, the click is only tracked.
        tmpLayout.setOnClickListener(view1 -> {
            if (!isEdit) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                return;
            }
            /*取消图片*/
            parentLayout.setTag(null);
            /*删除*/
            ImageViewKt.loadImage(imageView, "");
            // Clears both tags so getImage and getImageFilePath treat the slot as empty.
            imageView.setTag(null);
            // Only the inner layout is hidden, and the slot stays visible so it can be picked
            // again, unlike deleteImage.
            deleteLayout.setVisibility(View.GONE);

            /*不同操作方式*/
            switch (view.getId()) {
                // The first two layouts of each group report to a subclass hook with true for the
                // first and false for the second; other slots have no follow-up.
                case R.id.web1_layout:
                    deleteWeb12(true);
                    break;
                case R.id.web2_layout:
                    deleteWeb12(false);
                    break;
                case R.id.web_back1_layout:
                    deleteWebBack12(true);
                    break;
                case R.id.web_back2_layout:
                    deleteWebBack12(false);
                    break;
                default:
                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    /**
     * Empties the slot the same way as the delete button, then also hides the whole slot.
     */
    public void deleteImage(FrameLayout parentLayout) {
        /*取消图片*/
        parentLayout.setTag(null);
        /*删除*/
        FrameLayout tmpLayout = (FrameLayout) parentLayout.getChildAt(1);
        ImageView imageView = (ImageView) tmpLayout.getChildAt(0);
        ImageViewKt.loadImage(imageView, "");
        imageView.setTag(null);
        tmpLayout.setVisibility(View.GONE);
        /*删除整个布局*/
        parentLayout.setVisibility(View.GONE);
    }

    /**
     * Returns the local path or URL stored on the ImageView, or an empty string when the slot is
     * empty.
     */
    public String getImageFilePath(FrameLayout view) {
        FrameLayout tmpLayout = (FrameLayout) view.getChildAt(1);
        ImageView imageView = (ImageView) tmpLayout.getChildAt(0);
        String imagePath = imageView.getTag() == null ? "" : imageView.getTag().toString();
        return imagePath;
    }

    /**
     * Joins the non-empty outer tags of the given slots with commas, skipping empty ones; tags
     * "a", null and "b" give "a,b".
     */
    public String getImage(TextView tvTip, FrameLayout... deleteImageLayouts) {
        /*证件照*/
        StringBuilder builder = new StringBuilder();
        for (FrameLayout layout : deleteImageLayouts) {
            String tmpLoc = layout.getTag() == null ? "" : layout.getTag().toString();
            if (!TextUtils.isEmpty(tmpLoc)) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(tmpLoc);
            }
        }
        String filePath = builder.toString();
        if (TextUtils.isEmpty(filePath)) {
            // When no slot has a value, the label turns red (#EA5859) and null is returned, so
            // callers must check for null.
            tvTip.setTextColor(Color.parseColor("#EA5859"));
            return null;
        }
        return filePath;
    }

    /*删除图片后的处理，由子类实现*/
    public void deleteWeb12(boolean delete) {
    }

    /**
     * Called from the delete button of web_back1_layout (true) or web_back2_layout (false); the
     * base class does nothing.
     */
    public void deleteWebBack12(boolean delete) {
    }


    /*显示图片后的处理，由子类实现*/
    public void showWeb3() {
    }

    /**
     * Together with showWeb2, showWeb3 and showWebBack2, these hooks run after an image lands in a
     * slot and do nothing here.
     */
    public void showWebBack3() {
    }

    public void showWeb2() {

    }

    public void showWebBack2() {

    }

    /**
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回内容
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image and scan results share one path: they need RESULT_OK and non-null data, and they
        // always fill operateLayout.
        if ((requestCode == REQUEST_CODE_SCAN || requestCode == REQUEST_CODE_SCAN_BACK
                || requestCode == REQUEST_CODE_BUSINESS_LICENSE || requestCode == REQUEST_CODE_IMAGE) && resultCode == Activity.RESULT_OK && data != null) {
            String filePath = data.getStringExtra("file_path");
            String ossImagePath = data.getStringExtra("upload_path");
            String ocrStr = data.getStringExtra("ocr_data");
            // Without a local file path, the result is dropped before any OCR field, label or slot
            // changes.
            if (filePath == null || filePath.length() <= 0) {
                return;
            }
            if (!TextUtils.isEmpty(ocrStr)) {
                // The OCR type selects the field to replace: "face", "back" or "business_license".
                // Any other type is ignored.
                UploadPicResult.OcrData ocrData = JSON.parseObject(ocrStr, UploadPicResult.OcrData.class);
                if (ocrData != null) {
                    if (ocrData.type.equals("face")) {
                        ocrFace = new OcrFace();
                        ocrFace.copyData(ocrData);
                    } else if (ocrData.type.equals("back")) {
                        ocrBack = new OcrBack();
                        ocrBack.copyData(ocrData);
                    } else if (ocrData.type.equals("business_license")) {
                        ocrBusiness = new OcrBusiness();
                        ocrBusiness.copyData(ocrData);
                    }
                }
            }

            if (tvTip != null) {
                // Clears the red error colour that getImage may have set on the label.
                tvTip.setTextColor(Color.parseColor("#999999"));
            }

            /*显示图片*/
            showImage(operateLayout, filePath, ossImagePath);
            /*不同操作方式*/
            switch (operateLayout.getId()) {
                // Filling the first layout of a group triggers the hook for the second one, and
                // filling the second triggers the hook for the third.
                case R.id.web1_layout:
                    showWeb2();
                    break;
                case R.id.web2_layout:
                    showWeb3();
                    break;
                case R.id.web_back1_layout:
                    showWebBack2();
                    break;
                case R.id.web_back2_layout:
                    showWebBack3();
                    break;
                default:
                    break;
            }
        } else if (requestCode == REQUEST_CODE_VIDEO_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            // Camera recordings go straight to upload; only the path's emptiness is checked, in
            // handleVideo.
            String path = data.getStringExtra("video_path");
            handleVideo(path);
        } else if (requestCode == REQUEST_CODE_VIDEO_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            try {
                /*获取选择视频的文件路径*/
                Uri uri = data.getData();
                // Gallery picks must resolve to a path ending in ".mp4". They also go through a
                // duration check that the camera path skips.
                String path = UriUtils.getPath(getActivity(), uri);
                if (TextUtils.isEmpty(path) || !path.endsWith(".mp4")) {
                    ToastUtils.showToastShortError("文件格式错误");
                    return;
                }

                int videoTime = VideoUtils.getVideoDuration(path);
                // The value from getVideoDuration must lie in 1..30; for example, 31 or 0 is
                // rejected with the 30-second message.
                if (videoTime > 30 || videoTime <= 0) {
                    ToastUtils.showToastShortError("只能上传30秒内的视频");
                    return;
                }

                handleVideo(path);
            } catch (Exception ex) {
                // Any failure while resolving or measuring the video is only logged, and no upload
                // starts.
                Log.e("MediumUtil", "showVideo: " + ex.getMessage());
            }
        }
    }


    /**
     * Reuses the image picker layout for video; it sets operateLayout and operateImageView so the
     * upload result knows its slot.
     */
    public void showPickVideoDialog(View view) {
        if (getActivity() == null) {
            return;
        }

        if (!isEdit) {
            return;
        }

        operateLayout = view;
        operateImageView = getImageView(operateLayout);

        final Dialog dialog = new Dialog(getActivity(), R.style.BaseDialog);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.register_picker_image_dialog, null);

        View cameraButton = contentView.findViewById(R.id.camera_button);
        TextView textTip = contentView.findViewById(R.id.camera_text);
        View clickButton = contentView.findViewById(R.id.gallery_button);
        // Relabels the camera button for recording; the gallery button keeps its layout text.
        textTip.setText("相机录制");

        cameraButton.setOnClickListener(v -> {
            dialog.dismiss();
            openVideoCamera();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        clickButton.setOnClickListener(v -> {
            dialog.dismiss();
            openVideoGallery();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setWindowAnimations(R.style.translateBottomAnim);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DensityUtil.dipToPx(getActivity(), 220);
        window.setAttributes(params);
        /*弹出对话框*/
        dialog.show();
    }

    /**
     * Needs storage, camera and microphone permission; only when all are granted does it start
     * VideoRecordActivity.
     */
    public void openVideoCamera() {
        RxPermissionsUtil.getInstance().requestPermissions(getActivity(), new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO}, "该功能需要录制视频，请授权后进行操作",
                new RxPermissionsUtil.OnRxPermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        // Passes a limit of 30 and REQUEST_CODE_VIDEO_CAMERA, so the recording
                        // returns through onActivityResult as "video_path".
                        VideoRecordActivity.skip(UserRegisterFragment.this, 30, REQUEST_CODE_VIDEO_CAMERA);
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.showToastShortError("该功能需要录制视频，请授权后进行操作");
                    }
                });
    }

    /**
     * Needs only storage permission, then opens a system chooser for openable mp4 content.
     */
    public void openVideoGallery() {
        /*权限申请*/
        RxPermissionsUtil.getInstance().requestPermissions(getActivity(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                "该功能需要使用到拍照、内存卡权限，请授权后进行操作",
                new RxPermissionsUtil.OnRxPermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        /*打开相册*/
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        // The MIME filter limits the picker to mp4, which onActivityResult checks
                        // again by file extension.
                        intent.setType("video/mp4");//选择视频
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        String name = "选择视频";
                        startActivityForResult(Intent.createChooser(intent, name), REQUEST_CODE_VIDEO_GALLERY);
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.showToastShortError("该功能需要使用到拍照、内存卡权限，请授权后进行操作");
                    }
                });
    }

    /**
     * A single dialog is created lazily and reused across uploads.
     */
    private ProgressDialog progressDialog = null;

    public void showProgress() {
        if (getActivity() == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        // Not cancelable, so the user cannot dismiss it while an upload is running;
        // dismissProgress closes it only when it is showing.
        progressDialog.setCanceable(false);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Step one of the video upload: fetch upload credentials, put the file to OSS, then hand the
     * remote path to uploadVideoThumb.
     */
    private void handleVideo(final String path) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToastShortError("视频文件不存在");
            return;
        }

        Logger.v("handleVideo", " == " + path);
        /*上传视频文件*/
        showProgress();
        OssModel model = new OssModel();
        // The credential request and its result decide whether the upload proceeds; a result that
        // is not a success shows the server message and closes the progress dialog.
        model.getOssInfo("200", new OnRequestCallBack<OssAccessResult>() {
            @Override
            public void onSuccess(String tag, OssAccessResult result) {
                if (result.isSuccess()) {
                    OssConfigParam param = new OssConfigParam();
                    param.accessKeyId = result.data.accessKeyId;
                    param.secretKeyId = result.data.secretKeyId;
                    param.bucket = result.data.bucket;
                    param.endpoint = result.data.endpoint;
                    param.securityToken = result.data.securityToken;
                    param.path = result.data.path;
                    // The OSS upload callbacks are posted through mHandler before they touch UI or
                    // dismiss the dialog.
                    AliyunOSSUtils.asyncPutFile(getActivity(), param, new File(path), new AliyunOSSUtils.UpLoadFileCallBack() {
                        @Override
                        public void onSuccess(String uploadPath, String ossFilePath) {
                            // Only after the video upload succeeds does the thumbnail step start,
                            // carrying the remote video path forward.
                            mHandler.post(() -> uploadVideoThumb(path, ossFilePath));
                        }

                        @Override
                        public void onFail(String fileName) {
                            mHandler.post(() -> {
                                ToastUtils.showToastShortError("上传视频失败");
                                dismissProgress();
                            });
                        }
                    });
                } else {
                    ToastUtils.showToastShortError(result.message);
                    dismissProgress();

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dismissProgress();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                dismissProgress();
            }

            // Empty because each success and failure branch closes the progress dialog itself.
            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Step two: extracts a frame from the local video, writes it to a cache file, uploads it and
     * stores both remote paths on the slot.
     */
    private void uploadVideoThumb(String path, String ossFilePath) {
        /*上传视频文件截图*/
        try {
            Bitmap videoBitmap = VideoUtils.getVideoThumb(path);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            final File tmpFile = FileUtils.getCacheImageFile(getActivity());
            if (tmpFile == null) {
                ToastUtils.showToastShort("视频封面图上传失败");
                dismissProgress();
                return;
            }

            tmpFile.createNewFile();
            // The frame is encoded as JPEG at quality 90 in memory, then written to the cache file
            // in one write.
            videoBitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            FileOutputStream fos = new FileOutputStream(tmpFile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            Log.e("uploadVideoThumb", tmpFile.length() + " == ");

            final String tmpFilePath = tmpFile.getAbsolutePath();
            // Uploads the thumbnail with OCR turned off, since the result is used only as a
            // preview and a path.
            UploadPicRqParam param = new UploadPicRqParam("102", tmpFilePath);
            param.setIsOcr(0);
            UploadPicsUtils.asyncUploadPic(param, new OnRequestCallBack<UploadPicResult>() {
                @Override
                public void onSuccess(String tag, UploadPicResult result) {
                    if (result.status_code == 200) {
                        ImageViewKt.loadImage(operateImageView, new File(tmpFilePath));
                        // Both the tag and showImage get "videoPath,thumbPath"; for example,
                        // "v.mp4" and "t.jpg" give "v.mp4,t.jpg", which getImage then submits
                        // as-is.
                        operateLayout.setTag(ossFilePath + "," + result.data.path);
                        showImage(operateLayout, tmpFilePath, ossFilePath + "," + result.data.path);
                    } else {
                        ToastUtils.showToastShort(result.message);
                    }
                }

                @Override
                public void onFinished() {
                    dismissProgress();
                }
            });
        } catch (Exception ex) {
            // Any failure while extracting, writing or starting the thumbnail upload is logged and
            // ends the upload by closing the progress dialog.
            Log.e("uploadVideoThumb", " == " + ex.getMessage());
            dismissProgress();
        }
    }
}
