/*
 * Requests Android runtime permissions through RxPermissions and shows prompts around the request.
 * requestPermissions checks only the first permission. If it is already granted, the request
 * starts straight away; otherwise a ConfirmDialog shows the message first, and only its confirm
 * button starts the request. goRequestPermissions reports the combined result to
 * OnRxPermissionsCallBack, and on denial opens PermissionInquiryDialog, whose second button leads
 * to the app's system settings page. The single instance is built lazily by the holder class and
 * keeps no state.
 */
package com.mall.trade.util.rx_permissions_util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.mall.trade.module_order.dialog.ConfirmDialog;
import com.mall.trade.util.rx_permissions_util.dialog.PermissionInquiryDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class RxPermissionsUtil {

    /**
     * Holder idiom: the JVM loads this class, and builds the instance, on the first getInstance
     * call.
     */
    private static class SingletonClassInstance {
        private static final RxPermissionsUtil instance = new RxPermissionsUtil();
    }

    private RxPermissionsUtil() {
    }

    public static RxPermissionsUtil getInstance() {
        return SingletonClassInstance.instance;
    }

    /**
     * 权限询问对话框
     */
    private void showRationaleDialog(final FragmentActivity activity, String msg) {
        // The left button does nothing here beyond the dialog closing itself. The right button
        // opens this app's details screen in system settings. A null or empty msg falls back to
        // the dialog's default text.
        final PermissionInquiryDialog dialog = new PermissionInquiryDialog();
        dialog.setOnClickListener(v -> {

            if (dialog.ID_LEFT_BTN == v.getId()) {
                //取消

            } else if (dialog.ID_RIGHT_BTN == v.getId()) {
                //设置
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setTitle("权限提示");
        dialog.setMsg(msg);
        dialog.setLeftBtnText("取消");
        dialog.setRightBtnText("去授权");
        // Not cancelable, so the user has to choose one of the two buttons.
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), null);

    }
    /**
     * 请求权限
     *
     * @param activity      Fragment : this,  Activity : this
     * @param permissions   权限
     * @param msg           权限询问提示
     * @param mallXutils    回调接口
     */
    public void requestPermissions(FragmentActivity activity, String[] permissions, String msg, OnRxPermissionsCallBack mallXutils) {

        // Null or empty input returns without calling either callback method.
        if (permissions == null || permissions.length <= 0) {
            return;
        }
        String _permission = permissions[0];  //取consts中第一个值，做权限询问依据
        if (hasPermissions(activity, _permission)) {
            goRequestPermissions(activity, permissions, msg, mallXutils);
        } else {
            ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.setMessage(msg);
            // Cancel passes no listener, so no callback runs and nothing is requested.
            dialog.setConfirmListener("确定", () -> goRequestPermissions(activity, permissions, msg, mallXutils));
            dialog.setCancelListener("取消", null);
            dialog.show();
        }
    }

    private Boolean hasPermissions(Context context, @NonNull String permission) {
        final int op = ContextCompat.checkSelfPermission(context, permission);
        return op == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("CheckResult")
    public void goRequestPermissions(FragmentActivity activity, String[] permissions, String msg, OnRxPermissionsCallBack mallXutils) {
        // RxPermissions emits one Boolean that is true only when every permission in the array is
        // granted, so a partial grant counts as failure.
        new RxPermissions(activity)
                .request(permissions)
                .subscribe(result -> {
                    if (result) {
                        if (mallXutils != null)
                            mallXutils.onSuccess();
                    } else {
                        // Without a callback, the denial still shows the settings prompt, with the
                        // default message because msg is passed as null.
                        if (mallXutils == null) {
                            showRationaleDialog(activity, null);
                        } else {
                            mallXutils.onFail();
                            // 权限询问对话框，用户点击拒绝后，弹对话框提示
                            showRationaleDialog(activity, msg);
                        }
                    }
                });
    }

    public interface OnRxPermissionsCallBack {
        void onSuccess();

        void onFail();
    }

}
