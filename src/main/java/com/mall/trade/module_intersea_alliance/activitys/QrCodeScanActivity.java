/*
 * Runs a camera code scanner: it asks for camera permission if missing, then sets a ZXing delegate
 * that vibrates on each decode. The delegate wraps the decoded text and the tag of the selected
 * option tab into a ScanCodeResult, posts it on the event bus as CODE_SCAN_BARCODE and leaves the
 * screen. The camera preview runs between onStart and onStop, and the scan view is destroyed in
 * onDestroy. The hasPermissions flag gates both delegate setup and scan start. The static
 * mParameter carries the launch flag that the contract callbacks read to finish the screen or
 * resume spotting.
 */
package com.mall.trade.module_intersea_alliance.activitys;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.contract.QrCodeScanContract;
import com.mall.trade.module_intersea_alliance.listener.OnQrCodeScanListener;
import com.mall.trade.module_intersea_alliance.po.LeagueCouponInfoPo;
import com.mall.trade.module_intersea_alliance.presenter.QrCodeScanPresenter;
import com.mall.trade.module_intersea_alliance.vos.QrCodeScanResultVo;
import com.mall.trade.module_intersea_alliance.vos.QrCodeScanVo;
import com.mall.trade.module_main_page.vo.ScanCodeResult;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.MPermissionUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.util.rx_permissions_util.RxPermissionsUtil;
import com.mall.trade.widget.ProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class QrCodeScanActivity extends MvpBaseActivity<QrCodeScanContract.View, QrCodeScanPresenter> implements QrCodeScanContract.View {
    /**
     * Permission set checked in onCreate and handed to the runtime request when it is not yet
     * held.
     */
    private final static String[] MANIFEST_PERMISSIONS = new String[]{Manifest.permission.CAMERA};//清单文件中的权限
    /**
     * Static, so each onCreate replaces it and onDestroy sets it to null;
     * requestLeagueCouponInfoFinish reads scanSuccessFinish from it.
     */
    private static QrCodeScanVo mParameter;
    private LinearLayout scan_option_layout;
    private ZXingView mZXingView;
    private TextView mFlashLightTv;
    private LinearLayout mFlashLightLl;
    private TextView tipView;
    /**
     * Stays false until the camera permission is held; initZXingView and startScan both return
     * early while it is false.
     */
    private boolean hasPermissions;
    private final ProgressDialog dialog = null;
    private OnQrCodeScanListener mOnQrCodeScanListener;
    private TextView tv_scan_hint;

    /**
     * The "success_finish" extra is read in onCreate with a default of false and later picks
     * between finishing and restarting recognition in requestLeagueCouponInfoFinish.
     */
    public static void lauch(Context context, boolean isScanSuccessFinish) {
        Intent intent = new Intent(context, QrCodeScanActivity.class);
        /**
         * 为true时识别结果返回后关闭扫码页，否则继续识别
         */
        intent.putExtra("success_finish", isScanSuccessFinish);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_qr_code_scan);
        mParameter = new QrCodeScanVo();
        mParameter.scanSuccessFinish = getIntent().getBooleanExtra("success_finish", false);
        // When the permission is already held, the delegate is set here and onStart opens the
        // camera. Otherwise onStart runs with the flag false and does nothing, so the grant
        // callback must set the delegate and start scanning itself.
        hasPermissions = MPermissionUtils.checkPermissions(this, MANIFEST_PERMISSIONS);
        // Order matters: initDefault needs the mParameter created above, and initClick
        // dereferences the views that initView looks up.
        initDefault();
        initView();
        initTitleBar();
        initClick();
        if (!hasPermissions) {
            RxPermissionsUtil.getInstance().requestPermissions(this, MANIFEST_PERMISSIONS
                    , "该功能需要使用到摄像头与存储权限,用于扫描条码信息", new RxPermissionsUtil.OnRxPermissionsCallBack() {
                        @Override
                        public void onSuccess() {
                            hasPermissions = true;
                            initZXingView();
                            startScan();
                        }

                        @Override
                        public void onFail() {
                            // On refusal, hasPermissions stays false, so later onStart calls leave
                            // the camera closed.
                            ToastUtils.showToastShortError("该功能需要使用到摄像头与存储权限后进行操作");
                        }
                    });
        } else {
            initZXingView();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        startScan();
    }

    @Override
    protected void onStop() {
        // Stopping here releases the camera whenever the screen leaves view; onStart reopens it on
        // return.
        stopScan();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the scan view before clearing the shared static parameter.
        stopScan();
        destroyScan();
        mParameter = null;
        super.onDestroy();
    }

    @Override
    protected QrCodeScanPresenter create_mvp_presenter() {
        return new QrCodeScanPresenter();
    }

    /**
     * 初始化默认参数
     */
    private void initDefault() {
        // When the listener is null, a camera-open error is silently ignored.
        mOnQrCodeScanListener = mParameter.getQrCodeScanListener();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        ImageView iv_back = find(R.id.iv_back);
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(view -> {
            if (view.getId() == R.id.iv_back) {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initClick() {
        // The selected state of the layout mirrors the torch. The label shows the action the next
        // tap will perform.
        mFlashLightLl.setOnClickListener(v -> {
            if (v.getId() == R.id.ll_flashlight) {
                if (v.isSelected()) {
                    v.setSelected(false);
                    mFlashLightTv.setText("打开");
                    mZXingView.closeFlashlight();
                } else {
                    v.setSelected(true);
                    mFlashLightTv.setText("关闭");
                    mZXingView.openFlashlight();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Every child of scan_option_layout acts as an option tab sharing one listener. The first
        // child is then selected programmatically, so a tab is active before any decode arrives
        // whenever the layout has children.
        View.OnClickListener optionListener = this::onOptionSelected;
        for (int i = 0; i < scan_option_layout.getChildCount(); i++) {
            View optionView = scan_option_layout.getChildAt(i);
            optionView.setOnClickListener(optionListener);
        }
        if (scan_option_layout.getChildCount() > 0) {
            onOptionSelected(scan_option_layout.getChildAt(0));
        }
    }

    /**
     * Assumes every tab is a LinearLayout with a TextView label at index 0 and an indicator at
     * index 1. The chosen tab gets 17sp text and a visible indicator; the others get 13sp and
     * INVISIBLE, which keeps their layout space.
     */
    private void onOptionSelected(View view) {
        // A null view still records the click event but changes nothing.
        if (view == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        LinearLayout optionLayout;
        TextView category;
        View indicator;
        for (int i = 0; i < scan_option_layout.getChildCount(); i++) {
            optionLayout = (LinearLayout) scan_option_layout.getChildAt(i);
            optionLayout.setSelected(optionLayout == view);
            category = (TextView) optionLayout.getChildAt(0);
            indicator = optionLayout.getChildAt(1);
            category.setTextSize(optionLayout == view ? 17 : 13);
            indicator.setVisibility(optionLayout == view ? View.VISIBLE : View.INVISIBLE);
        }
        // The scan hint appears only while the fahuo_button tab is selected.
        tv_scan_hint.setVisibility(view.getId() == R.id.fahuo_button ? View.VISIBLE : View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns the tag text of the first selected tab, or an empty string when none is selected or
     * the tag is null; it becomes ScanCodeResult.type.
     */
    private String optionType() {
        for (int i = 0; i < scan_option_layout.getChildCount(); i++) {
            View optionView = scan_option_layout.getChildAt(i);
            if (optionView.isSelected()) {
                return optionView.getTag() != null ? optionView.getTag().toString() : "";
            }
        }
        return "";
    }

    private void initView() {
        tv_scan_hint = findViewById(R.id.tv_scan_hint);
        tipView = findViewById(R.id.tipView);
        mZXingView = find(R.id.zxv_qr_code);
        mFlashLightLl = find(R.id.ll_flashlight);
        mFlashLightTv = find(R.id.tv_flashlight);
        scan_option_layout = findViewById(R.id.scan_option_layout);
    }

    /**
     * 初始化扫码插件
     */
    private void initZXingView() {
        if (!hasPermissions) return;
        tipView.setVisibility(View.GONE);
        mZXingView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                vibrate();
                ScanCodeResult scanCodeResult = new ScanCodeResult();
                scanCodeResult.result = result;
                scanCodeResult.type = optionType();
                EventBusData eventData = new EventBusData();
                eventData.addCode(EventBusData.CODE_SCAN_BARCODE);
                eventData.setParameter(scanCodeResult);
                EventbusUtil.post(eventData);
                onBackPressed();
            }

            public void onCameraAmbientBrightnessChanged(boolean isDark) {
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                // Camera-open failures are reported only through the listener taken from
                // mParameter.
                if (mOnQrCodeScanListener != null) {
                    mOnQrCodeScanListener.onCall("打开相机出错", false);
                }
            }
        });
    }

    /**
     * 开启扫码
     */
    private void startScan() {
        // Called both from onStart and from the permission-grant callback; both guards make early
        // calls harmless.
        if (!hasPermissions) return;
        if (mZXingView == null) return;
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    /**
     * 停止扫码
     */
    private void stopScan() {
        if (mZXingView == null) return;
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
    }

    /**
     * 销毁扫描
     */
    private void destroyScan() {
        if (mZXingView == null) return;
        mZXingView.onDestroy(); // 销毁二维码扫描控件
    }

    /**
     * 振动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds.
        vibrator.vibrate(200);
    }

    @Override
    public boolean isEnableImmerseStatusBar() {
        return true;
    }

    @Override
    public String getCouponId() {
        return "";
    }

    @Override
    public void requestLeagueCouponInfoFinish(boolean success, LeagueCouponInfoPo.DataBean infoData) {
        QrCodeScanResultVo resultVo = new QrCodeScanResultVo();
        resultVo.type = success ? resultVo.SUCCESS : resultVo.FAIL;
        if (success) {
            if (infoData != null) {
                resultVo.dataBean = infoData;
            }
        }
        // Opens the result screen without a request code; the zero transitions suppress the switch
        // animation.
        QrCodeScanResultActivity.skip(self(), resultVo, null);
        overridePendingTransition(0, 0);
        if (mParameter.scanSuccessFinish) {
            finish();
        } else {
            // The camera stays open here, so only recognition has to be restarted to scan the next
            // code.
            mZXingView.startSpot();
        }
    }

    @Override
    public void bindCustomerFinish(boolean success, String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (success) {
            onBackPressed();
        }
        ToastUtils.showToast(msg);
    }

    @Override
    protected QrCodeScanContract.View get_mvp_view() {
        return this;
    }

    private QrCodeScanActivity self() {
        return this;
    }
}
