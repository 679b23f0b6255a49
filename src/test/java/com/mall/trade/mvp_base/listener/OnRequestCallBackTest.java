/*
 * Drives OnRequestCallBack by hand with raw JSON strings, as a request's answer would arrive, and
 * checks which envelopes reach the subclass's two-argument onSuccess override. Each test calls the
 * one-argument onSuccess, then onFinished, then reads the flag and message the callback keeps.
 */
package com.mall.trade.mvp_base.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Every request's answer goes through the envelope: only status_code 200 reaches the screen. */
@RunWith(RobolectricTestRunner.class)
public class OnRequestCallBackTest {
    public static class NameResult extends BaseResult {
        /**
         * The status-200 test reads the parsed name through this field.
         */
        @JSONField(name = "data")
        public Data data;

        public static class Data {
            public String name;
        }
    }

    /** The callback reads its result type from its generic superclass, as the app's own do. */
    static class NameCallBack extends OnRequestCallBack<NameResult> {
        NameResult received;

        @Override
        public void onSuccess(String oldData, NameResult baseResult) {
            // Stays null unless the callback hands a parsed result on, which the status-500 test
            // relies on.
            received = baseResult;
        }
    }

    @Test
    public void status200HandsTheParsedDataToTheScreen() {
        NameCallBack callBack = new NameCallBack();
        callBack.onSuccess("{\"status_code\":200,\"message\":\"ok\",\"data\":{\"name\":\"狗粮\"}}");
        callBack.onFinished();

        assertTrue(callBack.isSuccess);
        assertEquals("狗粮", callBack.received.data.name);
    }

    @Test
    public void anotherStatusShowsTheServerMessageAndHandsNothingOn() {
        NameCallBack callBack = new NameCallBack();
        // There is no data key here. The test expects status 500 to stop before anything is handed
        // on, and the server message to show in the app's custom toast layout.
        callBack.onSuccess("{\"status_code\":500,\"message\":\"库存不足\"}");
        callBack.onFinished();

        assertFalse(callBack.isSuccess);
        assertNull(callBack.received);
        assertEquals("库存不足", callBack.msg);
        assertTrue(ShadowToast.showedCustomToast("库存不足", R.id.txToastMsg));
    }
}
