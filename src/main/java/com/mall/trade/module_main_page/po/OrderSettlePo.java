/*
 * Wraps an order settlement response: the inherited result fields and a data object that carries
 * only the activity id sent back by the server.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class OrderSettlePo extends BaseResult {

    /**
     * data : {"activity_id":"Activity20181030102333000174"}
     */

    @JSONField(name = "data")
    public DataBean data;
    /**
     * Holds one string id; it stays null when the response has no activity_id key.
     */
    public static class DataBean {
        /**
         * activity_id : Activity20181030102333000174
         */
        @JSONField(name = "activity_id")
        public String activity_id;

    }
}
