/*
 * Holds one goods item for add-to-cart in a goods list, with stock counts, minimum quantities,
 * display text, and nested pre-sale, warehouse and brand-limit objects. It also holds lists of
 * price tiers and attribute groups. Every accessor is a plain get or set with no validation, so
 * the caller must check for null or default values. The nested classes are inner, not static, so
 * each of their instances is tied to an enclosing entity.
 */
package com.mall.trade.entity;

import java.util.ArrayList;

/**
 * @ClassName GoodsList_AddCart_GoodsEntity
 * @Function 商品列表加购里面的商品实体
 */

public class GoodsList_AddCart_GoodsEntity {

    private String                          front_goods_id;

    private String                          goods_attribute_name;

    private String                          subject;

    private PreSale                         pre_sale;

    /**
     * Public, unlike the other fields, and read by isClearSale; no accessor exists for it.
     */
    public int                              is_present;

    private String                          photo;

    /**
     * Kept apart from gz_stock; nothing here relates or sums the two counts.
     */
    private int                             stock;

    private int                             gz_stock;

    private Warehouse                       warehouse;

    /**
     * min_add_num and cart_min_num are stored independently, and no rule between them is enforced
     * here.
     */
    private int                             min_add_num;

    private int                             cart_min_num;

    /**
     * Held as text, so any arithmetic on the total needs parsing by the caller.
     */
    private String                          total_price;

    private String                          goods_sale_desc;

    private int                             total_goods_num;

    private String                          total_goods_num_desc;

    private String                          goods_min_package_desc;

    private String                          goods_package_format_data;

    private TasteBrand                      taste_brand_limit;

    /**
     * Starts as an empty list, so getPrice returns a non-null list until setPrice replaces it,
     * possibly with null.
     */
    private ArrayList<GoodsList_AddCart_Price>
                                            price             = new ArrayList<GoodsList_AddCart_Price>();

    private ArrayList<GoodsList_AddCart_GoodsEntity_Attribute>
                                            myGoodsAttr       = new ArrayList<GoodsList_AddCart_GoodsEntity_Attribute>();

    /**
     * All other fields keep their defaults: null objects and strings, zero ints and false
     * booleans, except the two lists, which start empty.
     */
    public GoodsList_AddCart_GoodsEntity() {
        super();
    }

    /**
     * True only when is_present is exactly 3; for example 0, 1 or 2 each give false.
     */
    public boolean isClearSale() {
        return is_present == 3;
    }

    public String getFront_goods_id() {
        return front_goods_id;
    }

    public void setFront_goods_id(String front_goods_id) {
        this.front_goods_id = front_goods_id;
    }

    public String getGoods_attribute_name() {
        return goods_attribute_name;
    }

    public void setGoods_attribute_name(String goods_attribute_name) {
        this.goods_attribute_name = goods_attribute_name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public PreSale getPre_sale() {
        return pre_sale;
    }

    public void setPre_sale(PreSale pre_sale) {
        this.pre_sale = pre_sale;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getGz_stock() {
        return gz_stock;
    }

    public void setGz_stock(int gz_stock) {
        this.gz_stock = gz_stock;
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    public int getMin_add_num() {
        return min_add_num;
    }

    public void setMin_add_num(int min_add_num) {
        this.min_add_num = min_add_num;
    }

    public int getCart_min_num() {
        return cart_min_num;
    }

    public void setCart_min_num(int cart_min_num) {
        this.cart_min_num = cart_min_num;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getGoods_sale_desc() {
        return goods_sale_desc;
    }

    public void setGoods_sale_desc(String goods_sale_desc) {
        this.goods_sale_desc = goods_sale_desc;
    }

    public int getTotal_goods_num() {
        return total_goods_num;
    }

    public void setTotal_goods_num(int total_goods_num) {
        this.total_goods_num = total_goods_num;
    }

    public String getTotal_goods_num_desc() {
        return total_goods_num_desc;
    }

    public void setTotal_goods_num_desc(String total_goods_num_desc) {
        this.total_goods_num_desc = total_goods_num_desc;
    }

    public String getGoods_min_package_desc() {
        return goods_min_package_desc;
    }

    public void setGoods_min_package_desc(String goods_min_package_desc) {
        this.goods_min_package_desc = goods_min_package_desc;
    }

    public String getGoods_package_format_data() {
        return goods_package_format_data;
    }

    public void setGoods_package_format_data(String goods_package_format_data) {
        this.goods_package_format_data = goods_package_format_data;
    }

    public ArrayList<GoodsList_AddCart_Price> getPrice() {
        return price;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getPrice.
     */
    public void setPrice(ArrayList<GoodsList_AddCart_Price> price) {
        this.price = price;
    }

    public ArrayList<GoodsList_AddCart_GoodsEntity_Attribute>
            getMyGoodsAttr() {
        return myGoodsAttr;
    }

    public void setMyGoodsAttr(
            ArrayList<GoodsList_AddCart_GoodsEntity_Attribute> myGoodsAttr) {
        // Same reference-keeping behaviour as setPrice: the list passed in becomes the one
        // getMyGoodsAttr returns.
        this.myGoodsAttr = myGoodsAttr;
    }

    public TasteBrand getTaste_brand_limit() {
        return taste_brand_limit;
    }

    public void setTaste_brand_limit(TasteBrand taste_brand_limit) {
        this.taste_brand_limit = taste_brand_limit;
    }

    /**
     * A non-static inner class, so code outside the entity needs an existing entity instance to
     * create it, as in entity.new TasteBrand().
     */
    public class TasteBrand {
        private int brand_id;

        /**
         * Read through isIs_limit; limit_desc is stored separately and is not derived from this
         * flag.
         */
        private boolean is_limit;

        private String limit_desc;

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public boolean isIs_limit() {
            return is_limit;
        }

        public void setIs_limit(boolean is_limit) {
            this.is_limit = is_limit;
        }

        public String getLimit_desc() {
            return limit_desc;
        }

        public void setLimit_desc(String limit_desc) {
            this.limit_desc = limit_desc;
        }
    }

    /**
     * Also an inner class; status is a bare int whose values are not interpreted anywhere in this
     * class.
     */
    public class Warehouse {
        private int warehouse_id;

        private int status;

        private String warehouse_desc;

        /**
         * Defaults to false until set, and nothing here links it to status or warehouse_desc.
         */
        private boolean is_show;

        public int getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(int warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getWarehouse_desc() {
            return warehouse_desc;
        }

        public void setWarehouse_desc(String warehouse_desc) {
            this.warehouse_desc = warehouse_desc;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }
    }

    /**
     * Inner class like the others; limit_num is a plain int with no range check, so zero or
     * negative values pass through unchanged.
     */
    public class PreSale {

        /**
        * 预售活动ID
        */
        private String id;

        /**
        * 状态
        */
        private int status;

        /**
        * 预售活动限制数量
        */
        private int limit_num;

        /**
        * 预计到货时间
        */
        private String goods_arrival_time;

        /**
        * 抵用描述
        */
        private String discount;

        /**
         * Defaults to false until set, and is returned by isIs_add.
         */
        private boolean is_add;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getGoods_arrival_time() {
            return goods_arrival_time;
        }

        public void setGoods_arrival_time(String goods_arrival_time) {
            this.goods_arrival_time = goods_arrival_time;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public boolean isIs_add() {
            return is_add;
        }

        public void setIs_add(boolean is_add) {
            this.is_add = is_add;
        }
    }
}
