/*
 * Exercises order screens that the app reaches through UrlHandler links: the quotation spreadsheet
 * from the list of sent orders, delaying and undoing a shipment, the parcel's trace, and paying
 * orders submitted together; a second test picks a list tab after the screen is recreated. Orders
 * are prepared over the server endpoints with paidOrder before the app starts, and the shop ships
 * them directly. The order list needs the checkOrder preference, so both tests first open the
 * personal-centre tab and wait for it, and each later screen is followed from the activity that
 * opened it.
 */
package com.mall.trade.module_order.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order list's quotation export; from the detail: delaying shipment, the parcel's trace, paying orders submitted together. */
@RunWith(RobolectricTestRunner.class)
public class OrderActionsJobsTest extends StartDriver {

    /**
     * Adds one bag of gid, generates an order for it and pays that order from the wallet,
     * returning the id that sub_oids holds. With a single good this is a single id; two brands
     * give a comma-separated list, as split below. The pay call names the order's payOrderId from
     * the shop, not its oid.
     */
    private String paidOrder(String gid) throws Exception {
        post("/tapin-server/v2/cart/add_cart", "goods_id=" + gid + "&num=1");
        String oid = JSON.parseObject(post("/v5.0.8/tapin-server/v3.2.5/order/generate", "buy_ids=" + gid + "_1&address_id=A100001"))
                .getJSONObject("data").getString("sub_oids");
        post("/tapin-server/v1/wallet/pay", "pay_order_id=" + server.shop().order(oid).payOrderId
                + "&password=e14fcd72fc01736928c70c08a0328de5");
        return oid;
    }

    /**
     * Checks the latest dialog's confirm button carries the expected label before tapping it, so
     * the tap cannot go to some other dialog unnoticed.
     */
    private static void tapInDialog(String button) {
        android.widget.TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn);
        assertEquals(button, confirm.getText().toString());
        tap(confirm);
    }

    @Test
    public void theListExportsAQuotationAndTheDetailDelaysTracksAndPaysTogether() throws Exception {
        String toShip = paidOrder("1001");
        String sent = paidOrder("1003");
        // Shipping sent gives it a parcel and makes it show among the orders of status 3 below.
        server.shop().ship(sent);
        // goods of both brands submitted together: each brand's order, paid together
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=1");
        post("/tapin-server/v2/cart/add_cart", "goods_id=1003&num=1");
        // Goods of two brands submitted at once come back as two sub-order ids, one per brand.
        String[] together = JSON.parseObject(post("/v5.0.8/tapin-server/v3.2.5/order/generate",
                "buy_ids=1001_1,1003_1&address_id=A100001")).getJSONObject("data").getString("sub_oids").split(",");
        assertEquals(2, together.length);
        MainActivity main = startLoggedIn();

        // the quotation of the sent order's goods is written to a spreadsheet, which then opens
        tap(((android.widget.LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(4));
        // The personal-centre tab stores checkOrder; the order list is opened only after it is
        // true.
        waitFor("the order rights", () -> com.mall.trade.util.SharePrefenceUtil.defaultCenter().getBooleanValueForKey("checkOrder"));
        UrlHandler.handleJumpUrl(main, "app/order_list.html?status=3", null);
        Activity list = follow(main);
        View screen = list.getWindow().getDecorView();
        waitFor("the sent order", () -> { frames(screen, 2); return text(screen, "下载报价单") != null; });
        tap(text(screen, "下载报价单"));
        // peekNextStartedActivity waits without consuming the intent; getNextStartedActivity then
        // takes it off the queue for the checks.
        waitFor("the spreadsheet opened",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        File sheet = new File(open.getData().getPath());
        assertTrue(sheet.getName().contains(sent) && sheet.getName().endsWith("报价单.xls"));
        // jxl's getCell takes column then row: column 3 of row 0 is the header "商品名称", and row 1
        // holds the first good.
        jxl.Sheet rows = jxl.Workbook.getWorkbook(sheet).getSheet(0);
        assertEquals("商品名称", rows.getCell(3, 0).getContents());
        assertEquals("海湾幼猫粮 2kg", rows.getCell(3, 1).getContents());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("下载表格成功"));

        // a paid order waiting to ship is delayed, then ships as usual again
        UrlHandler.handleJumpUrl(list, "app/order_detail.html?oid=" + toShip, null);
        Activity detail = follow(list);
        View detailScreen = detail.getWindow().getDecorView();
        waitFor("the delay button", () -> text(detailScreen, "延迟发货") != null);
        tap(text(detailScreen, "延迟发货"));
        tapInDialog("延迟发货");
        // The shop records a delayed order in postponedUntil; cancelling the delay removes it
        // again, as checked below.
        waitFor("the shipment delayed", () -> server.shop().postponedUntil.containsKey(toShip));
        waitFor("the app's message", () -> "订单延迟发货操作成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the cancel-delay button", () -> { frames(detailScreen, 2); return text(detailScreen, "取消延迟") != null; });
        assertTrue(text(detailScreen, "发货日期：") != null);
        tap(text(detailScreen, "取消延迟"));
        tapInDialog("取消延迟");
        waitFor("the delay cancelled", () -> "订单取消延迟成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.shop().postponedUntil.containsKey(toShip));

        // the sent order's detail shows its parcel's last news; tapping it opens the whole trace
        UrlHandler.handleJumpUrl(detail, "app/order_detail.html?oid=" + sent, null);
        Activity sentDetail = follow(detail);
        View sentScreen = sentDetail.getWindow().getDecorView();
        // The parcel's tracking number is "SF" followed by the order id.
        waitFor("the parcel's news", () -> text(sentScreen, "快递单号 SF" + sent) != null);
        tap(sentDetail.findViewById(R.id.cl_order_wuliu));
        Activity track = follow(sentDetail);
        assertTrue(track instanceof OrderTrackActivity);
        View trace = track.getWindow().getDecorView();
        waitFor("the trace", () -> { frames(trace, 2); return text(trace, "运输中") != null && text(trace, "仓库正在备货") != null; });

        // paying one of the orders submitted together names both and pays their sum
        UrlHandler.handleJumpUrl(track, "app/order_detail.html?oid=" + together[1], null);
        Activity unpaid = follow(track);
        View unpaidScreen = unpaid.getWindow().getDecorView();
        waitFor("the pay button", () -> text(unpaidScreen, "去支付") != null);
        tap(text(unpaidScreen, "去支付"));
        androidx.fragment.app.DialogFragment both = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) unpaid).getSupportFragmentManager().findFragmentByTag("merge_order_detail");
        android.widget.TextView payBoth = both.requireView().findViewById(R.id.confirm_btn);
        // The button carries the sum of both orders together, 118.00, not the amount of the one
        // opened.
        waitFor("the sum of both", () -> payBoth.getText().toString().contains("118.00"));
        assertTrue(text(both.requireView(), "以下订单需一起付款") != null);
        assertTrue(both.requireView().findViewById(R.id.recyclerView).getHeight() > 0);  // the orders listed above the button
        tap(payBoth);
        Activity pay = follow(unpaid);
        assertTrue(pay instanceof com.mall.trade.module_payment.activity.PaymentActivity);
        android.widget.TextView money = pay.findViewById(R.id.tv_pay_money);
        waitFor("the amount of both orders", () -> money.getText().toString().contains("118.00"));
    }

    @Test
    public void aTabPickedAfterTheScreenTurnsLoadsItsOrders() throws Exception {
        // The order is paid and then shipped, so it belongs to the tab that receive_btn opens.
        server.shop().ship(paidOrder("1003"));
        MainActivity main = startLoggedIn();
        tap(((android.widget.LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(4));
        waitFor("the order rights", () -> com.mall.trade.util.SharePrefenceUtil.defaultCenter().getBooleanValueForKey("checkOrder"));
        UrlHandler.handleJumpUrl(main, "app/order_list.html", null);
        follow(main);
        // the screen turns: the list and its pages are made again from their saved state
        Activity list = started.get(started.size() - 1).recreate().get();
        View screen = list.getWindow().getDecorView();
        tap(list.findViewById(R.id.receive_btn));
        waitFor("the sent order on the tab", () -> { frames(screen, 2);
            return text(screen, "查看物流") != null && whollyInWindow(text(screen, "查看物流")); });
    }
}
