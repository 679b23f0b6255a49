/*
 * fastjson target for a store-info reply, extending BaseResult: meta carries request and trace
 * ids, errors stays an untyped list, and data is a single object rather than a list.
 */
package com.mall.trade.module_register.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class PerfectStoreInfoResult extends BaseResult {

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
         * Mapped from the JSON key upCo exactly as spelled; being an int, it reads as 0 when the
         * key is absent.
         */
        @JSONField(name = "upCo")
        public int upCo;
    }
}
