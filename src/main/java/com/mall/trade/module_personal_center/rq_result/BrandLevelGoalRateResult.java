/*
 * Parses three goal-rate strings, one each for type1, type2 and type3, inside a single data
 * object; no conversion or selection happens here.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class BrandLevelGoalRateResult extends BaseResult {
    public static class DataBean {
        @JSONField(name = "type1_goal_rate")
        public String type1_goal_rate;
        @JSONField(name = "type2_goal_rate")
        public String type2_goal_rate;
        @JSONField(name = "type3_goal_rate")
        public String type3_goal_rate;
    }

    @JSONField(name = "data")
    public DataBean data;
}
