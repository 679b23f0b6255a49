/*
 * Models a goods page: an id and subject, then per-brand blocks, each with a description, a logo,
 * a nested BrandInfoBean and a list of GoodsInfoBean. DataBean and BrandDataBean bind by field
 * name, while the two info beans use @JSONField.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class GoodsPageResp extends BaseResult {


    public DataBean data;

    public static class BrandInfoBean {

        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "brand_name")
        public String brand_name;
        @JSONField(name = "logo")
        public String logo;
    }


    public static class GoodsInfoBean {

        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "goods_id")
        public String goods_id;
        @JSONField(name = "photo")
        public String photo;
        /**
         * price is a String as sent, so it must be parsed before any arithmetic.
         */
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "subject")
        public String subject;
    }


    public static class DataBean {
        public String id;
        public String subject;
        public List<BrandDataBean> brand_data;

    }

    /**
     * brand_id appears here, again in brand_info, and in each goods entry; nothing here checks
     * that these agree.
     */
    public static class BrandDataBean {

        public String brand_id;
        public String desc;
        public String brand_logo;
        public BrandInfoBean brand_info;
        public List<GoodsInfoBean> goods_info_list;
    }
}
