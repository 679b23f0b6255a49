/*
 * Checks that BaseResult, parsed with fastjson, reads both answer envelopes. One is the older form
 * with status, successmsg and a nested errormsg object; the other is the current form with
 * status_code and message. In the older form, status 1 counts as success, and the error text is
 * taken from errormsg.errmsg.
 */
package com.mall.trade.module_goods_detail.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older API answers {status, successmsg, errormsg}; its callers read it through BaseResult. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseResultTest {
    @Test
    public void theOlderEnvelopeSucceedsOnStatusOneAndFailsWithItsErrmsg() {
        BaseResult done = JSON.parseObject("{\"status\":1,\"successmsg\":\"已收藏\"}", BaseResult.class);
        BaseResult failed = JSON.parseObject("{\"status\":0,\"errormsg\":{\"errcode\":2001,\"errmsg\":\"商品已下架\"}}", BaseResult.class);

        assertTrue(done.isSuccess());
        assertFalse(failed.isSuccess());
        assertEquals("商品已下架", failed.getErrorMessage());
    }

    @Test
    public void aCurrentEnvelopeErrorReportsItsMessage() {
        // An answer with only status_code and message is not a success, and its top-level message
        // becomes the error text.
        BaseResult failed = JSON.parseObject("{\"status_code\":40001,\"message\":\"参数错误\"}", BaseResult.class);

        assertFalse(failed.isSuccess());
        assertEquals("参数错误", failed.getErrorMessage());
    }
}
