/*
 * Tests two list adapters of the treasure box screens directly, without an activity: rows are
 * created and bound by hand under Robolectric and their views read back. The coin log test checks
 * the sign and text colour each amount gets. The comment test checks how a page's size against the
 * page size decides whether a loading footer follows the rows.
 */
package com.mall.trade.module_kp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_kp.po.CoinLogPo;
import com.mall.trade.module_kp.po.MarketCommentPo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lists of the treasure box screens: the coin log rows and the paged comments of a sale plan. */
@RunWith(RobolectricTestRunner.class)
public class KpListAdaptersTest {

    /**
     * Builds a coin log entry that carries only an amount and a fixed log text, which is enough
     * for a row to bind.
     */
    private static CoinLogPo.DataBean log(float amount) {
        CoinLogPo.DataBean bean = new CoinLogPo.DataBean();
        bean.amount = amount;
        bean.use_log = "log";
        return bean;
    }

    /**
     * Creates and binds a fresh row for one position, with a throwaway FrameLayout as parent and
     * view type 0, and returns its coin text view.
     */
    private static TextView coinOfRow(BudgetListAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder((BudgetListAdapter.ItemHolder) holder, position);
        return holder.itemView.findViewById(R.id.tv_coin);
    }

    @Test
    public void coinLogShowsIncomeWithPlusInRedAndSpendingInGreen() {
        BudgetListAdapter adapter = new BudgetListAdapter();
        adapter.replaceData(Arrays.asList(log(5f), log(-3f), log(0f)));
        // Appending null leaves the three rows as they are, as the count below shows.
        adapter.appendData(null);

        assertEquals(3, adapter.getItemCount());
        TextView income = coinOfRow(adapter, 0);
        assertEquals("+5.0", income.getText().toString());
        // A positive amount gets a plus sign and the income colour; a negative keeps its own minus
        // sign and gets the spending colour.
        assertEquals(Color.parseColor("#EA5858"), income.getCurrentTextColor());
        TextView spent = coinOfRow(adapter, 1);
        assertEquals("-3.0", spent.getText().toString());
        assertEquals(Color.parseColor("#5BBAB2"), spent.getCurrentTextColor());
        // Zero has no sign but counts as income.
        TextView zero = coinOfRow(adapter, 2);
        assertEquals("0.0", zero.getText().toString());
        assertEquals(Color.parseColor("#EA5858"), zero.getCurrentTextColor());
    }

    private static List<MarketCommentPo.ListBean> comments(int n) {
        List<MarketCommentPo.ListBean> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add(new MarketCommentPo.ListBean());
        }
        return list;
    }

    @Test
    public void aFullCommentPageAddsTheLoadingFooterAndAShortOneEndsTheList() {
        CommentListAdapter adapter = new CommentListAdapter();
        // Twenty comments against a page size of 20 make a full page, so more may follow. The
        // adapter puts a footer of view type 2 at position 20, after the rows of type 1, for 21
        // items.
        adapter.appendData(comments(20), 20);
        assertTrue(adapter.hasMore());
        assertEquals(21, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(20));
        assertEquals(1, adapter.getItemViewType(19));

        // Five comments against a page size of 20 make a short page: no more pages, the footer
        // goes, and the count is 20 + 5 = 25.
        adapter.appendData(comments(5), 20);
        assertFalse(adapter.hasMore());
        assertEquals(25, adapter.getItemCount());

        // Pulling to refresh replaces the rows and keeps the footer state of the last page.
        adapter.replaceData(comments(3));
        // A count of 3 shows that no footer came back, because the last page was short.
        assertEquals(3, adapter.getItemCount());
    }
}
