/*
 * Walks the order detail through its actions on orders prepared in the shop: cancelling an unpaid
 * order with a reason, buying it again, confirming receipt of a shipped one and cancelling a paid
 * one with a refund; a second test follows the list's link to a parcel's trace. The order helper
 * fills the cart and generates the order, and the tests pay and ship some orders directly before
 * the app starts. Each detail opens by a link from the current activity and is followed from it,
 * and every outcome is checked in the shop as well as on screen.
 */
package com.mall.trade.module_order.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Shop;

/** The order detail's actions: cancel with a reason, buy again into the cart screen, confirm receipt, cancel a paid order. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailJobsTest extends StartDriver {

    /**
     * num sets the cart count, while buy_ids always names the line gid followed by "_1", so the
     * whole count is ordered; the returned sub_oids is one id for one good.
     */
    private String order(String gid, int num) throws Exception {
        post("/tapin-server/v2/cart/add_cart", "goods_id=" + gid + "&num=" + num);
        return JSON.parseObject(post("/v5.0.8/tapin-server/v3.2.5/order/generate", "buy_ids=" + gid + "_1&address_id=A100001"))
                .getJSONObject("data").getString("sub_oids");
    }

    @Test
    public void theDetailCancelsBuysAgainAndConfirmsReceipt() throws Exception {
        String toPay = order("1001", 2);
        String sent = order("1003", 1);
        // sent and paid are paid from the wallet while toPay is left unpaid, so each shows
        // different actions in its detail.
        post("/tapin-server/v1/wallet/pay", "pay_order_id=" + server.shop().order(sent).payOrderId
                + "&password=e14fcd72fc01736928c70c08a0328de5");
        server.shop().ship(sent);
        String paid = order("1004", 1);
        post("/tapin-server/v1/wallet/pay", "pay_order_id=" + server.shop().order(paid).payOrderId
                + "&password=e14fcd72fc01736928c70c08a0328de5");
        MainActivity main = startLoggedIn();

        // cancel: the reason is asked for first
        UrlHandler.handleJumpUrl(main, "app/order_detail.html?oid=" + toPay, null);
        Activity detail = follow(main);
        View screen = detail.getWindow().getDecorView();
        waitFor("the cancel button", () -> text(screen, "取消订单") != null);
        tap(text(screen, "取消订单"));
        DialogFragment reasons = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("order_cancel_reason_dialog");
        ViewGroup reasonList = reasons.requireView().findViewById(R.id.reason_layout);
        // The reason list is filled after the dialog opens; four rows mean it has loaded.
        waitFor("the reasons", () -> reasonList.getChildCount() == 4);
        TextView allToCart = reasons.requireView().findViewById(R.id.all_add_cart_button);
        // the goods back into the cart with the cancel: on, and off again
        tap(allToCart);
        assertEquals("取消加入", allToCart.getText().toString());
        tap(allToCart);
        assertEquals("一键加入", allToCart.getText().toString());
        // Confirming before any reason is picked only shows this toast; nothing is cancelled.
        tap(reasons.requireView().findViewById(R.id.confirm_button));
        assertEquals("请选择取消订单的原因", ShadowToast.getTextOfLatestToast());
        tap(reasonList.getChildAt(0));
        tap(reasons.requireView().findViewById(R.id.confirm_button));
        waitFor("the order cancelled", () -> server.shop().order(toPay).stats == Shop.CANCELLED);
        waitFor("the app's message", () -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the buy-again button", () -> { frames(screen, 2); return text(screen, "再次购买") != null; });

        // buy again: the goods go back into the cart, which opens as its own screen
        tap(text(screen, "再次购买"));
        Activity cart = follow(detail);
        assertTrue(cart instanceof GWCActivity);
        // The buy-again tap puts the order's two bags back into the cart line "1001_1", although
        // the all-to-cart toggle was left off.
        assertEquals(2, server.shop().linesOf(java.util.Collections.singletonList("1001_1")).get(0).num);
        View cartScreen = cart.getWindow().getDecorView();
        waitFor("the cart's line", () -> text(cartScreen, "松林成犬粮 1.5kg") != null);

        // confirm receipt of the shipped order, after the question
        UrlHandler.handleJumpUrl(cart, "app/order_detail.html?oid=" + sent, null);
        Activity received = follow(cart);
        View receivedScreen = received.getWindow().getDecorView();
        waitFor("the receipt button", () -> text(receivedScreen, "确认收货") != null);
        tap(text(receivedScreen, "确认收货"));
        assertTrue(onBackground(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
        // The shop marks a confirmed receipt FINISHED.
        waitFor("the order received", () -> server.shop().order(sent).stats == Shop.FINISHED);
        waitFor("the app's message", () -> "您已确认收货".equals(ShadowToast.getTextOfLatestToast()));

        // a paid order not yet shipped is cancelled too, its money back in the wallet
        UrlHandler.handleJumpUrl(received, "app/order_detail.html?oid=" + paid, null);
        Activity waiting = follow(received);
        View waitingScreen = waiting.getWindow().getDecorView();
        waitFor("the cancel button", () -> { frames(waitingScreen, 2); return text(waitingScreen, "取消订单") != null; });
        tap(text(waitingScreen, "取消订单"));
        DialogFragment why = (DialogFragment) ((FragmentActivity) waiting).getSupportFragmentManager()
                .findFragmentByTag("order_cancel_reason_dialog");
        ViewGroup whyList = why.requireView().findViewById(R.id.reason_layout);
        waitFor("the reasons", () -> whyList.getChildCount() == 4);
        tap(whyList.getChildAt(1));
        tap(why.requireView().findViewById(R.id.confirm_button));
        waitFor("the app's message", () -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Shop.CANCELLED, server.shop().order(paid).stats);
        // The wallet starts at 100000 cents and paid both sent and paid; cancelling paid gives its
        // money back, so only sent's total remains taken.
        assertEquals(100000 - server.shop().order(sent).totalCents(), server.shop().walletCents);
        waitFor("the order shown cancelled", () -> { frames(waitingScreen, 2); return text(waitingScreen, "再次购买") != null; });
    }

    @Test
    public void theOrderListTracksTheShippedParcelsPackage() throws Exception {
        String sent = order("1003", 1);
        post("/tapin-server/v1/wallet/pay", "pay_order_id=" + server.shop().order(sent).payOrderId
                + "&password=e14fcd72fc01736928c70c08a0328de5");
        server.shop().ship(sent);
        MainActivity main = startLoggedIn();
        // the personal-centre tab stores the order rights the list asks for
        tap(((android.widget.LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(4));
        // The personal-centre tab stores the checkOrder preference that the order list needs.
        waitFor("the order rights", () -> com.mall.trade.util.SharePrefenceUtil.defaultCenter().getBooleanValueForKey("checkOrder"));
        UrlHandler.handleJumpUrl(main, "app/order_list.html", null);
        Activity list = follow(main);
        View screen = list.getWindow().getDecorView();
        waitFor("the shipped order", () -> { frames(screen, 2); return text(screen, "查看物流") != null; });
        tap(text(screen, "查看物流"));
        Activity track = follow(list);
        assertTrue(track instanceof OrderTrackActivity);
        View trace = track.getWindow().getDecorView();
        waitFor("the parcel and its trace", () -> { frames(trace, 2);
            // The trace shows the tracking number "SF" plus the order id, with its two trace
            // entries.
            return text(trace, "SF" + sent) != null && text(trace, "运输中") != null && text(trace, "仓库正在备货") != null; });
    }
}
