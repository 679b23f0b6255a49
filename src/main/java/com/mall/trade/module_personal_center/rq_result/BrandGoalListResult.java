/*
 * Parses one page of brand goals, each row holding amounts as strings plus integer status, type,
 * completion and settle fields. isSettle() is true only when is_settle equals 1. getGoalMoney()
 * builds the progress text for a row from goal_real_money and goal_money, and switches to a
 * no-goal label when the goal amount is not positive.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BrandGoalListResult extends BaseResult {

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
        @JSONField(name = "goal_id")
        public String goal_id;
        @JSONField(name = "effective_time")
        public String effective_time;
        @JSONField(name = "coin_will_pay")
        public String coin_will_pay;
        @JSONField(name = "status")
        public int status;
        @JSONField(name = "goal_money")
        public String goal_money;
        @JSONField(name = "goal_moneys")
        public String goal_moneys;
        @JSONField(name = "goal_real_money")
        public String goal_real_money;
        @JSONField(name = "msg")
        public String msg;
        @JSONField(name = "status_des")
        public String status_des;
        @JSONField(name = "goal_type")
        public int goal_type;
        @JSONField(name = "goal_type_des")
        public String goal_type_des;
        @JSONField(name = "finish_rate")
        public int finish_rate;
        @JSONField(name = "goal_rate")
        public String goal_rate;
        @JSONField(name = "is_settle")
        public int is_settle;

        public boolean isSettle(){
            return is_settle == 1;
        }

        /**
         * A goal_money that is null, unparseable or at most 0 counts as zero, because money stays
         * 0 when parsing fails: "abc" and "0.00" give true, "1500" gives false.
         */
        public boolean isZeroGoalMoney(){
            float money = 0;
            try {
                // Float.valueOf throws NullPointerException, not NumberFormatException, when
                // goal_money is null, so both are caught here.
                money = Float.valueOf(goal_money);
            } catch (NumberFormatException | NullPointerException e) {

            }
            return money <= 0;
        }

        public String getGoalMoney(){

            // Example: goal_real_money "800" with goal_money "1500" gives "800/1500"; with
            // goal_money "0" or null it gives "800/无目标".
            return isZeroGoalMoney()?goal_real_money+ "/无目标":goal_real_money + "/" + goal_money;
        }
    }
}
