/*
 * Maps the reply of the gift check call: is_can and satisfy_condition_value come back as ints, and
 * tip carries text for the user.
 */
package com.mall.trade.module_goods_detail.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class PresentVerifyPo extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "is_can")
        public int is_can;
        @JSONField(name = "satisfy_condition_value")
        public int satisfy_condition_value;
        //提示信息
        @JSONField(name = "tip")
        public String tip;
    }
}
