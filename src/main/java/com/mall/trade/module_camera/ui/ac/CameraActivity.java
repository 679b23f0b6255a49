/*
 * Full-screen camera screen that photographs an ID card side or a business license and hands the
 * saved JPEG path back to the caller. A caller starts it through skip, passing a CameraParam
 * serialized as JSON. Once camera permission is held, initCamera reads the type, picks a layout,
 * wraps the layout's CameraView in a CameraViewUtil and binds the buttons. Pressing confirm shows
 * a progress dialog and triggers a capture. The capture callback decodes the bytes, rotates them
 * when needed, writes the file, sets the result and finishes. mCameraType is chosen once in
 * initDefault and steers every later type branch.
 */
package com.mall.trade.module_camera.ui.ac;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.google.android.cameraview.CameraView;
import com.mall.trade.R;
import com.mall.trade.dialog.progress.MyProgressDialog;
import com.mall.trade.module_camera.util.CameraViewUtil;
import com.mall.trade.module_camera.vo.CameraParam;
import com.mall.trade.module_test_setting.util.SDCardUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;

public class CameraActivity extends FragmentActivity {

    /**
     * Subfolder under the package path that receives every saved capture.
     */
    private final String mFolderName = "cus_camera_pics";
    /**
     * Values 1, 2 and 3 select the layout, the prompt and the post-processing; it is set from
     * mParam in initDefault.
     */
    private int mCameraType;
    /**
     * Stays null until initCamera runs for type 1, 2 or 3, so each lifecycle method checks it
     * before use.
     */
    private CameraViewUtil mCameraViewUtil;
    private static final int REQUEST_CAMERA_PERMISSION = 100;
    private CameraParam mParam;
    private MyProgressDialog mMyProgressDialog;

    /**
     * Sends the param as JSON under the extra "data". If the param is null or cannot be
     * serialized, the activity still starts and initDefault falls back to a default CameraParam.
     * The caller later gets the path in the "filePath" extra for this requestCode.
     */
    public static void skip(Activity activity, CameraParam cameraParam, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        if (cameraParam != null) {
            try {
                intent.putExtra("data", JSON.toJSONString(cameraParam));
            } catch (Exception e) {
                Log.e("CameraActivity", "skip: " + e.getMessage());
            }
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The camera is built only after permission is held; otherwise building waits for
        // onRequestPermissionsResult. In the rationale dialog, confirm requests again and cancel
        // closes the screen without a result.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(this)
                        .setTitle("需要相机权限")
                        .setMessage("此应用需要相机权限才能正常使用功能。")
                        .setPositiveButton("确定", (dialog, which) -> {
                            requestCameraPermission();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            finish();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .show();
            } else {
                requestCameraPermission();
            }
        } else {
            initCamera();
        }
    }

    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA},
                REQUEST_CAMERA_PERMISSION);
    }

    /**
     * initDefault must run first because the layout switch, initView and initClick all read
     * mCameraType. setContentView must come before initTipText, initView and initClick, since they
     * look up views in the chosen layout. Type 3 shows no prompt; any other type sets no layout
     * and creates no camera.
     */
    private void initCamera() {
        initDefault();
        switch (mCameraType) {
            case 1:
                setContentView(R.layout.ac_camera_id_card_face);
                initTipText("请对准身份证人像面进行拍照");
                break;

            case 2:
                setContentView(R.layout.ac_camera_id_card_back);
                initTipText("请对准身份证国徽面进行拍照");
                break;

            case 3:
                setContentView(R.layout.ac_camera_business_license);
                break;

            default:
        }
        initView();
        initClick();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because only CAMERA was requested; an empty array, as
        // from a cancelled request, counts as a denial and closes the screen.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initCamera();
            } else {
                Toast.makeText(this, "相机权限被拒绝，应用将退出。", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        // Starts the preview each time the screen comes back to the front and pairs with the stop
        // in onStop; before initCamera has run nothing is started.
        if (mCameraViewUtil != null) {
            mCameraViewUtil.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        if (mCameraViewUtil != null) {
            mCameraViewUtil.onPause();
        }
        super.onStop();
    }

    /**
     * A missing extra or unparsable JSON leaves mParam null (a parse exception is logged), and a
     * default CameraParam then supplies the type.
     */
    private void initDefault() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                mParam = JSON.parseObject(intent.getStringExtra("data"), CameraParam.class);
            } catch (Exception e) {
                Log.e("a", "initDefault: " + e.getMessage());
            }
        }
        if (mParam == null) {
            mParam = new CameraParam();
        }

        mCameraType = mParam.getType();
    }

    private void initClick() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                switch (id) {
                    // 确认
                    case R.id.iv_confirm:
                        // The dialog goes up before the capture; onPictureTaken hides it in its
                        // finally block whether saving succeeds or fails.
                        showProgressDialog();
                        takePhoto();
                        break;

                    // 返回
                    case R.id.iv_back:
                        finish();
                        break;

                    default:
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        // Buttons are bound only for types 1 to 3, the only types that set a layout containing
        // them.
        if (mCameraType == 1) {
            // 身份证人像面拍照
            findViewById(R.id.iv_confirm).setOnClickListener(clickListener);
            findViewById(R.id.iv_back).setOnClickListener(clickListener);

        } else if (mCameraType == 2) {
            // 身份证国徽面拍照
            findViewById(R.id.iv_confirm).setOnClickListener(clickListener);
            findViewById(R.id.iv_back).setOnClickListener(clickListener);

        } else if (mCameraType == 3) {
            // 营业执照拍照
            findViewById(R.id.iv_confirm).setOnClickListener(clickListener);
            findViewById(R.id.iv_back).setOnClickListener(clickListener);
        }
    }

    private void initView() {
        if (mCameraType == 1) {
            // 身份证人像面拍照
            initCameraViewUtil();

        } else if (mCameraType == 2) {
            // 身份证国徽面拍照
            initCameraViewUtil();

        } else if (mCameraType == 3) {
            // 营业执照拍照
            initCameraViewUtil();
        }
    }

    /**
     * 初始化提示文案
     */
    private void initTipText(String text) {
        // An empty prompt adds nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Each character gets its own inflated TextView in ll_text_parent, so a 12-character
        // prompt adds 12 views. A failure, such as a missing container, is logged and can leave
        // the prompt partly drawn.
        try {
            LinearLayout llTextParent = findViewById(R.id.ll_text_parent);
            char[] chars = text.toCharArray();
            for (char ca : chars) {
                TextView itemTextView = (TextView) View.inflate(this, R.layout.i_text_view, null);
                itemTextView.setText(String.valueOf(ca));
                llTextParent.addView(itemTextView);
            }
        } catch (Exception e) {
            Log.e("a", "initTipText: " + e.getMessage());
        }
    }

    private void initCameraViewUtil() {
        // The callback stays registered on the view. Open and close only defer to the defaults;
        // all the work happens in onPictureTaken.
        mCameraViewUtil = new CameraViewUtil((CameraView) findViewById(R.id.cv_camera_view), new CameraView.Callback() {
            @Override
            public void onCameraOpened(CameraView cameraView) {
                super.onCameraOpened(cameraView);
            }

            @Override
            public void onCameraClosed(CameraView cameraView) {
                super.onCameraClosed(cameraView);
            }

            @Override
            public void onPictureTaken(CameraView cameraView, byte[] bytes) {
                super.onPictureTaken(cameraView, bytes);
                try {
                    Bitmap cameraPic = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // Types 1 and 2 save the decoded image as is; only type 3 is rotated.
                    if (mCameraType == 1) {
                        // 身份证人像面拍照
                    } else if (mCameraType == 2) {
                        // 身份证国徽面拍照
                    } else if (mCameraType == 3) {
                        // 营业执照拍照
                        Bitmap rotateBitmap = rotateToDegrees(cameraPic, 90);
                        // rotateToDegrees returned a new bitmap, so the original is recycled and
                        // the reference is swapped. A 90 degree turn swaps the sides: a 4000x3000
                        // capture becomes 3000x4000.
                        if (!cameraPic.isRecycled()) cameraPic.recycle();
                        cameraPic = rotateBitmap;
                    }
                    // mkdirs also creates any missing parent directories.
                    String folderPath = SDCardUtil.getPackagePath(self()) + File.separator + mFolderName;
                    File folder = new File(folderPath);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }

                    // The file name is the capture time in milliseconds, giving "<millis>.jpeg" in
                    // the folder. JPEG quality 100 is the highest setting.
                    String picturePath = folder.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpeg";
                    File pictureFile = new File(picturePath);
                    FileOutputStream fileOutputStream = new FileOutputStream(pictureFile);
                    cameraPic.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // The bitmap is freed once its pixels are written, since nothing reads it
                    // afterwards.
                    if (!cameraPic.isRecycled()) cameraPic.recycle();

                    Intent intent = new Intent();
                    intent.putExtra("filePath", picturePath);
                    // The result must be set before finish so the caller receives the path.
                    setResult(RESULT_OK, intent);
                    finish();

                } catch (Exception e) {
                    Log.e("CameraActivity", "onPictureTaken: " + e.getMessage());
                    // Any exception in decoding, rotating or writing returns RESULT_CANCELED with
                    // an empty filePath instead of a path.
                    Intent intent = new Intent();
                    intent.putExtra("filePath", "");
                    setResult(RESULT_CANCELED, intent);
                    finish();
                } finally {
                    hideProgressDialog();
                }
            }

            /**
             * 按图片指定的角度旋转
             * @param bitmap
             *            要被旋转的图片
             * @param degrees
             *            旋转的角度
             * @return 旋转后的图片
             */
            private Bitmap rotateToDegrees(Bitmap bitmap, float degrees) {
                // The rotation turns around the origin, and createBitmap sizes the new bitmap to
                // the rotated bounds; the filter flag smooths resampled pixels.
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);

                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                return rotatedBitmap;
            }

        });
    }


    /**
     * 按角度旋转图片，前置相机时另做水平翻转
     * @param bm
     *            图片
     * @param orientationDegree
     *            旋转角度
     */
    private Bitmap rotaingImageView(int isBackCamera, int orientationDegree, Bitmap bm) {
        // Rotates by orientationDegree, then mirrors horizontally when the first argument equals
        // CameraView.FACING_FRONT; the scale is applied after the rotation.
        Matrix matrix = new Matrix();
        matrix.postRotate(orientationDegree);
        if (isBackCamera == CameraView.FACING_FRONT) {
            //前置摄像头需要反转
            matrix.postScale(-1, 1);
        }
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }

    /**
     * 通过摄像头id获取旋转角度，并且设置旋转角度防止拍下来的照片是竖的，或者翻转了等
     */
    private Bitmap setTakePicktrueOrientation(int cameraId, Bitmap bm) {
        // Reads the sensor orientation for cameraId through the legacy Camera API and rotates the
        // bitmap by that angle through rotaingImageView.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return rotaingImageView(cameraId, info.orientation, bm);
    }

    private void takePhoto() {
        // Reached only through iv_confirm, which is bound only for the same types for which
        // initView created mCameraViewUtil.
        mCameraViewUtil.takePicture();
    }

    private void showProgressDialog() {
        // The dialog is created once and reused. The isShowing check keeps repeated taps from
        // showing a second dialog fragment.
        if (mMyProgressDialog == null) {
            mMyProgressDialog = new MyProgressDialog();
        }
        mMyProgressDialog.setMsg("正在处理图片...");
        if (!mMyProgressDialog.isShowing()) {
            mMyProgressDialog.show(getSupportFragmentManager(), null);
        }
    }

    private void hideProgressDialog() {
        // Safe to call when no dialog exists or it is already hidden.
        if (mMyProgressDialog != null && mMyProgressDialog.isShowing()) {
            mMyProgressDialog.dismiss();
        }
    }

    /**
     * Gives the anonymous callback a reference to the activity, where this would mean the
     * callback.
     */
    private CameraActivity self() {
        return this;
    }

}
