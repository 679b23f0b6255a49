package com.mall.trade.module_vip_member.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.mod_webview.activity.WebContentActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The brand VIP card: its introduction, a recharge that is sent to pay and polled unpaid; a membership's page with its rights and card. */
@RunWith(RobolectricTestRunner.class)
public class VipCardJobsTest extends StartDriver {

    @Test
    public void aRechargeOfTheSilverCardGoesToPayAndStaysUnpaid() throws Exception {
        MainActivity main = startLoggedIn();
        VipMemberIntroduceActivity.launch(main, "12", "V12");
        Activity intro = follow(main);
        // the brands as tabs, the requested one selected; the grades of its card below
        waitForText(intro, "银卡会员");
        titled(intro, "品牌会员");
        LinearLayout tabs = intro.findViewById(R.id.tab_layout);
        // One tab per brand. Child 1 of the second tab is the marker of the selected one.
        assertEquals(2, tabs.getChildCount());
        assertEquals(View.VISIBLE, ((android.view.ViewGroup) tabs.getChildAt(1)).getChildAt(1).getVisibility());
        // The silver grade's discount. The gold grade reads 9折 in the next test.
        waitForText(intro, "无门槛9.5折");

        // the silver grade is opened by a recharge
        Fragment page = ((FragmentActivity) intro).getSupportFragmentManager().findFragmentById(R.id.content_layout);
        tap(intro.findViewById(R.id.vip_button));
        DialogFragment recharge = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("recharge_dialog");
        assertNotNull(recharge);
        View sheet = recharge.getDialog().getWindow().getDecorView();
        // Two recharge amounts are offered, loaded after the sheet opens.
        waitFor("the amounts", () -> ((android.view.ViewGroup) sheet.findViewById(R.id.amount_box_layout)).getChildCount() == 2);
        assertEquals("充值3000元即可开通", ((TextView) sheet.findViewById(R.id.tv_desc)).getText().toString());
        tap(sheet.findViewById(R.id.buy_button));
        // The recharge agreement starts unticked, so the first buy is refused.
        assertEquals("请阅读并同意《充值金服务协议》", ShadowToast.getTextOfLatestToast());
        tap(sheet.findViewById(R.id.agree_button));
        tap(sheet.findViewById(R.id.buy_button));

        DialogFragment pay = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("vip_recharge_dialog");
        assertNotNull(pay);
        TextView payButton = pay.getDialog().findViewById(R.id.pay_button);
        assertTrue(onBackground(payButton));
        // the chosen pay way shows its marker: WeChat first, then Alipay once tapped, and back
        View wechat = pay.getDialog().findViewById(R.id.wechat_button_0), alipay = pay.getDialog().findViewById(R.id.zhifubao_button_0);
        // WeChat is chosen first. Only the chosen way shows its marker.
        assertTrue(wechat.isShown() && wechat.isSelected() && !alipay.isSelected());
        tap(pay.getDialog().findViewById(R.id.zhifubao_button));
        assertTrue(alipay.isShown() && alipay.isSelected() && !wechat.isShown());
        tap(pay.getDialog().findViewById(R.id.wechat_button));
        // The pay button carries the 3000 needed to open the grade.
        assertTrue(payButton.getText().toString().endsWith("¥3000"));
        tap(payButton);
        Activity yinSheng = follow(intro);
        assertTrue(yinSheng instanceof YinShengPayActivity);
        titled(yinSheng, "微信支付");
        assertEquals("即将跳转至微信支付", ((TextView) yinSheng.findViewById(R.id.tv_pay_msg)).getText().toString());
        // back from the wallet app without paying: "done" asks the stand-in, which has no payment
        tap(yinSheng.findViewById(R.id.finish_button));
        // The check after returning from the wallet app finds no payment. It is asynchronous, so
        // the test waits for the toast.
        waitFor("the pay status", () -> "还未获取到支付完成状态，请检查后重新支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")  // a common phone's screen: the card's page shows under the membership's head
    public void aPaidMembershipShowsItsGradeRightsAndCard() throws Exception {
        MainActivity main = startLoggedIn();
        paidOrder(10);
        // The server answers requests on its own thread. Setting both fields under the shop's lock
        // means no answer sees only one of them.
        synchronized (server.shop()) {  // the pay service confirmed the gold grade's fee and a 3000.00 recharge of 海湾's card
            server.shop().signedGradeId = server.shop().paidGradeId = "12_2";
            server.shop().vipCardRecharges.put("V12", 300000L);
        }
        UrlHandler.handleJumpUrl(main, "app/signing.html?id=12", "");
        Activity rights = follow(main);
        tapOn(waitForText(rights, "查看权益"));
        Activity member = follow(rights);
        assertTrue(member instanceof BrandMemberActivity);
        // the store and its grade; the first right: the grade's discount
        waitForText(member, "李记宠物店");
        assertEquals("金卡会员", ((TextView) member.findViewById(R.id.tv_vip_tag)).getText().toString());
        // The gold grade's discount, against the silver grade's 9.5.
        waitForText(member, "无门槛9折");

        // the card the store holds: its balance, the brands it is used for, the amounts it is recharged with
        tapOn(waitForText(member, "VIP会员卡"));
        waitForText(member, "3000.00");
        Fragment card = ((FragmentActivity) member).getSupportFragmentManager().findFragmentByTag("vip_card_detail_fragment");
        tap(scrollTo(card.getView().findViewById(R.id.brand_button)));
        android.app.Dialog brandList = ((DialogFragment) card.getChildFragmentManager().findFragmentByTag("vip_card_brand_dialog")).getDialog();
        View brands = brandList.getWindow().getDecorView();
        waitFor("the card's brand", () -> text(brands, "海湾") != null && text(brands, "无门槛9折") != null);
        // Closes the brand sheet before the recharge button is tapped. idle() lets the dismissal
        // finish.
        brandList.onBackPressed();  // the back key closes the sheet
        idle();
        tap(scrollTo(card.getView().findViewById(R.id.recharge_button)));
        android.app.Dialog amounts = ((DialogFragment) card.getChildFragmentManager().findFragmentByTag("recharge_dialog")).getDialog();
        View recharge = amounts.getWindow().getDecorView();
        waitFor("the amounts", () -> ((android.view.ViewGroup) recharge.findViewById(R.id.amount_box_layout)).getChildCount() == 2);
        // For a member, the sheet shows the grade and the card's 3000.00 balance instead of the
        // amount needed to open.
        assertEquals("金卡会员，卡内余额3000.00元", ((TextView) recharge.findViewById(R.id.tv_desc)).getText().toString());
        amounts.onBackPressed();
        idle();

        // the purchase reward: the order's 590.00 of 海湾 against the gold grade's 6000.00 a month
        tapOn(waitForText(member, "采购奖励"));
        // The order's 590 of this brand against the gold grade's 6000 a month.
        waitForText(member, "590/6000");
        // region protection: the same 590.00 against the 3000.00 of three months it takes
        tapOn(waitForText(member, "区域保护"));
        // The same 590.00 counts toward the three-month threshold of 3000.00.
        waitForText(member, "近3月已采购 590.00");
        // the grade's certification
        tap(member.findViewById(R.id.tv_vip_tag));
        Activity explained = follow(member);
        assertTrue(explained instanceof WebContentActivity);
        titled(explained, "认证说明");
    }
}
