/*
 * Describes a list of shipped packages, each with delivery fields and its goods; each entry also
 * carries a local expandMore flag and a goods count that tolerates a missing list.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class OrderPackageListResult extends BaseResult {

    @JSONField(name = "data")
    public List<DataBean> data;

    public static class DataBean{
        @JSONField(name = "goods_num")
        public String goods_num;
        @JSONField(name = "package_no")
        public String package_no;
        @JSONField(name = "send_way_desc")
        public String send_way_desc;
        @JSONField(name = "delivery_num_str")
        public String delivery_num_str;
        @JSONField(name = "out_id")
        public String out_id;
        @JSONField(name = "sub_oid")
        public String sub_oid;
        @JSONField(name = "goods_list")
        public List<OrderPackageGood> goods_list;
        /**
         * Not annotated like the other fields, and it starts true on every new instance.
         */
        public boolean expandMore = true;

        /**
         * Treats a missing goods_list as no goods: null gives 0, and a list of three goods gives
         * 3.
         */
        public int goodsCount(){
            if(goods_list==null){
                return 0;
            }
            return goods_list.size();
        }
    }

    public static class OrderPackageGood{
        @JSONField(name = "photo")
        public String photo;

        @JSONField(name = "brand_country_name")
        public String brand_country_name;

        @JSONField(name = "gid")
        public String gid;

        @JSONField(name = "subject")
        public String subject;

        @JSONField(name = "barcode")
        public String barcode;

        @JSONField(name = "qc_lot")
        public String qc_lot;

        @JSONField(name = "sku_id")
        public String sku_id;

        /**
         * Kept as a String like goods_num; parse it before doing arithmetic.
         */
        @JSONField(name = "num")
        public String num;
    }

}
