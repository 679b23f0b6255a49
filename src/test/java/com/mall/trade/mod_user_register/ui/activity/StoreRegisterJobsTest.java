package com.mall.trade.mod_user_register.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.util.SharePrefenceUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A new phone logs in to an account whose store is not registered yet, and fills the registration in; a registered store changes its address. */
@RunWith(RobolectricTestRunner.class)
public class StoreRegisterJobsTest extends StartDriver {

    @Test
    public void aNewPhoneLogsInRegistersItsStoreAndOpensTheMainScreen() throws IOException {
        String phone = "13700001111";
        SharePrefenceUtil.defaultCenter().putKeyForValue("init", "false");
        Activity login = follow(launch());
        EditText phoneEdit = login.findViewById(R.id.phone_edit);
        phoneEdit.setText("");  // a test server's sample number
        type(phoneEdit, phone);
        waitForText(login, "该手机号未注册，验证后将为您直接注册");
        logIn(login, phone);
        assertTrue(follow(login) instanceof ShopRegisterActivity);
        // the next start goes to the registration again while the store is not registered
        finishAll();
        Activity welcome = launch();
        Activity register = follow(welcome);
        assertTrue(register instanceof ShopRegisterActivity);
        assertTrue(welcome.isFinishing());

        View submit = register.findViewById(R.id.buttonView);
        tap(submit);
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        type(field(register, R.id.shopView), "新街宠物店");
        type(field(register, R.id.shopkeeperView), "张店长");
        tap(submit);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        // the area picker: province, city, district, each a list from the backend
        tap(scrollTo(register.findViewById(R.id.areaView)));
        pickFirstArea(register);
        TextView area = register.findViewById(R.id.areaView).findViewById(R.id.textView);
        assertEquals(2, area.getText().toString().split("-").length - 1);

        type(field(register, R.id.areaDetailView), "人民路1号");
        tap(submit);
        assertTrue(follow(register) instanceof MainActivity);
        assertEquals(0, server.shop().newAccounts.get(phone).status);
        assertEquals("新街宠物店", server.shop().newAccounts.get(phone).storeName);
    }

    @Test
    public void theStoreAddressChangeTakesTheAddressTypedOnTheAddressScreen() throws IOException {
        // personal centre -> account -> stores -> the store -> change -> the store's address
        MainActivity main = startLoggedIn();
        tap(((android.widget.LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(4));
        Fragment centre = main.getSupportFragmentManager().findFragmentByTag("4");
        waitForContent(centre, 3000);
        tap(centre.getView().findViewById(R.id.tv_store_name));
        Activity account = follow(main);
        tap(account.findViewById(R.id.ll_store_info));
        Activity stores = follow(account);
        RecyclerView rows = stores.findViewById(R.id.recycler_view);
        waitFor("the store list", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        frames(stores.getWindow().getDecorView(), 3);
        tap(rows.getChildAt(0));
        Activity store = follow(stores);
        waitFor("the store", () -> "李记宠物店".equals(((TextView) store.findViewById(R.id.tv_name)).getText().toString()));
        tap(store.findViewById(R.id.update_button));
        Activity kinds = follow(store);
        View row = text(kinds.getWindow().getDecorView(), "修改店铺地址");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
        Activity form = follow(kinds);

        // the address screen needs the area's city first
        TextView address = form.findViewById(R.id.address_button);
        tap(address);
        assertEquals("请先选择门店所在区域", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.tv_area));
        pickFirstArea(form);
        tap(address);
        Activity search = follow(form);
        assertTrue(search instanceof RegisterAddressActivity);
        titled(search, "地址选择");
        // the map search suggests nothing here: an empty address keeps the screen, a typed one is taken
        tap(search.findViewById(R.id.confirm_button));
        assertTrue(!search.isFinishing());
        type(search.findViewById(R.id.address_edit), "人民路1号");
        tap(search.findViewById(R.id.confirm_button));
        assertEquals(form, back());
        assertEquals("人民路1号", address.getText().toString());

        type(form.findViewById(R.id.reason_edit), "门店搬迁");
        tap(form.findViewById(R.id.submit_button));
        waitFor("the application", form::isFinishing);
        assertEquals("店铺资料申请已提交，请等待人工审核", ShadowToast.getTextOfLatestToast());
        assertTrue(post("/tapin-server/v2/store_apply/get/list", "page=1").contains("\"detail\":\"人民路1号\""));
    }

    @Test
    public void aStoreOfAKindThatShowsTheShopVideoSendsTheVideoWhichCanBeTakenAwayForAnother() throws IOException {
        resetStatic(com.mall.trade.util.medium.MediumUtil.class, "instance");  // a new process: camera and gallery offered
        MainActivity main = startLoggedIn();
        ShopRegisterActivity.Companion.launch(main);
        ShopRegisterActivity register = open(main, ShopRegisterActivity.class);
        type(field(register, R.id.shopView), "新街宠物店");
        type(field(register, R.id.shopkeeperView), "张店长");
        tap(scrollTo(register.findViewById(R.id.areaView)));
        pickFirstArea(register);
        type(field(register, R.id.areaDetailView), "人民路1号");
        // a shop on the street (type 20) shows the shop video's list, and is not sent without one
        tap(register.findViewById(R.id.shopTypeView));
        RecyclerView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        waitFor("the kinds of store", () -> kinds.getAdapter().getItemCount() == 4);
        tap(row(kinds, 2));
        View submit = register.findViewById(R.id.buttonView);
        tap(submit);
        assertEquals("请上传门店视频", ShadowToast.getTextOfLatestToast());
        assertTrue(!register.isFinishing());

        // the one video taken, no add slot: it goes, and the add slot comes back for another
        RecyclerView videos = (RecyclerView) ((ViewGroup) register.findViewById(R.id.videoListView).findViewById(R.id.mediaWarehouseView)).getChildAt(0);
        pickVideo(videos, "shop1.mp4");
        tap(scrollTo(row(videos, 0).findViewById(R.id.deleteView)));
        assertTrue(addSlot(videos, 0));
        pickVideo(videos, "shop2.mp4");
        tap(submit);
        assertTrue(follow(register) instanceof MainActivity);
        assertEquals("store_video/200/shop2.mp4", server.shop().store.storeVideo);
    }

    /**
     * The list's one slot offers the camera and the gallery for a video. The host has no codec to slim a picked video
     * with, so the upload goes on from where a device would be once the slimmed video is stored under its key: the
     * cover is uploaded and the slot filled.
     */
    private void pickVideo(RecyclerView videos, String name) throws IOException {
        tapOn(scrollTo(row(videos, 0).findViewById(R.id.imageView)));
        android.app.AlertDialog ways = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(text(ways.getListView(), "从相册选择"));
        ways.dismiss();
        File cover = new File(videos.getContext().getCacheDir(), name + ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(cover)) {
            Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        String key = "store_video/200/" + name;
        com.mall.trade.util.medium.MediumUtil.getInstance().uploadImage(cover.getPath(), server.baseUrl() + "/store-media/" + key, key);
        waitFor("the video " + name + " in the list", () -> videos.getAdapter().getItemCount() == 1 && !addSlot(videos, 0));
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frames(list.getRootView(), 2);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean addSlot(RecyclerView photos, int position) {
        return text(row(photos, position), "＋") != null;
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id).findViewById(R.id.contentView);
    }

    /** In the area picker: the first province, its first city, that city's first district, each a list from the backend. */
    private static void pickFirstArea(Activity activity) {
        List<RecyclerView> picked = new ArrayList<>();
        for (int level = 0; level < 3; level++) {
            RecyclerView[] list = new RecyclerView[1];
            waitFor("the list of level " + level, () -> (list[0] = nextList(activity, picked)) != null);
            picked.add(list[0]);
            RecyclerView.ViewHolder first = list[0].findViewHolderForAdapterPosition(0);
            assertNotNull(first);
            tap(first.itemView);
        }
    }

    /** A filled list of the area picker not yet picked from. */
    static RecyclerView nextList(Activity activity, List<RecyclerView> picked) {
        List<Fragment> all = new ArrayList<>(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
            if (!(f instanceof DialogFragment) || ((DialogFragment) f).getDialog() == null) continue;
            List<RecyclerView> lists = new ArrayList<>();
            collect(((DialogFragment) f).getDialog().getWindow().getDecorView(), lists);
            for (RecyclerView list : lists) {
                if (!picked.contains(list) && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                        && list.findViewHolderForAdapterPosition(0) != null) return list;
            }
        }
        return null;
    }

    private static void collect(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView && view.getId() == R.id.rv_list) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
