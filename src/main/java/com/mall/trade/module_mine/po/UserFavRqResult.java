/*
 * Holds the parsed favourites page reply, mapping JSON keys onto public fields through fastjson's
 * @JSONField; status and errors come from BaseResult.
 */
package com.mall.trade.module_mine.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;

import java.util.List;

public class UserFavRqResult extends BaseResult {


    @JSONField(name = "data")
    public DataBean data;

    /**
     * One page of favourites, with total and perpage copied as sent and list entries parsed as
     * CommonGoodBean, not as the nested ListBean below.
     */
    public static class DataBean {
        @JSONField(name = "total")
        public int total;
        @JSONField(name = "perpage")
        public int perpage;
        @JSONField(name = "list")
        public List<CommonGoodBean> list;

        /**
         * One favourite goods of the older favourites list (FxGoodsAdapter).
         */
        public static class ListBean {
            @JSONField(name = "goods_id")
            public String goodsId;
            @JSONField(name = "goods_name")
            public String goodsName;
            @JSONField(name = "photo")
            public String photo;
            @JSONField(name = "goods_price")
            public String goodsPrice;
            @JSONField(name = "original_price")
            public String originalPrice;
            @JSONField(name = "market_price")
            public String marketPrice;
            /**
             * JSON "status" is stored in statusX, because the annotation and not the field name
             * fixes the key.
             */
            @JSONField(name = "status")
            public int statusX;
            @JSONField(name = "stock")
            public int stock;
            @JSONField(name = "is_present")
            public int isPresent;
        }


    }
}
