package com.mall.trade.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.mod_coupon.activity.CouponCenterActivity;
import com.mall.trade.mod_coupon.activity.NewUserCouponListActivity;
import com.mall.trade.mod_user_register.ui.activity.ShopTypeRegisterReviseActivity;
import com.mall.trade.mod_user_register.ui.activity.UserRegisterActivity;
import com.mall.trade.mod_webview.activity.WebActivity;
import com.mall.trade.module.market.brand.challenge.ChallengeGiftDetailActivity;
import com.mall.trade.module.market.brand.challenge.ManyBrandChallengeActivity;
import com.mall.trade.module.market.brand.challenge.ReceiveHistoryActivity;
import com.mall.trade.module.market.recruit_new.RecruitNewActivity;
import com.mall.trade.module.market.region.RegionalWarehouseActivity;
import com.mall.trade.module.market.region.RegionalWarehousePeriodicDeliveryActivity;
import com.mall.trade.module.market.region.SupplyPackageActivity;
import com.mall.trade.module.market.reward.MyRewardActivity;
import com.mall.trade.module.market.reward.RewardActivity;
import com.mall.trade.module.market.reward.RewardDescribeActivity;
import com.mall.trade.module.market.reward.RewardDetailsActivity;
import com.mall.trade.module.market.reward.RewardRegistrationActivity;
import com.mall.trade.module.market.reward.RewardTaskActivity;
import com.mall.trade.module.market.store.need.StoreEssentialNeedActivity;
import com.mall.trade.module.market.trial.OnTrialActivity;
import com.mall.trade.module.market.trial.experience.FreeExperienceActivity;
import com.mall.trade.module_brand_authorize.ui.MyBrandAuthorizeActivity;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_list.activity.ComboGoodsDetailsActivity;
import com.mall.trade.module_goods_list.activity.MaterielListActivity;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.module_goods_list.activity.QuickBuyListActivity;
import com.mall.trade.module_goods_list.list.GoodsListActivity;
import com.mall.trade.module_kp.activity.TreasureBoxActivity;
import com.mall.trade.module_main_page.activity.ActivityDetailActivity;
import com.mall.trade.module_main_page.activity.AddressManageActivity;
import com.mall.trade.module_main_page.activity.BrandActivity;
import com.mall.trade.module_main_page.activity.MaterialZoneActivity;
import com.mall.trade.module_main_page.activity.MaterialZoneFactoryActivity;
import com.mall.trade.module_main_page.activity.NewGiftBagActivity;
import com.mall.trade.module_main_page.activity.OldSpecialSubjectActivity;
import com.mall.trade.module_main_page.activity.PackageDetailActivity;
import com.mall.trade.module_main_page.activity.SalesActivity;
import com.mall.trade.module_main_page.activity.ShopGuideActivity;
import com.mall.trade.module_main_page.activity.SpecialSubjectActivity;
import com.mall.trade.module_order.activitys.NewOrderDetailActivity;
import com.mall.trade.module_order.activitys.NewOrderListActivity;
import com.mall.trade.module_order.activitys.OrderTrackActivity;
import com.mall.trade.module_personal_center.ui.ac.NoticeCenterActivity;
import com.mall.trade.module_personal_center.ui.ac.SettingActivity;
import com.mall.trade.module_personal_center.ui.ac.StoreApplyInfoActivity;
import com.mall.trade.module_personal_center.ui.ac.StoreInfoUpdateActivity;
import com.mall.trade.module_personal_center.ui.ac.StoreReportingActivity;
import com.mall.trade.module_personal_center.ui.ac.WithdrawalActivity;
import com.mall.trade.module_personal_center.ui.ac.service.MyAdvisorActivity;
import com.mall.trade.module_personal_center.ui.ac.service.ServiceDetailsActivity;
import com.mall.trade.module_personal_center.ui.ac.service.ServiceEditActivity;
import com.mall.trade.module_personal_center.ui.ac.service.ServiceListActivity;
import com.mall.trade.module_personal_center.ui.ac.wallet.TaPinRightsActivity;
import com.mall.trade.module_personal_center.ui.ac.wallet.UserWalletActivity;
import com.mall.trade.module_vip_member.ui.MemberRightsAndInterestsActivity;
import com.mall.trade.module_vip_member.ui.RegionProtectionDetailActivity;
import com.mall.trade.module_vip_member.ui.TaCoinExchangeCenterActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The links of the backend's data, through UrlHandler as the app follows them: each opens its screen with its parameters. */
@RunWith(RobolectricTestRunner.class)
public class LinksJobsTest extends StartDriver {

    /** link, the screen it opens, a parameter the screen is handed (null: none). */
    static final Object[][] LINKS = {
            {"app/subject.html?id=5", OldSpecialSubjectActivity.class, "5"},
            {"app/specialsubject.html?id=1", SpecialSubjectActivity.class, "1"},
            {"app/activity/subject.html", SalesActivity.class, null},
            {"app/brandinfo.html?brand_id=11&series_id=21", BrandActivity.class, "21"},
            {"stock/search_list.html?keyword=lipstick", NewGoodListActivity.class, "lipstick"},
            {"app/materials.html", MaterielListActivity.class, null},
            {"app/wechatshop.html", WebActivity.class, "/microMall/microMallFirst"},
            {"app/package.html?package_id=71", PackageDetailActivity.class, "71"},
            {"coupons/index.html", NewUserCouponListActivity.class, null},
            {"app/verbalTrick.html", ShopGuideActivity.class, null},
            {"app/marketing.html", TreasureBoxActivity.class, null},
            {"app/couponCenter.html", CouponCenterActivity.class, null},
            {"stock/fullDonation.html?activity_id=91", ActivityDetailActivity.class, "91"},
            {"app/order_track.html?oid=O778", OrderTrackActivity.class, "O778"},
            {"app/message_center.html", NoticeCenterActivity.class, null},
            {"app/order_detail.html?oid=O779", NewOrderDetailActivity.class, "O779"},
            {"app/user_auth.html", UserRegisterActivity.class, null},
            {"page/brandmaterial.html", MaterialZoneActivity.class, null},
            {"app/material_list.html", MaterialZoneFactoryActivity.class, null},
            {"app/brand_auth_book.html", MyBrandAuthorizeActivity.class, null},
            {"app/setting.html", SettingActivity.class, null},
            {"app/good_detail.html?gid=1001", NewGoodDetailActivity.class, "1001"},
            {"app/update_shop_info.html?apply_id=A31", StoreApplyInfoActivity.class, "A31"},
            {"app/exchange_center.html", TaCoinExchangeCenterActivity.class, null},
            {"app/signing.html?id=11", MemberRightsAndInterestsActivity.class, "11"},
            {"app/regional_protection.html?id=12", RegionProtectionDetailActivity.class, "12"},
            {"app/combo_details.html?id=1002", ComboGoodsDetailsActivity.class, "1002"},
            {"app/quick_replenishment", QuickBuyListActivity.class, null},
            {"app/onlineShopFiling.htm", StoreReportingActivity.class, null},
            {"service/follow_gift?gift_id=G41", NewGiftBagActivity.class, "G41"},
            {"app/goods_category.html?cid=2&brand_id=12", GoodsListActivity.class, "12"},
            {"goods/brand_info?brand_id=12&tab_key=goods", BrandActivity.class, "goods"},
            {"app/one_off_trial.html?menu_id=2", OnTrialActivity.class, "\"menuId\":\"1\""},
            {"app/activity.html?activity_id=92", ActivityDetailActivity.class, "92"},
            {"app/store_rigid_demand.html?cid=3&page_category_ids=4", StoreEssentialNeedActivity.class, "3"},
            {"app/free_trial.html?activity_id=93", FreeExperienceActivity.class, "93"},
            {"app/customer_resource.html?package_id=P61", RecruitNewActivity.class, "P61"},
            {"app/order_list.html?status=2", NewOrderListActivity.class, "2"},
            {"app/my_balance.html", UserWalletActivity.class, null},
            {"app/my_coupon.html", NewUserCouponListActivity.class, null},
            {"app/my_after_sales.html", WebActivity.class, "orderList/returnGoodRecord"},
            {"app/service_list.html?app_type=2", ServiceListActivity.class, "2"},
            {"app/service_detail.html?app_type=1&woid=W81", ServiceDetailsActivity.class, "W81"},
            {"app/service_submit.html?app_type=1&cate_id=C82&sub_oid=S1", ServiceEditActivity.class, "C82"},
            {"app/complaint_submit.html?app_type=1&cate_id=C83&sub_oid=S2", ServiceEditActivity.class, "C83"},
            {"app/my_profile.html", StoreInfoUpdateActivity.class, "我的资料"},
            {"app/my_advisor.html", MyAdvisorActivity.class, null},
            {"app/my_sales_representative.html", MyAdvisorActivity.class, "true"},
            {"app/brand_licensing.html", MyBrandAuthorizeActivity.class, null},
            {"app/address_list.html", AddressManageActivity.class, null},
            {"app/challenge_gift_receive_list.html?challenge_type=CT1", ReceiveHistoryActivity.class, "CT1"},
            {"app/challenge_home.html?challenge_type=CT2", ManyBrandChallengeActivity.class, "CT2"},
            {"app/incentive_project_list.html?menu_id=2&project_type=3", RewardActivity.class, "\"menuId\":\"2\""},
            {"app/incentive_project_detail.html?project_id=PR4&topic_id=T4", RewardDetailsActivity.class, "PR4"},
            {"app/project_stage_task_form?project_id=PR5&task_id=TK5&stage_id=ST5", RewardTaskActivity.class, "TK5"},
            {"app/project_stage_task_detail?project_id=PR6&task_id=TK6&stage_id=ST6", RewardDescribeActivity.class, "ST6"},
            {"app/project_stage_apply_detail?project_id=PR7", RewardRegistrationActivity.class, "PR7"},
            {"app/my_incentive_project_detail.html?apply_id=AP8&topic_id=T8", RewardDetailsActivity.class, "AP8"},
            {"app/my_wallet.html?type=2", UserWalletActivity.class, "2"},
            {"app/withdrawal.html?cash_money=1000.00", WithdrawalActivity.class, "1000.00"},
            {"app/my_platform_rights.html", TaPinRightsActivity.class, null},
            {"app/regional_warehouse_periodic_delivery?wid=W9", RegionalWarehousePeriodicDeliveryActivity.class, "W9"},
            {"app/factory_warehouse.html?gid=1001&delivery_station_no=D10", RegionalWarehouseActivity.class, "D10"},
            {"app/factory_warehouse_open?gid=1001&delivery_station_no=D11", RegionalWarehouseActivity.class, "D11"},
            {"app/material_kit.html?rule_id=R12&delivery_station_no=D12&package_type=1&mode_id=2", SupplyPackageActivity.class, "R12"},
            {"app/modify_shop_type.html", ShopTypeRegisterReviseActivity.class, null},
            {"app/my_incentive_project_list.html", MyRewardActivity.class, null},
            {"app/challenge_gift_detail.html?gift_id=G13", ChallengeGiftDetailActivity.class, "G13"},
            {"https://m.example.com/app/lottery.html", WebActivity.class, "https://m.example.com/app/lottery.html"},
    };

    /**
     * Each row of LINKS is run inside its own try, so one broken link is reported with the others
     * instead of ending the test early. The links that act in place are checked after the loop,
     * against the same MainActivity.
     */
    @Test
    @org.robolectric.annotation.Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void eachLinkOpensItsScreenWithItsParameters() throws Exception {
        // The order-rights check has to come before the tab tap below: once the flag is stored,
        // the first link would open the order list instead of giving the refusal toast.
        MainActivity main = startLoggedIn();
        // the order links need the order rights that the personal-centre tab stores from the account
        UrlHandler.handleJumpUrl(main, "app/order_list.html", null);
        assertEquals("暂无查看订单权限", ShadowToast.getTextOfLatestToast());
        // peekNextStartedActivity only looks at the queue without taking from it; null here means
        // the refused link started no screen at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // Child 4 of the bottom navigation bar is its fifth entry, counted from zero.
        tap(((ViewGroup) main.findViewById(R.id.bottomNavigationBar)).getChildAt(4));
        // The loop needs this flag: without it, the order_list and order_detail rows would get the
        // refusal toast and no Intent, and would fail their class check.
        waitFor("the order rights", () -> SharePrefenceUtil.defaultCenter().getBooleanValueForKey("checkOrder"));

        // Each failure is kept as "url: exception", and all of them are joined into one message by
        // the assertion after the loop.
        List<String> failed = new ArrayList<>();
        for (Object[] link : LINKS) {
            String url = (String) link[0];
            // asSubclass runs outside the try, so a row whose class is not an Activity throws
            // ClassCastException and ends the whole test rather than being listed as a failure.
            Class<? extends Activity> screen = ((Class<?>) link[1]).asSubclass(Activity.class);
            try {
                UrlHandler.handleJumpUrl(main, url, null);
                // getNextStartedActivity takes the Intent off the queue; it is null when the
                // handler started nothing, and the next assertion then compares the expected class
                // name with null.
                Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // This check runs before extras(intent), so a null Intent fails here with a
                // readable message rather than reaching intent.getExtras().
                assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
                // The extras are turned into JSON text so that one substring test covers strings,
                // numbers and nested values alike. For example, the row with
                // brand_id=11&series_id=21 passes when any extra of BrandActivity contains "21".
                String extras = JSON.toJSONString(extras(intent));
                // A null third column checks only the target class. The match is a plain
                // substring, so an expected "2" is also met by any extra that merely contains the
                // digit 2.
                assertTrue("handed " + link[2] + ": " + extras, link[2] == null || extras.contains((String) link[2]));
                // setup() takes the activity through create, start, postCreate, resume and
                // visible, using the same Intent the handler built, so the screen reads the
                // parameters exactly as it was handed them.
                ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, intent).setup();
                idle();
                // Only the WeChat-missing toast is accepted for a screen that finishes during
                // setup. Any other screen that closes itself fails here.
                if (c.get().isFinishing()) { // the package's page is in WeChat's mini program, not here
                    assertEquals("您未安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());
                } else {
                    // At least one child under android.R.id.content shows that the activity set a
                    // content view.
                    assertTrue("its layout", ((ViewGroup) c.get().findViewById(android.R.id.content)).getChildCount() > 0);
                }
                // Each built activity is taken down before the next row, so screens do not pile up
                // across the seventy rows.
                c.pause().stop().destroy();
            } catch (Throwable e) {
                // Throwable is caught so that assertion errors are collected too, not only
                // exceptions thrown by the screens.
                e.printStackTrace();
                failed.add(url + ": " + e);
            }
            // Intents that a screen started on its own during setup are cleared here, so the next
            // row's getNextStartedActivity reads only the Intent its own link started.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());

        // the links that act in place: a hint whose button follows its own link, the selection tab, WeChat's mini program
        UrlHandler.handleJumpUrl(main, "app/show_dialog?message=库存不足&confirm=去看看&go=app/setting.html", null);
        // getLatestDialog returns the most recently created dialog, here the hint that the
        // show_dialog link opened.
        android.app.Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(onBackground(text(hint.getWindow().getDecorView(), "库存不足")));
        // The confirm button follows the link's go parameter, app/setting.html, which the next
        // line checks by the started screen's class.
        tap(hint.findViewById(R.id.confirm_button));
        assertEquals(SettingActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // its 取消, which the link doesn't name, closes it
        tap(text(hint.getWindow().getDecorView(), "取消"));
        assertTrue(!hint.isShowing());
        // This link starts no activity; it switches MainActivity to its fragment tagged "1", which
        // must then be visible.
        UrlHandler.handleJumpUrl(main, "app/chooseGoods.html", null);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("1").isVisible());
        // The mini-program link gets the same WeChat-missing toast, since no WeChat app is
        // installed in the Robolectric environment.
        UrlHandler.handleJumpUrl(main, "app/wechat_tapin_app.html?path=pages/home", null);
        assertEquals("您未安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLinksThatAskTheShopFirstShowWhatItAnswers() throws Exception {
        MainActivity main = startLoggedIn();
        // the store's sales manager: his name and phone; a tap calls him
        UrlHandler.handleJumpUrl(main, "app/connect/sales_manager.html", null);
        // The wait lasts until the dialog is showing and already holds R.id.tv_phone. Reading the
        // card earlier could find the dialog before its contents are in place.
        waitFor("the manager", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone) != null);
        android.view.View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("联系方式：13900139001", ((android.widget.TextView) card.findViewById(R.id.tv_phone)).getText().toString());
        tapOn(text(card, "王顾问"));
        // Tapping the manager's name starts a dial Intent, and its data is the tel: URI built from
        // that phone number.
        assertEquals("tel:13900139001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // the store's partner: none yet; one bound by the partner's code shows the next time, and is unbound
        UrlHandler.handleJumpUrl(main, "app/my_partner.html", null);
        // The decor view is read once and kept, so the waits below look at this dialog even if
        // another one opens later.
        android.view.View partner = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("no partner yet", () -> text(partner, "当前暂无合伙人") != null);
        type(partner.findViewById(R.id.bind_code_view), "P8001");
        tap(partner.findViewById(R.id.bind_button_view));
        // Success is judged by the server's record, not by the dialog, so a bind that only changed
        // the screen would not pass.
        waitFor("the partner bound", () -> "P8001".equals(server.shop().partnerCode));
        // The link is followed again to get a fresh dialog; the one from before still holds the
        // empty state it was built with.
        UrlHandler.handleJumpUrl(main, "app/my_partner.html", null);
        android.view.View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the partner", () -> text(again, "张合伙人") != null);
        // an unbind that can't reach the shop keeps the partner shown
        NetConfigDefine.setNetAddress("http://127.0.0.1:1");
        tap(again.findViewById(R.id.unbind_button_view));
        settle();
        // The real address is restored before any assertion, so a failing check cannot leave later
        // requests pointed at the dead port.
        NetConfigDefine.setNetAddress(server.baseUrl());
        // A button that is still shown means the failed unbind left the dialog on the bound
        // partner.
        assertTrue(again.findViewById(R.id.unbind_button_view).isShown());
        tap(again.findViewById(R.id.unbind_button_view));
        // The success toast is the signal to wait for; the server is checked only after it, so the
        // request has already been answered.
        waitFor("the partner unbound", () -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.shop().partnerCode);

        // one-key issuing: the store hasn't joined it, the page to join opens
        UrlHandler.handleJumpUrl(main, "app/1688.html", null);
        // follow returns the activity that the link started from main, here the web page of the
        // store that has not joined one-key issuing.
        Activity web = follow(main);
        assertTrue(web instanceof WebActivity);
        // Only the end of the url extra is compared, so the check holds whatever base address the
        // server runs on.
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/onekey_issuing_join.html"));

        // my profile: the logged-in store's information
        UrlHandler.handleJumpUrl(main, "app/my_profile.html", null);
        // LINKS already checks that this link reaches StoreInfoUpdateActivity; here the opened
        // screen must also show the logged-in store's name from the server.
        waitForText(open(main, StoreInfoUpdateActivity.class), "李记宠物店");
    }

    /**
     * Returns the Intent's extras as a map for JSON output. A null Bundle gives an empty map,
     * which turns into "{}".
     */
    static Map<String, Object> extras(Intent intent) {
        // LinkedHashMap keeps the Bundle's key order, so the JSON in a failure message lists the
        // extras in the same order each time.
        Map<String, Object> all = new LinkedHashMap<>();
        Bundle bundle = intent.getExtras();
        // bundle.get returns each value untyped, so strings, numbers, booleans and Parcelables all
        // end up in the JSON that the substring check reads.
        if (bundle != null) for (String key : bundle.keySet()) all.put(key, bundle.get(key));
        return all;
    }
}
