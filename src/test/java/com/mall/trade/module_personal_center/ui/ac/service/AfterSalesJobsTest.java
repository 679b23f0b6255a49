/*
 * Files an after-sales ticket end to end. The test first puts a product in the cart and generates
 * an order through the server, then opens the ticket list by link. On the form it checks that an
 * empty ticket is refused, picks that order, and adds a description and a gallery photo before
 * submitting. It then finds the new ticket in the list and opens its detail to see the order id
 * and description together. The order id from the server runs through the form, list and detail
 * checks.
 */
package com.mall.trade.module_personal_center.ui.ac.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_order.activitys.SelectOrderActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** After-sales: the ticket list, an empty ticket refused, filing a ticket for an order picked from the list, the ticket's detail. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesJobsTest extends StartDriver {

    @Test
    public void aTicketFiledForAPickedOrderShowsInTheListAndItsDetail() throws Exception {
        // Two of goods 1001 go in the cart so an order exists to pick later.
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=2");
        // sub_oids in the generate response is the order id the ticket must show later.
        String oid = JSON.parseObject(post("/v5.0.8/tapin-server/v3.2.5/order/generate", "buy_ids=1001_1&address_id=A100001"))
                .getJSONObject("data").getString("sub_oids");
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/service_list.html?app_type=1", null);
        Activity list = follow(main);
        assertTrue(list instanceof ServiceListActivity);
        TextView file = list.findViewById(R.id.button_view);
        // The list's button gets this label only after its tabs load, so the label is what the
        // test waits on.
        waitFor("the tabs and the button", () -> "提交售后".equals(file.getText().toString()));
        tap(file);

        Activity edit = follow(list);
        assertTrue(edit instanceof ServiceEditActivity);
        ViewGroup form = edit.findViewById(R.id.content_layout);
        // The first complaint kind builds three rows, used below by index: the linked order at 0,
        // the description at 1, the proof photos at 2.
        waitFor("the first kind's form", () -> form.getChildCount() == 3);
        assertEquals("商品破损", ((TextView) edit.findViewById(R.id.cateContentView)).getText().toString());
        // an empty ticket is refused, and the refusal says why
        tap(edit.findViewById(R.id.submit_button));
        // Submission checks the linked order first.
        assertEquals("请选择关联订单", ShadowToast.getTextOfLatestToast());
        tap(form.getChildAt(0));
        Activity pick = follow(edit);
        assertTrue(pick instanceof SelectOrderActivity);
        View picks = pick.getWindow().getDecorView();
        // Frames are drawn on each poll so the list binds its rows before the product name is
        // looked for.
        waitFor("the order to pick", () -> { frames(picks, 2); return text(picks, "松林成犬粮") != null; });
        tap(((ViewGroup) pick.findViewById(R.id.recycler_view)).getChildAt(0));
        // Picking a row closes the picker and returns to the form, whose first row must then show
        // the order id.
        assertTrue(back() == edit);
        assertTrue(text(form.getChildAt(0), oid) != null);
        type((EditText) form.getChildAt(1).findViewById(R.id.contentView), "两袋外包装破损");
        // a photo of the damage goes with it, shown in the first slot of the proof row's strip
        tap(form.getChildAt(2).findViewById(R.id.complaintImageView));
        // The photo is picked through the gallery for the proof row's image button.
        pickFromGallery(edit, "damage.png");
        // The first child of the proof row's image strip is the slot the photo should fill.
        ViewGroup slot = (ViewGroup) ((ViewGroup) form.getChildAt(2).findViewById(R.id.imageLayout)).getChildAt(0);
        waitFor("the photo in its slot", () -> { frames(slot.getRootView(), 2);
            return slot.isShown() && ((ImageView) slot.getChildAt(0)).getDrawable() != null; });
        tap(edit.findViewById(R.id.submit_button));
        // Success is shown in a dialog whose text starts with the success words, not in a toast,
        // so the latest dialog is polled.
        waitFor("the answer", () -> {
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            TextView answer = shown == null ? null : shown.findViewById(R.id.textView);
            return answer != null && answer.getText().toString().startsWith("提交成功");
        });
        // Confirming the dialog closes the form and returns to the list.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));

        assertTrue(back() == list);
        View screen = list.getWindow().getDecorView();
        waitFor("the filed ticket", () -> { frames(screen, 2); return text(screen, "两袋外包装破损") != null; });
        // The first row's own button opens the ticket's detail.
        tap(shown(((ViewGroup) list.findViewById(R.id.recycler_view)).getChildAt(0), R.id.button_view));
        Activity detail = follow(list);
        assertTrue(detail instanceof ServiceDetailsActivity);
        View details = detail.getWindow().getDecorView();
        // The detail's record joins the order id and the description in one line.
        waitFor("the ticket's record", () -> { frames(details, 2); return text(details, "订单 " + oid + "，两袋外包装破损") != null; });
    }
}
