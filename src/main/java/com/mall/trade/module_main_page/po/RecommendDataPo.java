/*
 * Maps a recommendation response: total and count values plus a list of goods typed as
 * CommonGoodBean from the goods list module.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;

import java.util.List;

public class RecommendDataPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * total : 1
         * count : 1
         */

        @JSONField(name = "total")
        public int total;
        @JSONField(name = "count")
        public int count;
        /**
         * A missing "list" key leaves this null rather than empty.
         */
        @JSONField(name = "list")
        public List<CommonGoodBean> list;

    }


}
