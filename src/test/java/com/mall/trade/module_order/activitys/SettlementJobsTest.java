package com.mall.trade.module_order.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.module_order.vos.SettleDetailParameter;
import com.mall.trade.module_payment.activity.PaymentActivity;
import com.mall.trade.module_payment.activity.PaymentSuccessActivity;
import com.mall.trade.module_payment.activity.ResetPayPasActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Shop;

/** The settle step's coupons, ta coins and express fee, a wallet password set from the payment screen, the paid order's discount. */
@RunWith(RobolectricTestRunner.class)
public class SettlementJobsTest extends StartDriver {

    /** The cart's settle step with the cart line of these goods checked; waits for the amount to pay. */
    private Activity settle(Activity from, String gid, String total) {
        SettleDetailParameter parameter = new SettleDetailParameter();
        parameter.setGoods_ids(gid + "_1");
        parameter.setGids(gid);
        OrderSettlementActivity.skip(from, parameter, null);
        Activity settle = follow(from);
        TextView shown = settle.findViewById(R.id.tv_total);
        waitFor("the amount " + total, () -> shown.getText().toString().contains(total));
        return settle;
    }

    /** The coupon and coin row of the settle list, scrolled to. */
    private static View choices(Activity settle, int id) {
        RecyclerView rows = settle.findViewById(R.id.rv_info_list);
        View row = null;
        for (int p = rows.getAdapter().getItemCount() - 1; p >= 0 && row == null; p--) {
            rows.scrollToPosition(p);
            frames(rows.getRootView(), 1);
            row = shown(rows, id);
        }
        return row;
    }

    private static <T extends Fragment> T dialog(Activity activity, String tag) {
        @SuppressWarnings("unchecked")
        T found = (T) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        return found;
    }

    @Test
    public void couponsAndCoinsChangeTheAmountAndANewWalletPasswordPays() throws Exception {
        server.shop().walletPasswordMd5 = null; // a store that has set no payment password yet
        post("/v5.0.8/coupon/index/received_coupon", "bat_id=B2002"); // brand coupon: 100 off 10
        post("/tapin-server/v2/cart/add_cart", "goods_id=1002&num=2"); // 378.00, ships free
        Activity main = startLoggedIn();

        // the best brand coupon comes off at once; the platform coupon (299 off 30) is picked in its dialog
        Activity settle = settle(main, "1002", "368.00");
        assertEquals("- ¥ 10.00", ((TextView) choices(settle, R.id.tv_brand_coupon_content)).getText().toString());
        tap(scrollTo(choices(settle, R.id.cl_tapin_coupon)));
        DialogFragment coupons = dialog(settle, "tapin_coupon_select_dialog");
        View sheet = coupons.requireView();
        waitFor("the platform coupon", () -> { frames(sheet.getRootView(), 2); return text(sheet, "平台满减券") != null; });
        View row = text(sheet, "平台满减券");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
        tap(sheet.findViewById(R.id.confirm_button));
        TextView total = settle.findViewById(R.id.tv_total);
        waitFor("the amount less both coupons", () -> total.getText().toString().contains("338.00"));

        // the order takes the coupons; the wallet asks for a password first, set through the SMS code
        tap(settle.findViewById(R.id.tv_submit));
        Activity pay = follow(settle);
        assertTrue(pay instanceof PaymentActivity);
        assertEquals(33800, server.shop().orders.get(0).totalCents());
        RecyclerView types = pay.findViewById(R.id.rv_list);
        waitFor("the pay channels", () -> OrderPayJobsTest.balanceRow(types) != null);
        tap(scrollTo(OrderPayJobsTest.balanceRow(types).findViewById(R.id.ll_info)));
        tap(pay.findViewById(R.id.tv_pay));
        DialogFragment ask = null;
        for (Fragment f : ((FragmentActivity) pay).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) ask = (DialogFragment) f;
        }
        assertTrue(text(ask.requireView(), "您还未设置安全支付密码") != null);
        tap(ask.requireView().findViewById(R.id.tv_sure));
        Activity reset = follow(pay);
        assertTrue(reset instanceof ResetPayPasActivity);
        titled(reset, "重置密码");
        type(reset.findViewById(R.id.edit_new_pas), "654321");
        EditText again = reset.findViewById(R.id.edit_new_confirm_pas);
        type(again, "654320"); // mistyped: no code is sent, the field asks again
        String loginCode = server.lastSmsCode(Shop.STORE_MOBILE);
        tap(reset.findViewById(R.id.send_sms_button));
        assertEquals("两次输入的密码不一致", again.getHint().toString());
        assertEquals(0, again.length());
        assertEquals(loginCode, server.lastSmsCode(Shop.STORE_MOBILE));
        type(again, "654321");
        tap(reset.findViewById(R.id.send_sms_button));
        waitFor("the SMS code", () -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        type(reset.findViewById(R.id.edit_sms), server.lastSmsCode(Shop.STORE_MOBILE));
        tap(reset.findViewById(R.id.confirm_button));
        waitFor("the password set", () -> reset.isFinishing());
        assertEquals("密码已重置成功", ShadowToast.getTextOfLatestToast());
        back();
        waitFor("the wallet row again", () -> OrderPayJobsTest.balanceRow(types) != null);
        tap(scrollTo(OrderPayJobsTest.balanceRow(types).findViewById(R.id.ll_info)));
        tap(pay.findViewById(R.id.tv_pay));
        DialogFragment password = dialog(pay, "pay_dialog");
        type((EditText) password.requireView().findViewById(R.id.edit_text), "654321");
        Activity done = follow(pay);
        assertTrue(done instanceof PaymentSuccessActivity);
        assertEquals(100000 - 33800, server.shop().walletCents);

        // the paid order returned 1% of its goods in ta coins (3.78): they come off the next order unless declined
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=1"); // 39.00 + 10.00 express
        Activity next = settle(done, "1001", "45.22");
        tap(scrollTo(choices(next, R.id.cl_ta_coin)));
        DialogFragment coin = dialog(next, "ta_coin_select_dialog");
        assertTrue(text(coin.requireView(), "可抵扣3.78元") != null);
        tap(coin.requireView().findViewById(R.id.unuse_coin_button));
        coin.requireDialog().onBackPressed();
        TextView nextTotal = next.findViewById(R.id.tv_total);
        waitFor("the amount without coins", () -> nextTotal.getText().toString().contains("49.00"));
        // an order without a discount still shows its own row, all but the discount line
        assertEquals("¥39.00", ((TextView) choices(next, R.id.tv_order_products_amount)).getText().toString());
        assertNull(shown(next.findViewById(R.id.rv_info_list), R.id.tv_discount_amount));
        // the express fee explained: below the free-shipping amount the fee applies
        tap(scrollTo(choices(next, R.id.express_faq_button)));
        View fare = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the fee's rule", () -> text(fare, "满299.00元包邮") != null && text(fare, "收取运费10.00元") != null);
        ShadowDialog.getLatestDialog().dismiss();

        // the paid order's discount, by the coupons that gave it
        UrlHandler.handleJumpUrl(next, "app/order_detail.html?oid=" + server.shop().orders.get(0).oid, null);
        Activity detail = follow(next);
        tapOn(waitForText(detail, "-¥40.00"));
        View favours = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the coupons", () -> text(favours, "品牌满100减10") != null && text(favours, "平台满减券") != null
                && text(favours, "- ¥ 30.00") != null);
    }

    @Test
    public void goodsSoldOutBeforeTheOrderIsSubmittedAreNamed() throws Exception {
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=2");
        Activity settle = settle(startLoggedIn(), "1001", "88.00");
        server.shop().goods("1001").stock = 1; // sold meanwhile
        tap(settle.findViewById(R.id.tv_submit));
        waitFor("the goods short", () -> dialog(settle, "order_generate_stock_goods") != null);
        assertTrue(text(dialog(settle, "order_generate_stock_goods").requireView(), "松林成犬粮 1.5kg") != null);
        assertTrue(settle.findViewById(R.id.tv_submit).isEnabled());
        assertTrue(server.shop().orders.isEmpty());
    }

    @Test
    public void theCardPickerOpenWhenTheScreenTurnsCloses() throws Exception {
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=2");
        Activity settle = settle(startLoggedIn(), "1001", "88.00");
        tap(scrollTo(choices(settle, R.id.vip_card_button)));
        assertTrue(dialog(settle, "order_vip_card_select_dialog") != null);
        // the screen turns: the picker made again has lost the order it was opened for
        Activity turned = started.get(started.size() - 1).recreate().get();
        waitFor("the picker closed", () -> dialog(turned, "order_vip_card_select_dialog") == null);
    }
}
