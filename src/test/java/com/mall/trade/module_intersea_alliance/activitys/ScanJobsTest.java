package com.mall.trade.module_intersea_alliance.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_main_page.activity.ScanOrderPackageResultActivity;
import com.mall.trade.module_order.activitys.NewOrderDetailActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** A parcel's code scanned from the home screen: the parcel of a shipped order, then a code of no parcel. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest extends StartDriver {

    @Test
    public void aScannedParcelShowsItsGoodsAndOpensItsOrder() throws Exception {
        MainActivity main = startLoggedIn();
        // Two units are bought so the parcel reports 实发：2件.
        String oid = paidOrder(2);
        // Shipping gives the order a parcel, whose code is the order id prefixed with SF.
        server.shop().ship(oid);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        scan(main, "SF" + oid);
        waitFor("the parcel", () -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "海湾幼猫粮 2kg") != null);
        View parcel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's texts form the failure message, showing what was there when the count is
        // missing.
        assertTrue(texts(parcel), text(parcel, "实发：2件") != null);
        tap(scrollTo(parcel.findViewById(R.id.order_button)));
        assertTrue(follow(main) instanceof NewOrderDetailActivity);
        // The order page is closed so the home screen is in front again for the second scan.
        front().finish();
        returnTo();

        // A code that matches no parcel opens the result screen instead of the parcel dialog.
        scan(main, "SF404");
        assertTrue(follow(main) instanceof ScanOrderPackageResultActivity);
    }

    /** Opens the scanner from the home screen; its camera reads the code (the parcel tab is the first one). */
    private void scan(MainActivity main, String code) throws Exception {
        tap(shown(main.getWindow().getDecorView(), R.id.iv_qr_code_scan));
        Activity scan = follow(main);
        assertTrue(scan instanceof QrCodeScanActivity);
        // the flashlight switch: 打开 turns it on, and then reads 关闭
        tap(scan.findViewById(R.id.ll_flashlight));
        assertEquals("关闭", ((android.widget.TextView) scan.findViewById(R.id.tv_flashlight)).getText().toString());
        Field delegate = QRCodeView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        ((QRCodeView.Delegate) delegate.get(scan.findViewById(R.id.zxv_qr_code))).onScanQRCodeSuccess(code);
        // the scanner closed itself: the system brings the home screen back before the answer comes in
        assertTrue(scan.isFinishing());
        // The scanner is destroyed, then the home screen restarted and resumed, in that order, as
        // the system would do once the scanner finishes.
        started.remove(started.size() - 1).pause().stop().destroy();
        started.get(started.size() - 1).restart().resume();
    }
}
