package com.mall.trade.module_mine.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;

import java.util.List;

/**
 * fastjson mapping of the favourites list response.
 */
public class UserFavRqResult extends BaseResult {


    @JSONField(name = "data")
    public DataBean data;

    /**
     * Uses total rather than num, unlike the browsing-history response.
     */
    public static class DataBean {
        @JSONField(name = "total")
        public int total;
        @JSONField(name = "perpage")
        public int perpage;
        /**
         * Entries reuse the shared goods-list bean.
         */
        @JSONField(name = "list")
        public List<CommonGoodBean> list;


    }
}
