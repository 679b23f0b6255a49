/*
 * Parses data as a flat array of id/name pairs, both kept as strings.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class PositionListResult extends BaseResult {

    /**
     * data is a JSON array here, not an object with paging fields.
     */
    @JSONField(name = "data")
    public List<DataBean> data;

    public static class DataBean {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "name")
        public String name;
    }
}
