/*
 * Checks for a newer app version and guides the user through the update as one link in a SyncTask
 * chain. onProcess requests the version info, and handleVersionUpgrade compares the lowest
 * supported and latest versions against the built-in "6.0.29". It then either opens an
 * UpgradeDialog or ends the task. Pressing update asks the host for storage permission through
 * OnRequestPermissionsResultListener, downloads the APK with progress and starts the installer.
 * finish is called when the check fails, when no update applies, or when an optional update is
 * ignored, but never on the download path.
 */
package com.mall.trade.task_execute_service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;

import androidx.core.content.FileProvider;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.entity.UpgradeResp;
import com.mall.trade.module_order.dialog.ConfirmDialog;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.Logger;
import com.mall.trade.util.MPermissionUtils;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;
import com.mall.trade.view.UpgradeDialog;
import com.mall.trade.widget.ProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.lang.ref.WeakReference;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class VersionUpgradeTask extends SyncTask {
    /**
     * Held weakly, so the task does not stop the Activity from being collected; each use checks
     * get() for null first.
     */
    private WeakReference<Activity> context; //上下文
    private Handler uiHandler = null;

    /**
     * When true (a check the user started), the progress dialog and the up-to-date toast are
     * shown, any available update is forced, and the upgrade dialog stays cancelable.
     */
    private boolean manualCheck = false;
    /**
     * Set after the first storage-permission denial: the first denial shows a toast, and later
     * denials offer the app settings screen.
     */
    private boolean requestPermissions = false; //请求权限是否

    private ProgressDialog dialog = null;

    public VersionUpgradeTask(Activity activity, boolean manualCheck) {
        this.context = new WeakReference<>(activity);
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.manualCheck = manualCheck;
    }

    @Override
    public void onProcess() {
        checkAppUpdate();
    }

    private void checkAppUpdate() {
        showDialog(true);

        NetParams params = new NetParams(NetConfigDefine.GET_APP_VERSION);
        params.addParameter("current_version_type", "6.0.29");
        params.addParameter("device_type", "1");
        Logger.v("requestVersionUpdate", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<UpgradeResp>() {
            // handled is true only for a successful response, which hands control to
            // handleVersionUpgrade. In every other case onFinished ends the task, so a failed
            // request does not stall the chain.
            private boolean handled = false;

            @Override
            public void onSuccess(String result, UpgradeResp data) {
                if (null != data && data.isSuccess()) {
                    handled = true;
                    handleVersionUpgrade(data);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                showDialog(false);
                if (!handled) {
                    doNothing();
                }
            }
        });
    }

    private void showDialog(boolean isShow){
        // An automatic check never shows the progress dialog, and nothing happens once the
        // Activity has been collected.
        if (context.get() == null || !manualCheck)
            return;
        if (null == dialog) {
            dialog = new ProgressDialog(context.get());
        }
        if (isShow) {
            // show and dismiss are posted to the main thread because onProcess runs on the
            // executor's background thread.
            uiHandler.post(() -> dialog.show());
        } else {
            uiHandler.post(() -> dialog.dismiss());
        }
    }

    private void handleVersionUpgrade(UpgradeResp data) {
        showDialog(false);
        // current_version_type    1 忽略  2 强制
        final int minVersionCode = SystemUtil.parseVersionToInt(data.data.lowest_version);
        final int curVersionCode = SystemUtil.parseVersionToInt("6.0.29");
        final int appVersionCode = SystemUtil.parseVersionToInt(data.data.current_version);

        // A current version below lowest_version always forces the update. Below current_version,
        // the update is forced for a manual check; otherwise current_version_type decides: 1
        // offers it, 2 forces it, and any other value ends the task.
        if (curVersionCode < minVersionCode) {
            //强制升级
            downloadApk(data.data.current_version, data.data.current_version_download_url, data.data.current_version_content, true);
        } else if (curVersionCode < appVersionCode) {
            //可以升级
            if (this.manualCheck) {
                //强制升级 无视升级类型
                downloadApk(data.data.current_version, data.data.current_version_download_url, data.data.current_version_content, true);
            } else {
                if (data.data.current_version_type == 1) {
                    //可以升级
                    downloadApk(data.data.current_version, data.data.current_version_download_url, data.data.current_version_content, false);
                } else if (data.data.current_version_type == 2) {
                    //强制升级
                    downloadApk(data.data.current_version, data.data.current_version_download_url, data.data.current_version_content, true);
                } else {
                    //无需操作 或 未定义操作类型
                    doNothing();
                }
            }
        } else {
            //提示 已是最新版本 取决于手动检测
            if (this.manualCheck) {
                // Only a manual check tells the user the app is current; in both cases the task
                // ends through doNothing.
                uiHandler.post(() -> ToastUtils.showToast("您当前已经是最新版本"));
            }
            doNothing();
        }
    }

    private void doNothing() {
        // Called wherever the update flow ends without a download, so the next chained task can
        // run.
        finish(); // 通知启动下一个同步任务
    }

    private void installApk(File apkFile) {
        // A null or missing file shows an error toast instead of starting the installer.
        if (apkFile == null || !apkFile.exists()) {
            uiHandler.post(() -> ToastUtils.showToastShortError("文件下载失败，请稍候再试"));
            return;
        }
        Context mContext = context.get();
        if (mContext == null)
            return;

        try {
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(mContext, "com.mall.trade.fileprovider", apkFile);
                mContext.grantUriPermission(mContext.getPackageName(), apkUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            mContext.startActivity(intent);
        } catch (Exception e) {
            Logger.v("install apk", "exception: " + e.getMessage());
        }
        //安装之前退出应用
        AppManager.getInstance().finishAllActivity();
    }

    /**
     * The host must set this before update is pressed; without it, the button only records the
     * click.
     */
    public OnRequestPermissionsResultListener onRequestPermissionsResultListener = null;

    private void downloadApk(final String version, final String apkUrl, final String content, boolean forced) {
        Logger.v("downloadApk", version + " == " + apkUrl + " == " + forced);
        // Ignored versions are stored per user id. A non-forced update that matches the stored
        // version returns with no dialog and without calling finish.
        if (!forced && version.equals(SharePrefenceUtil.defaultCenter().getValueForKey("ignore_version_" + getUserId()))) {
            return;
        }

        Context context_ = context.get();
        if (context_ == null)
            return;

        final UpgradeDialog upgradeDialog = new UpgradeDialog(context_);
        upgradeDialog.setMessage(Html.fromHtml(content));
        // Only a forced update during an automatic check makes the dialog non-cancelable, both by
        // the back key and by an outside touch.
        upgradeDialog.setCancelable(manualCheck || !forced);
        upgradeDialog.setCanceledOnTouchOutside(manualCheck || !forced);
        upgradeDialog.setYesOnclickListener("更新", v -> {
            if (onRequestPermissionsResultListener != null) {
                onRequestPermissionsResultListener.requestPermissions(new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        upgradeDialog.setDownloadStatus();
                        final File apkFile = FileUtils.generateApkFile(context_);
                        RequestParams params = new RequestParams(apkUrl);
                        params.setSaveFilePath(apkFile.getAbsolutePath());

                        EPNetUtils.get(params, new Callback.ProgressCallback<File>(){

                            @Override
                            public void onSuccess(File result) {
                                upgradeDialog.dismiss();
                                if (result == null)
                                    return;

                                // A result that still ends in ".tmp" is renamed to the target APK
                                // path; if the rename fails, the temporary file itself is passed
                                // to installApk.
                                if (result.getAbsolutePath().endsWith(".tmp") && result.renameTo(apkFile)) {
                                    result = apkFile;
                                }

                                installApk(result);
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                upgradeDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(CancelledException cex) {
                                upgradeDialog.dismiss();
                            }

                            @Override
                            public void onFinished() {
                                upgradeDialog.dismiss();
                            }

                            @Override
                            public void onWaiting() {
                            }

                            @Override
                            public void onStarted() {
                                upgradeDialog.setProgressStatus();
                            }

                            @Override
                            public void onLoading(long total, long current, boolean isDownloading) {
                                // Percent from bytes: 512 of 2048 gives 512 * 100 / 2048 = 25;
                                // multiplying before dividing keeps integer division from turning
                                // every partial value into 0.
                                upgradeDialog.setProgressPercent((int) (current * 100 / total));
                            }
                        });
                    }

                    // 权限被拒绝
                    @Override
                    public void onPermissionDenied() {
                        // From the second denial on, a dialog offers to open this app's details
                        // settings, where the permission can be granted by hand.
                        if (requestPermissions) {
                            final ConfirmDialog confirmDialog = new ConfirmDialog(context_);
                            confirmDialog.setTitle("");
                            confirmDialog.setMessage("需要获取存储权限才能下载");
                            confirmDialog.setCancelListener("不需要", null);
                            confirmDialog.setConfirmListener("去授权", () -> {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", context_.getApplicationContext().getPackageName(), null));
                                context_.startActivity(intent);
                            });
                            confirmDialog.show();

                        } else {
                            ToastUtils.showToast("要获取存储权限,再次点击设置");
                        }
                        requestPermissions = true;
                    }
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (!forced) {
            // Only optional updates get an ignore button. It stores this version under the user's
            // ignore key, closes the dialog and ends the task so the chain continues.
            upgradeDialog.setCancelClickListener("忽略", v -> {
                SharePrefenceUtil.defaultCenter().putKeyForValue("ignore_version_" + getUserId(), version);
                upgradeDialog.dismiss();
                doNothing();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        uiHandler.post(upgradeDialog::show);
    }

    public void setOnRequestPermissionsResultListener(OnRequestPermissionsResultListener listener) {
        this.onRequestPermissionsResultListener = listener;
    }

    private String getUserId() {
        // The stored "saler_id" scopes the ignore key to the current user.
        return SharePrefenceUtil.defaultCenter().getValueForKey("saler_id");
    }

    public interface OnRequestPermissionsResultListener {
        void requestPermissions(MPermissionUtils.OnPermissionListener onPermissionListener);
    }
}
