/*
 * Holds the answer to an activity check under "data": the selected cart count, the discount tip
 * and subtotal text, and a list of ConditionValue entries, all mapped by @JSONField.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class ActivityValidatePo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;


    public static class DataBean {
        @JSONField(name = "select_activity_cart_num")
        public int select_activity_cart_num;
        @JSONField(name = "discount_tip")
        public String discount_tip;
        @JSONField(name = "subtotal")
        public String subtotal;
        @JSONField(name = "condition_values")
        public List<ConditionValue> condition_values;
    }

}
