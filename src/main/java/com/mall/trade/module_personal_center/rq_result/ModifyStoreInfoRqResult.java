/*
 * Result of a store-info update: message, a list-typed errors and data carrying the id the server
 * returns.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class ModifyStoreInfoRqResult extends BaseResult {


    /**
     * errors : ["订单不正确"]
     * message :
     * data : {"id":""}
     */

    @JSONField(name = "message")
    public String message;
    @JSONField(name = "data")
    public DataBean data;

    /**
     * Declared as a list, unlike the Object-typed errors in GetStoreInfoRqResult, so it expects
     * the errors key as a JSON array.
     */
    @JSONField(name = "errors")
    public List<Object> errors;

    public static class DataBean {
        /**
         * id :
         */

        @JSONField(name = "id")
        public String id;
    }
}
