/*
 * Maps a response whose "data" object pairs a marketing id and an int coin amount with one
 * package. That package lists its goods as photo, num and subject entries. Each nested class binds
 * only the JSON keys named in its annotations.
 */
package com.mall.trade.module_kp.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BillPackagePo extends BaseResult {

    @JSONField (name = "data")
    public DataBean data;

    public static class GoodList {
        @JSONField (name = "photo")
        public String photo;
        /**
         * num is a String here, not a number, so any arithmetic on it needs parsing first.
         */
        @JSONField (name = "num")
        public String num;
        @JSONField (name = "subject")
        public String subject;
    }

    public static class PackageDataBean {
        @JSONField (name = "_id")
        public String _id;
        @JSONField (name = "logo")
        public String logo;
        @JSONField (name = "price")
        public String price;
        @JSONField (name = "package_name")
        public String package_name;
        @JSONField (name = "goods_list")
        public List<GoodList> goods_list;
    }

    public static class DataBean {

        @JSONField (name = "marketing_id")
        public String            marketing_id;
        @JSONField (name = "coin")
        public int               coin;
        @JSONField (name = "package_data")
        public PackageDataBean package_data;


    }
}
