/*
 * Holds one goods item of a list as plain fields with getters and setters; apart from a lazily
 * created tag list it does no work of its own. Brand and PreSale are nested objects for the item's
 * brand and pre-sale data. Both are inner rather than static classes, so each instance belongs to
 * an enclosing GoodsList_GoodsEntity. Field names follow snake_case keys, and in Brand three
 * camelCase fields are bound to snake_case keys through fastjson's JSONField.
 */
package com.mall.trade.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class GoodsList_GoodsEntity {
    private String subject;
    private String pre_subject;
    private String detail_photo;
    /**
     * Prices are kept as text, like market_price, goods_price and original_price, so any
     * comparison or sum must parse them first and handle a value that does not parse.
     */
    private String price;
    private String goods_id;
    private int store_sale_num;
    private int goods_sale_num;
    /**
     * Can stay null until getTag is first called; read it through getTag to get an empty list
     * rather than null.
     */
    private ArrayList<GoodsList_TagEntity> tag;
    private boolean is_allow_saler_area;
    /**
     * Brand is an inner class, so code that builds one itself needs an enclosing item, as in
     * item.new Brand().
     */
    private Brand brand;
    private String brand_coupon_data;
    private String pettype;
    private String photo;
    private String unit;
    private int goods_display_num;
    private String market_price;
    private String weight;
    private int brand_id;
    private boolean is_hot;
    private boolean is_new;
    /**
     * Displayed stock is a string held apart from the numeric stock field; nothing in this class
     * keeps the two in step.
     */
    private String view_stock;
    /**
     * Despite the is_ prefix this holds a PreSale object, which may be null; the boolean flag
     * lives inside it as PreSale.is_pre_sale.
     */
    private PreSale is_pre_sale;
    private int buy_num;
    private boolean is_buy;
    private int stock;
    private String saler_area_desc;
    private int saler_area_status;
    /**
     * Separate from PreSale.goods_arrival_time; setting one does not change the other.
     */
    private String arrival_time;
    /**
     * goods_price and original_price are public with no accessors and are read and written
     * directly.
     */
    public String goods_price;
    public String original_price;

    /**
     * Public int with no getter; unlike is_hot and is_new it is not a boolean, so callers compare
     * its value themselves.
     */
    public int is_present;   // 是否满赠商品
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPre_subject() {
        return pre_subject;
    }

    public void setPre_subject(String pre_subject) {
        this.pre_subject = pre_subject;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    /**
     * Boolean getters are named is plus the capitalised field name, giving isIs_hot; keep that
     * form when renaming so it still pairs with setIs_hot as one bean property.
     */
    public boolean isIs_hot() {
        return is_hot;
    }

    public void setIs_hot(boolean is_hot) {
        this.is_hot = is_hot;
    }

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public String getPettype() {
        return pettype;
    }

    public void setPettype(String pettype) {
        this.pettype = pettype;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }


    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getGoods_display_num() {
        return goods_display_num;
    }

    public void setGoods_display_num(int goods_display_num) {
        this.goods_display_num = goods_display_num;
    }

    public String getBrand_coupon_data() {
        return brand_coupon_data;
    }

    public void setBrand_coupon_data(String brand_coupon_data) {
        this.brand_coupon_data = brand_coupon_data;
    }

    public String getDetail_photo() {
        return detail_photo;
    }

    public void setDetail_photo(String detail_photo) {
        this.detail_photo = detail_photo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getStore_sale_num() {
        return store_sale_num;
    }

    public void setStore_sale_num(int store_sale_num) {
        this.store_sale_num = store_sale_num;
    }

    public int getGoods_sale_num() {
        return goods_sale_num;
    }

    public void setGoods_sale_num(int goods_sale_num) {
        this.goods_sale_num = goods_sale_num;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public boolean isIs_buy() {
        return is_buy;
    }

    public void setIs_buy(boolean is_buy) {
        this.is_buy = is_buy;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    /**
     * Creates and stores an empty list on the first call when tag is null, so items added to the
     * returned list stay in this object; after setTag(null) the next call creates a fresh empty
     * list.
     */
    public ArrayList<GoodsList_TagEntity> getTag() {
        if(tag==null){
            tag = new ArrayList<>();
        }
        return tag;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getTag.
     */
    public void setTag(ArrayList<GoodsList_TagEntity> tag) {
        this.tag = tag;
    }


    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getView_stock() {
        return view_stock;
    }

    public void setView_stock(String view_stock) {
        this.view_stock = view_stock;
    }

    public String getSaler_area_desc() {
        return saler_area_desc;
    }

    public void setSaler_area_desc(String saler_area_desc) {
        this.saler_area_desc = saler_area_desc;
    }

    public int getSaler_area_status() {
        return saler_area_status;
    }

    public void setSaler_area_status(int saler_area_status) {
        this.saler_area_status = saler_area_status;
    }

    public boolean isIs_allow_saler_area() {
        return is_allow_saler_area;
    }

    public void setIs_allow_saler_area(boolean is_allow_saler_area) {
        this.is_allow_saler_area = is_allow_saler_area;
    }

    /**
     * Returns null when no PreSale was set, so check it before calling isIs_pre_sale.
     */
    public PreSale getIs_pre_sale() {
        return is_pre_sale;
    }

    public void setIs_pre_sale(PreSale is_pre_sale) {
        this.is_pre_sale = is_pre_sale;
    }

    public String getArrival_time() {
        return arrival_time;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    /**
     * Brand data for the item; brand_id here is kept apart from the outer brand_id, and nothing
     * keeps the two equal.
     */
    public class Brand {
        private String name;
        private int brand_id;
        private String low_purchase_money;
        private int brand_country_name;
        private String brand_country_cnname;
        /**
         * JSONField binds the JSON key integral_type to this camelCase field; the three annotated
         * fields have no accessors and are used directly.
         */
        @JSONField(name = "integral_type")
        public String integralType;
        @JSONField(name = "subject_type")
        public String subjectType;
        @JSONField(name = "subject_type_name")
        public String subjectTypeName ;

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getBrand_country_name() {
            return brand_country_name;
        }

        public void setBrand_country_name(int brand_country_name) {
            this.brand_country_name = brand_country_name;
        }

        public String getLow_purchase_money() {
            return low_purchase_money;
        }

        public void setLow_purchase_money(String low_purchase_money) {
            this.low_purchase_money = low_purchase_money;
        }

        public String getBrand_country_cnname() {
            return brand_country_cnname;
        }

        public void setBrand_country_cnname(String brand_country_cnname) {
            this.brand_country_cnname = brand_country_cnname;
        }
    }

    /**
     * Pre-sale data for the item, reached through getIs_pre_sale; like Brand it is an inner class
     * that needs an enclosing item.
     */
    public class PreSale {
        private boolean is_pre_sale;
        /**
         * Held apart from the item's own stock and view_stock; no code here relates them.
         */
        private int stock_num;
        private String goods_arrival_time;

        public boolean isIs_pre_sale() {
            return is_pre_sale;
        }

        public void setIs_pre_sale(boolean is_pre_sale) {
            this.is_pre_sale = is_pre_sale;
        }

        public int getStock_num() {
            return stock_num;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }

        public String getGoods_arrival_time() {
            return goods_arrival_time;
        }

        public void setGoods_arrival_time(String goods_arrival_time) {
            this.goods_arrival_time = goods_arrival_time;
        }
    }
}
