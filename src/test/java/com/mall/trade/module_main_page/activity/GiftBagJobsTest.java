package com.mall.trade.module_main_page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.StartDriver;
import com.mall.trade.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The follow-gift bag of the shop's promotion (海湾 goods from 150 yuan earn a freeze-dried snack), from the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // the goods list sits below the page's filter and amount rows: a phone's height shows it
public class GiftBagJobsTest extends StartDriver {

    /** The cart keeps its checked lines in a static map; the next test's process starts without them. */
    @After
    public void forgetCheckedLines() {
        // The map is static, so it survives into the next test in the same process unless it is
        // cleared here.
        com.mall.trade.module_main_page.fms.StockCartFragment.cacheDataMap.clear();
    }

    @Test
    public void theCartShowsTheGiftBagAndWhatIsMissingForIt() throws Exception {
        // The cart line is added before login, so the cart tab shows it on first load.
        post("/tapin-server/v2/cart/add_cart", "goods_id=1003&num=1"); // 海湾, 59.00
        MainActivity main = startLoggedIn();
        // Child 3 of the bar is the cart tab, whose fragment is tagged "3".
        tap(((LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(3));
        View cart = main.getSupportFragmentManager().findFragmentByTag("3").requireView();
        waitFor("the cart line", () -> { frames(cart, 1); return text(cart, "海湾幼猫粮") != null; });
        View row = text(cart, "海湾幼猫粮");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Only checked lines count toward the bag. 150.00 less the checked 59.00 leaves the 91.00
        // shown.
        tap(row.findViewById(R.id.good_checkbox));

        // the bar of the gift bag: the rule and what is still missing; it opens the gift bag page
        View bar = cart.findViewById(R.id.cl_gift_bag);
        waitFor("the gift bag bar", () -> bar.isShown() && text(bar, "还差91.00元可领取赠品") != null);
        tap(bar);
        Activity bags = follow(main);
        assertTrue(bags instanceof NewGiftBagActivity);
        View page = bags.getWindow().getDecorView();
        waitFor("the gift bag", () -> { frames(page, 2); return text(page, "海湾商品满150元送海湾鸡肉冻干 100g") != null; });
        assertTrue(text(page, "还差91.00元可领取赠品") != null && text(page, "59.00元") != null);
        waitFor("the condition's button icon", () -> ((ImageView) page.findViewById(R.id.condition_button)).getDrawable() != null);
        tap(bags.findViewById(R.id.back_button));
        back();

        // settling below the threshold names the promotion; its gift bag page leads to the brand's goods
        tap(cart.findViewById(R.id.pay_button));
        // The promotion notice is a dialog fragment in the cart fragment's child manager, not the
        // activity's.
        androidx.fragment.app.FragmentManager tab = main.getSupportFragmentManager().findFragmentByTag("3").getChildFragmentManager();
        waitFor("the promotion named", () -> tab.findFragmentByTag("shop_activity_tip") != null
                && text(((DialogFragment) tab.findFragmentByTag("shop_activity_tip")).requireView(), "还差91.00元") != null);
        DialogFragment notice = (DialogFragment) tab.findFragmentByTag("shop_activity_tip");
        tap(notice.requireView().findViewById(R.id.receive_button));
        Activity bag = follow(main);
        assertTrue(bag instanceof GiftBagActivity);
        View bagPage = bag.getWindow().getDecorView();
        // The bag shows the same numbers as the bar: a threshold of 150.00 against 59.00 bought.
        waitFor("the bag's rule", () -> { frames(bagPage, 2); return text(bagPage, "指定品牌合计≥150.00元，已购59.00元") != null; });
        assertEquals("未满足条件", ((TextView) bagPage.findViewById(R.id.tv_status)).getText().toString());
        // Claiming below the threshold is refused with a toast, and nothing is checked.
        tap(bagPage.findViewById(R.id.head_checkbox));
        waitFor("the gift refused", () -> "还差一点，未满足领取条件".equals(ShadowToast.getTextOfLatestToast()));
        tap(text(bagPage, "去凑单"));
        Activity goods = follow(bag);
        assertTrue(goods instanceof FilterGoodListActivity);
        View goodsPage = goods.getWindow().getDecorView();
        waitFor("the brand's goods", () -> { frames(goodsPage, 2);
            return text(goodsPage, "海湾幼猫粮") != null && text(goodsPage, "还差91.00元可领取赠品") != null; });
        // The goods page lists all three of the brand's goods, with the same 91.00 still missing.
        assertEquals("the brand's three goods", 3, ((RecyclerView) goods.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theLadderBagIsFilledInOneClickAndItsGiftChosen() throws Exception {
        post("/tapin-server/v2/cart/add_cart", "goods_id=1003&num=1"); // 海湾, 59.00
        post("/tapin-server/v2/cart/add_cart", "goods_id=1005&num=1"); // 松林, 18.50
        MainActivity main = startLoggedIn();
        tap(((LinearLayout) main.findViewById(R.id.bottomNavigationBar)).getChildAt(3));
        View cart = main.getSupportFragmentManager().findFragmentByTag("3").requireView();
        waitFor("the cart line", () -> { frames(cart, 1); return text(cart, "海湾幼猫粮") != null; });
        View row = text(cart, "海湾幼猫粮");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Only the 海湾 line is checked. The 松林 line stays unchecked in the cart.
        tap(row.findViewById(R.id.good_checkbox));

        // the cart's gift bags: the checked 海湾 goods' and the 松林 ladder's
        View bags = cart.findViewById(R.id.giftBagLayout);
        waitFor("the gift bags", bags::isShown);
        tap(bags);
        waitFor("the gift bag dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "还差181.50元可领取所选赠品") != null);
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(text(dialog, "海湾商品满150元送海湾鸡肉冻干 100g") != null);
        tap(text(dialog, "我知道了"));

        // the gift bag page: a gift of the tier not reached is refused; one click puts the 松林 goods it lacks into the cart
        tap(cart.findViewById(R.id.cl_gift_bag));
        Activity page = follow(main);
        View decor = page.getWindow().getDecorView();
        scrollTo(decor, "还差181.50元可领取所选赠品");
        // A gift of a tier not yet reached is refused, and no choice is sent.
        tapOn(scrollTo(decor, "海湾鸡肉冻干 100g x2"));
        waitFor("the gift refused", () -> "还差181.50元，未满足该档位条件".equals(ShadowToast.getTextOfLatestToast()));
        tap(scrollTo(ladderCard(decor).findViewById(R.id.condition_button)));
        scrollTo(decor, "已满200元，所选赠品随单发出");
        assertEquals(5, server.shop().cartLineOf("1001").num);
        // The same gift tapped again now succeeds, because the tier is met. The server records
        // choice 1.
        tapOn(scrollTo(decor, "海湾鸡肉冻干 100g x2"));
        waitFor("the gift chosen", () -> server.shop().ladderChoice == 1);

        // 查看赠品 on a gift lists its goods
        tap(scrollTo(text((View) scrollTo(decor, "海湾鸡肉冻干 100g x2").getParent(), "查看赠品")));
        waitFor("the gift's goods", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.goodsTitle) != null);
        assertEquals("海湾鸡肉冻干 100g", ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.goodsTitle)).getText().toString());

        // the rule's goods, with what the cart holds of each
        TextView rule = scrollTo(ladderCard(decor), "查看商品");
        ((android.text.Spanned) rule.getText()).getSpans(0, rule.length(), android.text.style.ClickableSpan.class)[0].onClick(rule);
        waitFor("the rule's goods", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已加购5件") != null);
        assertTrue(text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "松林牵引绳 M号") != null);
    }

    /** The gift bag page's card of the ladder bag. */
    private static View ladderCard(View page) {
        // Only the ladder card carries "每档可选一种赠品". The walk stops at that card, the list's direct
        // child.
        View card = scrollTo(page, "每档可选一种赠品");
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        return card;
    }
}
