/*
 * Drives the personal centre's services under Robolectric on a 360×780 dp screen, against the test
 * server's shop. personalCentre starts logged in, opens tab 4 and keeps its fragment in centre,
 * and openService relies on that field, so every test calls personalCentre first. The tests seed
 * shop state such as favourites and viewed goods before the app starts, then check each screen's
 * list and the shop's own records after each action. The withdrawal test also covers the balance
 * limit, the wallet-password dialog and the records with a withdrawal's detail.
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
import com.mall.trade.module_personal_center.ui.ac.service.MyAdvisorActivity;
import com.mall.trade.module_personal_center.ui.ac.wallet.TaPinRightsActivity;
import com.mall.trade.module_personal_center.ui.ac.wallet.UserWalletActivity;
import com.mall.trade.module_personal_center.ui.ac.wallet.WithdrawalFreezeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Shop;

/** The personal centre's favourites, history, advisor, platform rights and withdrawal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class CentreServicesJobsTest extends StartDriver {

    /**
     * Set by personalCentre and read by openService and the tests; it stays null until
     * personalCentre runs.
     */
    private Fragment centre;

    private Fragment personalCentre() throws Exception {
        MainActivity main = startLoggedIn();
        tap(((LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(4));
        centre = main.getSupportFragmentManager().findFragmentByTag("4");
        waitForContent(centre, 3000);
        return centre;
    }

    /** Scrolls the tab down to its services and opens the one with this name. */
    private Activity openService(String name) {
        RecyclerView sections = centre.getView().findViewById(R.id.recyclerView);
        // The services sit below the first section, so row 1 is scrolled to and five frames are
        // run before the entry's text is searched for.
        sections.scrollToPosition(1);
        frames(sections.getRootView(), 5);
        tapOn(text(sections, name));
        return follow(centre.getActivity());
    }

    @Test
    public void favouritesAreListedAndCancelledAndTheHistoryIsCleared() throws Exception {
        // Favourites and viewed goods are seeded on the server before the app starts, so both
        // lists load them on first open.
        Shop shop = server.shop();
        shop.favourites.add("1001");
        shop.seen("1003");
        personalCentre();
        tap(centre.getView().findViewById(R.id.good_fav_button));
        Activity favourites = follow(centre.getActivity());
        assertTrue(favourites instanceof UserFavoriteActivity);
        waitForText(favourites, "松林成犬粮 1.5kg");
        // The row check boxes are used only after edit mode is switched on; three frames lay out
        // the rows before the first is tapped.
        tap(favourites.findViewById(R.id.edit_button));
        RecyclerView rows = favourites.findViewById(R.id.recycler_view);
        frames(favourites.getWindow().getDecorView(), 3);
        tap(rows.getChildAt(0).findViewById(R.id.check_box));
        tap(favourites.findViewById(R.id.cancel_button));
        // Cancelling is checked on both sides: the shop's favourites empty out and the list drops
        // its row.
        waitFor("the cancellation", () -> shop.favourites.isEmpty());
        waitFor("the row gone", () -> rows.getAdapter().getItemCount() == 0);
        assertTrue(ShadowToast.showedToast("取消成功"));

        assertTrue(pressBack() == centre.getActivity());
        tap(centre.getView().findViewById(R.id.visit_history_button));
        Activity history = follow(centre.getActivity());
        assertTrue(history instanceof UserVisitListActivity);
        waitForText(history, "海湾幼猫粮 2kg");
        tap(history.findViewById(R.id.clear_button));
        // Clearing the history asks first, and only the dialog's confirm button empties the shop's
        // viewed list.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
        waitFor("the history cleared", () -> shop.viewed.isEmpty());
        waitFor("the empty view", () -> history.findViewById(R.id.cl_empty_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theAdvisorsCardAndThePlatformRightsOpenFromTheirEntries() throws Exception {
        personalCentre();
        Activity advisor = openService("我的顾问");
        assertTrue(advisor instanceof MyAdvisorActivity);
        RecyclerView cards = advisor.findViewById(R.id.recyclerView);
        // The advisor screen lists exactly one card for this store.
        waitFor("the card", () -> cards.getAdapter().getItemCount() == 1);

        assertTrue(pressBack() == centre.getActivity());
        Activity rights = openService("平台权益");
        assertTrue(rights instanceof TaPinRightsActivity);
        // Nothing has been bought this month, so the rights screen shows 0.00 against the 5000.00
        // threshold.
        waitForText(rights, "本月已进货¥0.00，满¥5000.00享高阶权益");
        waitForText(rights, "/5000.00");
    }

    @Test
    public void aWithdrawalIsCheckedPaidOutOfTheWalletAndListedWithItsDetail() throws Exception {
        personalCentre();
        Activity wallet = openService("可提现余额");
        assertTrue(wallet instanceof UserWalletActivity);
        // The wallet opens with 1000.00, which is 100000 cents in the shop.
        waitForText(wallet, "1000.00");
        // the balance's own list, from its description
        tap(wallet.findViewById(R.id.content_view));
        Activity frozen = follow(wallet);
        assertTrue(frozen instanceof WithdrawalFreezeListActivity);
        waitForText(frozen, "账户充值");
        assertTrue(pressBack() == wallet);
        tap(wallet.findViewById(R.id.withdrawal_button));
        Activity withdraw = follow(wallet);
        assertTrue(withdraw instanceof WithdrawalActivity);
        waitForText(withdraw, "¥1000.00");
        EditText money = withdraw.findViewById(R.id.money_edit);
        // An amount of 2000 is over the 1000.00 balance, so the button only shows the limit toast.
        type(money, "2000");
        type((EditText) withdraw.findViewById(R.id.account_edit), "lijipet@example.com");
        type((EditText) withdraw.findViewById(R.id.name_edit), "李店长");
        tap(withdraw.findViewById(R.id.withdrawal_button));
        assertEquals("提现金额不可超过¥1000.00", ShadowToast.getTextOfLatestToast());
        // The amount is cleared before the valid 100 is typed, so the field does not keep the
        // refused value.
        money.setText("");
        type(money, "100");
        tap(withdraw.findViewById(R.id.withdrawal_button));
        // A valid amount opens the payment-password dialog, which is found by its fragment tag
        // pay_dialog.
        DialogFragment password = (DialogFragment) ((FragmentActivity) withdraw).getSupportFragmentManager()
                .findFragmentByTag("pay_dialog");
        type((EditText) password.getView().findViewById(R.id.edit_text), Shop.WALLET_PASSWORD);
        // 100000 − 100 × 100 = 90000 cents left, and the withdrawal screen finishes once the
        // request is accepted.
        waitFor("the withdrawal", () -> server.shop().walletCents == 90000 && withdraw.isFinishing());
        assertTrue(ShadowToast.showedToast("提现申请已提交，请耐心等待客服审核，如有疑问可联系服务专员"));

        // the records: the withdrawal under review, and its detail
        returnTo();
        // The withdrawal form is opened again because its record button leads to the records list.
        tap(wallet.findViewById(R.id.withdrawal_button));
        Activity again = follow(wallet);
        tap(again.findViewById(R.id.record_button));
        Activity records = follow(again);
        assertTrue(records instanceof WithdrawalListActivity);
        titled(records, "提现记录");
        // The new withdrawal is listed as under review, and tapping it opens its detail with the
        // amount and the account typed earlier.
        tapOn(waitForText(records, "审核中"));
        Activity detail = follow(records);
        assertTrue(detail instanceof WithdrawalDetailActivity);
        titled(detail, "提现详情");
        waitForText(detail, "¥100.00");
        waitForText(detail, "lijipet@example.com");
    }
}
