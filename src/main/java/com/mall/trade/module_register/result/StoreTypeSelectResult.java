/*
 * fastjson target for a store-type lookup: meta holds request and trace ids and errors is left
 * untyped. data is a list of type entries, each with a name, a description, a sort value and a
 * numeric type id.
 */
package com.mall.trade.module_register.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class StoreTypeSelectResult extends BaseResult {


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
        @JSONField(name = "desc")
        public String desc;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "sort")
        public int sort;
        /**
         * The annotation ties the snake_case JSON key type_id to this camelCase field.
         */
        @JSONField(name = "type_id")
        public int typeId;
    }
}
