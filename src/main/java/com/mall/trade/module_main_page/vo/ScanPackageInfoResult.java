/*
 * Holds the parsed result of scanning a package. fastjson maps the response's "data" object into
 * DataBean, whose goods_list entries are PackageGoodBean items and whose sub_oids list carries
 * order numbers; orderId reduces that list to a single order number.
 */
package com.mall.trade.module_main_page.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 扫码得到包信息
 */
public class ScanPackageInfoResult extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        //订单号列表
        @JSONField(name = "sub_oids")
        public List<String> sub_oids;
        //包内商品列表
        @JSONField(name = "goods_list")
        public List<PackageGoodBean> goods_list;
        //所有商品数量
        @JSONField(name = "goods_num")
        public String goods_num;
        @JSONField(name = "package_no")
        public String package_no;

        /**
         * Returns the first entry of sub_oids, so for ["A1","B2"] it gives "A1". A null or empty
         * list yields the empty string rather than null, so callers can use the result without a
         * null check.
         */
        public String orderId(){
            if(sub_oids != null && sub_oids.size() > 0){
                return sub_oids.get(0);
            }
            return "";
        }


    }

    public static class PackageGoodBean {
        @JSONField(name = "subject")
        public String subject;
        @JSONField(name = "num")
        public String num;
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "brand_country_name")
        public String brand_country_name;
        @JSONField(name = "gid")
        public String gid;
        @JSONField(name = "barcode")
        public String barcode;
        @JSONField(name = "sku_id")
        public String sku_id;
        @JSONField(name = "qc_lot")
        public String qc_lot;
        @JSONField(name = "sub_oid")
        public String sub_oid;
    }
}
