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

import com.mall.trade.Jobs17Driver;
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
public class OrderPayJobsTest extends Jobs17Driver {

    /** The cart's settle step (ShopCartFragment.realToSettle) with two bags of 1001 checked. */
    private Activity settlement() throws Exception {
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=2");
        MainActivity main = startLoggedIn();
        SettleDetailParameter parameter = new SettleDetailParameter();
        parameter.setGoods_ids("1001_1");
        parameter.setGids("1001");
        OrderSettlementActivity.skip(main, parameter, null);
        Activity settle = next(main);
        TextView total = settle.findViewById(R.id.tv_total);
        await("the computed amount", () -> total.getText().toString().contains("88.00"));
        return settle;
    }

    @Test
    public void theOrderScreenShowsTheAmountsAndCreatesTheOrderToPay() throws Exception {
        Activity settle = settlement();
        press(settle.findViewById(R.id.tv_submit));
        Activity pay = next(settle);
        assertTrue(pay instanceof PaymentActivity);
        assertEquals(1, shop().orders.size());
        Shop.Order order = shop().orders.get(0);
        assertEquals(8800, order.totalCents());
        assertTrue(shop().cart.isEmpty());
        TextView money = pay.findViewById(R.id.tv_pay_money);
        await("the amount to pay", () -> money.getText().toString().contains("88.00"));
    }

    @Test
    public void theWalletPaysTheOrderWithItsPassword() throws Exception {
        Activity settle = settlement();
        press(settle.findViewById(R.id.tv_submit));
        Activity pay = next(settle);
        RecyclerView types = pay.findViewById(R.id.rv_list);
        await("the pay channels", () -> balanceRow(types) != null);
        press(balanceRow(types).findViewById(R.id.ll_info));
        press(pay.findViewById(R.id.tv_pay));
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) pay).getSupportFragmentManager()
                .findFragmentByTag("pay_dialog");
        assertNotNull("the password dialog", dialog);
        enter((EditText) dialog.requireView().findViewById(R.id.edit_text), Shop.WALLET_PASSWORD);
        Activity done = next(pay);
        assertTrue(done instanceof PaymentSuccessActivity);
        assertTrue(shop().orders.get(0).isPaid());
        assertEquals(100000 - 8800, shop().walletCents);
    }

    @Test
    public void theOrderListByStatusOpensTheOrderDetail() throws Exception {
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=2");
        post("/v5.0.8/tapin-server/v3.2.5/order/generate", "buy_ids=1001_1&address_id=A100001");
        String oid = shop().orders.get(0).oid;
        MainActivity main = startLoggedIn();
        // The personal-centre tab stores the order rights its account answer gives, then its link opens the list.
        press(((android.widget.LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(4));
        await("the order rights", () -> com.mall.trade.util.SharePrefenceUtil.defaultCenter().getBooleanValueForKey("checkOrder"));
        com.mall.trade.util.UrlHandler.handleJumpUrl(main, "app/order_list.html?status=1", null);
        Activity list = next(main);
        assertTrue(list instanceof NewOrderListActivity);
        await("the order to pay", () -> textShown(list.getWindow().getDecorView(), "88.00") != null);
        View row = textShown(list.getWindow().getDecorView(), "88.00");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        press(row);
        Activity detail = next(list);
        assertTrue(detail instanceof NewOrderDetailActivity);
        await("the order's detail", () -> textShown(detail.getWindow().getDecorView(), oid) != null);
    }

    static View textShown(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = textShown(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View balanceRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_pay_type);
            if (name != null && name.getText().toString().contains("余额")) return list.getChildAt(i);
        }
        return null;
    }
}
