/*
 * Exercises brand member signing on a logged-in store. The gold grade is signed from the
 * introduction's contract dialog, then the rights page, the membership fee page and region
 * protection are reached by app links. Two more tests enter through a tapin link handed to
 * WelComeActivity and follow two starts to SignContractActivity: one signs there and reloads the
 * pending result, the other turns the phone and waits for the contract to load afresh. Dialogs are
 * reached through fragment managers by their tags, and outcomes are read from toasts and from the
 * server's shop record.
 */
package com.mall.trade.module_vip_member.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.activity.WelComeActivity;
import com.mall.trade.module_vip_member.ui.fragment.SignContractFragment;
import com.mall.trade.module_vip_member.ui.fragment.SignSuccessFragment;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Brand member signing: a grade's contract read and signed, the signed grade's rights, region protection. */
@RunWith(RobolectricTestRunner.class)
public class SigningJobsTest extends StartDriver {

    @Test
    public void theGoldGradeIsSignedByContractAndItsRightsAndProtectionShow() throws Exception {
        MainActivity main = startLoggedIn();
        VipMemberIntroduceActivity.launch(main, "12", "V12");
        Activity intro = follow(main);
        tapOn(waitForText(intro, "金卡会员"));
        tap(intro.findViewById(R.id.vip_button));
        // The page fragment is fetched here because the contract dialog lives in its child
        // fragment manager, not the activity's.
        Fragment page = ((FragmentActivity) intro).getSupportFragmentManager().findFragmentById(R.id.content_layout);
        // The dialog appears only after a wait, so its fragment is polled by tag before its window
        // is read.
        waitFor("the contract dialog", () -> page.getChildFragmentManager().findFragmentByTag("contract_sign_dialog") != null);
        View dialog = ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("contract_sign_dialog"))
                .getDialog().getWindow().getDecorView();
        TextView contract = dialog.findViewById(R.id.xieyi_button);
        assertEquals("《海湾品牌会员合作协议》", contract.getText().toString());

        // the contract opens to be read only
        tap(contract);
        Activity reading = follow(intro);
        assertTrue(reading instanceof SignContractActivity);
        waitFor("the contract", () -> ((FragmentActivity) reading).getSupportFragmentManager()
                .findFragmentById(R.id.content_layout) instanceof SignContractFragment);
        // Opened from the dialog, the contract page hides its agree button, so it cannot be signed
        // from there.
        assertEquals(View.GONE, reading.findViewById(R.id.agree_button).getVisibility());
        assertTrue(pressBack() == intro);

        // the agreement box starts ticked; untick it and signing asks for it
        tap(dialog.findViewById(R.id.agree_button));
        tap(dialog.findViewById(R.id.sign_button));
        assertEquals("请阅读并同意《海湾品牌会员合作协议》", ShadowToast.getTextOfLatestToast());
        tap(dialog.findViewById(R.id.agree_button));
        tap(dialog.findViewById(R.id.sign_button));
        waitFor("the signing", () -> "恭喜您签约成功为金卡会员".equals(ShadowToast.getTextOfLatestToast()));
        // The server's record confirms the signing reached it, beyond the toast shown on the
        // phone.
        assertEquals("12_2", server.shop().signedGradeId);
        // The flow ends back on main, which is why the app links below are started from it.
        assertTrue(returnTo() == main);

        // the member rights page shows the signed grade, its membership not opened yet
        UrlHandler.handleJumpUrl(main, "app/signing.html?id=12", "");
        Activity rights = follow(main);
        assertTrue(rights instanceof MemberRightsAndInterestsActivity);
        // its membership fee: the plans, the agreement asked for, the fee page; nothing pays here
        tapOn(waitForText(rights, "开通金卡会员"));
        // The plans dialog is nested three fragment managers deep: the activity's content
        // fragment, its tagged child, and that child's dialog.
        Fragment equity = ((FragmentActivity) rights).getSupportFragmentManager().findFragmentById(R.id.content_layout);
        Fragment shown = equity.getChildFragmentManager().findFragmentByTag("MemberRightsAndInterestsFragment");
        View plans = ((DialogFragment) shown.getChildFragmentManager().findFragmentByTag("member_cycle_dialog"))
                .getDialog().getWindow().getDecorView();
        waitFor("the plans", () -> text(plans, "支付¥2999开通会员") != null);
        // As with the contract, the first tap leaves the agreement unticked and paying is refused;
        // the second tap ticks it and the fee page opens.
        tap(plans.findViewById(R.id.agreement_layout));
        tap(plans.findViewById(R.id.pay_members_btn));
        assertEquals("请勾选集采联盟合作认证协议", ShadowToast.getTextOfLatestToast());
        tap(plans.findViewById(R.id.agreement_layout));
        tap(plans.findViewById(R.id.pay_members_btn));
        Activity fee = follow(rights);
        assertTrue(fee instanceof com.mall.trade.module_payment.activity.PaymentMemberShipFeesActivity);
        waitForText(fee, "一年会员服务");
        waitForText(fee, "应付：¥2999");
        tap(fee.findViewById(R.id.tv_pay));
        // Queued work is let run before checking that the fee page is still in front and that the
        // server recorded no paid grade.
        idle();
        assertTrue(front() == fee);
        assertEquals("", server.shop().paidGradeId);
        // The two back presses close the fee page and the rights page before the next link is
        // opened from main.
        pressBack();
        pressBack();

        // region protection: nothing bought of the brand yet, so not in force
        UrlHandler.handleJumpUrl(main, "app/regional_protection.html?id=12", "");
        Activity protection = follow(main);
        assertTrue(protection instanceof RegionProtectionDetailActivity);
        waitForText(protection, "近3月采购海湾满3000元");
        // The threshold is 3000 and nothing has been bought yet, so 3000.00 − 0 = 3000.00 is still
        // needed.
        waitForText(protection, "还需采购 ¥3000.00");
        waitForText(protection, "已限购门店(0)");
    }

    @Test
    public void aContractSentByLinkIsSignedOnceAgreedAndWaitsForReview() throws Exception {
        storeLogin();
        // The link's page and id parameters pick the brand sign page for contract T11.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tapin://open?page=brand_sign.html&id=T11"));
        // The package pins the view intent to this app, so WelComeActivity receives it directly.
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The controller is added to the driver's started list; the rotation test later takes it
        // from there to change its configuration.
        started.add(Robolectric.buildActivity(WelComeActivity.class, link).setup());
        // WelComeActivity starts one screen, which starts the contract page, hence two follows.
        Activity sign = follow(follow(front()));
        assertTrue(sign instanceof SignContractActivity);
        FragmentActivity host = (FragmentActivity) sign;
        waitFor("the contract", () -> host.getSupportFragmentManager().findFragmentById(R.id.content_layout) instanceof SignContractFragment);

        // Agreeing before the terms box is ticked is refused with a toast; ticking it first lets
        // the agreement through.
        tap(sign.findViewById(R.id.agree_button));
        assertEquals("请同意本协议条款", ShadowToast.getTextOfLatestToast());
        tap(sign.findViewById(R.id.agreement_button));
        tap(sign.findViewById(R.id.agree_button));
        waitFor("the result", () -> host.getSupportFragmentManager().findFragmentById(R.id.content_layout) instanceof SignSuccessFragment);
        assertEquals("签约成功，待审核", ShadowToast.getTextOfLatestToast());
        waitForText(sign, "签约已提交，等待品牌方审核");

        // asked again, the stand-in still waits for the brand: the same result shows
        Fragment result = host.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        tap(sign.findViewById(R.id.refresh_button));
        waitFor("the reload", () -> host.getSupportFragmentManager().findFragmentById(R.id.content_layout) != result);
        waitForText(sign, "签约已提交，等待品牌方审核");
        // The refresh button stays shown while the signing waits for the brand's review.
        assertTrue(sign.findViewById(R.id.refresh_button).isShown());
    }

    @Test
    public void theContractShowsAgainWhenThePhoneIsTurned() throws Exception {
        storeLogin();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tapin://open?page=brand_sign.html&id=T11"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        started.add(Robolectric.buildActivity(WelComeActivity.class, link).setup());
        FragmentActivity sign = (FragmentActivity) follow(follow(front()));
        waitFor("the contract", () -> sign.getSupportFragmentManager().findFragmentById(R.id.content_layout) instanceof SignContractFragment);

        // A copy of the current configuration is made so that only the orientation differs.
        Configuration turned = new Configuration(sign.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The change is applied to the last controller started, which holds the contract page;
        // front() is read afterwards so the checks use whichever activity is now in front.
        started.get(started.size() - 1).configurationChange(turned);
        FragmentActivity again = (FragmentActivity) front();
        // The fragment present right after the change is captured, and the wait below ends only
        // when a different SignContractFragment replaces it, meaning the contract was loaded again
        // rather than just restored.
        Fragment restored = again.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        waitFor("the contract reloaded", () -> {
            Fragment shown = again.getSupportFragmentManager().findFragmentById(R.id.content_layout);
            return shown != restored && shown instanceof SignContractFragment;
        });
    }
}
