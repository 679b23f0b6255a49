/*
 * Settings screen that shows cache size and version text and lets the user clear the cache. It
 * also toggles message notifications and personalised recommendations, opens the privacy and about
 * pages, starts account cancellation, checks for updates and logs out. Each toggle keeps its state
 * in its ImageView's selected flag and mirrors it into shared preferences: can_receive_message
 * defaults to true and cancel_recommend to false, and initView reads both back on every creation.
 * Logout passes through a confirmation dialog before the token is cleared and the login page
 * opened. showPickerImageDialog builds a bottom sheet that starts a scan, camera or album flow
 * with a request code chosen by type.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.mod_user_register.vo.ScanRecognitionStateParameter;
import com.mall.trade.module_order.dialog.ConfirmDialog;
import com.mall.trade.module_user_login.activity.NewLoginActivity;
import com.mall.trade.task_execute_service.VersionUpgradeTask;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.MPermissionUtils;
import com.mall.trade.util.MsgPushUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.TokenFileter;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.camera_scan_util.CameraScanUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 我的 设置页
 */
public class SettingActivity extends BaseActivity {

    /**
     * Starts the screen from an existing context with no extra flags.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the context passed in is not an
     * Activity, for example the application context.
     */
    public static void launchWithContext(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.ac_settting);
        initView();
    }

    private TextView tv_cache;
    private ImageView message_switch_button;
    private ImageView recommend_switch_button;

    private void initView() {
        initTitleBar("设置");
        TextView tv_version = findViewById(R.id.tv_version);
        TextView tv_app_version = findViewById(R.id.tv_app_version);
        tv_cache = findViewById(R.id.tv_cache);  //系统缓存
        TextView clear_cache_button = findViewById(R.id.clear_cache_button);  //清除缓存 按钮
        message_switch_button = findViewById(R.id.message_switch_button);  //消息通知 按钮
        recommend_switch_button = findViewById(R.id.recommend_switch_button);  //取消个性化推荐 按钮

        tv_version.setText("关于示例商城 (v6.0.29)");
        tv_app_version.setText("当前版本号 (v6.0.29)");

        // The size is measured once at creation; with an empty cache (size 0) the clear button is
        // hidden, so it only appears when there is something to delete.
        long cache_size = FileUtils.getFolderSize(getContext().getCacheDir());
        String cache_size_desc = FileUtils.getFormatSize(cache_size);
        tv_cache.setText("系统缓存 (" + cache_size_desc + ")");
        clear_cache_button.setVisibility(cache_size > 0 ? View.VISIBLE : View.GONE);

        // The preference defaults decide the first state: notifications show as on and
        // recommendation-cancel as off until the user changes them.
        message_switch_button.setSelected(SharePrefenceUtil.defaultCenter().getBooleanValueForKey("can_receive_message", true));
        recommend_switch_button.setSelected(SharePrefenceUtil.defaultCenter().getBooleanValueForKey("cancel_recommend", false));

        clear_cache_button.setOnClickListener(this::clearCache);
        findViewById(R.id.about_button).setOnClickListener(this::aboutUs);
        findViewById(R.id.logout_button).setOnClickListener(this::logout);
        findViewById(R.id.check_version_button).setOnClickListener(this::checkVersion);
        findViewById(R.id.privacy_button).setOnClickListener(this::privacyClick);  //隐私政策

        findViewById(R.id.cancel_account_button).setOnClickListener(this::cancelAccount);
        findViewById(R.id.message_set_button).setOnClickListener(this::switchMessageReceive);
        findViewById(R.id.cancel_recommend_button).setOnClickListener(this::cancelRecommend);
    }

    private void privacyClick(View v) {
        UrlHandler.handleJumpUrl(this, "login/privacyPolicy.html", null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void clearCache(View v) {
        try {
            // Exceptions from the delete are swallowed. The label and button are then updated
            // without measuring the folder again.
            FileUtils.delAllFile(getContext().getCacheDir().getAbsolutePath());
        } catch (Exception e) {
        }
        tv_cache.setText("系统缓存 (0.0MB)");
        v.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void aboutUs(View v) {  //关于我们
        UrlHandler.handleJumpUrl(this, "personcenter/about", "title=关于");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void cancelAccount(View v) {  //账户注销
        AccountCancelActivity.launch(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void switchMessageReceive(View v) {
        // The selected flag is toggled first and then stored, so the saved preference matches the
        // icon. Turning notifications on sets up push info again; turning them off unregisters the
        // push alias.
        message_switch_button.setSelected(!message_switch_button.isSelected());
        SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("can_receive_message", message_switch_button.isSelected());
        if (message_switch_button.isSelected()) {
            ToastUtils.showToast("您已开启消息通知功能");
            MsgPushUtil.initPushInfo(getApplicationContext());
        } else {
            ToastUtils.showToast("您已关闭消息通知功能");
            MsgPushUtil.unregisterPushAlias(getApplicationContext(), null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void cancelRecommend(View v) {
        // Selected means recommendations are turned off, matching the cancel_recommend key. Only
        // the preference is written here.
        recommend_switch_button.setSelected(!recommend_switch_button.isSelected());
        SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("cancel_recommend", recommend_switch_button.isSelected());
        if (recommend_switch_button.isSelected()) {
            ToastUtils.showToast("已关闭个性化推荐");
        } else {
            ToastUtils.showToast("已为您开启个性化推荐");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void logout(View v) {
        // The cancel action is an empty lambda, so choosing it does nothing beyond what the dialog
        // itself does on a tap.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage("是否确定退出登录？");
        dialog.setConfirmListener("退出登录", this::realLogout);
        dialog.setCancelListener("放弃", () -> {
        });
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //真正退出登录
    private void realLogout() {
        // The session token is cleared before the login page is opened. This activity is not
        // finished here.
        TokenFileter.logout();
        //跳转登录页
        NewLoginActivity.launch(this);
    }

    private void checkVersion(View v) {  //检查版本的代码
        // Disables the button for 1500 ms so quick repeated taps do not start several upgrade
        // tasks; the no-argument Handler posts back to the current thread's looper.
        v.setEnabled(false);
        new Handler().postDelayed(() -> v.setEnabled(true), 1500);

        VersionUpgradeTask versionUpgradeTask = new VersionUpgradeTask(this, true);
        // When the upgrade task needs storage access it calls back here. The request is made
        // against this activity with request code 100 for external storage read and write.
        versionUpgradeTask.setOnRequestPermissionsResultListener(new VersionUpgradeTask.OnRequestPermissionsResultListener() {
            @Override
            public void requestPermissions(MPermissionUtils.OnPermissionListener onPermissionListener) {
                MPermissionUtils.requestPermissionsResult(SettingActivity.this,
                        100, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, onPermissionListener);
            }
        });
        versionUpgradeTask.onProcess();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 选择 图片 dialog
     */
    public void showPickerImageDialog(int type, int upload_type) {
        // The type argument picks the flow: 1, 2 and 3 are document scans, 4 is a plain photo with
        // request code 2004, and any other value only dismisses the sheet. upload_type is passed
        // through unchanged.
        final Dialog dialog = new Dialog(this, R.style.BaseDialog);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.register_picker_image_dialog, null);

        View camera_button = contentView.findViewById(R.id.camera_button);
        View gallery_button = contentView.findViewById(R.id.gallery_button);
        final CameraScanUtil cameraScanUtil = new CameraScanUtil();

        camera_button.setOnClickListener(v -> {  //打开相机页面
            if (type == 1 || type == 2 || type == 3) {
                // 证件扫描识别
                ScanRecognitionStateParameter face = new ScanRecognitionStateParameter();
                // The nested ternaries map the type, e.g. type 2 gives request code 2002 with scan
                // type back, while type 3 falls through both to 2003 and business.
                face.setRequestCode(type == 1 ? 2001 :
                        type == 2 ? 2002 :
                                2003);
                face.setResultCode(Activity.RESULT_OK);
                face.setUploadType(upload_type);
                face.setScanType(type == 1 ? "face" :
                        type == 2 ? "back" : "business");
                cameraScanUtil.openScan(this, face);
            } else if (type == 4) {
                //相机拍摄
                ScanRecognitionStateParameter face = new ScanRecognitionStateParameter();
                face.setRequestCode(2004);
                face.setUploadType(upload_type);
                face.setResultCode(Activity.RESULT_OK);
                cameraScanUtil.openCamera(this, face);
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Uses the same parameters as the camera branch, but here both document types and plain
        // photos open the album.
        gallery_button.setOnClickListener(v -> {  //打开相册进行选择
            if (type == 1 || type == 2 || type == 3) {
                // 证件扫描识别
                ScanRecognitionStateParameter face = new ScanRecognitionStateParameter();
                face.setRequestCode(type == 1 ? 2001 :
                        type == 2 ? 2002 :
                                2003);
                face.setResultCode(Activity.RESULT_OK);
                face.setUploadType(upload_type);
                face.setScanType(type == 1 ? "face" :
                        type == 2 ? "back" : "business");
                cameraScanUtil.openAlbum(this, face);
            } else if (type == 4) {
                //相册选择
                ScanRecognitionStateParameter face = new ScanRecognitionStateParameter();
                face.setRequestCode(2004);
                face.setUploadType(upload_type);
                face.setResultCode(Activity.RESULT_OK);
                cameraScanUtil.openAlbum(this, face);
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        // Without a window the sheet is never shown, even though its click listeners are already
        // set.
        if (dialogWindow == null) return;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.translateBottomAnim);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The sheet is full width and fixed at 120 dp converted to pixels, anchored to the bottom
        // with a slide animation style.
        lp.height = DensityUtil.dipToPx(this, 120);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
}
