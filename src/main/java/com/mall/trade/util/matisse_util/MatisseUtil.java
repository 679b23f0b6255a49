/*
 * Wraps picture picking for a host activity or fragment. Each public open method first asks
 * RxPermissionsUtil for storage and camera permissions. Once they are granted, it either
 * configures a Matisse album picker or launches an image-capture intent that writes to a new file
 * under the app's package folder. The open call stores the PicSelectParameter and its request code
 * in fields. The host must forward its onActivityResult here, where the codes are matched and
 * paths and URIs go to the OnPicSelectListener. For one-picture album picks, an application
 * lifecycle callback tracks the resumed MatisseActivity so a tap can finish it at once.
 */
package com.mall.trade.util.matisse_util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mall.trade.R;
import com.mall.trade.module_test_setting.util.SDCardUtil;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.matisse_util.engine.Glide4Engine;
import com.mall.trade.util.matisse_util.filter.GifSizeFilter;
import com.mall.trade.util.matisse_util.listener.OnPicSelectListener;
import com.mall.trade.util.matisse_util.vo.PicSelectParameter;
import com.mall.trade.util.matisse_util.vo.PicSelectResult;
import com.mall.trade.util.matisse_util.vo.PicSelectSingleResult;
import com.mall.trade.util.rx_permissions_util.RxPermissionsUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one host screen at a time: each open call overwrites the fields below, so
 * onActivityResult reads whatever the most recent album or camera request left behind.
 */
public class MatisseUtil {

    /**
     * FileProvider 授权
     */
    private final String AUTHORITY = "com.mall.trade.fileprovider";

    /**
     * 回调
     */
    private OnPicSelectListener mOnPicSelectListener;
    /**
     * Set only while a single-pick album is showing: it is filled when MatisseActivity resumes and
     * nulled when it is destroyed. It is weak so this utility does not keep the picker screen
     * alive.
     */
    private WeakReference<MatisseActivity> mActivityWeakReference;
    /**
     * Last parameter passed to an open call; onActivityResult returns false until one exists and
     * then uses its request and result codes as the filter.
     */
    private PicSelectParameter mParameter;

    /**
     * These are only starting values; each open call replaces the matching one with the
     * parameter's request code, which onActivityResult compares to tell album results from camera
     * results.
     */
    private int REQUEST_CODE_ALBUM = 105;
    private int REQUEST_CODE_CAMERA = 106;

    private String mPicFolderName = "camera_pics";
    
    /**
     * The path and File are computed on the first camera request and reused afterwards, so the
     * folder is resolved against the first host activity seen.
     */
    private String mPicFolderPath = null;
    private File mPicFolderFile = null;
    /**
     * Target of the most recent capture; onActivityResult checks that it exists to decide whether
     * a picture was written.
     */
    private File mCameraFile = null;

    /**
     * True when the last album request allowed at most one picture; it chooses the single or
     * multiple result callback and the auto-finish behaviour.
     */
    private boolean mIsSingleAlum = false;

    /**
     * 相册选择
     *
     * @param fragmentActivity
     * @param selectMax        最大数量
     */
    public void openAlbum(final FragmentActivity fragmentActivity, final int selectMax,
                          final PicSelectParameter parameter) {

        // The picker opens only from onSuccess; onFail does nothing, so no listener method is
        // called on that path.
        requestPermission(fragmentActivity, new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                openAlumLogic(fragmentActivity, null, selectMax, parameter);
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void openAlbum(final Fragment fragment, final int selectMax,
                          final PicSelectParameter parameter) {

        // If the fragment has no activity, requestPermission gets null and returns early, so
        // nothing opens; otherwise the fragment itself is the one that starts the picker.
        requestPermission(fragment.getActivity(), new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                openAlumLogic(null, fragment, selectMax, parameter);
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * 拍照选择
     *
     * @param fragmentActivity
     */
    public void openCamera(final FragmentActivity fragmentActivity, final PicSelectParameter parameter) {
        requestPermission(fragmentActivity, new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                openCameraLogic(fragmentActivity, null, parameter);
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void openCamera(final Fragment fragment, final PicSelectParameter parameter) {
        requestPermission(fragment.getActivity(), new RxPermissionsUtil.OnRxPermissionsCallBack() {
            @Override
            public void onSuccess() {
                openCameraLogic(null, fragment, parameter);
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * 请求权限
     *
     * @param fragmentActivity
     * @param back
     */
    private void requestPermission(final FragmentActivity fragmentActivity,
                                   RxPermissionsUtil.OnRxPermissionsCallBack back) {
        // A null host ends the request here, so callers get no callback of any kind.
        if (fragmentActivity == null) {
            return;
        }

        // All three permissions are requested for both album and camera flows, and the Chinese
        // string is passed as the rationale text for the request.
        RxPermissionsUtil.getInstance()
                .requestPermissions(fragmentActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        "该功能需要使用到拍照、内存卡权限，请授权后进行操作", back);
    }

    /**
     * 打开系统照相功能
     */
    private void openCameraLogic(final FragmentActivity fragmentActivity, final Fragment fragment,
                                 PicSelectParameter parameter) {
        if (parameter == null) {
            return;
        }

        // An activity is needed both for the storage path and for the FileProvider URI, so a
        // fragment without an attached activity aborts here.
        FragmentActivity hostActivity = fragmentActivity;
        if (fragmentActivity == null && fragment != null) {
            hostActivity = fragment.getActivity();
        }
        if (hostActivity == null) {
            return;
        }

        // Storing the parameter and its request code before launching lets onActivityResult match
        // the returned code against both mParameter and REQUEST_CODE_CAMERA.
        mParameter = parameter;

        // 单独拍照-单独标记
        REQUEST_CODE_CAMERA = parameter.getRequestCode();

        // The folder is the package path plus camera_pics; if it still does not exist after
        // mkdirs, the camera cannot write and onActivityResult later reports a missing photo.
        if (TextUtils.isEmpty(mPicFolderPath)) {
            mPicFolderPath = SDCardUtil.getPackagePath(hostActivity) + File.separator + mPicFolderName;
        }
        if (mPicFolderFile == null) {
            mPicFolderFile = new File(mPicFolderPath);
        }
        if (!mPicFolderFile.exists()) {
            mPicFolderFile.mkdirs();
        }

        //文件
        mCameraFile = new File(mPicFolderFile, System.currentTimeMillis() + ".jpg");
        // Each capture is named after the current time in milliseconds plus .jpg, so repeated
        // shots get distinct files.
        Logger.v("openCameraLogic", " == " + mCameraFile.getAbsolutePath());

        // 启动系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android N a file URI may not be handed to another app, so a content URI from the
        // FileProvider with this authority is used and read permission is granted; older versions
        // take the plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(hostActivity, AUTHORITY, mCameraFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
        }

        // This only pins the intent to a system camera app. The start happens below through the
        // fragment or the activity, so the result returns to whichever host the caller used.
        launchSystemCamera(hostActivity, intent);
        if (fragmentActivity == null) {
            fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } else {
            fragmentActivity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        }
    }

    /**
     * 打开系统相册功能
     *
     * @param activity
     * @param selectMax        最多选择数量
     */
    private void openAlumLogic(final Activity activity, final Fragment fragment, final int selectMax,
                               PicSelectParameter parameter) {
        // Reset first so that an early return leaves multiple-pick mode instead of a stale single
        // flag.
        mIsSingleAlum = false;

        if (parameter == null) {
            return;
        }

        Matisse matisse;
        if (activity == null) {
            if (fragment == null) {
                return;
            }
            matisse = Matisse.from(fragment);
        } else {
            matisse = Matisse.from(activity);
        }

        // 参数
        mParameter = parameter;
        // 标记
        REQUEST_CODE_ALBUM = parameter.getRequestCode();

        // Values below one become one; for example, selectMax 0 gives a single-pick album that
        // closes on the first tap.
        int maxSelectable = selectMax < 1 ? 1 : selectMax;

        // 单独选择
        mIsSingleAlum = maxSelectable == 1;

        // Tracking is only needed to find the MatisseActivity for auto-finish. Each single-pick
        // call registers a new callback, which removes itself when a MatisseActivity is destroyed.
        if (mIsSingleAlum) {
            if (activity == null) {
                registerActivityLifecycleCallbacks(fragment.getActivity());
            } else {
                registerActivityLifecycleCallbacks(activity);
            }
        }

        // Copied into a final local so the listener keeps this call's mode even if a later call
        // changes mIsSingleAlum.
        final boolean isSingle = mIsSingleAlum;
        matisse.choose(MimeType.of(MimeType.JPEG, MimeType.PNG), true) // 选择mime的类型
                .countable(!isSingle) // true:选中后显示数字;false:选中后显示对号
                .maxSelectable(maxSelectable) // 最大选择数量
                .setOnSelectedListener(new OnSelectedListener() { // 选择回调
                    @Override
                    public void onSelected(List<Uri> uriList, List<String> pathList) {
                        // In single mode a tap finishes the picker with result extras under the
                        // picker's selection keys, which onActivityResult then reads through
                        // Matisse.obtainResult and obtainPathResult, so no confirm step is needed.
                        if (isSingle) {
                            MatisseActivity matisseActivity = getMatisseActivity();
                            if (matisseActivity != null) {
                                try {
                                    Intent intent = new Intent();
                                    // The casts expect ArrayList instances; any exception is
                                    // printed and the picker stays open.
                                    intent.putParcelableArrayListExtra("extra_result_selection",
                                            (ArrayList<? extends Parcelable>) uriList);
                                    intent.putStringArrayListExtra("extra_result_selection_path",
                                            (ArrayList<String>) pathList);
                                    matisseActivity.setResult(Activity.RESULT_OK, intent);
                                    matisseActivity.finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                })
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))//过滤图片大小和倍数
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 显示方向 - 自主转变
                // 缩略图大小
                .thumbnailScale(0.85f)
                // 主题
                .theme(R.style.Matisse_Zhihu_Custom)
                .imageEngine(new Glide4Engine()) // 使用哪种加载图片的方法 - 实现方法即可
                .forResult(REQUEST_CODE_ALBUM);
    }

    /**
     * 注册页面生命周期事件 - 单独选择
     *
     * @param activity
     */
    private void registerActivityLifecycleCallbacks(Activity activity) {
        // With no activity or application there is no tracking, so single-pick taps will not
        // finish the picker.
        if (activity == null) {
            return;
        }

        final Application application = activity.getApplication();
        if (application == null) {
            return;
        }

        // Registered on the application so it sees the MatisseActivity that Matisse starts, which
        // this class does not create itself.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume replaces the reference, so onSelected finishes the most recently
                // resumed picker.
                if (activity instanceof MatisseActivity) {
                    try {
                        mActivityWeakReference = new WeakReference<>((MatisseActivity) activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing the callback on the first MatisseActivity destruction keeps callbacks
                // from piling up across repeated single picks.
                if (activity instanceof MatisseActivity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    // The reference may already be cleared by another registered callback.
                    if (mActivityWeakReference != null) {
                        mActivityWeakReference.clear();
                    }
                    mActivityWeakReference = null;
                }
            }
        });
    }

    /**
     * 获取MatisseActivity - 单独选择
     *
     * @return MatisseActivity
     */
    private MatisseActivity getMatisseActivity() {
        // Returns null if no picker has resumed yet or it was already destroyed or collected; the
        // caller then leaves the picker open.
        if (mActivityWeakReference == null) {
            return null;
        }
        return mActivityWeakReference.get();
    }

    /**
     * 启动系统相机
     *
     * @param activity
     * @param cameraIntent
     */
    private void launchSystemCamera(Activity activity, Intent cameraIntent) {
        // Walks every handler of the capture action and takes the first one flagged as a system
        // app. If none is flagged or an exception occurs, the intent stays implicit and Android
        // resolves it as usual.
        try {
            Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            List<ResolveInfo> app = activity.getPackageManager().queryIntentActivities(mIntent, 0);
            if (app != null && app.size() > 0) {
                for (ResolveInfo resolveInfo : app) {
                    if ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        String className = resolveInfo.activityInfo.name;

                        cameraIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        // The explicit component makes the later startActivityForResult go to that
                        // system camera only.
                        cameraIntent.setComponent(new ComponentName(packageName, className));

                        cameraIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Results are still consumed when no listener is set: onActivityResult returns true for them
     * without calling anyone.
     */
    public void setOnPicSelectListener(OnPicSelectListener onPicSelectListener) {
        mOnPicSelectListener = onPicSelectListener;
    }

    /**
     * 返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     * @return 是否为处理的返回
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Until an open call has stored a parameter, no result is treated as this utility's own.
        if (mParameter == null) {
            return false;
        }

        // Cancellation is checked before any request code, so every RESULT_CANCELED arriving after
        // an open call triggers onBack and returns true.
        if (resultCode == Activity.RESULT_CANCELED) { // resultCode == Activity.RESULT_CANCELED
            if (mOnPicSelectListener != null) {
                mOnPicSelectListener.onBack();
            }
            return true;
        }

        int paramRequest = mParameter.getRequestCode();
        int paramResult = mParameter.getResultCode();
        // Both the request code and the result code must equal the ones the parameter carries; a
        // mismatch returns false so the host can handle the result itself.
        if (requestCode != paramRequest || paramResult != resultCode) {
            return false;
        }

        // 相册
        if (REQUEST_CODE_ALBUM == requestCode) {
            // 获取data为空
            if (data == null) {
                // Without data Matisse has nothing to read, so the result is left to the host.
                return false;
            }

            // 相册返回
            List<String> strings = Matisse.obtainPathResult(data);
            List<Uri> uris = Matisse.obtainResult(data);

            // 单独选择
            if (mIsSingleAlum) {
                if (mOnPicSelectListener != null) {
                    // Only the first entry is used, and hasData depends on the path alone, so a
                    // URI without a path still reports false.
                    String path = strings == null || strings.isEmpty() ? null : strings.get(0);
                    Uri uri = uris == null || uris.isEmpty() ? null : uris.get(0);
                    PicSelectSingleResult result = new PicSelectSingleResult(path, uri);
                    boolean hasData = !TextUtils.isEmpty(path);
                    mOnPicSelectListener.onAlumSingle(result, hasData);
                }
            } else {
                if (mOnPicSelectListener != null) {
                    // The lists are passed on as returned, possibly null or empty, and hasData
                    // tells the listener whether any path arrived.
                    boolean hasData = strings != null && !strings.isEmpty();
                    PicSelectResult result = new PicSelectResult(strings, uris);
                    mOnPicSelectListener.onAlumMultiple(result, hasData);
                }
            }
        } else
            if (REQUEST_CODE_CAMERA == requestCode) {
                if (mOnPicSelectListener != null) {
                    boolean hasData = false;
                    String picPath = null;
                    // The camera writes to mCameraFile rather than returning the image in the
                    // intent, so the file existing is the only test of success.
                    if (mCameraFile != null && mCameraFile.exists()) {
                        hasData = true;
                        picPath = mCameraFile.getAbsolutePath();
                    }

                    // A missing file shows an error toast and returns false without calling the
                    // listener.
                    if (picPath == null) {
                        ToastUtils.showToastShortError("照片不存在，请在相册选择或重新拍照");
                        return false;
                    } else {
                        Logger.v("onActivityResult", " == " + picPath + " == " +
                                new File(picPath).length());
                    }

                    // Camera results carry only the absolute file path and no URI.
                    PicSelectSingleResult result = new PicSelectSingleResult(picPath, null);
                    mOnPicSelectListener.onCamera(result, hasData);
                }
            } else {
                return false;
            }

        // True tells the host that the result was consumed here.
        return true;
    }

}
