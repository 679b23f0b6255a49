package com.mall.trade.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.activity.WelComeActivity;
import com.mall.trade.module_main_page.activity.BargainSecActivity;
import com.mall.trade.module_order.activitys.NewOrderDetailActivity;
import com.mall.trade.module_personal_center.ui.ac.NoticeCenterActivity;
import com.mall.trade.module_personal_center.ui.ac.SettingActivity;
import com.mall.trade.module_personal_center.ui.ac.WithdrawalActivity;
import com.mall.trade.module_vip_member.ui.SignContractActivity;
import com.mall.trade.util.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Push messages opened by the user, and a deep link into the app. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest extends StartDriver {

    @Test
    public void openedPushMessagesOpenTheirScreensInTheRunningApp() throws Exception {
        MainActivity main = startLoggedIn();
        String token = com.mall.trade.util.LoginCacheUtil.getToken();
        post("/tapin-server/v2/cart/add_cart", "access_token=" + token + "&goods_id=1001&num=2");
        // sub_oids joins the ids of every order of the payment with commas. The link below uses it
        // whole, so it names one order only while the payment holds one.
        String oid = JSON.parseObject(post("/v5.0.8/tapin-server/v3.2.5/order/generate",
                "access_token=" + token + "&address_id=A100001&buy_ids=1001_1")).getJSONObject("data").getString("sub_oids");

        // JPush: an order message of type 2 follows its link to the order's detail
        jpush(2, "app/order_detail.html?oid=" + oid, "订单提醒");
        NewOrderDetailActivity detail = open(main, NewOrderDetailActivity.class);
        waitFor("the order's detail", () -> text(detail.getWindow().getDecorView(), oid) != null);

        // a flash-sale message of another type opens the flash sale
        jpush(5, "https://m.example.com/app/sec_kill.html", "秒杀开始");
        open(detail, BargainSecActivity.class);
    }

    @Test
    public void aMiPushMessageOpensItsLinkAndReportsTheClick() throws Exception {
        MainActivity main = startLoggedIn();
        // an order submitted earlier left its message unread; the push brings that message (its id 1)
        post("/tapin-server/v2/cart/add_cart", "goods_id=1001&num=1");
        post("/v5.0.8/tapin-server/v3.2.5/order/generate", "address_id=A100001&buy_ids=1001_1");
        MiPushMessage message = new MiPushMessage();
        message.setTitle("签约");
        message.setContent("{\"target\":\"app/setting.html\",\"type\":3,\"app_push_id\":\"1\"}");
        Intent intent = new Intent(MiPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .putExtra(MiPushMessageReceiver.EXTRA_MESSAGE, message);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // The broadcast is delivered on the main looper. The looper has to run before the screen
        // the receiver opens can be found.
        idle();
        open(main, SettingActivity.class);
        // the opened push read its message: the personal centre shows no unread dot
        assertEquals(main, pressBack());
        tap(((android.view.ViewGroup) main.findViewById(com.mall.trade.R.id.bottomNavigationBar)).getChildAt(4));
        // Tag "4" is the fragment of the tab at index 4 tapped above, so the two must change
        // together.
        android.view.View dot = main.getSupportFragmentManager().findFragmentByTag("4").getView()
                .findViewById(com.mall.trade.R.id.un_read_msg_view);
        waitFor("the message read", () -> dot.getVisibility() == android.view.View.GONE);
    }

    @Test
    public void aDeepLinkStartsTheAppAtContractSigning() throws Exception {
        storeLogin();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tapin://open?page=brand_sign.html&id=12"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<WelComeActivity> welcome = Robolectric.buildActivity(WelComeActivity.class, link).setup();
        started.add(welcome);
        idle();
        MainActivity main = open(welcome.get(), MainActivity.class);
        SignContractActivity sign = open(main, SignContractActivity.class);
        // The link's id query value reaches the screen as a string extra, not a number.
        assertEquals("12", sign.getIntent().getStringExtra("id"));
    }

    @Test
    public void aPushMessageWithoutATypeOpensTheNoticeCentre() throws Exception {
        MainActivity main = startLoggedIn();
        jpush("{\"mid\":\"m2\"}", "公告");
        open(main, NoticeCenterActivity.class);
    }

    @Test
    public void aPushLinkToAScreenThatWantsAnActivityOpensItFromTheReceiver() throws Exception {
        MainActivity main = startLoggedIn();
        jpush(2, "app/withdrawal.html?cash_money=1000.00", "提现");
        assertEquals("1000.00", open(main, WithdrawalActivity.class).getIntent().getStringExtra("cash_money"));
    }

    private void jpush(int type, String target, String title) {
        // The JSON is put together by hand, so a target holding a quote or a backslash would break
        // it. Every push sent this way carries the same mid.
        jpush("{\"target\":\"" + target + "\",\"type\":" + type + ",\"mid\":\"m1\"}", title);
    }

    private void jpush(String extras, String title) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = title;
        message.notificationExtras = extras;
        // A broadcast reaches only receivers whose filter holds this action and this category.
        // setPackage keeps it inside the app.
        Intent intent = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory("com.mall.trade")
                .setPackage("com.mall.trade").putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle();
    }
}
