/*
 * Response model whose data is a bare list of DataBean entries, each with a property_id plus the
 * perperty_name and perperty_unit strings.
 */
package com.mall.trade.module_main_page.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class UnitGoodPropertyListPo extends BaseResult {
    public List<DataBean> data;

    public static class DataBean {
        public String property_id;
        // 属性名称
        public String perperty_name;
        public String perperty_unit;
    }
}
