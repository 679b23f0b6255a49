/*
 * Describes package details for an order. The outer data holds an inner list also keyed data plus
 * a jump_data string, and each item carries package numbers, sub-order and out ids, delivery text
 * and goods photos.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class OrderPackageInfoResult extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean{
        @JSONField(name = "data")
        public List<DataItemBean> data;
        /**
         * Has no JSONField annotation, so it binds by its own field name.
         */
        public String jump_data;
    }

    public static class DataItemBean{
        @JSONField(name = "package_no")
        public String package_no;
        @JSONField(name = "package_num")
        public int package_num;
        @JSONField(name = "sub_oids")
        public List<String> sub_oids;
        @JSONField(name = "out_ids")
        public List<String> out_ids;
        @JSONField(name = "goods_list")
        public List<OrderGoodBean> goods_list;
        @JSONField(name = "delivery_num_str")
        public String delivery_num_str;
        @JSONField(name = "send_way_desc")
        public String send_way_desc;
        @JSONField(name = "goods_num")
        public String goods_num;

        /**
         * Returns the first entry of sub_oids. When the list is null or empty it returns an empty
         * string instead, so callers get text rather than an exception.
         */
        public String oId(){
            if(sub_oids!=null && sub_oids.size()>0){
                return sub_oids.get(0);
            }
            return "";
        }
    }




    public static class OrderGoodBean{
        @JSONField(name = "photo")
        public String photo;
    }
}
