/*
 * Paged list of task awards: data holds the total, the page size and rows that each carry a task
 * name, a money amount and a creation date.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class TaskAwardResult extends BaseResult {

    /**
     * errors : null
     * message :
     * data : {"list":[{"task_name":"test","money":"1.20","created_at":"2018-01-04"}],"total":1,"perpage":15}
     */

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * list : [{"task_name":"test","money":"1.20","created_at":"2018-01-04"}]
         * total : 1
         * perpage : 15
         */

        @JSONField(name = "total")
        public int total;
        /**
         * total and perpage are ints that default to 0 when their keys are absent.
         */
        @JSONField(name = "perpage")
        public int perpage;
        @JSONField(name = "list")
        public List<ListBean> list;
    }

    public static class ListBean {
        /**
         * task_name : test
         * money : 1.20
         * created_at : 2018-01-04
         */

        @JSONField(name = "task_name")
        public String task_name;
        /**
         * Money arrives as a decimal string such as "1.20", so it keeps both decimals for display
         * without any parsing.
         */
        @JSONField(name = "money")
        public String money;
        @JSONField(name = "created_at")
        public String created_at;
    }
}
