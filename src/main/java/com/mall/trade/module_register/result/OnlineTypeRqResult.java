/*
 * Response shape that fastjson binds into on top of the shared BaseResult: a meta block with
 * request and trace ids, an untyped errors list, and a data array whose entries each pair an
 * integer val with a display name.
 */
package com.mall.trade.module_register.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class OnlineTypeRqResult extends BaseResult {

    @JSONField(name = "meta")
    public MetaBean meta;
    @JSONField(name = "errors")
    public List<?> errors;
    @JSONField(name = "data")
    public List<DataBean> data;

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
        @JSONField(name = "val")
        public int val;
        @JSONField(name = "name")
        public String name;
    }
}
