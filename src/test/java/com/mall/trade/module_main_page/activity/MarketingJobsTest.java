/*
 * Drives the home side's marketing screens from a logged-in MainActivity under Robolectric, using
 * the navigation and wait helpers inherited from StartDriver. One test reaches the flash sale
 * through a push-message broadcast, switches between its sessions, and checks the reminder on both
 * the button and the reply that post returns. The other reaches two topic pages and the clearance
 * by jump links. Between these screens, closeTo finishes everything above main, so each
 * follow(main) picks up the screen the next link opens.
 */
package com.mall.trade.module_main_page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.StartDriver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/** The marketing screens of the home side: the flash sale, the topics and their goods, the clearance. */
@RunWith(RobolectricTestRunner.class)
public class MarketingJobsTest extends StartDriver {

    @Test
    public void theFlashSaleRemindsOfALaterSessionAndSellsTheCurrentOne() throws Exception {
        MainActivity main = startLoggedIn();
        // a flash-sale notification opened: its sessions, the current one chosen
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"target\":\"https://m.example.com/app/sec_kill.html\",\"type\":5,\"mid\":\"m1\"}";
        // setPackage and addCategory limit the broadcast to the app's own receivers; the message
        // object travels under JPushMessageReceiver.EXTRA_MESSAGE.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .addCategory("com.mall.trade").setPackage("com.mall.trade").putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
        Activity sale = follow(main);
        assertTrue(sale instanceof BargainSecActivity);
        waitForText(sale, "抢购中");
        waitForText(sale, "立即抢购");
        android.widget.TextView second = text(sale.findViewById(R.id.view_pager), "海湾鸡肉冻干 100g");
        // whollyInWindow checks that the second title lies entirely inside the window, not just
        // that it exists.
        assertTrue("the second goods show below the first", second != null && whollyInWindow(second));

        // the later session: remind me, then the button cancels the reminder the stand-in keeps
        ViewGroup sessions = sale.findViewById(R.id.timeline_layout);
        // Child 0 is the current session and child 1 the later one, so tapping child 1 opens the
        // session that offers a reminder.
        assertEquals(2, sessions.getChildCount());
        tap(sessions.getChildAt(1));
        tapOn(waitForText(sale, "提醒我"));
        waitForText(sale, "取消提醒");
        // Checks the reminder on the server's goods list for session S2 too, not only by the
        // button's new label.
        assertTrue(post("/tapin-server/v2/seckill_activity/goods_list", "seckill_id=S2").contains("\"button_status\":2"));

        // the current session: buy now opens the goods
        tap(sessions.getChildAt(0));
        tapOn(waitForText(sale, "立即抢购"));
        assertTrue(follow(sale) instanceof NewGoodDetailActivity);
    }

    @Test
    public void theTopicsAndTheClearanceShowTheirGoods() throws Exception {
        MainActivity main = startLoggedIn();
        // the old topic: pictures; the first module's picture opens that module's goods
        UrlHandler.handleJumpUrl(main, "app/subject.html?id=1", "");
        Activity old = follow(main);
        assertTrue(old instanceof OldSpecialSubjectActivity);
        waitForText(old, "宠物主粮专场");
        ViewGroup pictures = old.findViewById(R.id.content_layout);
        assertEquals(4, pictures.getChildCount());
        tap(scrollTo(pictures.getChildAt(1)));
        Activity goods = follow(old);
        assertTrue(goods instanceof SpecialGoodsActivity);
        waitForText(goods, "松林成犬粮 1.5kg");
        // A null lookup for the other brand proves this module's list holds only its own goods.
        assertNull(text(goods.getWindow().getDecorView(), "海湾幼猫粮"));

        // the topic of modules: the modules' goods; one opens its detail
        closeTo(main);
        UrlHandler.handleJumpUrl(main, "app/specialsubject.html?id=1", "");
        Activity topic = follow(main);
        assertTrue(topic instanceof SpecialSubjectActivity);
        titled(topic, "宠物主粮专场");
        tapOn(scrollTo(topic.getWindow().getDecorView(), "海湾幼猫粮 2kg"));
        Activity detail = follow(topic);
        assertTrue(detail instanceof NewGoodDetailActivity);
        waitForText(detail, "59.00");

        // the clearance: its goods, by price high to low on the second tap
        closeTo(main);
        UrlHandler.handleJumpUrl(main, "app/activity/subject.html", "");
        Activity sales = follow(main);
        assertTrue(sales instanceof SalesActivity);
        waitForText(sales, "海湾豆腐猫砂 6L");
        RecyclerView list = sales.findViewById(R.id.recyclerView);
        // Before any sort, the freeze-dried snack heads the list; after two taps on the price
        // sort, the litter should lead.
        assertNotNull(text(list.getChildAt(0), "海湾鸡肉冻干"));
        SmartRefreshLayout refresh = sales.findViewById(R.id.refreshLayout);
        for (int i = 0; i < 2; i++) {
            tap(sales.findViewById(R.id.cl_price_sort));
            // Each tap reloads the list; waiting until the refresh state is None again keeps the
            // second tap from landing during the first reload.
            waitFor("the list reloaded", () -> { frames(sales.getWindow().getDecorView(), 2); return refresh.getState() == RefreshState.None; });
        }
        assertNotNull(text(list.getChildAt(0), "海湾豆腐猫砂"));
    }

    /** The screens above this one close. */
    private void closeTo(Activity below) {
        while (front() != below) {
            front().finish();
            // returnTo lets the screen below come back, so front() reports it when the loop checks
            // again.
            returnTo();
        }
    }
}
