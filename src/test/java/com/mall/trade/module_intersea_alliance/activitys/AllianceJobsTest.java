package com.mall.trade.module_intersea_alliance.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Alliance coupons: a league code scanned from the home screen by a store outside the alliance, then,
 * its application granted, a customer's coupon written off once and a customer bound by their link, once.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceJobsTest extends StartDriver {

    @Test
    public void aStoreOutsideTheAllianceIsShownTheOpeningPageAMemberWritesOffACoupon() throws Exception {
        MainActivity main = startLoggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan(main, "TPLM20261212");
        Activity apply = follow(main);
        assertTrue(apply instanceof ApplyOpeningActivity);
        tap(apply.findViewById(R.id.tv_apply));
        waitFor("the notice", () -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂时关闭申请入口") != null);
        tapOn(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了"));
        tap(apply.findViewById(R.id.iv_back));
        assertEquals(main, returnTo());

        // the store's application, made before the entry closed, is granted (nothing reviews it here)
        post("/v5.0.8/league/index/apply_league_saler", "");
        scan(main, "TPLM20261212");
        Activity coupon = follow(main);
        assertTrue(coupon instanceof QrCodeScanResultActivity);
        waitForText(coupon, "王女士");
        assertEquals("20.00", ((TextView) coupon.findViewById(R.id.tv_coupon_denomination)).getText().toString());
        tap(coupon.findViewById(R.id.tv_sure));
        waitFor("the write-off", () -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
        frames(coupon.getWindow().getDecorView(), 130);  // the screen closes two seconds later
        assertEquals(main, returnTo());

        // a coupon is written off once: the second scan is refused with the stand-in's message
        scan(main, "TPLM20261212");
        Activity again = follow(main);
        waitFor("the refusal", () -> "该优惠券已核销".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.findViewById(R.id.tv_retry).isShown());
        assertEquals(main, pressBack());

        // a customer's binding link binds the customer to the store, once
        scan(main, "https://m.example.com/league/bind?uid=U2");
        waitFor("the binding", () -> "绑定成功，李先生已成为本店顾客".equals(ShadowToast.getTextOfLatestToast()));
        scan(main, "https://m.example.com/league/bind?uid=U2");
        waitFor("the second binding's refusal", () -> "李先生已是本店顾客".equals(ShadowToast.getTextOfLatestToast()));

        // the alliance's page counts the member's points, customers and write-offs
        InterseaAllianceActivity.skip(main, null);
        Activity page = open(main, InterseaAllianceActivity.class);
        TextView customers = page.findViewById(R.id.tv_customer_num);
        waitFor("the counts", () -> "2人".contentEquals(customers.getText()));
        assertEquals("20积分", ((TextView) page.findViewById(R.id.tv_integral_num)).getText().toString());
        assertEquals("1次", ((TextView) page.findViewById(R.id.tv_write_off_count)).getText().toString());
    }

    /** The scanner on the home screen, switched to league codes, reads this code. */
    private void scan(MainActivity main, String code) throws Exception {
        tap(shown(main.getWindow().getDecorView(), R.id.iv_qr_code_scan));
        Activity scan = follow(main);
        assertTrue(scan instanceof QrCodeScanActivity);
        tap(scan.findViewById(R.id.lianmeng_button));
        // the camera reads a league code: the scanner hands its text to the screen
        Field delegate = QRCodeView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        ((QRCodeView.Delegate) delegate.get(scan.findViewById(R.id.zxv_qr_code))).onScanQRCodeSuccess(code);
        returnTo();
    }
}
