/*
 * Maps search suggestions: total and perpage values plus a list of keywords, each with a count.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class SearchSuggestPo extends BaseResult {


    /**
     * data : {"total":1,"perpage":20,"list":[{"keyword":"新","num":2085}]}
     */

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * total : 1
         * perpage : 20
         * list : [{"keyword":"新","num":2085}]
         */

        @JSONField(name = "total")
        public int total;
        @JSONField(name = "perpage")
        public int perpage;
        /**
         * Each entry pairs a keyword with its num; a missing "list" key leaves this null.
         */
        @JSONField(name = "list")
        public List<ListBean> list;

    }

    public static class ListBean {
        /**
         * keyword : 新
         * num : 2085
         */

        @JSONField(name = "keyword")
        public String keyword;
        /**
         * num is an int count; a missing key gives 0.
         */
        @JSONField(name = "num")
        public int num;
    }
}
