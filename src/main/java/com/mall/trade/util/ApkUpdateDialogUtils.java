/*
 * Checks the server for a newer app build and, when one is offered, shows a dialog that downloads
 * the APK into the app's directory and passes it to the system package installer. jsCheckApkIsNew
 * sends the version request while a progress dialog is shown. A reply with status 1 goes to
 * downloadApk, which either shows a toast saying the app is current or builds the update dialog.
 * That dialog's confirm button downloads the APK, or reuses an already cached file, and then calls
 * installApk. Each step returns quietly when MainActivity.instanse is null.
 */
package com.mall.trade.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.config.SystemConfig;
import com.mall.trade.view.MyDialog;
import com.mall.trade.widget.ProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ApkUpdateDialogUtils {
    // #################单例
    private static ApkUpdateDialogUtils instance;

    /**
     * Lazily creates the one shared instance; synchronized so that two concurrent first calls
     * cannot create two objects.
     */
    public static synchronized ApkUpdateDialogUtils getInstance() {
        if (instance == null) {
            instance = new ApkUpdateDialogUtils();
        }
        return instance;
    }

    // #################业务方法
    public void jsCheckApkIsNew() {
        if (MainActivity.instanse == null) {
            return;
        }
        final ProgressDialog pd = new ProgressDialog(MainActivity.instanse);
        pd.show();

        String updateType = "";
        // The "5.3.5" preference works as a first-run marker. On the first call it is empty, so
        // the request asks for "all" and the marker is written; every later call sends "part".
        if (TextUtils.isEmpty(SharePrefenceUtil.defaultCenter().getValueForKey("5.3.5"))) {
            // 首次安装
            updateType = "all";
            SharePrefenceUtil.defaultCenter().putKeyForValue("5.3.5", "5.3.5");
        } else {
            updateType = "part";
        }

        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.UPDATEVERSION_ADDRESS;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("app_version", SystemConfig.version);
        params.addBodyParameter("device_type", SystemConfig.DEVICE_TYPE);
        params.addBodyParameter("update_type", updateType);   // all首次启动获取版本更新信息  part版本更新之后再次启动刷新信息
        params.addBodyParameter("last_update_time", SharePrefenceUtil.defaultCenter().getValueForKey("last_update_time"));
        params.addBodyParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                JSONObject jsonObject = JSON.parseObject(data);
                // Only status 1 is acted on; any other status ends with just the progress dialog
                // closing in onFinished.
                int status = jsonObject.getInteger("status");
                if (status == 1) {
                    JSONObject json = jsonObject.getJSONObject("data");
                    if ("update_app".equals(json.getString("update_type"))) {
                        String message = json.getString("message");
                        String download_url = json.getString("update_url");
                        downloadApk(download_url, message, false);
                    } else {
                        // A reply whose update_type is not "update_app" passes a null URL, so
                        // downloadApk shows the "already latest" toast instead of a dialog.
                        downloadApk(null, null, false);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error or cancellation, so the progress dialog is
                // closed in every outcome.
                pd.dismiss();
            }
        });
    }

    private void downloadApk(String download_url, String message, boolean isForceUpdate) {
        // A null or empty URL means there is no update; the toast says the app is already the
        // latest version.
        if (download_url == null || download_url.length() <= 0 || MainActivity.instanse == null) {
            ToastUtils.showToast("当前已经是最新版本");
            return;
        }

        MyDialog dialog = new MyDialog(MainActivity.instanse);
        dialog.setMessage(Html.fromHtml(message));
        dialog.setDialogCancelable(true);
        dialog.setOnkeyClickListener((dialog12, keyCode, event) -> {

        });
        dialog.setYesOnclickListener("更新", v -> {
            // The cache name joins the "5.3.5_" prefix with the hex hash of the download URL, so
            // the same URL always maps to the same file. A second tap can then install it without
            // downloading again; for example, a hashCode of 255 gives "5.3.5_ff.apk".
            String apkPath = FileUtils.getDir().getAbsolutePath() + File.separator + "5.3.5_" + Integer.toHexString(download_url.hashCode()) + ".apk";
            File file = new File(apkPath);
            if (file.exists()) {
                installApk(file);
            } else {
                RequestParams params = new RequestParams(download_url);
                params.setSaveFilePath(file.getAbsolutePath());
                x.http().get(params, new Callback.ProgressCallback<File>() {
                    @Override
                    public void onStarted() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                        // The product is computed in long arithmetic before the int cast; for
                        // example, 512 of 2048 bytes gives 25.
                        dialog.updateProgress((int) (current * 100 / total));
                    }

                    @Override
                    public void onSuccess(File result) {
                        dialog.dismiss();
                        File apkF = result;
                        if (apkF == null) {
                            return;
                        }
                        // A result that still ends in .tmp is renamed to the expected .apk path,
                        // so the exists check in the click handler finds it on a later tap.
                        if (apkF.getAbsolutePath().endsWith(".tmp")) {
                            File tempFile = apkF;
                            apkF = new File(apkPath);
                            tempFile.renameTo(apkF);
                        }
                        installApk(apkF);
                    }

                    @Override
                    public void onWaiting() {
                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelled(CancelledException e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onFinished() {
                        dialog.dismiss();
                    }
                });
            }

            // The click is tracked right after the download starts or the install is launched,
            // because the download itself runs asynchronously.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Every call here passes false, so the "下次再说" button is always added and the user can
        // close the dialog without updating.
        if (!isForceUpdate) {
            dialog.setCancelClickListener("下次再说", v -> {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        dialog.show();
    }

    final void installApk(File file) {
        // Returns without action when the file is missing or no activity is available to start the
        // installer.
        if (file == null || !file.exists() || MainActivity.instanse == null) {
            return;
        }
        Intent intent = new Intent();
        // 执行动作
        intent.setAction(Intent.ACTION_VIEW);
        // 执行的数据类型
        // From Android N on a file URI cannot be handed to another app, so the installer gets a FileProvider one.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority string must match a FileProvider declared for the app, and the file must
        // lie under one of its configured paths; otherwise getUriForFile throws.
        intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(MainActivity.instanse, "com.mall.trade.fileprovider", file) : Uri.fromFile(file), "application/vnd.android.package-archive");
        MainActivity.instanse.startActivity(intent);
    }
}
