/*
 * Checks needSubmit on the parsed store-filing answer, whose verdict depends on the
 * approval_status of each listed store.
 */
package com.mall.trade.module_personal_center.rq_result;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

/** The online-store filing asks for a new submission only while a filed store is not under review or passed. */
public class StoreReportingResultTest {

    /**
     * Wraps the given store array in a successful answer with has_estore "1" and returns its
     * parsed data.
     */
    private static StoreReportingResult.DataBean parse(String stores) {
        return JSON.parseObject("{\"status_code\":200,\"data\":{\"has_estore\":\"1\",\"estore_list\":" + stores + "}}",
                StoreReportingResult.class).data;
    }

    @Test
    public void storesUnderReviewOrPassedNeedNoSubmission() {
        // Statuses 0 and 1 need nothing, and neither does an empty list.
        assertFalse(parse("[{\"approval_status\":\"0\"},{\"approval_status\":\"1\"}]").needSubmit());
        assertFalse(parse("[]").needSubmit());
    }

    @Test
    public void aRefusedOrNewStoreNeedsSubmitting() {
        // One store at status 2 is enough, even beside a passed one, and so is a store that has no
        // approval_status at all.
        assertTrue(parse("[{\"approval_status\":\"1\"},{\"approval_status\":\"2\"}]").needSubmit());
        assertTrue(parse("[{\"estore_name\":\"新店\"}]").needSubmit());
    }
}
