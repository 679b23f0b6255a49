/*
 * Response model for a special goods page. DataBean carries CommonGoodBean rows with perpage, a
 * total count and a saler_status int. It also nests ListBean, with its TagBean tags, for the older
 * adapter's rows.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;

import java.util.List;

public class SpecialGoodsListPo extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "list")
        public List<CommonGoodBean> list;
        @JSONField(name = "perpage")
        public int perpage;
        /**
         * The Java name total_page differs from its JSON key: the value read is whatever the
         * response sends as total.
         */
        @JSONField(name = "total")
        public int total_page;
        @JSONField(name = "saler_status")
        public int saler_status;

        /**
         * One goods of the older special goods list (SpecialGoodsListAdapter).
         */
        public static class ListBean {
            /**
             * ListBean uses camelCase Java names, and each JSONField maps back to the snake_case
             * key. A field can be renamed freely, but the name strings must keep matching the
             * response keys.
             */
            @JSONField(name = "goods_id")
            public String goodsId;
            @JSONField(name = "photo")
            public String photo;
            @JSONField(name = "subject")
            public String subject;
            @JSONField(name = "brand_country_name")
            public String brand_country_name;
            @JSONField(name = "is_hot")
            public int isHot;
            @JSONField(name = "stock")
            public int stock;
            @JSONField(name = "price")
            public String price;
            @JSONField(name = "market_price")
            public String marketPrice;
            @JSONField(name = "goods_sale_num")
            public String goodsSaleNum;
            @JSONField(name = "store_sale_num")
            public String storeSaleNum;
            @JSONField(name = "tag")
            public List<TagBean> tag;

            public static class TagBean {
                @JSONField(name = "tag_type")
                public String tagType;
                @JSONField(name = "tag_content")
                public String tagContent;
            }
        }

    }
}
