/*
 * Binds the detail of one goods item: subject, thumbnail, String coin value, goods id, detail
 * images, a photo array, and the status and stock flags that the two helpers read.
 */
package com.mall.trade.module_kp.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class MaterielDetailPo extends BaseResult {

    @JSONField (name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * Both helpers return true only for the value 1; for example, status 0 or 2 makes
         * isGoodNormal false.
         */
        public boolean isGoodNormal() {
            return status == 1;
        }

        public boolean isStockEnough(){
            return stock_is_enough == 1;
        }

        @JSONField (name = "marketing_id")
        public String marketing_id;
        @JSONField (name = "goods_subject")
        public String goods_subject;
        @JSONField (name = "goods_thumb")
        public String goods_thumb;
        @JSONField (name = "coin")
        public String coin;
        @JSONField (name = "goods_gid")
        public String goods_gid;
        @JSONField (name = "status")
        public int    status;
        @JSONField (name = "stock_is_enough")
        public int    stock_is_enough;
        @JSONField (name = "goods_detail_img")
        public List<String> goods_detail_img;

        @JSONField (name = "photo_arr")
        public List<String> photo_arr;
    }
}
