package com.mall.trade.module_main_page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.UrlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Shop;

/** The address book: the stand-in's addresses, the resident one picked from its tip, a new one with its checks and the area picker, editing and deleting it, one read from a pasted text. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest extends StartDriver {

    @Test
    public void theAddressBookListsChecksCreatesWithTheAreaPickerAndDeletes() throws Exception {
        MainActivity main = startLoggedIn();
        // With no resident address, the book shows the tip that asks for one.
        server.shop().addresses.get(0).isResident = false; // a store that has picked no resident address yet
        UrlHandler.handleJumpUrl(main, "app/address_list.html", null);
        AddressManageActivity book = (AddressManageActivity) follow(main);
        View list = book.findViewById(R.id.recyclerView);
        waitFor("the stored address", () -> { frames(list.getRootView(), 2); return text(list, "李店长") != null; });
        // its row reads 默认: the default address
        View stored = text(list, "李店长");
        while (stored.getParent() != list) stored = (View) stored.getParent();
        // A visible rect on screen, not just VISIBLE: the label must really be drawn.
        assertTrue(stored.findViewById(R.id.tv_default).getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals("默认", ((TextView) stored.findViewById(R.id.tv_default)).getText().toString());

        // the tip asks for a resident address; the store's address picked in the book it opens, the tip is gone
        settle();
        tapOn(waitForText(book, "您还未选择常驻地址，点击选择"));
        AddressManageActivity pick = (AddressManageActivity) follow(book);
        tapOn(waitForText(pick, "李店长"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        assertTrue(server.shop().addresses.get(0).isResident);
        // The book opened for picking closes after the confirm and returns to the first book.
        assertTrue(back() == book);
        assertEquals(null, text(book.getWindow().getDecorView(), "您还未选择常驻地址"));

        tap(book.findViewById(R.id.create_address_button));
        CreateAddressActivity create = (CreateAddressActivity) follow(book);
        View save = create.findViewById(R.id.save_button);
        tap(save);
        // The save checks the fields in order; each toast names the first one missing.
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        type(create.findViewById(R.id.name_edit), "张三");
        type(create.findViewById(R.id.phone_edit), "13900139000");
        tap(save);
        assertEquals("请选择省市区县、乡镇", ShadowToast.getTextOfLatestToast());

        // the area picker: the stand-in's provinces, cities and districts; the first of each taken
        tap(create.findViewById(R.id.area_edit));
        waitFor("the area picker", () -> text(create.getWindow().getDecorView(), "选择省市区") != null);
        tap(text(create.getWindow().getDecorView(), "确定"));
        TextView area = create.findViewById(R.id.area_edit);
        // Confirming the picker without turning the wheels takes the first province, city and
        // district.
        assertTrue(area.getText().length() > 0);
        tap(save);
        assertEquals("请填写街道、牌楼号", ShadowToast.getTextOfLatestToast());
        type((EditText) create.findViewById(R.id.address_edit), "人民路8号");
        tap(save);
        // The new address is appended, so it is the second entry in the shop's list.
        waitFor("the new address saved", () -> server.shop().addresses.size() == 2);
        Shop.Address added = server.shop().addresses.get(1);
        assertEquals("张三", added.contactor);
        assertEquals("人民路8号", added.detail);
        assertTrue(!added.province.isEmpty() && !added.dist.isEmpty());
        assertEquals("新建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());

        // back in the book, which reloads its list; the new address, not the store's resident one, edited in full
        assertTrue(back() == book);
        waitFor("the new address listed", () -> text(list, "张三") != null);
        View row = text(list, "张三");
        while (row.getParent() != list) row = (View) row.getParent();
        assertEquals("编辑", wordOn(row.findViewById(R.id.edit_addr_button)));
        tap(row.findViewById(R.id.edit_addr_button));
        CreateAddressActivity edit = (CreateAddressActivity) follow(book);
        assertTrue(edit.findViewById(R.id.area_edit).isEnabled());
        // The typed text is added to what the field holds: 张三 becomes 张三丰.
        type(edit.findViewById(R.id.name_edit), "丰");
        EditText detail = edit.findViewById(R.id.address_edit);
        assertTrue(detail.isEnabled());
        // The detail field has focus, so the clear icon empties it before the new street is typed.
        detail.requestFocus();
        tap(edit.findViewById(R.id.ic_address_clear));
        type(detail, "人民路9号");
        tap(edit.findViewById(R.id.save_button));
        // The same Address object is checked, so the edit changes the entry in place rather than
        // adding one.
        waitFor("the address changed", () -> "人民路9号".equals(added.detail) && "张三丰".equals(added.contactor));
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(back() == book);

        // the new address deleted after the question
        waitFor("the changed address listed", () -> { frames(list, 2); return text(list, "人民路9号") != null; });
        row = text(list, "张三丰");
        while (row.getParent() != list) row = (View) row.getParent();
        tap(row.findViewById(R.id.delete_addr_button));
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the positive answer deletes; the list must then drop the row as well.
        tap(question.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the address deleted", () -> server.shop().addresses.size() == 1);
        waitFor("the list without it", () -> text(list, "张三") == null);

        // a pasted address is read into the form's fields, and saved with the area it names
        tap(book.findViewById(R.id.create_address_button));
        CreateAddressActivity pasted = (CreateAddressActivity) follow(book);
        type(pasted.findViewById(R.id.address_input_edit), "收货人：王五，13700137000，四川省成都市锦江区红星路1号");
        tap(pasted.findViewById(R.id.recognize_button));
        EditText name = pasted.findViewById(R.id.name_edit);
        waitFor("the fields filled", () -> "王五".equals(name.getText().toString()));
        assertEquals("13700137000", ((TextView) pasted.findViewById(R.id.phone_edit)).getText().toString());
        // The province, city and district read from the text are joined into the area field.
        assertEquals("四川省成都市锦江区", ((TextView) pasted.findViewById(R.id.area_edit)).getText().toString());
        assertEquals("红星路1号", ((TextView) pasted.findViewById(R.id.address_edit)).getText().toString());
        // the paste box and 识别 keep their room beside the fields' clear icons
        assertTrue(pasted.findViewById(R.id.recognize_button).getHeight() > 0);
        tap(scrollTo(pasted.findViewById(R.id.save_button)));
        waitFor("the pasted address saved", () -> server.shop().addresses.size() == 2);
        assertEquals("510104", server.shop().addresses.get(1).dist);
    }

    @Test
    public void aProvinceWithoutCitiesIsPickedAlone() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/address_list.html", null);
        AddressManageActivity book = (AddressManageActivity) follow(main);
        tap(book.findViewById(R.id.create_address_button));
        CreateAddressActivity create = (CreateAddressActivity) follow(book);
        tap(create.findViewById(R.id.area_edit));
        waitFor("the area picker", () -> text(create.getWindow().getDecorView(), "选择省市区") != null);
        // a finger taps the province wheel two rows below its middle: 台湾省, which has no cities
        View wheel = create.findViewById(R.id.options1);
        frames(wheel.getRootView(), 2);
        long at = android.os.SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a tap rather than a drag on the wheel.
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, wheel.getHeight() * 0.9f, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 50, android.view.MotionEvent.ACTION_UP, wheel.getWidth() / 2f, wheel.getHeight() * 0.9f, 0));
        tap(text(create.getWindow().getDecorView(), "确定"));
        assertEquals("台湾省", ((TextView) create.findViewById(R.id.area_edit)).getText().toString());
    }
}
