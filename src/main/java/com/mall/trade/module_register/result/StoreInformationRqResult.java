/*
 * Binds a store-information reply with fastjson, using the same envelope as the other register
 * results: trace ids under meta, an untyped errors list and one data object.
 */
package com.mall.trade.module_register.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class StoreInformationRqResult extends BaseResult {

    @JSONField(name = "meta")
    public MetaBean meta;
    @JSONField(name = "data")
    public DataBean data;
    @JSONField(name = "errors")
    public List<?> errors;

    public static class MetaBean {
        @JSONField(name = "trace")
        public TraceBean trace;

        public static class TraceBean {
            @JSONField(name = "request_id")
            public String requestId;
            @JSONField(name = "trace_id")
            public String traceId;
        }
    }

    public static class DataBean {
        /**
         * Bound to the key upCo as written; a missing key leaves the int at its default of 0.
         */
        @JSONField(name = "upCo")
        public int upCo;
    }
}
