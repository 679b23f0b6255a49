/*
 * Holds the parsed reply of a goods-detail request. Fastjson fills the public fields of the nested
 * DataBean from the JSON keys named in each @JSONField, and the outer class adds a data field to
 * what BaseResult carries. The DataBean methods turn raw fields into yes/no answers or lists for
 * the caller. The two list getters replace a missing array with an empty list and store it back in
 * the field. The type checks compare goods_type with one fixed code each, and the price checks
 * only test whether the text is present. Every price field stays text except min_batch_price,
 * which is an int.
 */
package com.mall.trade.module_goods_detail.po;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class IntegralGoodDetailInfo extends BaseResult {

    /**
     * Bound to the reply's "data" key and left null when the key is absent, so callers must check
     * it before reading DataBean fields.
     */
    @JSONField(name="data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name="is_fav")
        public int is_fav;

        @JSONField(name="usable_ta_coin")
        public String usable_ta_coin;

        @JSONField(name="remind_desc")
        public String remind_desc;

        @JSONField(name="purchase_price")
        public String purchase_price;

        @JSONField(name="min_batch_price")
        public int min_batch_price;

        @JSONField(name="has_purchase_right")
        public int has_purchase_right;

        @JSONField(name="pre_price")
        public String pre_price;

        @JSONField(name="video")
        public List<String> video;

        @JSONField(name="is_login")
        public int is_login;

        @JSONField(name="vip_card_member_type")
        public int vip_card_member_type;

        @JSONField(name="unit")
        public String unit;

        @JSONField(name="cart_good_num")
        public int cart_good_num;

        @JSONField(name="status")
        public int status;

        @JSONField(name="store_type")
        public int store_type;

        @JSONField(name="suggest_price")
        public String suggest_price;

        @JSONField(name="_id")
        public String _id;

        /**
         * Despite its key name this maps to a single StopArea object, so the JSON value must be an
         * object with has_stop_area and area_stop_msg rather than an array.
         */
        @JSONField(name="stop_area_arr")
        public StopArea stop_area_arr;

        @JSONField(name="low_purchase_money")
        public String low_purchase_money;

        @JSONField(name = "package_desc")
        public String package_desc;

        @JSONField(name = "detail_img")
        public List<String> detail_img;
        /**
         * Holds detail images as ImageBean objects next to the plain string list above;
         * getDetailImageList reads only this field.
         */
        @JSONField(name = "detail_img_v2")
        public List<ImageBean> detail_img_v2;

        @JSONField(name="piece_num")
        public int piece_num;

        @JSONField(name="warehouse_name")
        public String warehouse_name;

        @JSONField(name="subject")
        public String subject;

        @JSONField(name="latest_delivery_date")
        public String latest_delivery_date;

        @JSONField(name="is_ta_coin_goods")
        public int is_ta_coin_goods;

        @JSONField(name = "goods_id")
        public String goods_id;

        @JSONField(name="min_price")
        public String min_price;

        @JSONField(name="min_life")
        public String min_life;

        @JSONField(name="max_price")
        public String max_price;

        @JSONField(name="goods_type")
        public int goods_type;

        @JSONField(name="pre_lot_num")
        public String pre_lot_num;

        @JSONField(name="pre_subject")
        public String pre_subject;

        @JSONField(name="limit_buy_num")
        public int limit_buy_num;

        @JSONField(name="deposit")
        public String deposit;

        @JSONField(name="clear_price")
        public String clear_price;

        @JSONField(name="select_attribute")
        public String select_attribute;

        @JSONField(name="latest_delivery_time")
        public String latest_delivery_time;

        @JSONField(name="currency_value")
        public String currency_value;

        @JSONField(name="photo")
        public String photo;

        @JSONField(name="market_price")
        public String market_price;

        @JSONField(name="vip_price")
        public String vip_price;

        @JSONField(name="piece_unit")
        public String piece_unit;

        @JSONField(name="seckill_price")
        public String seckill_price;

        @JSONField(name = "goods_sale_desc")
        public String goods_sale_desc;

        @JSONField(name="gid")
        public String gid;

        @JSONField(name="exchange_num")
        public int exchange_num;

        /**
         * Declared as ArrayList, not List, so getPhotoList can return it directly without copying.
         */
        @JSONField(name="photo_arr")
        public ArrayList<String> photo_arr;

        //营销毛利
        @JSONField(name="est_gross_profit")
        public String est_gross_profit;

        /**
         * Never returns null: on the first call with no photo_arr it stores a new empty list in
         * the field, so later calls and any items a caller adds share that same list.
         */
        public ArrayList<String> getPhotoList() {
            if (photo_arr == null) {
                photo_arr = new ArrayList<>();
            }
            return photo_arr;
        }

        /**
         * True only when goods_type is 2; any other value, including the default 0 when the key is
         * missing, gives false.
         */
        public boolean isMeterial() {
            return goods_type == 2;
        }

        public boolean isCleanType() {
            return goods_type == 3;
        }

        /*
        * 详情所有图片
        * **/
        public List<ImageBean> getDetailImageList() {
            // Same lazy rule as getPhotoList: a missing detail_img_v2 becomes an empty list kept
            // in the field, so callers can iterate without a null check.
            if (detail_img_v2 == null) {
                detail_img_v2 = new ArrayList<>();
            }
            return detail_img_v2;
        }

        /**
         * Compares goods_type with 6; since isMeterial, isCleanType and this method each test one
         * distinct code, at most one of them is true.
         */
        public boolean isPreSaleGood() {
            return goods_type == 6;
        }

        /**
         * Null or empty text gives false, and so does the exact text "0.00"; the test compares
         * strings, so "0" or "0.0" returns true.
         */
        public boolean hasDeposit() {
            return !TextUtils.isEmpty(deposit) && !deposit.equals("0.00");
        }

        /**
         * Checks only presence: TextUtils.isEmpty treats null and "" as missing, so a non-empty
         * value such as "0.00" still counts as having a VIP price.
         */
        public boolean hasVipPrice() {
            return !TextUtils.isEmpty(vip_price);
        }

        /**
         * Same presence-only rule as hasVipPrice, applied to purchase_price.
         */
        public boolean hasPurchasePrice() {
            return !TextUtils.isEmpty(purchase_price);
        }

        /**
         * Only the value 1 grants the right; 0, any other number, or a missing key read as the int
         * default 0 all give false.
         */
        public boolean isPurchase() {
            return has_purchase_right == 1;
        }

    }
}
