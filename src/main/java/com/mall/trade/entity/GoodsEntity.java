/*
 * Describes one goods record with its wholesale price tiers, stock, pre-sale data, gift and limit
 * counters, and client-side flags. Most fields are reached through plain getters and setters. A
 * few derived checks read integer codes: isMateriel and isClearance test is_present, and
 * materialFreeNum subtracts the two limit counters. fastjson JSONField annotations map brand_data
 * and its snake_case keys onto camelCase fields. Other fields keep their JSON-style names. Nothing
 * here validates values, so each check works on whatever was last set.
 */
package com.mall.trade.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class GoodsEntity {
    private String goods_id;
    private String goods_name;
    private int brand_id;
    private int status;
    private int goods_display_num;
    private String goods_thumb;
    private String detail_photo;
    private String goods_price;
    private int goods_num;
    private int goods_min_num;//起批量
    private int min_add_num;
    private int stock_num;
    /**
     * Holds the wholesale tiers as PriceEntity objects. It stays null until set, and getPrice
     * hands back this same list instance.
     */
    private ArrayList<PriceEntity> price;
    /**
     * This boolean is separate from the int is_present below. isPresent() and setPresent() read
     * and write only this flag, while isMateriel() and isClearance() read only is_present.
     */
    private boolean isPresent = false;//是否是赠品，默认false
    private boolean isUserChecked = false;
    /**
     * Defaults to -1 rather than 0, so a value that was never set differs from an explicit zero.
     */
    private int edit_Num = -1;
    private boolean isLackStock = false;
    private boolean isFirstGoods = false;
    private String warehouse_id;
    /**
     * Null unless assigned, and getPre_sale returns it as is, so callers that read its status must
     * handle null.
     */
    private GoodsCartPreSale pre_sale;
    /**
     * Stored apart from pre_sale. Setting one does not change the other.
     */
    private boolean is_pre_sale;//是否预售
    private boolean isNeedShowPresent; //是否是非赠品类型的赠品
    private String original_price;

    private String invalid_desc;
    public String activity_name;
    /**
     * The follow (gift-bag) order the line belongs to, set on the client.
     */
    public String orderID;
    public String activity_type;

    // 2 物料，3 清仓商品
    public int is_present;
    public String follow_gift_id;

    /*限购部分*/
    public int already_get_limit;
    public int free_get_limit;

    public int activity_num;

    /**
     * A non-static inner class, so an instance can only be created with an enclosing GoodsEntity.
     * Its fields are plain values with getters and setters and no checks.
     */
    public class GoodsCartPreSale {
        /*是否处于预售状态，0非1预计 2抢购 3等到货*/
        private int status;
        /*最多可购买多少件商品*/
        private int limit_num;
        /*当前周期应购买多少件商品*//*当抢购状态时，Max_buy_num代表远期抢购数量*/
        private int max_buy_num;
        /*购物车预计状态-当前周期合计已备货/当抢购状态时的近期备货数量*/
        private int stock_num;
        //抢购状态时的- 折扣字符串 7.6
        private String discount;
        private String goods_arrival_time;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(int limit_num) {
            this.limit_num = limit_num;
        }

        public int getMax_buy_num() {
            return max_buy_num;
        }

        public void setMax_buy_num(int max_buy_num) {
            this.max_buy_num = max_buy_num;
        }

        public int getStock_num() {
            return stock_num;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getGoods_arrival_time() {
            return goods_arrival_time;
        }

        public void setGoods_arrival_time(String goods_arrival_time) {
            this.goods_arrival_time = goods_arrival_time;
        }
    }

    public int follow_order_invalid; // 0 为正常 1 为孤儿单

    public long gift_invalid_time;//换赠时效性凌晨00:00:00时间戳

    public String good_mark;//赠品marker


    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGoods_display_num() {
        return goods_display_num;
    }

    public void setGoods_display_num(int goods_display_num) {
        this.goods_display_num = goods_display_num;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getDetail_photo() {
        return detail_photo;
    }

    public void setDetail_photo(String detail_photo) {
        this.detail_photo = detail_photo;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public int getGoods_min_num() {
        return goods_min_num;
    }

    public void setGoods_min_num(int goods_min_num) {
        this.goods_min_num = goods_min_num;
    }

    public int getMin_add_num() {
        return min_add_num;
    }

    public void setMin_add_num(int min_add_num) {
        this.min_add_num = min_add_num;
    }

    public int getStock_num() {
        return stock_num;
    }

    public void setStock_num(int stock_num) {
        this.stock_num = stock_num;
    }

    public ArrayList<PriceEntity> getPrice() {
        return price;
    }

    public void setPrice(ArrayList<PriceEntity> price) {
        this.price = price;
    }

    public boolean isPresent() {
        return isPresent;
    }

    public void setPresent(boolean present) {
        isPresent = present;
    }

    public boolean isUserChecked() {
        return isUserChecked;
    }

    public void setUserChecked(boolean userChecked) {
        isUserChecked = userChecked;
    }

    public int getEdit_Num() {
        return edit_Num;
    }

    public void setEdit_Num(int edit_Num) {
        this.edit_Num = edit_Num;
    }

    public boolean isLackStock() {
        return isLackStock;
    }

    public void setLackStock(boolean lackStock) {
        isLackStock = lackStock;
    }

    public boolean isFirstGoods() {
        return isFirstGoods;
    }

    public void setFirstGoods(boolean firstGoods) {
        isFirstGoods = firstGoods;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public GoodsCartPreSale getPre_sale() {
        return pre_sale;
    }

    public void setPre_sale(GoodsCartPreSale pre_sale) {
        this.pre_sale = pre_sale;
    }

    public boolean isIs_pre_sale() {
        return is_pre_sale;
    }

    public void setIs_pre_sale(boolean is_pre_sale) {
        this.is_pre_sale = is_pre_sale;
    }

    public boolean isNeedShowPresent() {
        return isNeedShowPresent;
    }

    public void setNeedShowPresent(boolean needShowPresent) {
        isNeedShowPresent = needShowPresent;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }


    public String getInvalid_desc() {
        return invalid_desc;
    }

    public void setInvalid_desc(String invalid_desc) {
        this.invalid_desc = invalid_desc;
    }

    /**
     * True only when is_present is exactly 2.
     */
    public boolean isMateriel() {
        return is_present == 2;
    }

    //true 清仓商品
    public boolean isClearance() {
        return is_present == 3;
    }

    /**
     * A flag with its own getter and setter; no other method in this class reads it.
     */
    private boolean isGiftBag;

    public boolean isGiftBag() {
        return isGiftBag;
    }

    public void setGiftBag(boolean giftBag) {
        isGiftBag = giftBag;
    }

    /**
     * 赠品剩余领取
     */
    public int materialFreeNum() {
        // Gives the remaining free quantity, floored at zero. A limit of 5 with 2 taken gives 3; a
        // limit of 5 with 7 taken gives -2, which is returned as 0.
        int num = free_get_limit - already_get_limit;
        return num < 0 ? 0 : num;
    }

    /**
     * Initialised to 1, so it stays normal unless 0 is assigned.
     */
    public int package_status = 1; // 组合买套装状态：1正常 0失效


    /**
     * 品牌信息
     */
    public static class BrandDataBean {

        /**
         * fastjson binds each field to the snake_case key named in its annotation, so renaming a
         * Java field does not change the JSON key.
         */
        @JSONField(name = "integral_type")
        public String integralType;
        @JSONField(name = "subject_type")
        public String subjectType;
        @JSONField(name = "subject_type_name")
        public String subjectTypeName;
    }

    /**
     * Bound to the brand_data key; stays null when nothing is assigned.
     */
    @JSONField(name = "brand_data")
    public GoodsEntity.BrandDataBean brandData;
}
