package com.mall.trade.module_intersea_alliance.activitys;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.mall.trade.LoggedInDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** Alliance coupons: a league code scanned from the home screen by a store outside the alliance. */
@RunWith(RobolectricTestRunner.class)
public class AllianceJobsTest extends LoggedInDriver {

    @Test
    public void aStoreOutsideTheAllianceIsShownTheOpeningPage() throws Exception {
        MainActivity main = startLoggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(shown(main.getWindow().getDecorView(), R.id.iv_qr_code_scan));
        Activity scan = follow(main);
        assertTrue(scan instanceof QrCodeScanActivity);
        tap(scan.findViewById(R.id.lianmeng_button));
        // the camera reads a league code: the scanner hands its text to the screen
        Field delegate = QRCodeView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        ((QRCodeView.Delegate) delegate.get(scan.findViewById(R.id.zxv_qr_code))).onScanQRCodeSuccess("TPLM20261212");
        returnTo();

        Activity apply = follow(main);
        assertTrue(apply instanceof ApplyOpeningActivity);
        tap(apply.findViewById(R.id.tv_apply));
        waitFor("the notice", () -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂时关闭申请入口") != null);
    }
}
