/*
 * Follows an order from the settlement screen to its payment. settlement opens the confirmation
 * screen as the cart's settle step does, with two bags of 1001, and waits for its computed total;
 * the tests then submit the order, pay it with the wallet password, buy a coupon good at once, and
 * open an unpaid order from the list by status. Results are checked on screen and in the shop's
 * orders, cart and wallet.
 */
package com.mall.trade.module_order.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_order.vos.SettleDetailParameter;
import com.mall.trade.module_payment.activity.PaymentActivity;
import com.mall.trade.module_payment.activity.PaymentSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.Shop;

/** Confirming the order the cart settles, creating it, and paying it. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayJobsTest extends StartDriver {

    /** The cart's settle step (ShopCartFragment.realToSettle) with two bags of 1001 checked. */
    private Activity settlement() throws Exception {
        // goods_ids carries the cart line key "1001_1" and gids the good id alone, matching the
        // line added just before.
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=2");
        MainActivity main = startLoggedIn();
        SettleDetailParameter parameter = new SettleDetailParameter();
        parameter.setGoods_ids("1001_1");
        parameter.setGids("1001");
        OrderSettlementActivity.skip(main, parameter, null);
        Activity settle = follow(main);
        TextView total = settle.findViewById(R.id.tv_total);
        // 88.00 is the two bags at 39.00, 78.00, plus 10.00, the same gap as between the 35.00 to
        // pay and the 25.00 price in the coupon test.
        waitFor("the computed amount", () -> total.getText().toString().contains("88.00"));
        return settle;
    }

    @Test
    public void theOrderScreenShowsTheAmountsAndCreatesTheOrderToPay() throws Exception {
        Activity settle = settlement();
        RecyclerView rows = settle.findViewById(R.id.rv_info_list);
        EditText remark = null;
        // The remark field sits among the last rows, so the search scrolls from the end upward and
        // stops at the first one found.
        for (int p = rows.getAdapter().getItemCount() - 1; p >= 0 && remark == null; p--) {
            rows.scrollToPosition(p);
            frames(rows.getRootView(), 1);
            remark = (EditText) shown(rows, R.id.et_leave_word);
        }
        type(remark, "周末送货");
        tap(settle.findViewById(R.id.tv_submit));
        Activity pay = follow(settle);
        assertTrue(pay instanceof PaymentActivity);
        assertEquals(1, server.shop().orders.size());
        Shop.Order order = server.shop().orders.get(0);
        // 8800 cents is the 88.00 the screen computed.
        assertEquals(8800, order.totalCents());
        assertEquals("周末送货", order.remark);
        // Creating the order removes its line from the cart.
        assertTrue(server.shop().cart.isEmpty());
        TextView money = pay.findViewById(R.id.tv_pay_money);
        waitFor("the amount to pay", () -> money.getText().toString().contains("88.00"));
    }

    @Test
    public void aCouponsGoodsIsBoughtAtOnce() throws Exception {
        MainActivity main = startLoggedIn();
        com.mall.trade.util.UrlHandler.handleJumpUrl(main, "app/coupon_goods_buy.html?gid=1004", "");
        waitFor("the warning", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "优惠券购买后不支持退款") != null);
        tap(text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Activity pay = follow(main);
        assertTrue(pay instanceof PaymentActivity);
        // one piece, 25.00 and the express fee, outside the cart
        TextView money = pay.findViewById(R.id.tv_pay_money);
        waitFor("the amount to pay", () -> money.getText().toString().contains("35.00"));
        assertEquals("1004", server.shop().orders.get(0).lines.get(0).gid);
    }

    @Test
    public void theWalletPaysTheOrderWithItsPassword() throws Exception {
        Activity settle = settlement();
        tap(settle.findViewById(R.id.tv_submit));
        Activity pay = follow(settle);
        RecyclerView types = pay.findViewById(R.id.rv_list);
        waitFor("the pay channels", () -> balanceRow(types) != null);
        tap(scrollTo(balanceRow(types).findViewById(R.id.ll_info)));
        tap(pay.findViewById(R.id.tv_pay));
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) pay).getSupportFragmentManager()
                .findFragmentByTag("pay_dialog");
        assertNotNull("the password dialog", dialog);
        // each wrong password uses up one of the five tries: the dialog counts down what is left
        EditText password = dialog.requireView().findViewById(R.id.edit_text);
        TextView left = dialog.requireView().findViewById(R.id.tv_remain_count);
        // Each wrong entry uses one of five tries: the first leaves 4 and the second 3, which the
        // dialog shows in turn.
        for (int tries = 4; tries >= 3; tries--) {
            type(password, "000000");
            String shown = "(还可输入" + tries + "次)";
            waitFor("the tries left", () -> shown.equals(left.getText().toString()));
        }
        type(password, Shop.WALLET_PASSWORD);
        Activity done = follow(pay);
        assertTrue(done instanceof PaymentSuccessActivity);
        assertTrue(server.shop().orders.get(0).isPaid());
        // The wallet starts at 100000 cents and loses the order's 8800.
        assertEquals(100000 - 8800, server.shop().walletCents);
    }

    @Test
    public void theOrderListByStatusOpensTheOrderDetail() throws Exception {
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=2");
        // The order is generated but not paid, so it is listed under status 1.
        post("/v5.0.8/tapin-server/v3.2.5/order/generate", "buy_ids=1001_1&address_id=A100001");
        String oid = server.shop().orders.get(0).oid;
        MainActivity main = startLoggedIn();
        // The personal-centre tab stores the order rights its account answer gives, then its link opens the list.
        tap(((android.widget.LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(4));
        waitFor("the order rights", () -> com.mall.trade.util.SharePrefenceUtil.defaultCenter().getBooleanValueForKey("checkOrder"));
        com.mall.trade.util.UrlHandler.handleJumpUrl(main, "app/order_list.html?status=1", null);
        Activity list = follow(main);
        assertTrue(list instanceof NewOrderListActivity);
        waitFor("the order to pay", () -> text(list.getWindow().getDecorView(), "88.00") != null);
        View row = text(list.getWindow().getDecorView(), "88.00");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
        Activity detail = follow(list);
        assertTrue(detail instanceof NewOrderDetailActivity);
        waitFor("the order's detail", () -> text(detail.getWindow().getDecorView(), oid) != null);
    }

    /**
     * Scans only the rows currently attached, without scrolling, and returns the first whose
     * tv_pay_type contains "余额", or null while no such row is laid out.
     */
    static View balanceRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_pay_type);
            if (name != null && name.getText().toString().contains("余额")) return list.getChildAt(i);
        }
        return null;
    }
}
