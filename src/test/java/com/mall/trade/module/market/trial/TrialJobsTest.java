/*
 * Follows trial goods from taking them to reporting on them. The first test puts a trial in the
 * cart, is stopped at the second until the first is reported, files that report with a photo,
 * stars and text, takes the second trial from its own page, and finds the report again under the
 * first goods' category. The free-trial tests check the two-goods cap, the one-claim-per-store
 * rule and that the chosen goods survive a trip to the address book. All three index goods by
 * their position in `findGoods(null, null, null)`, so the order that list comes in matters.
 */
package com.mall.trade.module.market.trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module.market.trial.details.OnTrialDetailsActivity;
import com.mall.trade.module.market.trial.experience.FreeExperienceActivity;
import com.mall.trade.module.market.trial.list.OnTrialReportListActivity;
import com.mall.trade.util.UrlHandler;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Shop;

/** Trial orders: a trial into the cart, its report before the next trial, a trial from its page, the reports of a category; a free trial. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen
public class TrialJobsTest extends StartDriver {

    @Test
    public void aTrialIsReportedBeforeTheNext() throws Exception {
        MainActivity main = startLoggedIn();
        List<Shop.Goods> goods = server.shop().findGoods(null, null, null);
        UrlHandler.handleJumpUrl(main, "tapin://app/one_off_trial.html", "");
        Activity trial = follow(main);
        assertTrue(trial instanceof OnTrialActivity);
        tap(((View) waitForText(trial, goods.get(0).subject).getParent()).findViewById(R.id.button_view));
        waitFor("the trial in the cart", () -> "试用商品已加入购物车，随单结算".equals(ShadowToast.getTextOfLatestToast()));
        // The first trial goes straight into the cart, and the shop's cart count shows it.
        assertEquals(1, server.shop().cartCount());

        // the next trial waits for the first one's report: the prompt leads to "my trials"
        tap(((View) waitForText(trial, goods.get(1).subject).getParent()).findViewById(R.id.button_view));
        // The second trial does not reach the cart; a report prompt for the first is shown
        // instead.
        waitFor("the prompt", () -> ShadowDialog.getLatestDialog() instanceof FeedbackPromptDialog);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) prompt.findViewById(R.id.contentView)).getText().toString().contains("还未提交试用报告"));
        // The prompt's feedback action leads to the list of the store's trials, where the first
        // one waits for its report.
        tap(prompt.findViewById(R.id.feedback_view));
        tap(((View) waitForText(trial, "待提交报告").getParent()).findViewById(R.id.submit_report_view));

        Activity report = follow(trial);
        assertTrue(report instanceof OnTrialReportActivity);
        titled(report, "试用报告");
        waitForText(report, goods.get(0).subject);
        // a photo of the goods in use shows in the report's first slot
        tap(report.findViewById(R.id.add_image_view));
        pickFromGallery(report, "in-use.png");
        ViewGroup slot = (ViewGroup) ((ViewGroup) report.findViewById(R.id.imageLayout)).getChildAt(0);
        // `frames(…, 2)` lets the slot lay out; the photo counts as shown once the slot is visible
        // and its first child has a drawable.
        waitFor("the photo in its slot", () -> { frames(slot.getRootView(), 2);
            return slot.isShown() && ((ImageView) slot.getChildAt(0)).getDrawable() != null; });
        // a report needs its stars and a few words: the stand-in's refusals show as they come
        tap(report.findViewById(R.id.submit_report_view));
        waitFor("the refusal", () -> "请为试用商品评分".equals(ShadowToast.getTextOfLatestToast()));
        // The rating bar's fourth child is tapped, which gives four stars, so the next refusal is
        // about the text.
        tap(((ViewGroup) report.findViewById(R.id.ratingBar)).getChildAt(3));
        tap(report.findViewById(R.id.submit_report_view));
        waitFor("the refusal", () -> "试用感受至少填写5个字".equals(ShadowToast.getTextOfLatestToast()));
        // These eight characters pass the five-character minimum.
        type((EditText) report.findViewById(R.id.contentView), "适口性很好，回购");
        tap(report.findViewById(R.id.submit_report_view));
        waitFor("the report saved", () -> "试用报告提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A saved report returns to the trial list, where the first goods now offers its report
        // for viewing.
        assertEquals(trial, returnTo());
        waitForText(trial, "查看报告");

        // now the second goods, from its own page
        tap(trial.findViewById(R.id.brand_ten_percent_view));
        tapOn(waitForText(trial, goods.get(1).subject));
        Activity details = follow(trial);
        assertTrue(details instanceof OnTrialDetailsActivity);
        waitForText(details, "领取-收货-提交试用报告");
        tap(details.findViewById(R.id.add_button));
        // The second trial now reaches the cart, making two.
        waitFor("the second trial", () -> server.shop().cartCount() == 2);

        // the goods list of the first goods' category leads to the trial reports of that category
        UrlHandler.handleJumpUrl(details, "app/goods_category.html?cid=" + goods.get(0).cid, "");
        Activity category = follow(details);
        waitForText(category, goods.get(0).subject);
        tap(category.findViewById(R.id.trial_feedback_view));
        Activity reports = follow(category);
        assertTrue(reports instanceof OnTrialReportListActivity);
        waitForText(reports, "适口性很好，回购");
        // The reports list is titled with the category's name followed by "试用报告".
        assertEquals(server.shop().category(goods.get(0).cid).name + "试用报告",
                ((TextView) reports.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aFreeTrialTakesUpToTwoGoodsOnce() throws Exception {
        MainActivity main = startLoggedIn();
        List<Shop.Goods> goods = server.shop().findGoods(null, null, null);
        UrlHandler.handleJumpUrl(main, "tapin://app/free_trial.html?activity_id=F1", "");
        Activity free = follow(main);
        assertTrue(free instanceof FreeExperienceActivity);
        waitForText(free, "新品免费体验");
        tap(free.findViewById(R.id.submit_button));
        assertEquals("请选择体验商品", ShadowToast.getTextOfLatestToast());
        // Three goods are chosen here, one more than the cap, and the fee shows ¥15.00 for them.
        for (int i = 0; i < 3; i++) tapOn(scrollTo(free.getWindow().getDecorView(), goods.get(i).subject));
        assertEquals("运费：¥15.00", ((TextView) free.findViewById(R.id.shipping_fee_view)).getText().toString());
        tap(free.findViewById(R.id.submit_button));
        // The cap is enforced on submit, not when the goods are picked.
        waitFor("the refusal", () -> "每店最多体验2件商品".equals(ShadowToast.getTextOfLatestToast()));
        // Tapping the third goods again unchoses it, which leaves two.
        tapOn(scrollTo(free.getWindow().getDecorView(), goods.get(2).subject));
        tap(free.findViewById(R.id.submit_button));
        waitFor("the answer", () -> "领取成功，体验商品将随下一单发出".equals(ShadowToast.getTextOfLatestToast()));
        // A successful claim closes the page.
        assertTrue(free.isFinishing());

        // once a store
        returnTo();
        UrlHandler.handleJumpUrl(main, "tapin://app/free_trial.html?activity_id=F1", "");
        Activity again = follow(main);
        waitForText(again, "您已领取过本活动");
        tapOn(waitForText(again, goods.get(0).subject));
        tap(again.findViewById(R.id.submit_button));
        // A second claim by the same store is refused on submit, even with a goods chosen.
        waitFor("the refusal", () -> "您已领取过本活动的体验商品".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFreeTrialsGoodsStayChosenOverTheAddressBook() throws Exception {
        MainActivity main = startLoggedIn();
        List<Shop.Goods> goods = server.shop().findGoods(null, null, null);
        UrlHandler.handleJumpUrl(main, "tapin://app/free_trial.html?activity_id=F1", "");
        Activity free = follow(main);
        tapOn(scrollTo(free.getWindow().getDecorView(), goods.get(0).subject));
        TextView fee = free.findViewById(R.id.shipping_fee_view);
        // With one goods chosen, the fee shows ¥5.00.
        assertEquals("运费：¥5.00", fee.getText().toString());
        tap(free.findViewById(R.id.address_button));
        // The address book opens and is ready once the store's saved contact is shown.
        waitForText(follow(free), "李店长");
        assertEquals(free, pressBack());
        // The fee is unchanged after coming back, so the chosen goods were kept.
        assertEquals("运费：¥5.00", fee.getText().toString());
    }
}
