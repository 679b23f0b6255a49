/*
 * Checks two MemberRightResp beans as plain objects without Robolectric: the label each rebate
 * target status yields, and the remaining purchase amount formatted to two decimals.
 */
package com.mall.trade.module_vip_member;

import static org.junit.Assert.assertEquals;

import com.mall.trade.module_vip_member.resp.MemberRightResp;

import org.junit.Test;

/** The member pages' rebate rows: what each target state reads and how much is left to buy. */
public class MemberRightRulesTest {

    @Test
    public void rebateStatesNameUnfinishedPendingAndPaidOnly() {
        MemberRightResp.RebateConditionBean bean = new MemberRightResp.RebateConditionBean();
        // Indexed by status 0 to 5; only statuses 1, 3 and 4 give a non-empty label.
        String[] expected = {"", "未完成", "", "待返点", "已返点", ""};
        for (int status = 0; status <= 5; status++) {
            bean.target_status = status;
            assertEquals(expected[status], bean.targetStatusStr());
        }
    }

    @Test
    public void remainingAmountIsTheTargetLessWhatIsDone() {
        MemberRightResp.BrandMoneyCurrentBean bean = new MemberRightResp.BrandMoneyCurrentBean();
        bean.target_money = 1000f;
        bean.has_finish = 250.5f;
        // 1000 − 250.5 = 749.5, shown with two decimals; the next case, 1000 − 1200, shows an
        // overshoot is not clamped at zero.
        assertEquals("749.50", bean.remainAmount());
        bean.has_finish = 1200f;
        assertEquals("-200.00", bean.remainAmount());
    }
}
