package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;

import java.util.List;

/**
 * One page of special goods, returned together with a saler_status flag.
 */
public class SpecialGoodsListPo extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "list")
        public List<CommonGoodBean> list;
        @JSONField(name = "perpage")
        public int perpage;
        /**
         * The JSON key "total" fills this total_page field, so renaming the field does not change
         * the key it binds to.
         */
        @JSONField(name = "total")
        public int total_page;
        @JSONField(name = "saler_status")
        public int saler_status;

    }
}
