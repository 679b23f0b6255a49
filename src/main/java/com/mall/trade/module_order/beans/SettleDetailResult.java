/*
 * Models a JSON reply that holds a delivery address, a keyed set of order groups with their goods,
 * price and weight totals, coupon, integral and coin figures, invoice defaults and a distribution
 * warehouse. Fastjson fills the tree. Private fields are bound through their public setters,
 * public fields are bound directly, and @JSONField pins keys that differ from the Java names. The
 * only logic is OrderListBean.isPreSaleOrder; everything else is storage. Nested objects and lists
 * stay null when the reply omits their keys, and primitive fields keep 0. Most money amounts stay
 * as unparsed strings.
 */
package com.mall.trade.module_order.beans;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Top-level reply. The payload is reached only through getData, which returns null when the reply
 * has no data key, so callers must check it before reading any DataBean value.
 */
public class SettleDetailResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Public fields bound directly by their annotated keys. When the reply omits a key,
     * deduction_coin and usable_coin read 0, which looks the same as a real 0. promotion_amount is
     * kept as the raw string from the reply.
     */
    public static class TapinCoinInfo{
        @JSONField(name = "deduction_coin")
        public int deduction_coin;
        @JSONField(name = "usable_coin")
        public int usable_coin;
        @JSONField(name = "promotion_amount")
        public String promotion_amount;
    }

    /**
     * Main payload. Private fields bind through public setters whose names carry the JSON keys
     * (for example, setFav_money reads fav_money), so renaming an accessor changes which key is
     * read. Public annotated fields bind directly. Whether a field is declared before or after its
     * accessors has no effect on parsing.
     */
    public static class DataBean {
        private AddressBean address;
        private int is_select_new;
        private int should_warehouse_id;
        /**
         * Null when the key is absent, which is not the same as an empty list; callers iterating
         * it need a null check.
         */
        private List<String> lack_goods_data;

        public String getFav_money() {
            return fav_money;
        }

        public void setFav_money(String fav_money) {
            this.fav_money = fav_money;
        }

        /**
         * Order groups keyed by string. A LinkedHashMap iterates in insertion order, so entries
         * come back in the order the parser added them from the reply. Replacing it with a HashMap
         * would lose that order. The keys are not interpreted anywhere in this class.
         */
        private LinkedHashMap<String, OrderListBean> order_list;
        /**
         * Amounts held as text; they must be parsed before any arithmetic, and an empty or
         * non-numeric value will fail to parse. weight here is a String, while
         * OrderListBean.weight is an int.
         */
        private String price;
        private String weight;

        public LastOrderInvoiceBean getLast_order_invoice() {
            return last_order_invoice;
        }

        public void setLast_order_invoice(LastOrderInvoiceBean last_order_invoice) {
            this.last_order_invoice = last_order_invoice;
        }

        private LastOrderInvoiceBean last_order_invoice;
        private String fav_money;
        /**
         * coupon_num is a separate key from coupon_num_total and coupon_num_select below; no code
         * here keeps the three consistent.
         */
        private String coupon_data;
        private int coupon_num;
        private IntegralToMoneyBean integral_to_money;
        private int min_consume;
        private int min_free_express;
        /**
         * The annotation is needed because the Java names differ from the keys. Without it, the
         * parser would look for couponNumTotal and couponNumSelect, and both fields would stay 0.
         */
        @JSONField(name = "coupon_num_total")
        public int couponNumTotal;
        @JSONField(name = "coupon_num_select")
        public int couponNumSelect;
        /**
         * The annotation repeats the field name so that the JSON key stays the same if the Java
         * field is ever renamed.
         */
        @JSONField(name = "integral_is_show")
        public int integral_is_show;
        /**
         * Has no annotation, so the field name itself is the key; renaming this field changes what
         * it reads.
         */
        public String checked_follow_order_ids;
        /**
         * Unlike price, this is parsed as a float, so it is a binary approximation. For example,
         * 19.9 is not stored exactly, so format it with rounding and do not compare it by
         * equality.
         */
        @JSONField(name = "price_without_coupon")
        public float price_without_coupon;
        /**
         * Null when the reply has no coin object, so check it before reading its ints.
         */
        @JSONField(name = "tapin_coin_info")
        public TapinCoinInfo tapin_coin_info;

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public int getIs_select_new() {
            return is_select_new;
        }

        public void setIs_select_new(int is_select_new) {
            this.is_select_new = is_select_new;
        }

        public int getShould_warehouse_id() {
            return should_warehouse_id;
        }

        public void setShould_warehouse_id(int should_warehouse_id) {
            this.should_warehouse_id = should_warehouse_id;
        }

        public List<String> getLack_goods_data() {
            return lack_goods_data;
        }

        public void setLack_goods_data(List<String> lack_goods_data) {
            this.lack_goods_data = lack_goods_data;
        }

        public LinkedHashMap<String, OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(LinkedHashMap<String, OrderListBean> order_list) {
            this.order_list = order_list;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getCoupon_data() {
            return coupon_data;
        }

        public void setCoupon_data(String coupon_data) {
            this.coupon_data = coupon_data;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(int coupon_num) {
            this.coupon_num = coupon_num;
        }

        public IntegralToMoneyBean getIntegral_to_money() {
            return integral_to_money;
        }

        public void setIntegral_to_money(IntegralToMoneyBean integral_to_money) {
            this.integral_to_money = integral_to_money;
        }

        public int getMin_consume() {
            return min_consume;
        }

        public void setMin_consume(int min_consume) {
            this.min_consume = min_consume;
        }

        public int getMin_free_express() {
            return min_free_express;
        }

        public void setMin_free_express(int min_free_express) {
            this.min_free_express = min_free_express;
        }

        public DistributionWarehouseBean getDistribution_warehouse() {
            return distribution_warehouse;
        }

        public void setDistribution_warehouse(DistributionWarehouseBean distribution_warehouse) {
            this.distribution_warehouse = distribution_warehouse;
        }

        /**
         * Bound through setDistribution_warehouse above; placing the field after its accessors
         * does not affect parsing.
         */
        private DistributionWarehouseBean distribution_warehouse;

        /**
         * Delivery address. The identifiers _id and saler_id arrive as string-to-string objects
         * rather than scalars. The keys default and status are bound onto defaultX and statusX;
         * default is a Java keyword and cannot name a field.
         */
        public static class AddressBean {
            /**
             * The accessors are named get_id and set_id, but the JSON key comes from this field
             * annotation. The LinkedHashMap keeps the inner keys in the order they were parsed.
             */
            @JSONField(name = "_id")
            private LinkedHashMap<String, String> id;
            /**
             * Same map shape as _id. Callers must pull the wanted entry out by key, because
             * nothing here flattens it.
             */
            private LinkedHashMap<String, String> saler_id;
            private String contactor;
            private String mobile;
            private String province;
            private String city;
            private String dist;
            private String detail;
            /**
             * Timestamps here are int, so only values within int range fit. A missing key reads 0.
             */
            private int update_time;
            /**
             * default cannot be a Java identifier, so this key lands in defaultX. The getDefaultX
             * and setDefaultX accessors keep the suffix.
             */
            @JSONField(name = "default")
            private int defaultX;
            private int is_init;
            private int add_time;
            /**
             * status is read as a String here, while the status fields of goods and warehouses
             * further down are ints.
             */
            @JSONField(name = "status")
            private String statusX;
            /**
             * Region identifiers are kept as strings, not numbers, so compare them as text.
             */
            private String province_id;
            private String city_id;
            private String ad_id;

            public LinkedHashMap<String, String> get_id() {
                return id;
            }

            public void set_id(LinkedHashMap<String, String> id) {
                this.id = id;
            }

            public LinkedHashMap<String, String> getSaler_id() {
                return saler_id;
            }

            public void setSaler_id(LinkedHashMap<String, String> saler_id) {
                this.saler_id = saler_id;
            }

            public String getContactor() {
                return contactor;
            }

            public void setContactor(String contactor) {
                this.contactor = contactor;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDist() {
                return dist;
            }

            public void setDist(String dist) {
                this.dist = dist;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }

            public int getDefaultX() {
                return defaultX;
            }

            public void setDefaultX(int defaultX) {
                this.defaultX = defaultX;
            }

            public int getIs_init() {
                return is_init;
            }

            public void setIs_init(int is_init) {
                this.is_init = is_init;
            }

            public int getAdd_time() {
                return add_time;
            }

            public void setAdd_time(int add_time) {
                this.add_time = add_time;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getAd_id() {
                return ad_id;
            }

            public void setAd_id(String ad_id) {
                this.ad_id = ad_id;
            }
        }

        /**
         * A distribution location made of province, city and warehouse, each a value and label
         * pair. The province and city values are strings, while the warehouse value is an int.
         * wait_to_confirm_distribution is an int read as-is, and it reads 0 when absent.
         */
        public static class DistributionWarehouseBean {
            private int wait_to_confirm_distribution;

            public ProvinceBean getProvince() {
                return province;
            }

            public void setProvince(ProvinceBean province) {
                this.province = province;
            }

            public CityBean getCity() {
                return city;
            }

            public void setCity(CityBean city) {
                this.city = city;
            }

            public WarehouseBean getWarehouse() {
                return warehouse;
            }

            public void setWarehouse(WarehouseBean warehouse) {
                this.warehouse = warehouse;
            }

            public int getWait_to_confirm_distribution() {
                return wait_to_confirm_distribution;
            }

            public void setWait_to_confirm_distribution(int wait_to_confirm_distribution) {
                this.wait_to_confirm_distribution = wait_to_confirm_distribution;
            }

            /**
             * Each part can be null on its own when the reply omits it, so check each one
             * separately before reading value or label.
             */
            private ProvinceBean province;
            private CityBean city;
            private WarehouseBean warehouse;

            /**
             * A value and label pair; label is the text form and value the identifier, both
             * strings.
             */
            public static class ProvinceBean {
                private String value;
                private String label;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }
            }

            /**
             * Same shape as ProvinceBean but a separate class, so the two cannot be swapped
             * without a conversion.
             */
            public static class CityBean {
                private String value;
                private String label;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }
            }

            /**
             * Same shape as the other two pairs, but value is an int, so it cannot hold a
             * non-numeric value from the reply. Do not confuse it with
             * GoodsListBean.WarehouseBean, which shares the simple name; imports must be qualified
             * to tell them apart.
             */
            public static class WarehouseBean {
                private int value;
                private String label;

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }
            }
        }

        /**
         * Integral figures. integral is an int count, max_integral_money is a string amount,
         * cash_rule_explanation is text, and detail is a nested object read through DetailBean.
         */
        public static class IntegralToMoneyBean {
            private int integral;
            private String max_integral_money;
            private DetailBean detail;
            private String cash_rule_explanation;

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public String getMax_integral_money() {
                return max_integral_money;
            }

            public void setMax_integral_money(String max_integral_money) {
                this.max_integral_money = max_integral_money;
            }

            public DetailBean getDetail() {
                return detail;
            }

            public void setDetail(DetailBean detail) {
                this.detail = detail;
            }

            public String getCash_rule_explanation() {
                return cash_rule_explanation;
            }

            public void setCash_rule_explanation(String cash_rule_explanation) {
                this.cash_rule_explanation = cash_rule_explanation;
            }

            /**
             * Only the one annotated key is bound; fastjson skips any other keys inside detail by
             * default. If that key is missing, the field reads 0.
             */
            public static class DetailBean {
                // maps the numeric JSON key "143"
                @JSONField(name = "143")
                private int _$143;

                public int get_$143() {
                    return _$143;
                }

                public void set_$143(int _$143) {
                    this._$143 = _$143;
                }
            }
        }

        /**
         * Invoice defaults. invoice_type, invoice_head and invoice_content are kept as raw int
         * codes with no interpretation here. A missing key also reads 0, so an absent value and an
         * explicit 0 look alike.
         */
        public static class LastOrderInvoiceBean {
            private int invoice_type;
            private int invoice_head;
            private int invoice_content;
            private String invoice_company;//发票公司抬头

            public int getInvoice_type() {
                return invoice_type;
            }

            public void setInvoice_type(int invoice_type) {
                this.invoice_type = invoice_type;
            }

            public int getInvoice_head() {
                return invoice_head;
            }

            public void setInvoice_head(int invoice_head) {
                this.invoice_head = invoice_head;
            }

            public int getInvoice_content() {
                return invoice_content;
            }

            public void setInvoice_content(int invoice_content) {
                this.invoice_content = invoice_content;
            }

            public String getInvoice_company() {
                return invoice_company;
            }

            public void setInvoice_company(String invoice_company) {
                this.invoice_company = invoice_company;
            }
        }

        /**
         * One entry of order_list. It holds the group's amounts as strings, counts, warehouse and
         * express details, its goods list and an optional pre-sale batch. Pre-sale status is
         * derived from pre_lot_num alone.
         */
        public static class OrderListBean {
            private String pre_lot_num;
            private String latest_delivery_date;//送达时间
            private String latest_delivery_time;

            /**
             * TextUtils.isEmpty is true for null or a zero-length string, so null and an empty
             * string give false. Any other string gives true, including one made only of spaces,
             * because nothing trims it. The method never looks at pre_sale_batch, so a group can
             * have a batch object while this returns false, or the reverse.
             */
            public boolean isPreSaleOrder() {
                return !TextUtils.isEmpty(pre_lot_num);
            }

            public String getPre_lot_num() {
                return pre_lot_num;
            }

            public void setPre_lot_num(String pre_lot_num) {
                this.pre_lot_num = pre_lot_num;
            }

            public String getLatest_delivery_date() {
                return latest_delivery_date;
            }

            public void setLatest_delivery_date(String latest_delivery_date) {
                this.latest_delivery_date = latest_delivery_date;
            }

            public String getLatest_delivery_time() {
                return latest_delivery_time;
            }

            public void setLatest_delivery_time(String latest_delivery_time) {
                this.latest_delivery_time = latest_delivery_time;
            }

            public String getOrderName() {
                return orderName;
            }

            public void setOrderName(String orderName) {
                this.orderName = orderName;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Weight here is an int, while DataBean.weight is a String, so adding group weights to
             * the total needs a conversion.
             */
            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public String getFav_money() {
                return fav_money;
            }

            public void setFav_money(String fav_money) {
                this.fav_money = fav_money;
            }

            /**
             * Typed as Object, so it holds whatever generic structure the parser builds for this
             * key. Callers must check its runtime type before casting.
             */
            public Object getFav_arr() {
                return fav_arr;
            }

            public void setFav_arr(Object fav_arr) {
                this.fav_arr = fav_arr;
            }

            /**
             * goods_num and num are two distinct keys; no code here relates them.
             */
            public int getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            /**
             * An int here, while PreSaleBatchBean.warehouse_id and GoodsListBean.warehouseId are
             * strings, so comparing them needs a conversion.
             */
            public int getWarehouse_id() {
                return warehouse_id;
            }

            public void setWarehouse_id(int warehouse_id) {
                this.warehouse_id = warehouse_id;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public void setWarehouse_name(String warehouse_name) {
                this.warehouse_name = warehouse_name;
            }

            public String getExpress_name() {
                return express_name;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }

            /**
             * Also typed as Object; the same runtime type check applies before any cast.
             */
            public Object getGoods_brand_info() {
                return goods_brand_info;
            }

            public void setGoods_brand_info(Object goods_brand_info) {
                this.goods_brand_info = goods_brand_info;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getBatch_number() {
                return batch_number;
            }

            public void setBatch_number(String batch_number) {
                this.batch_number = batch_number;
            }

            public String getGoods_arrival_time() {
                return goods_arrival_time;
            }

            public void setGoods_arrival_time(String goods_arrival_time) {
                this.goods_arrival_time = goods_arrival_time;
            }

            public LastOrderExpressBean getLast_order_express() {
                return last_order_express;
            }

            public void setLast_order_express(LastOrderExpressBean last_order_express) {
                this.last_order_express = last_order_express;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            public PreSaleBatchBean getPre_sale_batch() {
                return pre_sale_batch;
            }

            public void setPre_sale_batch(PreSaleBatchBean pre_sale_batch) {
                this.pre_sale_batch = pre_sale_batch;
            }

            /**
             * Declaring these fields after the accessors changes nothing; each one is filled
             * through the matching setter above.
             */
            private String orderName;
            private String goods_price;
            private String price;
            private int weight;
            private String fav_money;
            private Object fav_arr;
            private int goods_num;
            private int warehouse_id;
            private String warehouse_name;
            private String express_name;
            private Object goods_brand_info;
            private int num;
            private String batch_number;
            private String goods_arrival_time;
            private LastOrderExpressBean last_order_express;
            private List<GoodsListBean> goods_list;
            private PreSaleBatchBean pre_sale_batch;

            /**
             * The express choice as an id and name pair, both kept as strings.
             */
            public static class LastOrderExpressBean {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Batch details attached to a group. Like the address, _id arrives as a string map,
             * and warehouse_id is a String here. min_amount and free_postage are ints that read 0
             * when absent.
             */
            public static class PreSaleBatchBean {

                /**
                 * The fully qualified java.util.LinkedHashMap is the same type as the imported
                 * one; the accessors use the short name.
                 */
                @JSONField(name = "_id")
                private java.util.LinkedHashMap<String, String> id;
                private String admin_name;
                private String arrival_time;
                private int add_time;
                private int update_time;
                private int min_amount;
                private String batch_number;
                private int free_postage;
                private String warehouse_id;
                private String name;

                public LinkedHashMap<String, String> get_id() {
                    return id;
                }

                public void set_id(LinkedHashMap<String, String> id) {
                    this.id = id;
                }

                public String getAdmin_name() {
                    return admin_name;
                }

                public void setAdmin_name(String admin_name) {
                    this.admin_name = admin_name;
                }

                public String getArrival_time() {
                    return arrival_time;
                }

                public void setArrival_time(String arrival_time) {
                    this.arrival_time = arrival_time;
                }

                public int getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(int add_time) {
                    this.add_time = add_time;
                }

                public int getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(int update_time) {
                    this.update_time = update_time;
                }

                public int getMin_amount() {
                    return min_amount;
                }

                public void setMin_amount(int min_amount) {
                    this.min_amount = min_amount;
                }

                public String getBatch_number() {
                    return batch_number;
                }

                public void setBatch_number(String batch_number) {
                    this.batch_number = batch_number;
                }

                public int getFree_postage() {
                    return free_postage;
                }

                public void setFree_postage(int free_postage) {
                    this.free_postage = free_postage;
                }

                public String getWarehouse_id() {
                    return warehouse_id;
                }

                public void setWarehouse_id(String warehouse_id) {
                    this.warehouse_id = warehouse_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Goods lines. All fields are public and bound directly by annotation, with no
             * accessors. Where the annotation matches the Java name (subject, price, status,
             * stock, photo, num), it keeps the key fixed if the field is renamed. The other
             * annotations map snake_case keys to camelCase names. good_mark and package_id keep
             * their snake_case names.
             */
            public static class GoodsListBean {
                @JSONField(name = "goods_id")
                public String goodsId;
                @JSONField(name = "goods_int_id")
                public String goodsIntId;
                @JSONField(name = "goods_short_id")
                public String goodsShortId;
                @JSONField(name = "goods_thumb")
                public String goodsThumb;
                @JSONField(name = "good_mark")
                public String good_mark;
                @JSONField(name = "subject")
                public String subject;
                @JSONField(name = "pre_subject")
                public String preSubject;
                @JSONField(name = "status")
                public int status;
                @JSONField(name = "market_price")
                public String marketPrice;
                @JSONField(name = "original_price")
                public String originalPrice;
                /**
                 * Kept as a string like the other price fields, so parse it before comparing it
                 * with marketPrice or originalPrice.
                 */
                @JSONField(name = "price")
                public String price;
                @JSONField(name = "stock")
                public int stock;
                @JSONField(name = "brand")
                public BrandBean brand;
                /**
                 * goodsDisplayNum, num, storeSaleNum, goodsNum and goodsSaleNum are five separate
                 * keys; none is computed from another here.
                 */
                @JSONField(name = "goods_display_num")
                public int goodsDisplayNum;
                @JSONField(name = "detail_photo")
                public String detailPhoto;
                @JSONField(name = "photo")
                public String photo;
                @JSONField(name = "num")
                public int num;
                @JSONField(name = "is_receive")
                public int isReceive;
                @JSONField(name = "package_id")
                public String package_id;
                @JSONField(name = "follow_order_id")
                public String followOrderId;
                @JSONField(name = "brand_data")
                public BrandDataBean brandData;
                @JSONField(name = "batch_number")
                public String batchNumber;
                @JSONField(name = "store_sale_num")
                public int storeSaleNum;
                /**
                 * Null when the key is absent. Each element is one DifferentialPricingBean entry,
                 * kept in the order of the reply array.
                 */
                @JSONField(name = "differential_pricing")
                public List<DifferentialPricingBean> differentialPricing;
                /**
                 * A long, unlike the int time fields elsewhere, so it can hold values beyond int
                 * range.
                 */
                @JSONField(name = "gift_invalid_time")
                public long giftInvalidTime;
                @JSONField(name = "goods_num")
                public int goodsNum;
                @JSONField(name = "real_weight")
                public int realWeight;
                @JSONField(name = "goods_sale_num")
                public int goodsSaleNum;
                /**
                 * This is the nested GoodsListBean.WarehouseBean, not the one under
                 * DistributionWarehouseBean.
                 */
                @JSONField(name = "warehouse")
                public WarehouseBean warehouse;
                /**
                 * A String here, while warehouse.warehouseId just above is an int; the two are
                 * bound independently and may not match in type.
                 */
                @JSONField(name = "warehouse_id")
                public String warehouseId;
                @JSONField(name = "saler_area")
                public SalerAreaBean salerArea;

                /**
                 * Three ints read as-is. No code here checks that minCondition is at most
                 * maxCondition or that the entries are sorted.
                 */
                public static class DifferentialPricingBean {
                    @JSONField(name = "differential_pricing")
                    public int differentialPricing;
                    @JSONField(name = "max_condition")
                    public int maxCondition;
                    @JSONField(name = "min_condition")
                    public int minCondition;
                }

                /**
                 * Two int flags and a description string; the flags read 0 when absent.
                 */
                public static class SalerAreaBean {
                    @JSONField(name = "is_allow_saler_area")
                    public int isAllowSalerArea;
                    @JSONField(name = "saler_area_desc")
                    public String salerAreaDesc;
                    @JSONField(name = "saler_area_status")
                    public int salerAreaStatus;
                }

                /**
                 * Per-line warehouse info with int status, an int warehouse id, a text description
                 * and an int isShow flag.
                 */
                public static class WarehouseBean {
                    @JSONField(name = "status")
                    public int status;
                    @JSONField(name = "warehouse_id")
                    public int warehouseId;
                    @JSONField(name = "warehouse_desc")
                    public String warehouseDesc;
                    @JSONField(name = "is_show")
                    public int isShow;
                }

                /**
                 * Brand details. brandId is an int, while brandCountryName and brandCountryCnname
                 * are also declared int, so only numeric values for those keys can be bound.
                 */
                public static class BrandBean {
                    @JSONField(name = "brand_id")
                    public int brandId;
                    @JSONField(name = "name")
                    public String name;
                    @JSONField(name = "brand_country_logo")
                    public String brandCountryLogo;
                    @JSONField(name = "brand_country_name")
                    public int brandCountryName;
                    @JSONField(name = "brand_country_cnname")
                    public int brandCountryCnname;
                }

                /**
                 * Three strings kept as received; nothing here maps subjectType to
                 * subjectTypeName.
                 */
                public static class BrandDataBean {
                    @JSONField(name = "subject_type")
                    public String subjectType;
                    @JSONField(name = "integral_type")
                    public String integralType;
                    @JSONField(name = "subject_type_name")
                    public String subjectTypeName;
                }

            }
        }
    }
}
