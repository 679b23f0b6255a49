/*
 * Asks for runtime permissions and then opens a recognition screen for ID cards or business
 * licences. It turns the Intent that screen returns into typed result objects for a listener. Each
 * open method stores the request parameter with a mode (1 camera, 2 scan, 3 album), but only after
 * permission is granted. onActivityResult then checks the incoming request and result codes
 * against that stored parameter before parsing anything. Callers must open through the same
 * instance, set a listener, and forward onActivityResult to it. A module_register parameter is
 * converted into the user-register type so one stored field serves both flows.
 */
package com.mall.trade.util.camera_scan_util;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.mall.trade.mod_user_register.ui.activity.ScanRecognitionStateActivity;
import com.mall.trade.mod_user_register.vo.ScanRecognitionStateParameter;
import com.mall.trade.util.camera_scan_util.bean.BusinessLicenseVo;
import com.mall.trade.util.camera_scan_util.bean.IDCardBackInfoVo;
import com.mall.trade.util.camera_scan_util.bean.IDCardFaceInfoVo;
import com.mall.trade.util.camera_scan_util.listener.OnCameraScanListener;
import com.mall.trade.util.rx_permissions_util.RxPermissionsUtil;

public class CameraScanUtil {
    // 扫描身份证的正面
    public static final String SCAN_TYPE_FACE = "face";
    // 扫描身份证的反面
    public static final String SCAN_TYPE_BACK = "back";
    // 扫描营业执照
    public static final String SCAN_TYPE_BUSINESS = "business";

    /**
     * May stay null; results are still consumed and reported as handled when no listener is set.
     */
    private OnCameraScanListener mOnCameraScanListener;
    /**
     * The single pending request this instance answers for; each granted open replaces it, so only
     * the latest request's codes are matched.
     */
    private ScanRecognitionStateParameter mScanRecognitionStateParameter;

    /**
     * Mode 2 is written into the caller's own object, which is both stored and passed to the
     * screen. A null parameter or a denied permission opens nothing and keeps any earlier stored
     * parameter.
     */
    public void openScan(FragmentActivity activity, ScanRecognitionStateParameter parameter) {
        if (null == parameter) return;
        requestPermission(activity, new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                parameter.setMode(2);
                CameraScanUtil.this.mScanRecognitionStateParameter = parameter;
                ScanRecognitionStateActivity.skip(activity, parameter, parameter.getRequestCode());
            }

            // Denial does nothing here, so the caller receives no signal and getMode keeps its
            // previous value.
            @Override
            public void onFail() {

            }
        });
    }

    public void openScan(Fragment fragment, ScanRecognitionStateParameter parameter) {
        if (null == parameter) return;
        // Like the FragmentActivity variant, this overload asks for storage and camera permission
        // before the scan screen opens.
        requestPermission(fragment.getActivity(), new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                parameter.setMode(2);
                CameraScanUtil.this.mScanRecognitionStateParameter = parameter;
                ScanRecognitionStateActivity.skip(fragment, parameter, parameter.getRequestCode());
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Unlike the FragmentActivity overload below, this one requests only camera permission, not
     * storage.
     */
    public void openCamera(Fragment fragment, ScanRecognitionStateParameter parameter) {
        if (null == parameter) return;
        requestCameraPermission(fragment.getActivity(), new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                parameter.setMode(1);
                CameraScanUtil.this.mScanRecognitionStateParameter = parameter;
                ScanRecognitionStateActivity.skip(fragment, parameter, parameter.getRequestCode());
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Requests storage and camera together, while the Fragment overload above asks for camera
     * alone.
     */
    public void openCamera(FragmentActivity activity, ScanRecognitionStateParameter parameter) {
        if (null == parameter) return;
        requestPermission(activity, new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                parameter.setMode(1);
                CameraScanUtil.this.mScanRecognitionStateParameter = parameter;
                ScanRecognitionStateActivity.skip(activity, parameter, parameter.getRequestCode());
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * The album path still requests camera together with storage, since it goes through
     * requestPermission.
     */
    public void openAlbum(Fragment fragment, ScanRecognitionStateParameter parameter) {
        if (null == parameter) return;
        requestPermission(fragment.getActivity(), new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                parameter.setMode(3);
                CameraScanUtil.this.mScanRecognitionStateParameter = parameter;
                ScanRecognitionStateActivity.skip(fragment, parameter, parameter.getRequestCode());
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void openAlbum(FragmentActivity activity, ScanRecognitionStateParameter parameter) {
        if (null == parameter) return;
        requestPermission(activity, new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                parameter.setMode(3);
                CameraScanUtil.this.mScanRecognitionStateParameter = parameter;
                ScanRecognitionStateActivity.skip(activity, parameter, parameter.getRequestCode());
            }

            @Override
            public void onFail() {

            }
        });
    }

    // The older store-information flow passes module_register's parameter: the same calls open
    // module_register's scan screen, and a copy of the parameter is kept for onActivityResult.
    public void openScan(FragmentActivity activity, com.mall.trade.module_register.vo.ScanRecognitionStateParameter parameter) {
        if (null != parameter) requestPermission(activity, openOld(activity, parameter, 2));
    }

    public void openScan(Fragment fragment, com.mall.trade.module_register.vo.ScanRecognitionStateParameter parameter) {
        if (null != parameter) requestPermission(fragment.getActivity(), openOld(fragment, parameter, 2));
    }

    public void openCamera(Fragment fragment, com.mall.trade.module_register.vo.ScanRecognitionStateParameter parameter) {
        if (null != parameter) requestCameraPermission(fragment.getActivity(), openOld(fragment, parameter, 1));
    }

    public void openCamera(FragmentActivity activity, com.mall.trade.module_register.vo.ScanRecognitionStateParameter parameter) {
        if (null != parameter) requestPermission(activity, openOld(activity, parameter, 1));
    }

    public void openAlbum(Fragment fragment, com.mall.trade.module_register.vo.ScanRecognitionStateParameter parameter) {
        if (null != parameter) requestPermission(fragment.getActivity(), openOld(fragment, parameter, 3));
    }

    public void openAlbum(FragmentActivity activity, com.mall.trade.module_register.vo.ScanRecognitionStateParameter parameter) {
        if (null != parameter) requestPermission(activity, openOld(activity, parameter, 3));
    }

    /**
     * Builds the grant callback shared by the module_register overloads. `from` must be a Fragment
     * or a FragmentActivity, because anything other than a Fragment is cast to FragmentActivity.
     */
    private RxPermissionsUtil.OnRxPermissionsCallBack openOld(Object from, com.mall.trade.module_register.vo.ScanRecognitionStateParameter parameter, int mode) {
        return new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                // The mode is set before the copy below so the stored copy carries it.
                parameter.setMode(mode);
                // The JSON round trip keeps only properties whose names exist in the user-register
                // class. The stored copy is a separate object, so later edits to the caller's
                // parameter do not change result matching.
                CameraScanUtil.this.mScanRecognitionStateParameter = JSON.parseObject(JSON.toJSONString(parameter), ScanRecognitionStateParameter.class);
                // The original module_register object, not the copy, is what the screen receives.
                if (from instanceof Fragment)
                    com.mall.trade.module_register.ui.activity.ScanRecognitionStateActivity.skip((Fragment) from, parameter, parameter.getRequestCode());
                else
                    com.mall.trade.module_register.ui.activity.ScanRecognitionStateActivity.skip((FragmentActivity) from, parameter, parameter.getRequestCode());
            }

            @Override
            public void onFail() {

            }
        };
    }

    /**
     * A null activity, as fragment.getActivity() gives for a detached fragment, returns silently
     * and the callback never fires. The string is the prompt handed to RxPermissionsUtil along
     * with both permissions.
     */
    private void requestPermission(FragmentActivity activity, RxPermissionsUtil.OnRxPermissionsCallBack back) {
        if (null == activity) return;
        RxPermissionsUtil.getInstance()
                .requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, "该功能需要使用到拍照、内存卡权限，请授权后进行操作", back);
    }

    private void requestWriteExternalStoragePermission(FragmentActivity activity, RxPermissionsUtil.OnRxPermissionsCallBack back) {
        if (null == activity) return;
        RxPermissionsUtil.getInstance()
                .requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "该功能需要使用内存卡权限，请授权后进行操作", back);
    }

    /**
     * Same null-activity rule as requestPermission, but only the camera permission is requested.
     */
    private void requestCameraPermission(FragmentActivity activity, RxPermissionsUtil.OnRxPermissionsCallBack back) {
        if (null == activity) return;
        RxPermissionsUtil.getInstance()
                .requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, "该功能需要使用到拍照，请授权后进行操作", back);
    }

    // 传入Bitmap对象和角度，返回旋转后的Bitmap对象
    public Bitmap rotateToDegrees(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();

        matrix.reset();
        // setRotate turns the image about its origin; createBitmap then sizes the output to the
        // rotated bounds.
        matrix.setRotate(degrees);

        // With filtering on, a 400x300 bitmap rotated by 90 comes back 300x400. A null bitmap
        // throws here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public void setOnCameraScanListener(OnCameraScanListener listener) {
        this.mOnCameraScanListener = listener;
    }

    /**
     * Returns -1 until some open call has been granted; after that it returns the mode written by
     * that call.
     */
    public int getMode() {
        if (null == mScanRecognitionStateParameter)
            return -1;

        return mScanRecognitionStateParameter.getMode();
    }

    /**
     * Returns an empty string both when nothing has been opened and when the stored scan type is
     * null or empty, so callers can compare without a null check.
     */
    public String getScanType() {
        if (null == mScanRecognitionStateParameter) {
            return "";
        }
        String scanType = mScanRecognitionStateParameter.getScanType();
        if (!TextUtils.isEmpty(scanType))
            return scanType;
        return "";
    }

    /**
     * Returns true only when this instance consumed the result, so a host can fall through to its
     * own handling on false.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null == mScanRecognitionStateParameter)
            return false;

        int scanRequestCode = mScanRecognitionStateParameter.getRequestCode();
        int scanResultCode = mScanRecognitionStateParameter.getResultCode();

        // Both codes must match. The expected result code comes from the stored parameter rather
        // than a fixed success value.
        if (requestCode != scanRequestCode
                || scanResultCode != resultCode) {
            return false;
        }

        if (null == data) {
            return false;
        }

        // Reads all four extras up front; any of them may be null, and only scan_type chooses the
        // branch.
        String logicType = data.getStringExtra("logic_type");
        String scanType = data.getStringExtra("scan_type");
        String result = data.getStringExtra("data");
        String file_path = data.getStringExtra("file_path");
        // Example: scan_type "face" with a data string that fails to parse. The exception is
        // caught and printed, the finally block builds an empty IDCardFaceInfoVo, and the file
        // path and type fields are still filled in, so the listener always gets a non-null object.
        if (SCAN_TYPE_FACE.equals(scanType)) {
            IDCardFaceInfoVo iDCardFaceInfoVo = null;
            try {
                iDCardFaceInfoVo = JSON.parseObject(result, IDCardFaceInfoVo.class);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(null == iDCardFaceInfoVo) {
                    iDCardFaceInfoVo = new IDCardFaceInfoVo();
                }
                iDCardFaceInfoVo.filePath = file_path;
                iDCardFaceInfoVo.scanType = scanType;
                iDCardFaceInfoVo.logicType = logicType;
            }

            if (null != mOnCameraScanListener) {
                // The second argument is always false on this path, as it is in the other two
                // branches.
                mOnCameraScanListener.onIdCardFaceInfoCall(iDCardFaceInfoVo, false);
            }
        } else if (SCAN_TYPE_BACK.equals(scanType)) {
            // Same fallback as the face branch: parse errors or a null parse give an empty
            // IDCardBackInfoVo carrying the path and types.
            IDCardBackInfoVo iDCardBackInfoVo = null;
            try {
                iDCardBackInfoVo = JSON.parseObject(result, IDCardBackInfoVo.class);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(null == iDCardBackInfoVo) {
                    iDCardBackInfoVo = new IDCardBackInfoVo();
                }
                iDCardBackInfoVo.filePath = file_path;
                iDCardBackInfoVo.scanType = scanType;
                iDCardBackInfoVo.logicType = logicType;
            }
            if (null != mOnCameraScanListener) {
                mOnCameraScanListener.onIdCardBackInfoCall(iDCardBackInfoVo, false);
            }
        } else if (SCAN_TYPE_BUSINESS.equals(scanType)) {
            BusinessLicenseVo businessLicenseVo = null;
            try {
                businessLicenseVo = JSON.parseObject(result, BusinessLicenseVo.class);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(null == businessLicenseVo) {
                    businessLicenseVo = new BusinessLicenseVo();
                }
                businessLicenseVo.filePath = file_path;
                businessLicenseVo.scanType = scanType;
                businessLicenseVo.logicType = logicType;

                // Here the listener is called inside the finally block. The result is the same as
                // in the other branches, because the object has already been made non-null.
                if (null != mOnCameraScanListener) {
                    mOnCameraScanListener.onBusinessLicenseVoCall(businessLicenseVo, false);
                }
            }
        } else {
            // A missing or unknown scan_type leaves the result unhandled, even though the codes
            // matched.
            return false;
        }

        // The stored parameter is not cleared here, so a later result with the same codes is
        // handled again.
        return true;
    }
}
