/*
 * Holds a parsed fastjson response whose "data" object describes one goods item with its marketing
 * id, subject, thumbnail, coin value, stock, goods id and detail images.
 */
package com.mall.trade.module_kp.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BillGoodPo extends BaseResult {


    @JSONField (name = "data")
    public BillGoodPo.DataBean data;

    public static class DataBean {

        @JSONField (name = "marketing_id")
        public String marketing_id;
        @JSONField (name = "goods_subject")
        public String goods_subject;
        @JSONField (name = "goods_thumb")
        public String goods_thumb;
        /**
         * coin and goods_stock are primitive ints, so a response that omits them leaves 0 rather
         * than null.
         */
        @JSONField (name = "coin")
        public int    coin;
        @JSONField (name = "goods_stock")
        public int    goods_stock;
        @JSONField (name = "goods_gid")
        public String goods_gid;
        @JSONField (name = "goods_detail_img")
        public List<String> goods_detail_img;
    }
}
