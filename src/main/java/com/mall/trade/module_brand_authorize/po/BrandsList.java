/*
 * Maps the paged brand-list response, which both brand-list presenters fetch ten per page, passing
 * only data on to the view.
 */
package com.mall.trade.module_brand_authorize.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 获取品牌列表接口返回参数
 */

public class BrandsList extends BaseResult implements Serializable {

    @JSONField(name = "data")
    public Data data;

    /**
     * perpage and total together tell a caller whether more pages remain; for example, total 25 at
     * perpage 10 means pages 1 to 3 exist.
     */
    public static class Data implements Serializable{

        //单页记录条数
        @JSONField(name = "perpage")
        public int perpage;
        //总记录数
        @JSONField(name = "total")
        public int total;
        //列表数据，统一数据结构
        @JSONField(name = "list")
        public List<BrandItem> list;

    }

    public static class BrandItem implements Serializable{

        /**
         * Integer read from business_id; stays 0 when the key is absent.
         */
        @JSONField(name = "business_id")
        public int businessId;

        //最大授权期限
        @JSONField(name = "auth_time_limit")
        public int authTimeLimit;

        //品牌 ID
        @JSONField(name = "brand_id")
        public String brandId;

        //品牌名
        @JSONField(name = "brand_name")
        public String brandName;

        //品牌 LOGO
        @JSONField(name = "logo")
        public String logo;

        /**
         * Raw string from the condition key, kept separate from the numeric isCondition flag
         * below.
         */
        @JSONField(name = "condition")
        public String condition;

        //0:不收费，1:收费
        @JSONField(name = "is_condition")
        public int isCondition;

        //授权费用，当 is_condition=0，此报文为 0
        @JSONField(name = "amount")
        public String amount;

        //渠道状态
        @JSONField(name = "channel_state")
        public int channelState;

    }
}
