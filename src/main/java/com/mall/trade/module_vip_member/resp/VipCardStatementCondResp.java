package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * Filter options of the card statements: change reasons and date ranges.
 */
public class VipCardStatementCondResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public List<ItemCond> change_reason;
        public List<ItemCond> date_type;
    }

    public static class ItemCond {
        /**
         * id identifies the option; name is its label.
         */
        public String id;
        public String name;
    }
}
