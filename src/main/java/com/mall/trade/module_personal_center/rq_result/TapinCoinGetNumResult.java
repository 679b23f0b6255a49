/*
 * Holds the coin totals in data: the overall, frozen and usable amounts, all kept as strings.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class TapinCoinGetNumResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "total_num")
        public String total_num;
        @JSONField(name = "frozen_coin")
        public String frozen_coin;
        @JSONField(name = "usable_coin")
        public String usable_coin;
    }
}
