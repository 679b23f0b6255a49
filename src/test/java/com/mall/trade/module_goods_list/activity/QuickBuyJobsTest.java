package com.mall.trade.module_goods_list.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mall.trade.StartDriver;
import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_detail.activitys.IntegralGoodDetailActivity;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.TipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Smart restocking (QuickBuyListActivity) by its link, with its points goods and the broadcast it receives; combo goods. */
@RunWith(RobolectricTestRunner.class)
public class QuickBuyJobsTest extends StartDriver {

    /** The goods row around a shown name. */
    private static View row(Activity activity, String name) {
        // The name must sit inside a row; otherwise the climb reaches the window's root, whose
        // parent is not a View, and the cast fails.
        View v = waitForText(activity, name);
        while (v.getId() != R.id.rootView) v = (View) v.getParent();
        return v;
    }

    /** The shown points pop-up (a loading dialog may be shown over it). */
    private static View pointsPop() {
        // The latest dialog may be a loading dialog, so every shown dialog is searched for the one
        // holding brandMoneyValueView.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.brandMoneyValueView) != null) return d.getWindow().getDecorView();
        }
        throw new AssertionError("no points pop-up");
    }

    @Test
    public void brandGoodsGoIntoTheCartAndTheSceneFollowsTheDetailPagesCart() throws Exception {
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/quick_replenishment", "");
        Activity quick = follow(main);
        assertTrue(quick instanceof QuickBuyListActivity);
        waitForText(quick, "¥39.00");
        TextView count = quick.findViewById(R.id.charNumView), money = quick.findViewById(R.id.cartMoneyView);

        // plus, twice: the stand-in's cart line is set to the row's count, the bar shows the cart
        tap(row(quick, "松林成犬粮 1.5kg").findViewById(R.id.addView));
        waitFor("the cart count", () -> count.isShown() && "1".equals(count.getText().toString()));
        tap(row(quick, "松林成犬粮 1.5kg").findViewById(R.id.addView));
        // Two at 39.00 make the 78.00 the bar shows.
        waitFor("the cart total", () -> "2".equals(count.getText().toString()) && "78.00".equals(money.getText().toString()));
        // The shop's line holds the row's count, 2, not one line for each tap.
        assertEquals(2, server.shop().cartLineOf("1001").num);
        assertEquals("2", ((TextView) row(quick, "松林成犬粮 1.5kg").findViewById(R.id.buyNumView)).getText().toString());

        // the scene menu: the clearance goods at their discount
        tapOn(waitForText(quick, "临期特惠"));
        waitForText(quick, "海湾鸡肉冻干 100g");
        waitForText(quick, "临期、出区码商品折扣补货");

        // the goods' detail page adds it to the cart; its broadcast brings the count back to this screen
        tapOn(waitForText(quick, "海湾鸡肉冻干 100g"));
        Activity detail = follow(quick);
        assertTrue(detail instanceof NewGoodDetailActivity);
        waitForText(detail, "海湾鸡肉冻干 100g");
        tap(detail.findViewById(R.id.tv_join_cart));
        View dialog = ((DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("shop_cart_dialog")).getDialog().getWindow().getDecorView();
        frames(dialog, 10);
        waitFor("the goods in the dialog", () -> text(dialog, "海湾鸡肉冻干 100g") != null);
        tap(scrollTo(dialog.findViewById(R.id.tv_add_shopping_cart)));
        waitFor("the stand-in's cart", () -> server.shop().cartLineOf("1004") != null);
        // The row is looked up again on each check, because a rebind may put the name in a
        // different view.
        waitFor("the broadcast count", () -> {
            frames(quick.getWindow().getDecorView(), 2);  // the row is bound anew
            return "1".equals(((TextView) row(quick, "海湾鸡肉冻干 100g").findViewById(R.id.buyNumView)).getText().toString());
        });
        detail.finish();
        pressBack();
        // 3 is the 2 of 1001 plus the 1 of 1004 added from the detail page.
        waitFor("the cart count", () -> "3".equals(count.getText().toString()));
        assertEquals("1", ((TextView) row(quick, "海湾鸡肉冻干 100g").findViewById(R.id.buyNumView)).getText().toString());
    }

    @Test
    public void theCountDialogsPlusAndMinusSetTheCountUpToTheWholeStock() throws Exception {
        synchronized (server.shop()) {
            // Stock set to 5 before the screen loads, so the list's answer already carries it.
            server.shop().goods("1001").stock = 5;
        }
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/quick_replenishment", "");
        Activity quick = follow(main);
        waitForText(quick, "¥39.00");
        tap(row(quick, "松林成犬粮 1.5kg").findViewById(R.id.addView));
        waitFor("the cart line", () -> server.shop().cartLineOf("1001") != null);

        // the count's dialog: plus five times, minus once gives the 5 in stock, which the cart takes
        tap(row(quick, "松林成犬粮 1.5kg").findViewById(R.id.buyNumView));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // From the row's count of 1: five plus and one minus give 1 + 5 − 1 = 5, the whole stock.
        for (int i = 0; i < 5; i++) tap(dialog.findViewById(R.id.gwc_dialog_tv_add));
        tap(dialog.findViewById(R.id.gwc_dialog_tv_sub));
        assertEquals("5", ((TextView) dialog.findViewById(R.id.gwc_dialog_et_goodscount)).getText().toString());
        tap(dialog.findViewById(R.id.gwc_dialog_bottom_tv_enter));
        waitFor("the whole stock in the cart", () -> server.shop().cartLineOf("1001").num == 5);
    }

    @Test
    public void theBrandsPointsExchangeGoodsAndComboGoodsShowTheirDetail() throws Exception {
        synchronized (server.shop()) {
            // A negative spend of 50 leaves a balance of 50 coins for brand 11.
            server.shop().brandCoinsSpent.put("11", -50L);  // the store has earned 50 of 松林's coins
        }
        MainActivity main = startLoggedIn();
        UrlHandler.handleJumpUrl(main, "app/quick_replenishment", "");
        Activity quick = follow(main);
        waitForText(quick, "剩余积分50");
        tap(quick.findViewById(R.id.brandArrowView));
        View pop = pointsPop();
        waitFor("the exchange goods", () -> {
            frames(pop, 2);
            return text(pop, "松林成犬粮 1.5kg") != null && text(pop, "50") != null;
        });
        View goods = text(pop, "松林成犬粮 1.5kg");
        while (goods.findViewById(R.id.addView) == null) goods = (View) goods.getParent();

        // two of 39 coins are more than the 50 the store has: the stand-in's refusal is shown
        tap(goods.findViewById(R.id.addView));
        tap(goods.findViewById(R.id.addView));
        assertEquals("2", ((TextView) goods.findViewById(R.id.buyNumView)).getText().toString());
        tap(shown(pop, R.id.createExchangeOrderView));
        // Two at 39 coins cost 78, more than the 50 held, so the shop refuses and the toast
        // carries both numbers.
        waitFor("the refusal", () -> "可用积分不足，本次需78积分，剩余50积分".equals(ShadowToast.getTextOfLatestToast()));

        // one: the cost is confirmed, the exchange made, the coins spent
        assertEquals("＋", wordOn(goods.findViewById(R.id.addView)));
        assertEquals("－", wordOn(goods.findViewById(R.id.subtractView)));
        // Back to one piece: 39 coins, within the 50.
        tap(goods.findViewById(R.id.subtractView));
        tap(shown(pop, R.id.createExchangeOrderView));
        waitFor("the cost", () -> ShadowDialog.getLatestDialog() instanceof TipsDialog
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("本次兑换消耗积分 39"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn));
        waitFor("the exchange", () -> "兑换成功，商品已加入购物车礼品袋".equals(ShadowToast.getTextOfLatestToast()));
        // 50 − 39 = 11 left after the exchange.
        assertEquals(11, server.shop().brandCoinBalance("11"));

        // the pop-up again: the coins left; the goods opens its points detail
        tap(quick.findViewById(R.id.brandArrowView));
        View again = pointsPop();
        waitFor("the coins left", () -> {
            frames(again, 2);
            // The pop-up is read again after reopening, so it must show the new balance of 11, not
            // the old 50.
            return text(again, "松林成犬粮 1.5kg") != null && text(again, "11") != null;
        });
        tapOn(text(again, "松林成犬粮 1.5kg"));
        Activity detail = follow(quick);
        assertTrue(detail instanceof IntegralGoodDetailActivity);
        waitForText(detail, "松林成犬粮 1.5kg");
        waitForText(detail, "每月限兑5份");
        waitForText(detail, "ID:1001");

        // combo goods by their link: the package of 松林's marketing activity, its price and goods
        UrlHandler.handleJumpUrl(detail, "app/combo_details.html?id=MK1", "");
        Activity combo = follow(detail);
        assertTrue(combo instanceof ComboGoodsDetailsActivity);
        waitForText(combo, "松林春季陈列活动");
        // 2 × 39.00 + 18.50 = 96.50; nine tenths of that is 86.85.
        waitForText(combo, "¥86.85");  // nine tenths of 2 × 39.00 + 18.50
        androidx.recyclerview.widget.RecyclerView rows = combo.findViewById(R.id.listView);
        // The goods rows are bound only once the list is scrolled to its end.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);  // the goods below the package's picture
        waitForText(combo, "松林牵引绳 M号 ×1");
        UrlHandler.handleJumpUrl(combo, "app/combo_details.html?id=MK9", "");
        follow(combo);
        waitFor("the refusal", () -> "套餐不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
    }
}
