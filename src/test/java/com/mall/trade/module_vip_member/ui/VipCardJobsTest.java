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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The brand VIP card: its introduction, and a recharge that is sent to pay and polled unpaid. */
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
        assertEquals(2, tabs.getChildCount());
        assertEquals(View.VISIBLE, ((android.view.ViewGroup) tabs.getChildAt(1)).getChildAt(1).getVisibility());
        waitForText(intro, "无门槛9.5折");

        // the silver grade is opened by a recharge
        Fragment page = ((FragmentActivity) intro).getSupportFragmentManager().findFragmentById(R.id.content_layout);
        tap(intro.findViewById(R.id.vip_button));
        DialogFragment recharge = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("recharge_dialog");
        assertNotNull(recharge);
        View sheet = recharge.getDialog().getWindow().getDecorView();
        waitFor("the amounts", () -> ((android.view.ViewGroup) sheet.findViewById(R.id.amount_box_layout)).getChildCount() == 2);
        assertEquals("充值3000元即可开通", ((TextView) sheet.findViewById(R.id.tv_desc)).getText().toString());
        tap(sheet.findViewById(R.id.buy_button));
        assertEquals("请阅读并同意《充值金服务协议》", ShadowToast.getTextOfLatestToast());
        tap(sheet.findViewById(R.id.agree_button));
        tap(sheet.findViewById(R.id.buy_button));

        DialogFragment pay = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("vip_recharge_dialog");
        assertNotNull(pay);
        TextView payButton = pay.getDialog().findViewById(R.id.pay_button);
        assertTrue(onBackground(payButton));
        // the chosen pay way shows its marker: WeChat first, then Alipay once tapped, and back
        View wechat = pay.getDialog().findViewById(R.id.wechat_button_0), alipay = pay.getDialog().findViewById(R.id.zhifubao_button_0);
        assertTrue(wechat.isShown() && wechat.isSelected() && !alipay.isSelected());
        tap(pay.getDialog().findViewById(R.id.zhifubao_button));
        assertTrue(alipay.isShown() && alipay.isSelected() && !wechat.isShown());
        tap(pay.getDialog().findViewById(R.id.wechat_button));
        assertTrue(payButton.getText().toString().endsWith("¥3000"));
        tap(payButton);
        Activity yinSheng = follow(intro);
        assertTrue(yinSheng instanceof YinShengPayActivity);
        titled(yinSheng, "微信支付");
        assertEquals("即将跳转至微信支付", ((TextView) yinSheng.findViewById(R.id.tv_pay_msg)).getText().toString());
        // back from the wallet app without paying: "done" asks the stand-in, which has no payment
        tap(yinSheng.findViewById(R.id.finish_button));
        waitFor("the pay status", () -> "还未获取到支付完成状态，请检查后重新支付".equals(ShadowToast.getTextOfLatestToast()));
    }
}
