/*
 * Pays an order from its detail screen against the shop server, first by WeChat, which leaves it
 * unpaid, then by bank transfer, whose guide shows a remittance code made from the order's pay id.
 * Two unpaid orders are made through posted cart and generate requests. The transfer is then
 * widened to both orders, and the new joined code must replace the old one in the server's
 * remitCodes. Last, the transfer is cancelled from the detail page while the screen is paused and
 * stopped, and the code must be voided and the pay button back. The row helper finds a channel in
 * the list by scrolling.
 */
package com.mall.trade.module_payment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_order.activitys.TransferAccountsGuideActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.Shop;

/** Paying an order from its detail by the other channels: WeChat (not made here) and a bank transfer's guide, whose orders are changed, and its cancelling. */
@RunWith(RobolectricTestRunner.class)
public class PayMethodsJobsTest extends StartDriver {

    @Test
    public void weChatIsNotMadeAndTheBankTransferShowsItsGuide() throws Exception {
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=2");
        // The sub_oids field of the response's data object is the id that later goes to order(...)
        // and into the detail link.
        String oid = JSON.parseObject(post("/v5.0.8/tapin-server/v3.2.5/order/generate", "buy_ids=1001_1&address_id=A100001"))
                .getJSONObject("data").getString("sub_oids");
        Shop.Order order = server.shop().order(oid);
        // This second unpaid order is the one the transfer's order picker offers later.
        post("/tapin-server/v2/cart/add_cart", "goods_id=1003&num=1");
        Shop.Order other = server.shop().order(JSON.parseObject(post("/v5.0.8/tapin-server/v3.2.5/order/generate",
                "buy_ids=1003_1&address_id=A100001")).getJSONObject("data").getString("sub_oids"));
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/order_detail.html?oid=" + oid, null);
        Activity detail = follow(main);
        View screen = detail.getWindow().getDecorView();
        // Frames run on each poll so the detail's pending loads finish before the pay button is
        // looked for.
        waitFor("the pay button", () -> { frames(screen, 2); return text(screen, "去支付") != null; });
        tap(text(screen, "去支付"));
        Activity pay = follow(detail);
        assertTrue(pay instanceof PaymentActivity);
        RecyclerView types = pay.findViewById(R.id.rv_list);
        waitFor("the pay channels", () -> row(types, "银行转账") != null);

        // WeChat: the outside channel answers that the payment was not made; the screen stays, the order unpaid
        tap(scrollTo(row(types, "微信").findViewById(R.id.ll_info)));
        tap(pay.findViewById(R.id.tv_pay));
        // The payment screen must still be open after a few frames, since the refused WeChat
        // answer keeps it.
        waitFor("the refused answer", () -> { frames(screen, 2); return !pay.isFinishing(); });
        assertFalse(order.isPaid());

        tap(scrollTo(row(types, "银行转账").findViewById(R.id.ll_info)));
        tap(pay.findViewById(R.id.tv_pay));
        Activity guide = follow(pay);
        assertTrue(guide instanceof TransferAccountsGuideActivity);
        TextView code = guide.findViewById(R.id.remit_code_text), money = guide.findViewById(R.id.moneyText);
        waitFor("the guide", () -> money.getText().toString().contains("88.00")
                && ((TextView) guide.findViewById(R.id.bank_name_text)).length() > 0);
        // The remittance code is "R" followed by the order's payOrderId.
        assertEquals("R" + order.payOrderId, code.getText().toString());
        assertEquals(oid, ((TextView) guide.findViewById(R.id.orderNumberText)).getText().toString());
        assertFalse(order.isPaid());

        // the transfer is changed to pay the other unpaid order too: its code is voided for a new one
        tap(scrollTo(guide.findViewById(R.id.change_button)));
        DialogFragment pick = (DialogFragment) ((FragmentActivity) guide).getSupportFragmentManager().findFragmentByTag("TransferAccountsGoodsListDialog");
        View sheet = pick.requireView();
        waitFor("the unpaid orders", () -> { frames(sheet.getRootView(), 2); return text(sheet, "订单号：" + other.oid) != null; });
        // Ticking the other order's check mark brings the picker's count from 1 to 2, which the
        // confirm button shows.
        tapInRow(sheet, "订单号：" + other.oid, R.id.select_view);
        TextView choose = sheet.findViewById(R.id.confirm_button);
        waitFor("both orders chosen", () -> "选择(2)".contentEquals(choose.getText()));
        tap(choose);
        waitFor("the notice of the change", () -> { frames(sheet.getRootView(), 2);
            // The notice is a child fragment of the picker, so it is looked up through the
            // picker's child manager and not the activity's.
            return pick.getChildFragmentManager().findFragmentByTag("TransferAccountsDialog") != null
                && text(((DialogFragment) pick.getChildFragmentManager().findFragmentByTag("TransferAccountsDialog")).requireView(), "作废汇款码") != null; });
        tap(((DialogFragment) pick.getChildFragmentManager().findFragmentByTag("TransferAccountsDialog")).requireView().findViewById(R.id.confirm_button));
        // The joined code lists the other, newer order's pay id first. The guide's 157.00 covers
        // both orders: 88.00 for the first, so 69.00 for the other.
        String both = "R" + other.payOrderId + "-" + order.payOrderId; // in the list's order, the newest first
        waitFor("the new code's guide", () -> { frames(guide.getWindow().getDecorView(), 2);
            return both.contentEquals(code.getText()) && money.getText().toString().contains("157.00"); });
        assertEquals("共2笔订单", ((TextView) guide.findViewById(R.id.orderNumText)).getText().toString());
        // A set holding only the joined code proves that the single order's code was removed from
        // the server.
        assertEquals(java.util.Set.of(both), server.shop().remitCodes.keySet());

        // the order waits for the transfer; cancelling the transfer voids the code, and the order waits to be paid again
        UrlHandler.handleJumpUrl(guide, "app/order_detail.html?oid=" + oid, null);
        Activity waiting = follow(guide);
        View page = waiting.getWindow().getDecorView();
        waitFor("the transfer's buttons", () -> { frames(page, 2); return text(page, "待转账") != null && text(page, "取消转账") != null; });
        tap(text(page, "取消转账"));
        // This dialog's tag ends with the code it voids.
        DialogFragment cancel = (DialogFragment) ((FragmentActivity) waiting).getSupportFragmentManager().findFragmentByTag("TransferAccountsDialog" + both);
        waitFor("the code to void", () -> { frames(page, 2); return text(cancel.requireView(), both) != null; });
        // the app goes to the background before the code is voided; back in it, the sheet is gone and the order refreshed
        View voidIt = cancel.requireView().findViewById(R.id.confirm_button);
        // performClick skips touch handling, so the button is first checked to lie wholly on
        // screen.
        assertTrue(whollyInWindow(voidIt));
        voidIt.performClick();
        // The newest activity is paused and stopped right after the click, so the void's answer
        // arrives while the screen is in the background.
        started.get(started.size() - 1).pause().stop();
        settle();
        started.get(started.size() - 1).start().resume();
        waitFor("the order to pay again", () -> { frames(page, 2); return text(page, "去支付") != null; });
        // After resuming, the cancel sheet must be gone from the fragment manager.
        assertNull(((FragmentActivity) waiting).getSupportFragmentManager().findFragmentByTag("TransferAccountsDialog" + both));
        assertTrue(server.shop().remitCodes.isEmpty());
    }

    /** The row of this channel, scrolled into view. */
    private static View row(RecyclerView list, String name) {
        // The loop stops at once while the adapter is null, and the method then returns null.
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            frames(list.getRootView(), 1);
            // Only rows bound to views are children, so each one on screen is checked after every
            // scroll.
            for (int i = 0; i < list.getChildCount(); i++) {
                // contains lets a short name such as "微信" match a longer label.
                TextView type = list.getChildAt(i).findViewById(R.id.tv_pay_type);
                if (type != null && type.getText().toString().contains(name)) return list.getChildAt(i);
            }
        }
        // Returning null lets waitFor keep polling until the channels have loaded.
        return null;
    }
}
