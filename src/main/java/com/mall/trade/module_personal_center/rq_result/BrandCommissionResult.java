/*
 * Parses one page of brand commission records: data gives the page size in perpage, the overall
 * count in total and the rows in list. Each row keeps money, commission and created_at as strings,
 * so numeric use requires parsing them first.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BrandCommissionResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "perpage")
        public int perpage;
        @JSONField(name = "total")
        public int total;
        @JSONField(name = "list")
        public List<ListBean> list;

    }

    public static class ListBean {
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "brand_name")
        public String brand_name;
        @JSONField(name = "created_at")
        public String created_at;
        @JSONField(name = "money")
        public String money;
        @JSONField(name = "assigner")
        public String assigner;
        @JSONField(name = "commission")
        public String commission;
    }
}
