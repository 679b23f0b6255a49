/*
 * Drives the personal centre's account pages under Robolectric on a 360×780 dp screen, against the
 * test server reached through server. Both tests start logged in, open tab 4 through
 * personalCentre and tap the store name in its header to reach MyAccountActivity. One walks store
 * management: the store list, the store's detail, its change records with a read-only application,
 * and the change kinds leading to a name form that refuses empty input. The other checks WeChat
 * binding on a phone without WeChat, then a login-phone change confirmed by an SMS code sent to
 * the new number, which ends at the login screen.
 */
package com.mall.trade.module_personal_center.ui.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_user_login.activity.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.Shop;

/** The account and store screens, reached from the personal centre tab's header. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AccountStoreJobsTest extends StartDriver {

    /** Starts logged in and opens the personal centre tab; returns it. */
    protected Fragment personalCentre() throws Exception {
        MainActivity main = startLoggedIn();
        tap(((LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(4));
        // The tab's fragment is looked up by the tag "4", matching the bottom bar child tapped
        // above, and the test waits up to 3000 for its content before any of its views are used.
        Fragment centre = main.getSupportFragmentManager().findFragmentByTag("4");
        waitForContent(centre, 3000);
        return centre;
    }

    /**
     * Casts the view with this id to TextView, so it only suits text views.
     */
    protected static String shownText(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theStoreIsListedShownAndItsApplicationsAndChangeKindsOpen() throws Exception {
        Fragment centre = personalCentre();
        tap(centre.getView().findViewById(R.id.tv_store_name));
        Activity account = follow(centre.getActivity());
        assertTrue(account instanceof MyAccountActivity);
        // The account screen fills in after its answer arrives, so the test polls until the phone
        // shows the login number's prefix.
        waitFor("the login phone", () -> shownText(account, R.id.tv_phone).startsWith("138"));
        assertEquals("未绑定", shownText(account, R.id.tv_bind_wx));

        tap(account.findViewById(R.id.ll_store_info));
        Activity stores = follow(account);
        titled(stores, "店铺管理");
        RecyclerView rows = stores.findViewById(R.id.recycler_view);
        // The adapter may still be null when the screen opens, so it is checked before the count
        // of one store.
        waitFor("the store list", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Three frames let the list lay out its row, so that child 0 exists to be tapped.
        frames(stores.getWindow().getDecorView(), 3);
        tap(rows.getChildAt(0));
        Activity store = follow(stores);
        assertTrue(store instanceof StoreInfoResultActivity);
        // The store detail is filled in from the server's answer, and its region shows as
        // province-city-district joined by hyphens.
        waitFor("the store", () -> "李记宠物店".equals(shownText(store, R.id.tv_name)));
        assertEquals("四川省-成都市-武侯区", shownText(store, R.id.tv_store_area));
        assertEquals("人民南路四段 8 号", shownText(store, R.id.tv_store_address));

        // the change records: the earlier address change, approved
        tap(store.findViewById(R.id.record_button));
        Activity records = follow(store);
        assertTrue(records instanceof StoreApplyListActivity);
        waitForText(records, "修改店铺地址");
        assertNotNull(text(records.getWindow().getDecorView(), "审核通过"));
        titled(records, "申请记录");
        // the record opens its application to be read, not changed
        tapOn(text(records.getWindow().getDecorView(), "修改店铺地址"));
        // Opening a record must land on the same StoreInfoUpdateActivity the change form uses,
        // here showing the approved status.
        Activity application = open(records, StoreInfoUpdateActivity.class);
        waitForText(application, "审核通过");
        // A hidden submit button is how the read-only mode shows.
        assertFalse(application.findViewById(R.id.submit_button).isShown());
        // Going back from the application must return to the records list, not to any screen
        // further back.
        assertTrue(pressBack() == records);

        // a change: the kinds, then the name form refuses an empty name
        tap(records.findViewById(R.id.iv_back));
        // The records screen's own back arrow must return to the store detail.
        assertTrue(returnTo() == store);
        tap(store.findViewById(R.id.update_button));
        Activity kinds = follow(store);
        assertTrue(kinds instanceof StoreTypeUpdateActivity);
        titled(kinds, "修改店铺资料");
        tapOn(text(kinds.getWindow().getDecorView(), "修改店铺名称"));
        Activity form = follow(kinds);
        assertTrue(form instanceof StoreInfoUpdateActivity);
        // The submit button is tapped with every field still empty, and the form must refuse with
        // its fill-in-everything toast instead of sending anything.
        tap(shown(form.getWindow().getDecorView(), R.id.submit_button));
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The WeChat SDK package is instrumented by Robolectric for this test, since the binding
     * screen calls into it.
     */
    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void weChatBindingNeedsWeChatAndTheLoginPhoneChangesWithTheNewPhonesCode() throws Exception {
        Fragment centre = personalCentre();
        tap(centre.getView().findViewById(R.id.tv_store_name));
        Activity account = follow(centre.getActivity());
        // WeChat binding: not bound; binding needs the WeChat app, which this phone lacks
        waitFor("the account", () -> "未绑定".equals(shownText(account, R.id.tv_bind_wx)));
        tap(account.findViewById(R.id.wx_binding_layout));
        Activity binding = follow(account);
        assertTrue(binding instanceof WXBinDingActivity);
        waitForText(binding, "绑定微信后，可使用微信快捷登录");
        tap(binding.findViewById(R.id.tv_binding));
        // With no WeChat app present, tapping bind must only show the install toast and start
        // nothing.
        assertEquals("请下载安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(pressBack() == account);

        tap(account.findViewById(R.id.phone_update_button));
        Activity update = follow(account);
        assertTrue(update instanceof PhoneUpdateActivity);
        titled(update, "修改登录手机");
        EditText old = update.findViewById(R.id.old_phone_edit), fresh = update.findViewById(R.id.new_phone_edit);
        TextView send = update.findViewById(R.id.send_sms_button);
        // a number that is not the login phone is refused with the shop's message
        type(old, "13900000000");
        type(fresh, "13911112222");
        tap(send);
        waitFor("the refusal", () -> "原登录手机号不正确".equals(ShadowToast.getTextOfLatestToast()));
        // The old number is cleared and typed again, so the field holds only the login phone.
        old.setText("");
        type(old, Shop.STORE_MOBILE);
        tap(send);
        // Both signs are needed: the server has sent a code to the new number, and the button
        // shows a countdown in seconds.
        waitFor("the code", () -> server.lastSmsCode("13911112222") != null && send.getText().toString().contains("秒"));
        type((EditText) update.findViewById(R.id.sms_edit), server.lastSmsCode("13911112222"));
        tap(update.findViewById(R.id.confirm_button));
        // A confirmed change logs the store out to NewLoginActivity, and the server's store mobile
        // becomes the new number.
        assertTrue(follow(update) instanceof NewLoginActivity);
        assertTrue(ShadowToast.showedToast("手机号码修改成功，请您重新登录"));
        assertEquals("13911112222", server.shop().storeMobile);
    }
}
