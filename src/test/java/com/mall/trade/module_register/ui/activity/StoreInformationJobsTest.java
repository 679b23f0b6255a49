/*
 * Covers the older sign-up path: a new phone registers with the SMS code the fake server issued,
 * then fills in the store-information flow. Step one checks its validation and walks the
 * three-level area picker. Step two lists three store types, and each type opens its own
 * step-three form. A pet shop's licence is scanned with the camera and uploaded, a dog/cat house
 * form asks for the ID card first, and a pet hospital form asks for a clinic licence. The helpers
 * search dialog fragments: shownIn looks through shown dialogs, nested child fragments included;
 * nextList finds the next filled area list not yet used; collect gathers the lists by id.
 */
package com.mall.trade.module_register.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.mod_user_register.ui.activity.UserRegisterJobsTest;
import com.mall.trade.module_camera.ui.ac.CameraActivity;
import com.mall.trade.module_register.ui.fragment.StoreInformationStep2Fm;
import com.mall.trade.module_user_login.activity.LoginActivity;
import com.mall.trade.module_user_login.activity.RegisterActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older registration: a new phone registers with its SMS code, then fills in its store's information. */
@RunWith(RobolectricTestRunner.class)
public class StoreInformationJobsTest extends StartDriver {

    @Test
    public void aNewPhoneRegistersThenGivesItsStoreItsTypeAndItsScannedLicence() throws Exception {
        String phone = "13900139000";
        // The login screen is started directly and added to the driver's started list, so it sits
        // at index 0 for the next line.
        started.add(Robolectric.buildActivity(LoginActivity.class).setup());
        idle();
        LoginActivity login = (LoginActivity) started.get(0).get();
        tap(login.findViewById(R.id.login_tv_register));
        RegisterActivity register = open(login, RegisterActivity.class);
        type(register.findViewById(R.id.register_et_phone), phone);
        tap(register.findViewById(R.id.register_tv_sendcode));
        // The code is read back from the fake server once it has recorded an SMS for this phone.
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null);
        type(register.findViewById(R.id.register_et_code), server.lastSmsCode(phone));
        tap(register.findViewById(R.id.register_tv_login));

        // registered and logged in: the store information, which may be skipped for now
        StoreInformationActivity info = open(register, StoreInformationActivity.class);
        View screen = info.getWindow().getDecorView();
        assertTrue(text(screen, "完善门店信息") != null);
        // The skip link is shown, so the information may be finished later.
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_skip).getVisibility());
        View next = info.findViewById(R.id.tv_next);
        tap(next);
        // Nothing is filled in yet, so the first check reports the missing store name.
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());
        type(info.findViewById(R.id.et_store_name), "张记宠物店");
        type(info.findViewById(R.id.et_contactor), "张店主");
        type(info.findViewById(R.id.et_detail), "人民路2号");
        tap(next);
        // With name, contact and address filled, the next missing field reported is the area.
        assertEquals("请选择门店所在区域", ShadowToast.getTextOfLatestToast());

        // the area picker: province, city, district, each a list from the backend
        tap(info.findViewById(R.id.tv_area));
        // Lists already tapped are kept, so each level waits for a new list rather than finding
        // the one just used.
        List<RecyclerView> picked = new ArrayList<>();
        for (int level = 0; level < 3; level++) {
            // A one-element array lets the lambda hand back the list it found, since a lambda can
            // only capture effectively final locals.
            RecyclerView[] list = new RecyclerView[1];
            waitFor("the list of level " + level, () -> (list[0] = nextList(info, picked)) != null);
            picked.add(list[0]);
            // The first entry is picked at each level, which fills the next level's list.
            tap(list[0].findViewHolderForAdapterPosition(0).itemView);
        }
        tap(next);

        // step 2: the store types the backend offers
        RecyclerView[] types = new RecyclerView[1];
        // Step two's fragment is found by class; three types are expected, and the later taps rely
        // on their order: pet shop at 0, pet hospital at 1, dog/cat house at 2.
        waitFor("the store types", () -> {
            for (Fragment f : info.getSupportFragmentManager().getFragments()) {
                if (f instanceof StoreInformationStep2Fm && f.getView() != null) types[0] = f.getView().findViewById(R.id.rv_list);
            }
            return types[0] != null && types[0].getAdapter().getItemCount() == 3;
        });
        // Step one's layout is hidden once step two shows.
        assertEquals(View.GONE, info.findViewById(R.id.ll_step1).getVisibility());
        assertNotNull(types[0].findViewHolderForAdapterPosition(0));
        assertTrue(text(types[0], "宠物医院") != null);

        // step 3 of a pet shop: its business licence, scanned with the camera and read by the upload
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Choosing the pet shop opens its step-three form, and frames are drawn so the form lays
        // out.
        tap(types[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_info));
        frames(info.getWindow().getDecorView(), 5);
        View[] licence = new View[1];
        // The licence block must be shown, not just present in the tree.
        waitFor("the form of a pet shop", () -> (licence[0] = info.findViewById(R.id.i_business_license)) != null && licence[0].isShown());
        RecyclerView pictures = licence[0].findViewById(R.id.rv_list);
        frames(info.getWindow().getDecorView(), 2);
        // The add tile of the first picture cell opens the source chooser.
        tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_pic_add));
        View[] scanButton = new View[1];
        // The chooser is in a dialog fragment, so shownIn searches shown dialogs rather than the
        // activity's views.
        waitFor("the camera choice", () -> (scanButton[0] = shownIn(info, R.id.rv_camera)) != null);
        tap(scanButton[0]);
        frames(info.getWindow().getDecorView(), 5);
        ScanRecognitionStateActivity scan = open(info, ScanRecognitionStateActivity.class);
        CameraActivity camera = open(scan, CameraActivity.class);
        tap(camera.findViewById(R.id.iv_confirm));
        // After the confirm tap the shared helper hands a 1200x800 picture to the camera view, and
        // the camera then closes back to the scan screen.
        UserRegisterJobsTest.takePicture(camera.findViewById(R.id.cv_camera_view), 1200, 800);
        assertEquals(scan, back());
        tap(scan.findViewById(R.id.upload_button));
        waitFor("the upload", scan::isFinishing);
        assertEquals(info, back());
        // The step compresses and uploads the returned picture on its own threads before it shows it.
        waitFor("the licence picture", () -> {
            // Frames are drawn on each poll until the first cell shows the uploaded picture.
            frames(info.getWindow().getDecorView(), 1);
            return pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_pic).isShown();
        });
        View held = pictures.findViewHolderForAdapterPosition(0).itemView;
        // The add tile of the filled cell is gone.
        assertEquals(View.GONE, held.findViewById(R.id.cl_pic_add).getVisibility());

        // a dog/cat house instead: its papers add the register certificate, and the ID card comes first
        tap(shown(info.getWindow().getDecorView(), R.id.iv_back));
        // Back from step three returns to the type list, where the dog/cat house is chosen.
        tap(types[0].findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_info));
        View[] house = new View[1];
        waitFor("the form of a dog/cat house", () -> { frames(info.getWindow().getDecorView(), 1);
            return (house[0] = info.findViewById(R.id.i_diagnosis_licence)) != null && house[0].isShown(); });
        // The dog/cat house form marks its register certificate as optional.
        assertNotNull(text(house[0], "请上传犬/猫舍注册证书照片（选填）"));
        // The commit button sits below the blocks; submitting the empty form reports the missing
        // ID-card front first.
        tap(scrollTo(((View) house[0].getParent()).findViewById(R.id.tv_commit)));
        assertEquals("请选择身份证正面照", ShadowToast.getTextOfLatestToast());

        // a pet hospital: its papers ask for the animal clinic licence
        tap(shown(info.getWindow().getDecorView(), R.id.iv_back));
        // Back again, the pet hospital is chosen.
        tap(types[0].findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_info));
        View[] hospital = new View[1];
        waitFor("the form of a pet hospital", () -> { frames(info.getWindow().getDecorView(), 1);
            // The pet hospital form uses the same block id for its clinic licence, told apart by
            // its hint text.
            return (hospital[0] = info.findViewById(R.id.i_diagnosis_licence)) != null && hospital[0].isShown()
                    && text(hospital[0], "请上传动物诊疗许可证照片或扫描件") != null; });
    }

    /** A view with this id shown in a dialog of the activity's fragments. */
    private static View shownIn(StoreInformationActivity activity, int id) {
        // The copy grows while it is walked, so the child fragments of each added fragment are
        // searched too, breadth first; an index loop is used because a for-each would fail on the
        // growing list.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            // Only added fragments have their child managers searched.
            if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
            // Only dialogs that are showing are searched, and the first match wins.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                View found = ((DialogFragment) f).getDialog().findViewById(id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A filled list of the area picker not yet picked from. */
    private static RecyclerView nextList(StoreInformationActivity activity, List<RecyclerView> picked) {
        // Each dialog fragment's window is searched; a list counts once it has items and its first
        // row is bound, so the caller can tap that row straight away.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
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

    /**
     * Walks the view tree depth first, adding each RecyclerView with id rv_list, and still
     * descends into those lists.
     */
    private static void collect(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView && view.getId() == R.id.rv_list) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
