/*
 * Checks the screens that no other screen opens, plus three screens driven through one real job
 * each, against the test's fake shop server with a logged-in store. The first test walks
 * `SCREENS`, starts each class by name with an intent that carries image extras, and checks three
 * things: the screen is in the manifest, it sets a content view, and, where `TITLES` lists it, it
 * shows the expected title. Each failure is collected, so one run reports every broken screen
 * instead of stopping at the first. The other tests cover a shipped order's packing list, the
 * gift-bag strip's rule and deadline, and the WeChat share screen's toast when WeChat is absent.
 */
package com.mall.trade.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.mall.trade.StartDriver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The screens nothing in the app opens (the inventory's UNREFERENCED and UNREACHED ones): each is
 * declared in the manifest and comes up from a plain intent, logged in, with its own layout.
 */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest extends StartDriver {

    /**
     * Entries are class names relative to `com.mall.trade`; the loop adds that prefix, so a wrong
     * entry shows up as a `ClassNotFoundException` in the failure list.
     */
    static final String[] SCREENS = {
            "module_order.activitys.OrderAddressActivity",
            "activity.CaptureImageActivity",
            "activity.FX_AccountDetailActivity",
            "activity.FX_ActivityActivity",
            "activity.FX_BrandMatActivity",
            "activity.FX_ShowImageActivity",
            "activity.FX_WXShareActiviry",
            "activity.ShowBussinessImageActivity",
            "activity.FX_SearchActivity",
            "module_register.ui.activity.ScanRecognitionStateActivity",
            "module_user_login.activity.TabanGrantActivity",
            "activity.WSCActivity",
            "module.market.region.DeliveryStationActivity",
            "module_main_page.activity.MonthlyActivity",
            "module_main_page.activity.NewGiftBagVPActivity",
            "module.market.store.need.box.StoreEssentialNeedBoxActivity",
            "module_main_page.activity.TouristBrowsingActivity",
            "module_main_page.activity.BdMaterialZoneActivity",
            "module_kp.activity.MaterialCaseActivity",
            "activity.MaterielListActivity",
            "activity.MessageCenterActivity",
            "activity.MessageListActivity",
            "activity.TaskCenterActivity",
            "module_order.activitys.HLOrderSettleActivity",
            "module_payment.activity.PaymentMemberShipFeesActivity",
            "activity.WeCatPayActivity",
            "module_order.activitys.OrderDetailActivity",
            "module_order.activitys.OrderListActivity",
            "module_order.activitys.OrderPackageListActivity",
            "activity.GZHGuideActivity",
            "module_vip_member.ui.BrandCoinDetailActivity",
            "module_personal_center.ui.ac.BrandMemberAuthActivity",
            "module_personal_center.ui.ac.MemberAuthNoticeActivity",
            "module_personal_center.ui.ac.MemberRebateDetailActivity",
            "module_personal_center.ui.ac.MemberTargetDetailActivity",
            "module_vip_member.ui.UseDetailListActivity",
            "module_vip_member.ui.VipCardListActivity",
            "module_personal_center.ui.ac.IncomeDetailActivity",
            "module_personal_center.ui.ac.RevenueDetailActivity",
            "module_personal_center.ui.ac.RevenueListActivity",
            "activity.UserAssetsActivity",
            "module_user_login.activity.UserAuthActivity",
            "module_user_login.activity.LoginActivity",
            "module_user_login.activity.RegisterActivity",
            "module_personal_center.ui.ac.StoreInfoActivity",
            // the alliance's own screens: only a member opening the alliance (a status request of type 2, which
            // nothing makes) or a granted application (the apply button only says applications are closed) opens them
            "module_intersea_alliance.activitys.InterseaAllianceActivity",
            "module_intersea_alliance.activitys.HotListActivity",
            "module_intersea_alliance.activitys.MyClientActivity",
            "module_intersea_alliance.activitys.WriteOffRecordActivity",
            "module_intersea_alliance.activitys.CooperationGuideActivity",
            // opened only by a paid membership fee's result; nothing pays here
            "module_vip_member.ui.SignAContractMemberSuccessActivity",
    };

    /** The title each of these screens sets in its title bar. */
    static final java.util.Map<String, String> TITLES = java.util.Map.of(
            "module_user_login.activity.TabanGrantActivity", "授权",
            "module_main_page.activity.BdMaterialZoneActivity", "业务员素材",
            "module_order.activitys.OrderPackageListActivity", "装箱清单",
            "module_vip_member.ui.BrandCoinDetailActivity", "收支详情",
            "module_personal_center.ui.ac.BrandMemberAuthActivity", "品牌认证",
            "module_personal_center.ui.ac.MemberAuthNoticeActivity", "线下合同签约门店问题解答",
            "module_personal_center.ui.ac.MemberRebateDetailActivity", "返币明细",
            "module_personal_center.ui.ac.MemberTargetDetailActivity", "目标详情",
            "module_personal_center.ui.ac.RevenueDetailActivity", "收支详情",
            "module_personal_center.ui.ac.RevenueListActivity", "收支明细");

    @Test
    public void eachScreenNothingOpensIsDeclaredAndStartsWithItsLayout() throws Exception {
        storeLogin();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Each entry is "name: reason", so the final assertion message names every screen that
        // failed.
        List<String> failed = new ArrayList<>();
        // the pictures the image screens are handed
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.png");
        // Writes a real 40×30 PNG, so screens that decode the path in their extras get a readable
        // image.
        try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first path is the local file and the second a URL on the test server;
        // `putStringArrayListExtra` needs an `ArrayList`, hence the copy out of `Arrays.asList`.
        ArrayList<String> images = new ArrayList<>(java.util.Arrays.asList(picture.getPath(), server.baseUrl() + "/static/shop.png"));
        for (String name : SCREENS) {
            String type = "com.mall.trade." + name;
            try {
                // Every screen gets the same extras; "imageUrl" carries the local file,
                // `images.get(0)`.
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), type)
                        .putStringArrayListExtra("imageList", images).putExtra("imageUrl", images.get(0));
                // `getActivityInfo` throws `NameNotFoundException` for a class missing from the
                // manifest, and the catch records that as the screen's failure.
                ActivityInfo info = pm.getActivityInfo(intent.getComponent(), 0);
                // `asSubclass` throws `ClassCastException` if the name is not an `Activity`;
                // `setup()` takes the screen through create, start and resume.
                ActivityController<? extends Activity> c =
                        Robolectric.buildActivity(Class.forName(type).asSubclass(Activity.class), intent).setup();
                started.add(c);
                idle();
                ViewGroup content = c.get().findViewById(android.R.id.content);
                // `android.R.id.content` is the frame that `setContentView` fills, so no children
                // there means the screen set no layout.
                if (content.getChildCount() == 0) failed.add(name + ": no layout");
                // Only the ten screens in `TITLES` have their title checked; a mismatch throws
                // into the catch like any other failure.
                if (TITLES.containsKey(name)) titled(c.get(), TITLES.get(name));
                finishAll();
            } catch (Throwable e) {
                failed.add(name + ": " + e);
                e.printStackTrace();
                // A failed screen's controllers are dropped from `started` rather than finished
                // through `finishAll`.
                started.clear();
            }
        }
        // Passes only when the list is empty; otherwise the message lists one failure per line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** The packing list, opened as its launch method opens it for a shipped order, lists the goods sent. */
    @Test
    public void aShippedOrdersPackingListShowsItsGoods() throws Exception {
        storeLogin();
        // The 2 given here is what the expected "实发：2件" line shows as the shipped count.
        String oid = paidOrder(2);
        server.shop().ship(oid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                com.mall.trade.module_order.activitys.OrderPackageListActivity.class).putExtra("sub_oid", oid);
        started.add(Robolectric.buildActivity(com.mall.trade.module_order.activitys.OrderPackageListActivity.class, intent).setup());
        waitForText(front(), "实发：2件");
    }

    @Test
    public void theGiftBagStripShowsEachBagsRuleAndDeadline() throws Exception {
        storeLogin();
        ActivityController<com.mall.trade.module_main_page.activity.NewGiftBagVPActivity> c =
                Robolectric.buildActivity(com.mall.trade.module_main_page.activity.NewGiftBagVPActivity.class).setup();
        started.add(c);
        waitForText(c.get(), "海湾商品满150元送海湾鸡肉冻干 100g");
        // The expected deadline is built from the fake shop's `giftUntil`, so it follows whatever
        // date that field holds.
        waitForText(c.get(), server.shop().giftUntil + "截止");
    }

    /**
     * Robolectric instruments the WeChat SDK's classes, so their platform calls run against the
     * test's shadows.
     */
    @Test
    @org.robolectric.annotation.Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void sharingToWeChatWithoutWeChatSaysToInstallIt() throws Exception {
        storeLogin();
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "goods.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FX_WXShareActiviry.class)
                .putStringArrayListExtra("imageList", new ArrayList<>(java.util.List.of(picture.getPath())));
        ActivityController<FX_WXShareActiviry> c = Robolectric.buildActivity(FX_WXShareActiviry.class, intent).setup();
        started.add(c);
        // No WeChat app is installed in the test environment, so tapping share should end in the
        // install prompt.
        tap(c.get().findViewById(com.mall.trade.R.id.acivity_share_rl1));
        // `getTextOfLatestToast` reads only the most recent toast, so this holds if no other toast
        // follows the tap.
        org.junit.Assert.assertEquals("请下载安装微信", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
