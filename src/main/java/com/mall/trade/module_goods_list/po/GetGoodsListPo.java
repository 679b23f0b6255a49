/*
 * Holds the parsed response of a goods-list page request: paging data, login and seller state, a
 * cart count and the list of goods with their brand, warehouse, pre-sale and tag data. fastjson
 * fills each public field from the JSON key given in its @JSONField name, so a Java field name can
 * differ from its key. Keys that are not present leave the Java default of 0 or null, so an int
 * field cannot tell a missing key from an explicit 0.
 */
package com.mall.trade.module_goods_list.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class GetGoodsListPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "tip")
        public String tip;
        @JSONField(name = "ret_name_pre")
        public String retNamePre;
        @JSONField(name = "pre_desc_info")
        public Object preDescInfo;
        @JSONField(name = "is_login")
        public int isLogin;
        @JSONField(name = "saler_info")
        public SalerInfoBean salerInfo;
        @JSONField(name = "saler_status")
        public SalerStatusBean salerStatus;
        @JSONField(name = "page")
        public int page;
        /**
         * num is a String while page and cart_num are ints, so callers need to parse it themselves
         * to get a number.
         */
        @JSONField(name = "num")
        public String num;
        @JSONField(name = "cart_num")
        public int cartNum;
        /**
         * Together with page this tells a caller whether another page follows; for example, page 3
         * with total_page 3 is the last page.
         */
        @JSONField(name = "total_page")
        public int total_page;//总页数
        @JSONField(name = "perpage")
        public int perpage;//每页展示条数
        @JSONField(name = "list")
        public List<ListBean> list;

        public static class SalerInfoBean {
            @JSONField(name = "mobile")
            public String mobile;
            @JSONField(name = "saler_id")
            public String salerId;
        }

        public static class SalerStatusBean {
            @JSONField(name = "status")
            public int statusX;
            @JSONField(name = "saler_msg")
            public String salerMsg;
        }

        public static class ListBean {
            /**
             * Read as a raw string; any structure inside it is left to the caller to parse.
             */
            @JSONField(name = "brand_coupon_data")
            public String brandCouponData;
            @JSONField(name = "is_buy")
            public int isBuy;
            @JSONField(name = "is_new")
            public int isNew;
            @JSONField(name = "is_allow_saler_area")
            public int isAllowSalerArea;
            @JSONField(name = "pettype")
            public String pettype;
            @JSONField(name = "activity_type")
            public String activityType;
            @JSONField(name = "buy_num")
            public int buyNum;
            @JSONField(name = "tag")
            public List<TagBean> tag;
            @JSONField(name = "brand_id")
            public int brandId;
            @JSONField(name = "weight")
            public String weight;
            @JSONField(name = "saler_area_desc")
            public String salerAreaDesc;
            @JSONField(name = "saler_area_status")
            public int salerAreaStatus;
            @JSONField(name = "store_sale_num")
            public int storeSaleNum;
            @JSONField(name = "activity_status")
            public int activityStatus;
            @JSONField(name = "goods_display_num")
            public int goodsDisplayNum;
            @JSONField(name = "goods_id")
            public String goodsId;
            @JSONField(name = "month_max_num")
            public String monthMaxNum;
            @JSONField(name = "subject")
            public String subject;
            @JSONField(name = "stock")
            public int stock;
            /**
             * Prices here and in price, original_price and goods_price are strings, so arithmetic
             * or comparison needs parsing first, and a missing key gives null rather than 0.
             */
            @JSONField(name = "market_price")
            public String marketPrice;
            @JSONField(name = "view_stock")
            public String viewStock;
            @JSONField(name = "detail_photo")
            public String detailPhoto;//详情图片地址
            @JSONField(name = "brand")
            public BrandBean brand;
            @JSONField(name = "activity_id")
            public String activityId;
            @JSONField(name = "arrival_time")
            public String arrivalTime;
            @JSONField(name = "price")
            public String price;
            @JSONField(name = "goods_sale_num")
            public int goodsSaleNum;
            @JSONField(name = "original_price")
            public String originalPrice;
            @JSONField(name = "warehouse")
            public WarehouseBean warehouse;
            @JSONField(name = "is_present")
            public int isPresent;
            @JSONField(name = "pre_subject")
            public String preSubject;//预约单名称
            @JSONField(name = "goods_price")
            public String goodsPrice;
            /**
             * is_pre_sale is a nested object, not a flag; the flag itself is the inner isPreSale
             * int next to the arrival time and stock count.
             */
            @JSONField(name = "is_pre_sale")
            public IsPreSaleBean isPreSale;
            @JSONField(name = "photo")
            public String photo;//图片地址
            @JSONField(name = "is_hot")
            public int isHot;

            public static class BrandBean {
                @JSONField(name = "brand_id")
                public int brandId;
                @JSONField(name = "brand_country_cnname")
                public String brandCountryCnname;
                /**
                 * Typed as int while the neighbouring brand_country_cnname is a String, so its
                 * value is read as a number.
                 */
                @JSONField(name = "brand_country_name")
                public int brandCountryName;
                @JSONField(name = "if_integral")
                public String ifIntegral;
                @JSONField(name = "name")
                public String name;
                @JSONField(name = "subject_type")
                public String subjectType;
                /**
                 * An int, unlike the string prices of the goods themselves.
                 */
                @JSONField(name = "low_purchase_money")
                public int lowPurchaseMoney;
                @JSONField(name = "subject_type_name")
                public String subjectTypeName;


            }

            public static class WarehouseBean {
                /**
                 * is_show is an int, so a key absent from the JSON reads as 0.
                 */
                @JSONField(name = "is_show")
                public int isShow;
                @JSONField(name = "warehouse_desc")
                public String warehouseDesc;
                @JSONField(name = "warehouse_id")
                public int warehouseId;


            }

            public static class IsPreSaleBean {
                @JSONField(name = "is_pre_sale")
                public int isPreSale;
                @JSONField(name = "goods_arrival_time")
                public String goodsArrivalTime;
                @JSONField(name = "stock_num")
                public int stockNum;


            }

            public static class TagBean {
                /**
                 * Each tag pairs a type string with its content string; a goods entry without tags
                 * leaves the list null.
                 */
                @JSONField(name = "tag_type")
                public String tagType;
                @JSONField(name = "tag_content")
                public String tagContent;

            }
        }
    }
}
