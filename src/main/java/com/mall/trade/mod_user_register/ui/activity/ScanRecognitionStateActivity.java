/*
 * Obtains one image in the way chosen by the launch parameter's mode (the picture helper's camera,
 * the in-app camera screen for a scan type, or the system content picker), shrinks it, shows a
 * preview, and uploads it when the user taps upload. The scan types face, back and business go
 * through a blocking OCR upload on a worker thread; any other scan type uses an asynchronous plain
 * upload. On success the caller gets the local path, the uploaded path and, for OCR, the
 * recognition data, and the screen closes. Every acquisition path writes the shared mFilePath and
 * mPicBitmap. A Handler built in the constructor runs progress-dialog and toast work on the main
 * thread.
 */
package com.mall.trade.mod_user_register.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.dialog.progress.MyProgressDialog;
import com.mall.trade.mod_user_register.vo.ScanRecognitionStateParameter;
import com.mall.trade.module_camera.ui.ac.CameraActivity;
import com.mall.trade.module_camera.vo.CameraParam;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UriUtils;
import com.mall.trade.util.matisse_util.MatisseUtil;
import com.mall.trade.util.matisse_util.listener.OnPicSelectListener;
import com.mall.trade.util.matisse_util.vo.PicSelectParameter;
import com.mall.trade.util.matisse_util.vo.PicSelectResult;
import com.mall.trade.util.matisse_util.vo.PicSelectSingleResult;
import com.mall.trade.util.upload_pics.UploadPicsUtils;
import com.mall.trade.util.upload_pics.result.UploadPicResult;
import com.mall.trade.util.upload_pics.vo.UploadPicRqParam;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

import top.zibin.luban.Luban;

public class ScanRecognitionStateActivity extends MvpBaseActivity<IBaseView, BasePresenter<IBaseView>> {
    /**
     * Passed to CameraActivity.skip and matched in onActivityResult together with RESULT_OK before
     * the camera's file path is read.
     */
    private final int REQUEST_CODE_SCAN = 1000;     // 摄像头请求码

    /**
     * Never null after initDefault, which falls back to a default instance, so later code reads it
     * without null checks.
     */
    private ScanRecognitionStateParameter mParameter;
    /**
     * Path of the current image. Each acquisition path replaces it with the compressed or
     * downsampled copy when that step succeeds; otherwise it keeps the original path.
     */
    private String                        mFilePath;
    private Bitmap                        mPicBitmap;
    private ImageView                     mPicSdv;
    /**
     * Built in the constructor with no explicit Looper, so it binds to the constructing thread's
     * looper. That is the main thread when the framework creates the activity, which lets worker
     * threads post UI work through it.
     */
    private final Handler                 mHandler;
    private MyProgressDialog              mMyProgressDialog;
    private MatisseUtil                   mMatisseUtil;

    public ScanRecognitionStateActivity() {
        // Message codes: -1 deletes the image and reports failure, 1 reports success, 10 shows the
        // progress dialog, and 11 hides it. Returning false lets the Handler's own handleMessage
        // run as well.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case -1:
                        // 识别失败
                        try {
                            if (mParameter.getMode() != 3
                                    && !TextUtils.isEmpty(mFilePath)) {
                                // 非拍照不用删除,用户原始照片
                                FileUtils.delFile(mFilePath);
                            }
                            ToastUtils.showToastShort("识别失败，请重拍");
                        } catch (Exception e) {
                            Log.e(
                                    "ScanRecognitionStateActivity",
                                    "handleMessage: " + e.getMessage());
                        }
                        break;
                    case 1:
                        // 识别成功
                        ToastUtils.showToastShort("识别成功");
                        break;
                    case 10:
                        // 显示进度条
                        if (mMyProgressDialog == null) {
                            // The dialog is created lazily once and then reused. It is not
                            // cancelable, so the user cannot dismiss it while an upload is
                            // running.
                            mMyProgressDialog = new MyProgressDialog();
                            mMyProgressDialog.setCancelable(false);
                        }
                        mMyProgressDialog.setMsg("正在上传...");
                        // Guards against showing the same dialog fragment twice when code 10 is
                        // sent repeatedly.
                        if (!mMyProgressDialog.isShowing()) {
                            mMyProgressDialog.show(
                                    getSupportFragmentManager(),
                                    null);
                        }
                        break;
                    case 11:
                        // 隐藏进度条
                        if (mMyProgressDialog != null && mMyProgressDialog.isShowing()) {
                            mMyProgressDialog.dismiss();
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 跳转本页面
     */
    public static void skip(Activity ts,
                            ScanRecognitionStateParameter parameter,
                            Integer requestCode) {
        // The parameter travels as JSON in the "data" extra and is parsed back by initDefault. If
        // serialization throws, the screen still opens and uses a default parameter. With a null
        // requestCode no result is delivered to the caller.
        Intent intent = new Intent(ts, ScanRecognitionStateActivity.class);
        if (parameter != null) {
            try {
                intent.putExtra("data", JSON.toJSONString(parameter));
            } catch (Exception e) {
                Log.e("ScanRecognitionStateActivity", "skip: " + e.getMessage());
            }
        }
        if (requestCode == null) {
            ts.startActivity(intent);
        } else {
            ts.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 跳转本页面
     */
    public static void skip(Fragment ts,
                            ScanRecognitionStateParameter parameter,
                            Integer requestCode) {
        // Same as the Activity variant, but the result, if requested, is delivered to the
        // fragment's onActivityResult.
        Intent intent = new Intent(ts.getActivity(), ScanRecognitionStateActivity.class);
        if (parameter != null) {
            try {
                intent.putExtra("data", JSON.toJSONString(parameter));
            } catch (Exception e) {
                Log.e("ScanRecognitionStateActivity", "skip: " + e.getMessage());
            }
        }
        if (requestCode == null) {
            ts.startActivity(intent);
        } else {
            ts.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window feature and full-screen flags are set before the content view is installed,
        // because a window feature can no longer be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_scan_recognition_state);
        // initDefault must run first, because initClick and doGetPic read mParameter. initView
        // must run before any image arrives so that showPic has a view to draw into.
        initDefault();
        initView();
        initClick();
        doGetPic();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture helper gets the first look and consumes its own mode-1 results; only
        // requests it does not handle fall through.
        if (mMatisseUtil != null && mMatisseUtil.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        // A null intent, for example after a cancelled camera or picker, closes the screen. This
        // also covers request codes not handled below.
        if (data == null) {
            finish();
            return;
        }

        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            mFilePath = data.getStringExtra("filePath");
            try {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inJustDecodeBounds = true;
                // A bounds-only decode reads the image width without allocating pixel memory.
                BitmapFactory.decodeStream(Files.newInputStream(new File(mFilePath).toPath()), null, opt);
                final int IMG_WIDTH = 900;
                // Wider images are decoded downsampled. For example, a width of 1200 gives 2, 1800
                // gives 3, and 3000 gives 3000/900 + 1 = 4. Images 900 pixels wide or narrower
                // keep the camera's original file.
                if (opt.outWidth > IMG_WIDTH) {
                    BitmapFactory.Options op = new BitmapFactory.Options();
                    if (opt.outWidth < 1500) {
                        op.inSampleSize = 2;
                    } else if (opt.outWidth < 2000) {
                        op.inSampleSize = 3;
                    } else {
                        op.inSampleSize = opt.outWidth / IMG_WIDTH + 1;
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(Files.newInputStream(new File(mFilePath).toPath()), null, op);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    if (bitmap != null) {
                        // The downsampled bitmap is re-encoded as JPEG at quality 100 into a new
                        // file named by the current millisecond time. If any step throws,
                        // mFilePath stays on the camera's file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        bitmap.recycle();
                    }
                    File file = new File(FileUtils.getWxShareImagePath(getContext()), System.currentTimeMillis() + ".jpg");
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(baos.toByteArray());
                    fos.flush();
                    fos.close();
                    baos.close();
                    mFilePath = file.getAbsolutePath();
                }
            } catch (Exception e) {
                Log.e("ScanRecognitionStateActivity", "onActivityResult: " + e.getMessage());
            }
            // decodeFile returns null for an unreadable file, and showPic then leaves the preview
            // empty.
            mPicBitmap = BitmapFactory.decodeFile(mFilePath);
            showPic();
        } else if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            // 相册
            Uri uri = data.getData();
            // Because the picker allows multiple selection, the choice may arrive in ClipData
            // instead of getData. Only the first item is used.
            if (uri == null) {
                ClipData clipData = data.getClipData();
                if (clipData != null && clipData.getItemCount() >= 1) {
                    ClipData.Item item = clipData.getItemAt(0);
                    uri = item.getUri();
                }
            }
            // With no usable URI the screen stays open without a picture.
            if (uri == null) {
                return;
            }
            mFilePath = UriUtils.getPath(getContext(), uri);

            try {
                List<String> list = new ArrayList<>(1);
                list.add(mFilePath);
                // Luban compresses synchronously here on the main thread through get().
                // ignoreBy(512) sets the size below which files are left as they are. Index 0 is
                // the output for the single input path.
                List<File> result = Luban.with(getContext())
                        .setFocusAlpha(true)
                        .ignoreBy(512)
                        .load(list)
                        .get();
                File file = result.get(0);
                mFilePath = file.getAbsolutePath();

            } catch (Exception e) {
                Log.e("ScanRecognitionStateActivity", "onActivityResult: " + e.getMessage());
            }
            mPicBitmap = BitmapFactory.decodeFile(mFilePath);
            showPic();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any progress dialog still showing as the screen is destroyed.
        mHandler.obtainMessage(11).sendToTarget();
    }

    @Override
    protected BasePresenter<IBaseView> create_mvp_presenter() {
        // The screen uses no presenter or MVP view, so both factory methods return null.
        return null;
    }

    @Override
    protected IBaseView get_mvp_view() {
        return null;
    }

    /**
     * 默认初始化
     */
    private void initDefault() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                String data = intent.getStringExtra("data");
                if (!TextUtils.isEmpty(data)) {
                    // A malformed JSON extra is logged, and the default parameter below is used
                    // instead.
                    mParameter = JSON.parseObject(data, ScanRecognitionStateParameter.class);
                }
            } catch (Exception e) {
                Log.e("ScanRecognitionStateActivity", "initDefault: " + e.getMessage());
            }
        }
        if (mParameter == null) {
            // 没用参数防止null
            mParameter = new ScanRecognitionStateParameter();
        }
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        // One listener serves both buttons. Re-capture repeats doGetPic with the same mode. Upload
        // picks the OCR path for the three scan types and the plain upload for every other type.
        View.OnClickListener click = v -> {
            switch (v.getId()) {
                case R.id.re_camera_button:
                    // 重新拍摄
                    doGetPic();
                    break;
                case R.id.upload_button:
                    // 上传图片
                    String scanType = mParameter.getScanType();
                    if ("face".equals(scanType)
                            || "back".equals(scanType)
                            || "business".equals(scanType)) {
                        uploadDiscern(mFilePath);
                    } else {
                        uploadImage(mFilePath, null);
                    }
                    break;
            }
            // Reports the click to the analytics SDK, since click tracking is done by hand in this
            // lambda.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        // 重新拍摄
        findViewById(R.id.re_camera_button).setOnClickListener(click);

        // 上传图片
        findViewById(R.id.upload_button).setOnClickListener(click);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mPicSdv = (ImageView) find(R.id.sdv_pic);
    }

    /**
     * 初始化图片相关工具类
     */
    private void initMatisseUtil() {
        // The helper and its listener are created only once, so repeated re-captures in mode 1
        // reuse the same callbacks.
        if (mMatisseUtil == null) {
            mMatisseUtil = new MatisseUtil();
            mMatisseUtil.setOnPicSelectListener(new OnPicSelectListener() {
                @Override
                public void onCamera(PicSelectSingleResult result, boolean success) {
                    // 拍摄一张图片完成时回调
                    mFilePath = result.getPath();
                    try {
                        List<String> list = new ArrayList<>(1);
                        list.add(mFilePath);
                        List<File> resultList = Luban.with(getContext())
                                .setFocusAlpha(true)
                                .ignoreBy(512)
                                .load(list)
                                .get();
                        File file = resultList.get(0);
                        mFilePath = file.getAbsolutePath();
                    } catch (Exception e) {
                        Log.e("ScanRecognitionStateActivity", "initMatisseUtil: " + e.getMessage());
                    }
                    showPictrue(mFilePath);
                }

                @Override
                public void onAlumSingle(PicSelectSingleResult result, boolean success) {
                    // 选择单图或裁剪单图
                    mFilePath = result.getPath();
                    try {
                        List<String> list = new ArrayList<>(1);
                        list.add(mFilePath);
                        List<File> resultList = Luban.with(getContext())
                                .setFocusAlpha(true)
                                .ignoreBy(512)
                                .load(list)
                                .get();
                        File file = resultList.get(0);
                        mFilePath = file.getAbsolutePath();
                    } catch (Exception e) {
                        Log.e("ScanRecognitionStateActivity", "initMatisseUtil: " + e.getMessage());
                    }
                    showPictrue(mFilePath);
                }

                // Keeps the previous bitmap when the new file cannot be decoded, so a failed
                // decode does not clear the preview.
                private void showPictrue(String filePath) {
                    if (TextUtils.isEmpty(filePath)) {
                        return;
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    if (bitmap != null) {
                        mPicBitmap = bitmap;
                    }
                    showPic();
                }

                @Override
                public void onAlumMultiple(PicSelectResult result, boolean success) {
                    // 选取多张照片完成时回调
                }

                @Override
                public void onBack() {
                    // 返回,取消时回调
                    finish();
                }
            });
        }
    }

    /**
     * 获取图片
     */
    private void doGetPic() {
        // A mode other than 1, 2 or 3 starts nothing, so the screen opens without an image.
        switch (mParameter.getMode()) {
            case 1:
                // 通过图片工具类拍照
                initMatisseUtil();
                PicSelectParameter parameter = new PicSelectParameter();
                parameter.setRequestCode(mParameter.getRequestCode());
                parameter.setResultCode(mParameter.getResultCode());
                mMatisseUtil.openCamera(this, parameter);
                break;
            case 2:
                // 通过摄像头拍摄
                CameraParam cameraParam = null;
                String scanType = mParameter.getScanType();
                // The scan type selects the CameraParam variant. An unrecognized scan type returns
                // without opening the camera, and the screen stays empty.
                if ("face".equals(scanType)) {
                    // 正面照
                    cameraParam = new CameraParam(1);
                } else if ("back".equals(scanType)) {
                    // 反面照
                    cameraParam = new CameraParam(2);
                } else if ("business".equals(scanType)) {
                    // 营业执照
                    cameraParam = new CameraParam(3);
                }
                if (cameraParam == null) {
                    return;
                }
                CameraActivity.skip(this, cameraParam, REQUEST_CODE_SCAN);
                break;
            case 3:
                // 从相册选择
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Multiple selection is allowed here, but onActivityResult uses only the first
                // chosen image.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "select image"), 2001);
                break;
        }
    }

    /**
     * 显示图片
     */
    private void showPic() {
        // With no bitmap the preview is left unchanged. The empty-scan-type branch below has no
        // effect, so every bitmap is displayed.
        if (mPicBitmap == null) {
            return;
        }
        try {
            String scanType = mParameter.getScanType();
            if (TextUtils.isEmpty(scanType)) {

            }
            mPicSdv.setImageBitmap(mPicBitmap);
        } catch (Exception e) {
            Log.e("ScanRecognitionStateActivity", "showPic: " + e.getMessage());
        }
    }

    /**
     * 回收图片
     */
    private void recyclerBitmap() {
        // The isRecycled check prevents recycling twice, and clearing the field stops later code
        // from drawing a recycled bitmap.
        if (mPicBitmap != null && !mPicBitmap.isRecycled()) {
            mPicBitmap.recycle();
            mPicBitmap = null;
        }
    }

    /**
     * 上传图片并进行OCR识别
     *
     * @param localImagePath 本地图片路径
     */
    private void uploadDiscern(String localImagePath) {
        // UploadPicsUtils.uploadPic blocks, so it runs off the main thread. Sending 11 before 10
        // hides any dialog left from an earlier attempt before showing a fresh one. Both messages
        // are handled on the main thread.
        new Thread(() -> {
            mHandler.obtainMessage(11).sendToTarget();
            mHandler.obtainMessage(10).sendToTarget();
            UploadPicRqParam uploadPicRqParam = new UploadPicRqParam(
                    String.valueOf(mParameter.getUploadType()),
                    localImagePath);
            // The OCR flag makes the response carry ocr_data, which is returned to the caller as a
            // JSON string.
            uploadPicRqParam.setIsOcr(1);
            UploadPicResult uploadPicResult = UploadPicsUtils.uploadPic(uploadPicRqParam);
            mHandler.obtainMessage(11).sendToTarget();
            if (uploadPicResult == null) {
                // A null result counts as a network failure; the toast is posted back to the main
                // thread.
                mHandler.post(() -> ToastUtils.showToastShort("上传失败，请重试"));
                return;
            }
            // Only status 200 counts as success. Any other code shows the server's message and
            // keeps the screen open for a retry.
            if (uploadPicResult.status_code == 200) {
                mHandler.post(() -> {
                    ToastUtils.showToastShort("上传成功");
                    Intent data = new Intent();
                    // These result extras are the contract with the caller: logic_type, scan_type,
                    // file_path, upload_path, plus ocr_data on this path.
                    data.putExtra("logic_type", mParameter.getLogicType());
                    data.putExtra("scan_type", mParameter.getScanType());
                    data.putExtra("file_path", mFilePath);
                    data.putExtra("upload_path", uploadPicResult.data.path);
                    data.putExtra("ocr_data", JSON.toJSONString(uploadPicResult.data.ocr_data));
                    // The OCR path always returns RESULT_OK, whereas uploadImage returns the
                    // result code from the launch parameter.
                    setResult(Activity.RESULT_OK, data);
                    finish();
                });
            } else {
                mHandler.post(() -> ToastUtils.showToastShortError(uploadPicResult.message));
            }
        }).start();
    }

    /**
     * 上传图片
     */
    private void uploadImage(String filePath, final String fileName) {
        // The dialog is shown at once and hidden only by onFinished. onCancelled and onError show
        // no message, so a failed request just closes the dialog.
        mHandler.sendEmptyMessage(10);
        UploadPicsUtils.asyncUploadPic(new UploadPicRqParam(
                String.valueOf(mParameter.getUploadType()),
                filePath), new OnRequestCallBack<UploadPicResult>() {
            @Override
            public void onSuccess(String tag, UploadPicResult t) {
                // A non-200 status shows the retry toast and leaves the screen open.
                if (t.status_code == 200) {
                    showToast("上传成功");
                    Intent data = new Intent();
                    data.putExtra("logic_type", mParameter.getLogicType());
                    data.putExtra("scan_type", mParameter.getScanType());
                    data.putExtra("file_path", mFilePath);
                    data.putExtra("upload_path", t.data.path);
                    // The result code comes from the launch parameter, so the caller decides which
                    // code means success.
                    setResult(mParameter.getResultCode(), data);
                    finish();
                } else {
                    showToast("上传失败，请重试");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // Runs after the request ends, whatever the outcome, so the dialog is hidden on
                // success, error and cancel alike.
                mHandler.sendEmptyMessage(11);
            }
        });
    }
}
