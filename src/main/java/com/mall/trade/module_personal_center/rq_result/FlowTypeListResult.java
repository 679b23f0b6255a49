/*
 * Parses a list of key and value pairs describing flow types; fields map by exact JSON key.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class FlowTypeListResult extends BaseResult {
    public static class DataBean {
        public String key;//类型标识
        public String value;//类型名称
    }

    public List<DataBean> data;
}
