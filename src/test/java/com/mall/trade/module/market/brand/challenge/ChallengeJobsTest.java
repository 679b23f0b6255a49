package com.mall.trade.module.market.brand.challenge;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Shop;

/** The monthly brand challenge: a gift received from the challenge page, the month's purchases and the reward, its record, a gift's own page. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeJobsTest extends StartDriver {

    /**
     * An order is added, generated and paid through the API before the app starts, so the month
     * already has paid purchases when the challenge page opens.
     */
    @Test
    public void giftsAreReceivedAndRecorded() throws Exception {
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=2");
        // sub_oids from the generated order is the key used to look up its payOrderId for payment.
        String oid = com.alibaba.fastjson.JSON.parseObject(post("/v5.0.8/tapin-server/v3.2.5/order/generate", "buy_ids=1001_1&address_id=A100001"))
                .getJSONObject("data").getString("sub_oids");
        post("/tapin-server/v1/wallet/pay", "pay_order_id=" + server.shop().order(oid).payOrderId + "&password=e14fcd72fc01736928c70c08a0328de5");
        MainActivity main = startLoggedIn();
        List<Shop.Goods> goods = server.shop().findGoods(null, null, null);
        UrlHandler.handleJumpUrl(main, "tapin://app/challenge_home.html?challenge_type=2", "");
        Activity home = follow(main);
        assertTrue(home instanceof ManyBrandChallengeActivity);
        waitForText(home, "礼品2件");
        waitForText(home, "挑战说明");  // my challenge, with its explanation
        waitForText(home, "海湾礼品");  // a brand's gift tab
        View row = (View) waitForText(home, goods.get(0).subject).getParent();
        tap(scrollTo(row.findViewById(R.id.button_view)));
        receive("领取成功，「" + goods.get(0).subject + "」将随下一单发出");
        // the brand's quota is used: one gift less to receive
        waitForText(home, "礼品1件");

        // this month's challenge: the brand's purchases paid this month, beyond the month before's
        tapOn(scrollTo(home.getWindow().getDecorView(), "挑战中"));
        View month = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the month's purchases", () -> { frames(month, 2); return text(month, "¥78.00") != null && text(month, "已达成") != null; });
        ShadowDialog.getLatestDialog().dismiss();
        // the challenge's reward: the gift received and its worth
        tap(scrollTo(home.findViewById(R.id.challenge_reward_question_view)));
        View reward = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the reward", () -> { frames(reward, 2); return text(reward, "已领礼品价值¥39.00") != null
                && text(reward, goods.get(0).subject) != null; });
        ShadowDialog.getLatestDialog().dismiss();

        tap(scrollTo(waitForText(home, "领奖记录")));
        Activity history = follow(home);
        assertTrue(history instanceof ReceiveHistoryActivity);
        waitForText(history, goods.get(0).subject);
        waitForText(history, "待发货");
        pressBack();

        // another brand's gift, from its own page
        Shop.Goods other = goods.stream().filter(g -> !g.brandId.equals(goods.get(0).brandId)).findFirst().get();
        UrlHandler.handleJumpUrl(home, "tapin://app/challenge_gift_detail.html?gift_id=" + other.gid, "");
        Activity gift = follow(home);
        assertTrue(gift instanceof ChallengeGiftDetailActivity);
        waitForText(gift, other.subject);
        tap(gift.findViewById(R.id.buttonView));
        receive("领取成功，「" + other.subject + "」将随下一单发出");
    }

    @Test
    public void aGiftSentToTheStoreNeedsAnAddress() throws Exception {
        MainActivity main = startLoggedIn();
        // a store that has not given an address yet
        synchronized (server.shop()) {
            server.shop().addresses.clear();
        }
        Shop.Goods first = server.shop().findGoods(null, null, null).get(0);
        UrlHandler.handleJumpUrl(main, "tapin://app/challenge_home.html?challenge_type=2", "");
        Activity home = follow(main);
        tapInRow(home.getWindow().getDecorView(), first.subject, R.id.button_view);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        waitFor("the refusal", () -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        waitForText(home, "礼品2件");
    }

    /** Confirms the receipt in its dialog; the stand-in's answer shows in the next one. */
    private static void receive(String answer) {
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(onBackground(confirm.findViewById(R.id.textView)));
        tap(confirm.findViewById(R.id.confirm_button));
        // Requiring a dialog other than the confirm one keeps the confirm dialog's own text from
        // matching the answer.
        waitFor("the receipt", () -> ShadowDialog.getLatestDialog() != confirm
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer) != null);
    }
}
