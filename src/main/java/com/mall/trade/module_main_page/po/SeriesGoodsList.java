/*
 * Response model for a paged goods list. Data carries perpage, total and a list of CommonGoodBean,
 * the goods bean shared with the goods-list module, each bound by JSONField to a same-named key.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;

import java.util.List;

public class SeriesGoodsList extends BaseResult {

    @JSONField(name = "data")
    public Data data;

    public static class Data {
        @JSONField(name = "perpage")
        public int perpage;
        @JSONField(name = "list")
        public List<CommonGoodBean> list;
        @JSONField(name = "total")
        public int total;
    }
}
