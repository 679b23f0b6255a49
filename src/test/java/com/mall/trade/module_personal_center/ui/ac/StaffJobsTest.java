/*
 * Drives the staff-management flow end to end under Robolectric on a 360x780dp screen, starting
 * from a logged-in main screen. One test opens the personal centre tab and adds a clerk through
 * the form and permission screens. It then edits that clerk's permissions, checks them with a
 * direct server request, and deletes the clerk through a confirmation dialog. Each step waits on
 * the UI or a toast before the next, since the screens load their data asynchronously. The row
 * taps use index 1, the clerk added after the manager's row.
 */
package com.mall.trade.module_personal_center.ui.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.Shop;

/** The store's staff accounts, from the personal centre tab's staff button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class StaffJobsTest extends StartDriver {

    @Test
    public void aClerkIsAddedWithPermissionsChangedAndDeleted() throws Exception {
        MainActivity main = startLoggedIn();
        // The fifth child of the bottom bar opens the personal centre, whose fragment is then
        // looked up under tag "4", so the index and the tag must change together if the tabs are
        // reordered.
        tap(((LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(4));
        Fragment centre = main.getSupportFragmentManager().findFragmentByTag("4");
        tap(centre.getView().findViewById(R.id.clerk_manage_button));
        Activity manage = follow(main);
        assertTrue(manage instanceof StaffManageActivity);
        RecyclerView rows = manage.findViewById(R.id.recyclerView);
        // Waiting for the manager's row confirms the list loaded before its adapter count is
        // relied on below.
        waitForText(manage, "姓名：李店长");

        // a new clerk: the form's checks, a phone already in use, then the permissions
        assertEquals("＋", wordOn(manage.findViewById(R.id.add_staff_button)));
        tap(manage.findViewById(R.id.add_staff_button));
        Activity add = follow(manage);
        waitForText(add, "店员");
        // Tapping next on the empty form checks the first validation, the missing name, before
        // anything is typed.
        tap(add.findViewById(R.id.next_button));
        assertEquals("请输入员工姓名", ShadowToast.getTextOfLatestToast());
        assertEquals("请输入员工手机号码", ((EditText) add.findViewById(R.id.edit_phone)).getHint().toString());
        type((EditText) add.findViewById(R.id.edit_name), "张小美");
        tapOn(text(add.getWindow().getDecorView(), "店员"));
        // The store's own mobile number is already registered on the server, so the next tap must
        // be refused and the form must stay open.
        type((EditText) add.findViewById(R.id.edit_phone), Shop.STORE_MOBILE);
        tap(add.findViewById(R.id.next_button));
        waitFor("the phone check", () -> "该手机号码已被注册".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.edit_phone)).setText("13922223333");
        // The rejected number was replaced with setText rather than typed after it, so this tap
        // sends only the fresh number and leads on to the permission screen.
        tap(add.findViewById(R.id.next_button));
        Activity permissions = follow(add);
        assertTrue(permissions instanceof StaffPermissionActivity);
        // Tapping order viewing grants it to the new clerk; the later edit takes it away again.
        tapOn(waitForText(permissions, "查看订单"));
        tap(permissions.findViewById(R.id.next_button));
        waitFor("the new account", () -> permissions.isFinishing());
        assertTrue(ShadowToast.showedToast("添加成功"));
        // Getting back the same manage instance shows the add flow closed rather than opening a
        // fresh list.
        assertTrue(returnTo() == manage);
        // A count of 2 means the manager plus the new clerk.
        waitFor("two accounts", () -> rows.getAdapter().getItemCount() == 2);
        waitForText(manage, "姓名：张小美");

        // its permissions: order viewing taken away, prices given
        frames(manage.getWindow().getDecorView(), 3);
        // The frames drawn just before lay out the list, so the child at index 1, the new clerk's
        // row, exists to be tapped.
        tap(rows.getChildAt(1).findViewById(R.id.permission_button));
        Activity change = follow(manage);
        tapOn(waitForText(change, "查看订单"));
        // Each tap toggles a permission: order viewing goes off, price viewing comes on.
        tapOn(text(change.getWindow().getDecorView(), "查看价格"));
        tap(change.findViewById(R.id.next_button));
        waitFor("the change", () -> change.isFinishing());
        assertEquals("账号权限修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(returnTo() == manage);
        // The sub-account list is read straight from the server with the store's token, so the
        // checks cover the stored permissions, where has_auth 0 marks the revoked one and 1 the
        // granted one.
        String held = post("/tapin-server/v1/account/get_son_account_list", "access_token=" + storeLogin());
        assertTrue(held, held.contains("\"name\":\"查看订单\",\"sub\":\"查看门店全部订单及物流\",\"is_default\":0,\"has_auth\":0"));
        assertTrue(held, held.contains("\"name\":\"查看价格\",\"sub\":\"查看商品进货价与活动价\",\"is_default\":0,\"has_auth\":1"));

        // deleted after the confirmation
        frames(manage.getWindow().getDecorView(), 3);
        // Frames are drawn again first because the list rebuilt its rows after the edit.
        tap(rows.getChildAt(1).findViewById(R.id.delete_button));
        // The confirmation is the first DialogFragment among the activity's fragments; get()
        // throws if none was shown.
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) manage).getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof DialogFragment).findFirst().get();
        tap(confirm.getView().findViewById(R.id.tv_sure));
        // Back to one row: only the manager remains.
        waitFor("the deletion", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(ShadowToast.showedToast("删除成功"));
    }
}
