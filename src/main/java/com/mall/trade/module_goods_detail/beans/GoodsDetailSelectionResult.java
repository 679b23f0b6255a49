/*
 * Holds one goods-selection response as plain mutable objects: a top-level ordered map from string
 * keys to SelectInfoBean, each carrying nested beans for pre-sale, warehouse, brand limit, seller
 * status, tiered prices and attribute options. No method computes anything; each getter returns
 * the stored reference and each setter replaces it, so a caller that edits a returned map or list
 * edits this object's state. The outer class adds to whatever BaseResult declares, and
 * ErrormsgBean sits beside SelectInfoBean as a separate code-and-message pair.
 */
package com.mall.trade.module_goods_detail.beans;

import java.util.LinkedHashMap;
import java.util.List;

public class GoodsDetailSelectionResult extends BaseResult {
    /**
     * LinkedHashMap iterates in insertion order, so whatever order entries were put in is the
     * order callers see; the field stays null until setData is called.
     */
    private LinkedHashMap<String,SelectInfoBean> data;


    /**
     * Returns the live map rather than a copy, so puts or removes through it change this result
     * for every holder.
     */
    public LinkedHashMap<String, SelectInfoBean> getData() {
        return data;
    }

    /**
     * Stores the given map as is, with no null check, copy or merge; a second call drops the first
     * map entirely.
     */
    public void setData(LinkedHashMap<String, SelectInfoBean> data) {
        this.data = data;
    }
    /**
     * Static nested, so instances can be created without an enclosing GoodsDetailSelectionResult.
     */
    public static class SelectInfoBean{

        /**
         * CurrencyBean has a field with the same name, but nothing in this class links or compares
         * the two values.
         */
        private String front_goods_id;
        private String goods_attribute_name;
        // attribute group name -> option key -> option
        private LinkedHashMap<String,LinkedHashMap<String,CurrencyBean>> goods_attribute;
        private String subject;
        /**
         * Kept as an int, not a boolean; any value is accepted, and an unset field reads as 0.
         */
        private int is_present;
        private PreSaleBean pre_sale;
        private String photo;
        /**
         * stock and gz_stock are independent ints; no rule here ties one to the other or keeps
         * either non-negative.
         */
        private int stock;
        private int gz_stock;
        private WarehouseBean warehouse;
        /**
         * min_add_num and cart_min_num take any int, including 0 or negatives, and nothing here
         * checks them against stock.
         */
        private int min_add_num;
        private int cart_min_num;
        /**
         * A String rather than a number, so this class does no parsing or rounding; a caller that
         * needs arithmetic must parse it and handle null or malformed text.
         */
        private String total_price;
        private String goods_sale_desc;
        private int total_goods_num;
        private String total_goods_num_desc;
        private String goods_min_package_desc;
        private String goods_package_format_data;
        private TasteBrandLimitBean taste_brand_limit;
        private SalerBean saler;
        /**
         * List order is the order it was set in; no sorting by tier bounds happens here.
         */
        private List<PriceBean> price;

        public String getFront_goods_id() {
            return front_goods_id;
        }

        public void setFront_goods_id(String front_goods_id) {
            this.front_goods_id = front_goods_id;
        }

        public PreSaleBean getPre_sale() {
            return pre_sale;
        }

        public void setPre_sale(PreSaleBean pre_sale) {
            this.pre_sale = pre_sale;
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

        public int getIs_present() {
            return is_present;
        }

        public void setIs_present(int is_present) {
            this.is_present = is_present;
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

        public WarehouseBean getWarehouse() {
            return warehouse;
        }

        public void setWarehouse(WarehouseBean warehouse) {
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

        public TasteBrandLimitBean getTaste_brand_limit() {
            return taste_brand_limit;
        }

        public void setTaste_brand_limit(TasteBrandLimitBean taste_brand_limit) {
            this.taste_brand_limit = taste_brand_limit;
        }

        public SalerBean getSaler() {
            return saler;
        }

        public void setSaler(SalerBean saler) {
            this.saler = saler;
        }

        /**
         * Returns the nested map itself, null if never set, so callers iterating groups and
         * options should check for null first.
         */
        public LinkedHashMap<String, LinkedHashMap<String, CurrencyBean>> getGoods_attribute() {
            return goods_attribute;
        }

        /**
         * Replaces the whole nested structure in one step; there is no per-group update.
         */
        public void setGoods_attribute(LinkedHashMap<String, LinkedHashMap<String, CurrencyBean>> goods_attribute) {
            this.goods_attribute = goods_attribute;
        }

        public List<PriceBean> getPrice() {
            return price;
        }

        /**
         * Stores the list reference, so later changes to that list by the caller show up here.
         */
        public void setPrice(List<PriceBean> price) {
            this.price = price;
        }
        /**
         * Groups pre-sale data; SelectInfoBean holds at most one, and it is null unless
         * setPre_sale was called.
         */
        public static class PreSaleBean {
            private String id;
            private int status;
            private int limit_num;
            /**
             * Held as text with no date parsing or format check in this class.
             */
            private String goods_arrival_time;
            /**
             * A String, so no numeric range is enforced on the discount.
             */
            private String discount;
            private int is_add;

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

            public int getIs_add() {
                return is_add;
            }

            public void setIs_add(int is_add) {
                this.is_add = is_add;
            }
        }

        /**
         * status and is_show are separate ints with no rule here relating them; both default to 0.
         */
        public static class WarehouseBean {
            private int warehouse_id;
            private int status;
            private String warehouse_desc;
            private int is_show;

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

            public int getIs_show() {
                return is_show;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }
        }

        /**
         * Pairs a brand id with a limit flag and its text; nothing here requires limit_desc to be
         * set when is_limit is non-zero.
         */
        public static class TasteBrandLimitBean {
            private int brand_id;
            private int is_limit;
            private String limit_desc;

            public int getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            public int getIs_limit() {
                return is_limit;
            }

            public void setIs_limit(int is_limit) {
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
         * Wraps a single int, so a missing saler (null) and a status of 0 are different states
         * callers must tell apart.
         */
        public static class SalerBean {
            private int status;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
        /**
         * One price tier; the price field of SelectInfoBean holds a list of these.
         */
        public static class PriceBean {
            private int min_condition;
            /**
             * No check that min_condition is at most max_condition; a tier set with min 10 and max
             * 5 is kept exactly as given.
             */
            private int max_condition;
            private int min_wholesale_num;
            /**
             * Price is a String, so comparing tiers by price needs parsing outside this class.
             */
            private String wholesale_price;
            private String wholesale_desc;
            private String wholesale_goods_num_desc;

            public int getMin_condition() {
                return min_condition;
            }

            public void setMin_condition(int min_condition) {
                this.min_condition = min_condition;
            }

            public int getMax_condition() {
                return max_condition;
            }

            public void setMax_condition(int max_condition) {
                this.max_condition = max_condition;
            }

            public int getMin_wholesale_num() {
                return min_wholesale_num;
            }

            public void setMin_wholesale_num(int min_wholesale_num) {
                this.min_wholesale_num = min_wholesale_num;
            }

            public String getWholesale_price() {
                return wholesale_price;
            }

            public void setWholesale_price(String wholesale_price) {
                this.wholesale_price = wholesale_price;
            }

            public String getWholesale_desc() {
                return wholesale_desc;
            }

            public void setWholesale_desc(String wholesale_desc) {
                this.wholesale_desc = wholesale_desc;
            }

            public String getWholesale_goods_num_desc() {
                return wholesale_goods_num_desc;
            }

            public void setWholesale_goods_num_desc(String wholesale_goods_num_desc) {
                this.wholesale_goods_num_desc = wholesale_goods_num_desc;
            }
        }

        /**
         * One option stored under a group in SelectInfoBean's goods_attribute map.
         */
        public static class CurrencyBean{

            private String goods_attribute;
            private String front_goods_id;
            /**
             * Stored as an int; nothing here keeps only one option per group non-zero, so several
             * options may carry the same value.
             */
            private int is_current;

            public String getGoods_attribute() {
                return goods_attribute;
            }

            public void setGoods_attribute(String goods_attribute) {
                this.goods_attribute = goods_attribute;
            }

            public String getFront_goods_id() {
                return front_goods_id;
            }

            public void setFront_goods_id(String front_goods_id) {
                this.front_goods_id = front_goods_id;
            }

            public int getIs_current() {
                return is_current;
            }

            public void setIs_current(int is_current) {
                this.is_current = is_current;
            }
        }
    }
    /**
     * Static nested beside SelectInfoBean; it holds an int code and a message and is not reached
     * from the data field.
     */
    public static class ErrormsgBean {

        /**
         * Defaults to 0 when never set, the same reading as an explicit 0.
         */
        private int errcode;
        private String errmsg;

        public int getErrcode() {
            return errcode;
        }

        public void setErrcode(int errcode) {
            this.errcode = errcode;
        }

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }
    }

}
