/*
 * Shows a picture the user has just captured or picked, uploads it, and hands the outcome back to
 * the caller. skip passes a parameter as JSON, onCreate restores it, and doGetPic at once opens
 * the route its mode selects: the MatisseUtil camera or album, or CameraActivity for face, back
 * and business scans. The chosen file ends up in mFilePath, and its decoded preview in mPicBitmap.
 * Scan types upload with OCR on a worker thread, while other types upload asynchronously. Both
 * paths go through mHandler to show and hide the progress dialog and to finish with result extras.
 */
package com.mall.trade.module_register.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.dialog.progress.MyProgressDialog;
import com.mall.trade.module_camera.ui.ac.CameraActivity;
import com.mall.trade.module_camera.vo.CameraParam;
import com.mall.trade.module_register.vo.ScanRecognitionStateParameter;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.matisse_util.MatisseUtil;
import com.mall.trade.util.matisse_util.listener.OnPicSelectListener;
import com.mall.trade.util.matisse_util.vo.PicSelectParameter;
import com.mall.trade.util.matisse_util.vo.PicSelectResult;
import com.mall.trade.util.matisse_util.vo.PicSelectSingleResult;
import com.mall.trade.util.upload_pics.UploadPicsUtils;
import com.mall.trade.util.upload_pics.result.UploadPicResult;
import com.mall.trade.util.upload_pics.vo.UploadPicRqParam;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * 扫描识别的跳转
 */
public class ScanRecognitionStateActivity extends MvpBaseActivity<IBaseView, BasePresenter<IBaseView>> {

    /**
     * Decoded preview of the current picture; it is replaced each time a new file arrives.
     */
    private Bitmap mPicBitmap;
    private SimpleDraweeView mPicSdv;
    /**
     * Request code for CameraActivity; onActivityResult matches it to pick out a scan result.
     */
    private final int REQUEST_CODE_SCAN = 1000;
    /**
     * Created lazily by initMatisseUtil, only in camera and album modes; in scan mode it stays
     * null and onActivityResult passes over it.
     */
    private MatisseUtil mMatisseUtil;
    /**
     * Path that is previewed and uploaded; it may be swapped for a downscaled or compressed copy
     * before upload.
     */
    private String mFilePath;
    private MyProgressDialog mMyProgressDialog;
    /**
     * Launch options; initDefault makes sure it is non-null before anything reads it.
     */
    private ScanRecognitionStateParameter mParameter;

    /**
     * Writes the parameter as JSON under the extra key data, which initDefault reads back; if
     * serialization fails the screen still opens with defaults. A null requestCode starts the
     * screen without expecting a result.
     */
    public static void skip(Activity context, ScanRecognitionStateParameter parameter, Integer requestCode) {
        Intent intent = new Intent(context, ScanRecognitionStateActivity.class);
        if (parameter != null) {
            try {
                intent.putExtra("data", JSON.toJSONString(parameter));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (requestCode == null) {
            context.startActivity(intent);
        } else {
            context.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Fragment variant: starting through the fragment delivers the result to that fragment's
     * onActivityResult.
     */
    public static void skip(Fragment context, ScanRecognitionStateParameter parameter, Integer requestCode) {
        Intent intent = new Intent(context.getActivity(), ScanRecognitionStateActivity.class);
        if (parameter != null) {
            try {
                intent.putExtra("data", JSON.toJSONString(parameter));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (requestCode == null) {
            context.startActivity(intent);
        } else {
            context.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Neither an MVP view nor a presenter is supplied; all work happens in this activity.
     */
    @Override
    protected IBaseView get_mvp_view() {
        return null;
    }

    @Override
    protected BasePresenter<IBaseView> create_mvp_presenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window requests come before super.onCreate and setContentView, because Android
        // rejects requestWindowFeature once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_scan_recognition_state);
        // initDefault must run first, because doGetPic and the click handlers read mParameter.
        // doGetPic at the end opens the capture or album screen straight away, without waiting for
        // a tap.
        initDefault();
        initView();
        initClick();
        doGetPic();
    }

    /**
     * A missing, empty or unparsable extra falls back to a default ScanRecognitionStateParameter.
     */
    private void initDefault() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                String json = intent.getStringExtra("data");
                if (!TextUtils.isEmpty(json)) {
                    mParameter = JSON.parseObject(json, ScanRecognitionStateParameter.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mParameter == null) {
            mParameter = new ScanRecognitionStateParameter();
        }
    }

    private void initClick() {
        // One listener serves both buttons: retake runs doGetPic again, and upload sends the
        // current mFilePath.
        View.OnClickListener listener = (v) -> {
            switch (v.getId()) {
                case R.id.re_camera_button:
                    doGetPic();
                    break;
                case R.id.upload_button:
                    String scanType = mParameter.getScanType();
                    // These are the same three types that doGetPic routes to CameraActivity; only
                    // they are uploaded with OCR, and every other type is a plain upload.
                    if ("face".equals(scanType) || "back".equals(scanType) || "business".equals(scanType)) {
                        uploadDiscern(mFilePath);
                    } else {
                        uploadImage(mFilePath, null);
                    }
                    break;
            }
            // Reports the click to Sensors Data analytics after it has been handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        findViewById(R.id.re_camera_button).setOnClickListener(listener);
        findViewById(R.id.upload_button).setOnClickListener(listener);
    }

    private void initView() {
        mPicSdv = (SimpleDraweeView) find(R.id.sdv_pic);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MatisseUtil sees the result first; if it consumes it, its listener callbacks take over
        // and nothing below runs.
        if (mMatisseUtil != null && mMatisseUtil.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        // With no result intent there is nothing to preview, so the screen closes.
        if (data == null) {
            finish();
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            // CameraActivity returns the captured file under the extra filePath.
            mFilePath = data.getStringExtra("filePath");
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;//只读边,不读内容
                BitmapFactory.decodeStream(new FileInputStream(new File(mFilePath)), null, options);
                // Images up to 900 pixels wide are used as they are. Wider ones are decoded with a
                // sample size of 2 below 1500 and 3 below 2000. Otherwise the sample size is
                // width/900 plus one: 4000 gives 4 + 1 = 5, about 800 pixels.
                int width = 900;
                int bwidth = options.outWidth;
                int scale = 1;
                if (bwidth > width) {
                    options = new BitmapFactory.Options();
                    if (bwidth < 1500) {
                        options.inSampleSize = 2;
                    } else if (bwidth < 2000) {
                        options.inSampleSize = 3;
                    } else {
                        scale = bwidth / width;
                        options.inSampleSize = scale + 1;
                    }
                    // The second decode reads the pixels using the chosen sample size.
                    Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(new File(mFilePath)), null, options);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Re-encodes the reduced bitmap as JPEG at quality 100 and writes it to a
                    // timestamp-named file in the share-image folder; mFilePath then points at
                    // that copy.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    // The reduced bitmap is freed once its bytes are buffered, because the preview
                    // is decoded again from the file below.
                    bitmap.recycle();
                    File mfile = new File(FileUtils.getWxShareImagePath(getContext()), System.currentTimeMillis() + ".jpg");
                    FileOutputStream fos = new FileOutputStream(mfile);
                    fos.write(baos.toByteArray());
                    fos.flush();
                    fos.close();
                    baos.close();
                    mFilePath = mfile.getAbsolutePath();
                }
            } catch (Exception e) {

            }

            // A failure above leaves mFilePath at the original capture, so the preview still
            // decodes from that path.
            mPicBitmap = BitmapFactory.decodeFile(mFilePath);
            showPic();
        }
    }

    /**
     * Builds the MatisseUtil and its listener once; later camera or album launches reuse them.
     */
    private void initMatisseUtil() {
        if (mMatisseUtil == null) {
            mMatisseUtil = new MatisseUtil();
            mMatisseUtil.setOnPicSelectListener(new OnPicSelectListener() {
                @Override
                public void onBack() {
                    // Leaving the camera or album without a picture closes this screen as well.
                    finish();
                }

                @Override
                public void onCamera(PicSelectSingleResult result, boolean isOrigin) {
                    mFilePath = result.getPath();
                    try {
                        List<String> mFilePathList = new ArrayList<>();
                        mFilePathList.add(mFilePath);
                        // Luban compresses the capture and leaves images under the 512 threshold
                        // unchanged; if it throws, mFilePath keeps the uncompressed path.
                        List<File> files = Luban.with(ScanRecognitionStateActivity.this.getContext())
                                .setFocusAlpha(true)
                                .ignoreBy(512)
                                .load(mFilePathList)
                                .get();
                        mFilePath = files.get(0).getAbsolutePath();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showPictrue(mFilePath);
                }

                @Override
                public void onAlumSingle(PicSelectSingleResult result, boolean isOrigin) {
                    // Album picks get the same compression and preview as camera captures.
                    mFilePath = result.getPath();
                    try {
                        List<String> mFilePathList = new ArrayList<>();
                        mFilePathList.add(mFilePath);
                        List<File> files = Luban.with(ScanRecognitionStateActivity.this.getContext())
                                .setFocusAlpha(true)
                                .ignoreBy(512)
                                .load(mFilePathList)
                                .get();
                        mFilePath = files.get(0).getAbsolutePath();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showPictrue(mFilePath);
                }

                @Override
                public void onAlumMultiple(PicSelectResult result, boolean isOrigin) {

                }

                // An empty path means nothing was chosen, so the current preview stays.
                private void showPictrue(String filePath) {
                    if (TextUtils.isEmpty(filePath)) {
                        return;
                    }
                    mPicBitmap = BitmapFactory.decodeFile(filePath);
                    showPic();
                }
            });
        }
    }

    private void doGetPic() {
        // A mode outside 1 to 3 launches nothing and leaves the screen without a picture.
        switch (mParameter.getMode()) {
            case 1://启动相机
                initMatisseUtil();
                PicSelectParameter pars = new PicSelectParameter();
                pars.setRequestCode(mParameter.getRequestCode());
                pars.setResultCode(mParameter.getResultCode());
                mMatisseUtil.openCamera(this, pars);
                break;
            case 2://打开相机扫描
                CameraParam param = null;
                String scanType = mParameter.getScanType();
                // Scan types map to CameraParam 1, 2 and 3. An unknown type returns without
                // launching, so the screen stays open with no picture.
                if ("face".equals(scanType)) {
                    param = new CameraParam(1);
                } else if ("back".equals(scanType)) {
                    param = new CameraParam(2);
                } else if ("business".equals(scanType)) {
                    param = new CameraParam(3);
                }
                if (param == null) {
                    return;
                }
                CameraActivity.skip(this, param, REQUEST_CODE_SCAN);
                break;
            case 3://打开相册
                initMatisseUtil();
                PicSelectParameter pars2 = new PicSelectParameter();
                pars2.setRequestCode(mParameter.getRequestCode());
                pars2.setResultCode(mParameter.getResultCode());
                mMatisseUtil.openAlbum(this, 1, pars2);
                break;
        }
    }


    /**
     * Returns the chosen file without uploading, using the caller's result code and the same
     * extras as the uploads minus upload_path.
     */
    private void doConfirm() {
        Log.e("doConfirm", mFilePath + " == ");
        Intent intent = new Intent();
        intent.putExtra("logic_type", mParameter.getLogicType());
        intent.putExtra("scan_type", mParameter.getScanType());
        intent.putExtra("file_path", mFilePath);
        setResult(mParameter.getResultCode(), intent);
        finish();
    }

    /**
     * Does nothing until a bitmap has been decoded; otherwise it shows that bitmap in the drawee
     * view.
     */
    private void showPic() {
        if (mPicBitmap == null) {
            return;
        }
        try {
            String logicType = mParameter.getScanType();
            if (TextUtils.isEmpty(logicType)) {
            }
            mPicSdv.setImageBitmap(mPicBitmap);
        } catch (Exception e) {

        }
    }

    /**
     * Frees the preview once and clears the field, so a second call does nothing.
     */
    private void recyclerBitmap() {
        if (mPicBitmap != null && !mPicBitmap.isRecycled()) {
            mPicBitmap.recycle();
            mPicBitmap = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sending 11 dismisses a progress dialog that is still open when the screen goes away.
        mHandler.obtainMessage(11).sendToTarget();
    }

    /**
     * Created on the main thread, so every message and posted runnable runs there; the worker
     * thread and the upload callbacks use it for the dialog and toasts.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // 10 shows the non-cancelable upload dialog, creating it on first use and never
                // showing it twice.
                case 10:
                    if (mMyProgressDialog == null) {
                        mMyProgressDialog = new MyProgressDialog();
                        mMyProgressDialog.setCancelable(false);
                    }
                    mMyProgressDialog.setMsg("正在上传...");
                    if (!mMyProgressDialog.isShowing()) {
                        mMyProgressDialog.show(getSupportFragmentManager(), null);
                    }
                    break;
                // 11 hides the dialog only if it is showing, so an extra 11 is harmless.
                case 11:
                    if (mMyProgressDialog != null && mMyProgressDialog.isShowing()) {
                        mMyProgressDialog.dismiss();
                    }
                    break;
                case 1:
                    ToastUtils.showToastShort("识别成功");
                    break;
                // -1 deletes the failed file so that a retake starts fresh, except in album mode 3
                // where the file came from the album, and then asks for a retake.
                case -1:
                    try {
                        if (mParameter.getMode() != 3) {
                            if (!TextUtils.isEmpty(mFilePath)) {
                                FileUtils.delFile(mFilePath);
                            }
                        }
                        ToastUtils.showToastShort("识别失败，请重拍");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too, and for a plain
            // Handler that does nothing.
            return false;
        }
    });

    /**
     * 上传图片并识别
     *
     * @param imageFilePath 识别的图片
     */
    private void uploadDiscern(String imageFilePath) {
        Log.e("uploadDiscern", mParameter.getUploadType() + " == " + imageFilePath);
        // The OCR upload blocks, so it runs on a new thread and reaches the UI only through
        // mHandler.
        new Thread(() -> {
            // Sending 11 before 10 clears any dialog left over from an earlier attempt before a
            // fresh one is shown.
            mHandler.obtainMessage(11).sendToTarget();
            mHandler.obtainMessage(10).sendToTarget();
            UploadPicRqParam param = new UploadPicRqParam(String.valueOf(mParameter.getUploadType()), imageFilePath);
            // Marks the upload for OCR, whose output comes back as ocr_data.
            param.setIsOcr(1);
            UploadPicResult uploadPicResult = UploadPicsUtils.uploadPic(param);
            mHandler.obtainMessage(11).sendToTarget();
            // A null result counts as a failed upload; the toast is posted so that it runs on the
            // main thread.
            if (uploadPicResult == null) {
                mHandler.post(() -> ToastUtils.showToastShort("上传失败，请重试"));
            } else {
                // Status 200 finishes with RESULT_OK rather than the caller's result code,
                // carrying the local path, the server path, and the OCR data as a JSON string.
                if (uploadPicResult.statusCode == 200) {
                    mHandler.post(() -> {
                        ToastUtils.showToastShort("上传成功");
                        Intent intent = new Intent();
                        intent.putExtra("logic_type", mParameter.getLogicType());
                        intent.putExtra("scan_type", mParameter.getScanType());
                        intent.putExtra("file_path", mFilePath);
                        intent.putExtra("upload_path", uploadPicResult.data.path);
                        intent.putExtra("ocr_data", JSON.toJSONString(uploadPicResult.data.ocr_data));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    });
                } else {
                    // Any other status shows the server's message as an error toast and keeps the
                    // screen open for another try.
                    mHandler.post(() -> ToastUtils.showToastShortError(uploadPicResult.message));
                }
            }
        }).start();
    }


    /**
     * Asynchronous upload without OCR, with the dialog shown before it starts and hidden in
     * onFinished whatever the outcome.
     */
    private void uploadImage(String imageFilePath,String data) {
        mHandler.sendEmptyMessage(10);
        UploadPicRqParam param = new UploadPicRqParam(String.valueOf(mParameter.getUploadType()), imageFilePath);
        UploadPicsUtils.asyncUploadPic(param, new OnRequestCallBack<UploadPicResult>() {
            @Override
            public void onSuccess(String oldData, UploadPicResult result) {
                // On status 200 the screen finishes with the caller's result code and both paths;
                // any other status shows a failure toast and stays open.
                if (result.statusCode == 200) {
                    showToast("上传成功");
                    Intent intent = new Intent();
                    intent.putExtra("logic_type", mParameter.getLogicType());
                    intent.putExtra("scan_type", mParameter.getScanType());
                    intent.putExtra("file_path", mFilePath);
                    intent.putExtra("upload_path", result.data.path);
                    setResult(mParameter.getResultCode(), intent);
                    finish();
                } else {
                    showToast("上传失败，请重试");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                mHandler.sendEmptyMessage(11);
            }
        });
    }
}
